/*
 * Response holder with code, msg and a data object carrying two strings, xcx_erweima and
 * erweima_with_logo. The fields have getters only and stay null when the response omits them.
 */
package veldetor.agent.room.store.ui.activity.liebian.model;

public class QrCodeBean {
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
        private String xcx_erweima;
        private String erweima_with_logo;

        public String getXcx_erweima() {
            return xcx_erweima;
        }

        public String getErweima_with_logo() {
            return erweima_with_logo;
        }
    }
}
