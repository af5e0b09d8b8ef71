/*
 * Read-only model of a reply with a status code, a message and a data object that holds a list of
 * rows. It has no setters or constructors, so its fields are either filled by reflection or left
 * at their defaults. Each row keeps its values as strings, except tigong, which is an int.
 */
package veldetor.agent.room.store.ui.fragment.keyuan.model;

import java.util.List;

public class AllKeyuanBean {
    private DataBean data;
    /**
     * A primitive int, so if it is never set it reads as 0, and getCode cannot tell a missing code
     * from a real 0.
     */
    private int code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        /**
         * Null until it is set, so callers must check it before they iterate.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One row of the list. Every field except tigong is a String, so numbers and times arrive
         * as text, and a reader must parse them before using them as values.
         */
        public static class ListBean {
            private String customer_number;
            private String mobile;
            private String customer_status;
            private String nick_name;
            private String yixiang;
            private String input_time;
            private String rank;
            private String bili_fangyuan;
            private String jine_fangyuan;
            /**
             * The only int in the row; if it is never set it reads as 0.
             */
            private int tigong;

            public String getCustomer_number() {
                return customer_number;
            }

            public String getMobile() {
                return mobile;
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

            public String getInput_time() {
                return input_time;
            }

            public String getRank() {
                return rank;
            }

            public String getBili_fangyuan() {
                return bili_fangyuan;
            }

            public String getJine_fangyuan() {
                return jine_fangyuan;
            }

            public int getTigong() {
                return tigong;
            }
        }
    }
}
