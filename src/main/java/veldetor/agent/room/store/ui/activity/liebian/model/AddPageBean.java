/*
 * Response holder with code, msg and a data object whose only value is the string number, filled
 * by the response parser.
 */
package veldetor.agent.room.store.ui.activity.liebian.model;

public class AddPageBean {
    private int code;
    private DataBean data;
    private String msg;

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
        private String number;

        public String getNumber() {
            return number;
        }
    }
}
