/*
 * Uses the same code, data and msg envelope as the other beans in this package. Its data list
 * holds entries made only of strings: mobile, customer number and status, nick name, yixiang,
 * creation time and rank.
 */
package veldetor.agent.room.store.ui.fragment.wode.model;

import java.util.List;

public class AllGenjinBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String mobile;
            private String customer_number;
            private String customer_status;
            private String nick_name;
            private String yixiang;
            /**
             * create_time is a string, so sorting entries by it compares text unless the caller
             * parses it first.
             */
            private String create_time;
            /**
             * rank is also a string; compared as text, "10" comes before "9", so parse it for
             * numeric ordering.
             */
            private String rank;

            public String getMobile() {
                return mobile;
            }

            public String getCustomer_number() {
                return customer_number;
            }

            public String getCustomer_status() {
                return customer_status;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getYixiang() {
                return yixiang;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getRank() {
                return rank;
            }
        }
    }
}
