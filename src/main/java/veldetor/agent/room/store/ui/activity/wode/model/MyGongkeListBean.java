/*
 * Describes a list response in which each entry pairs a title block with a list of people. The
 * title block holds nick name, mobile, and yixiang, rank and customer number strings. The people
 * list reuses MyGongfangListBean's innermost ListBean, so both responses share one person shape.
 */
package veldetor.agent.room.store.ui.activity.wode.model;

import java.util.List;

public class MyGongkeListBean {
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
            private TitleBean title;
            /**
             * This fully qualified nested type compiles only while MyGongfangListBean keeps
             * DataBean, ListBeanX and ListBean public and static.
             */
            private List<MyGongfangListBean.DataBean.ListBeanX.ListBean> personnel_list;

            public TitleBean getTitle() {
                return title;
            }

            public List<MyGongfangListBean.DataBean.ListBeanX.ListBean> getPersonnel_list() {
                return personnel_list;
            }

            /**
             * Every title value, rank and customer_number included, is a string, so a missing one
             * reads as null and any numeric use needs parsing.
             */
            public static class TitleBean {
                private String nick_name;
                private String mobile;
                private String yixiang;
                private String rank;
                private String customer_number;

                public String getNick_name() {
                    return nick_name;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getYixiang() {
                    return yixiang;
                }

                public String getRank() {
                    return rank;
                }

                public String getCustomer_number() {
                    return customer_number;
                }
            }
        }
    }
}
