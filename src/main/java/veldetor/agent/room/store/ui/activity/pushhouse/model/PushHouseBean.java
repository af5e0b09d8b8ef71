/*
 * Holds a response with a status code, a message and a data part whose only value is a
 * serial_number string, exposing getters and no setters.
 */
package veldetor.agent.room.store.ui.activity.pushhouse.model;

public class PushHouseBean {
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
        private String serial_number;

        public String getSerial_number() {
            return serial_number;
        }
    }
}
