/*
 * Read-only envelope whose DataBean carries a single int status, which stays 0 when unset, so a 0
 * cannot be told apart from an absent value.
 */
package veldetor.agent.room.store.ui.activity.second_house.model;

public class XiajiaBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
