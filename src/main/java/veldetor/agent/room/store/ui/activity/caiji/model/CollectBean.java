/*
 * Holds a response whose data carries two separate lists, sale and rent, of the same entry type,
 * each entry made of four String fields read through getters.
 */
package veldetor.agent.room.store.ui.activity.caiji.model;

import java.util.List;

public class CollectBean {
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
        /**
         * Both lists share ListBean, so changing that class changes sale and rent entries alike;
         * either list stays null if it is never filled.
         */
        private List<ListBean> sale;
        private List<ListBean> rent;

        public List<ListBean> getSale() {
            return sale;
        }

        public List<ListBean> getRent() {
            return rent;
        }

        public static class ListBean {
            private String referrer_url;
            private String referrer_site;
            private String name;
            private String icon;

            public String getReferrer_url() {
                return referrer_url;
            }

            public String getReferrer_site() {
                return referrer_site;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
