/*
 * Holds a response code, a message and a num count. The static weiduCount is shared across the
 * whole app, and nothing in this class writes it.
 */
package veldetor.agent.room.store.ui.activity.news.model;

public class MessageWeiduBean {
    private int code;
    private DataBean data;
    private String msg;

    public static int weiduCount;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private int num;

        public int getNum() {
            return num;
        }
    }
}
