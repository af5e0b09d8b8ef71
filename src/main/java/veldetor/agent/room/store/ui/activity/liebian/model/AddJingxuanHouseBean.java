/*
 * Response holder with code, msg and a data object carrying two strings, h5_url and
 * jingxuan_serial_number. It has only getters, so the values come from the parser that builds it.
 */
package veldetor.agent.room.store.ui.activity.liebian.model;

public class AddJingxuanHouseBean {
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
        private String h5_url;
        private String jingxuan_serial_number;

        public String getH5_url() {
            return h5_url;
        }

        public String getJingxuan_serial_number() {
            return jingxuan_serial_number;
        }
    }
}
