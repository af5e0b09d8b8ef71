/*
 * Holds the login reply: a status code, a message and data with one token string, which is null
 * when the reply carries no data or token.
 */
package veldetor.agent.room.store.ui.activity.login.model;

public class LoginBean {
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
        private String token;

        public String getToken() {
            return token;
        }
    }
}
