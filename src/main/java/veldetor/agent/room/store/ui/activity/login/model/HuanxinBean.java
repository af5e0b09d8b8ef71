/*
 * Holds a reply whose data carries only the huanxin_username and huanxin_password strings; it maps
 * no code or msg, and data is null when absent.
 */
package veldetor.agent.room.store.ui.activity.login.model;

public class HuanxinBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String huanxin_username;
        private String huanxin_password;

        public String getHuanxin_username() {
            return huanxin_username;
        }

        public String getHuanxin_password() {
            return huanxin_password;
        }
    }
}
