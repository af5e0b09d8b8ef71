/*
 * Holds the detail for one entry: a title block of seven string fields and a personnel_list of
 * people. The people use MyGongfangchiDetailsBean's nested ListBean, so each carries int id and
 * type along with the text fields. Unlike MyGongkeListBean, data here is one title and one list,
 * and its person type differs from that bean's.
 */
package veldetor.agent.room.store.ui.activity.wode.model;

import java.util.List;

public class MyGongkechiDetailBean {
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
        private TitleBean title;
        /**
         * Typed with MyGongfangchiDetailsBean's nested ListBean, not MyGongfangListBean's, so
         * people from the list and detail responses are different types.
         */
        private List<MyGongfangchiDetailsBean.DataBean.ListBean> personnel_list;

        public TitleBean getTitle() {
            return title;
        }

        public List<MyGongfangchiDetailsBean.DataBean.ListBean> getPersonnel_list() {
            return personnel_list;
        }

        public static class TitleBean {
            /**
             * All seven values are strings, rank included; a missing one reads as null, and
             * comparing them as numbers needs parsing first.
             */
            private String bili_keyuan;
            private String jine_keyuan;
            private String rank;
            private String yixiang;
            private String source;
            private String yixiangquyu;
            private String xiaoqu_name;

            public String getBili_keyuan() {
                return bili_keyuan;
            }

            public String getJine_keyuan() {
                return jine_keyuan;
            }

            public String getRank() {
                return rank;
            }

            public String getYixiang() {
                return yixiang;
            }

            public String getSource() {
                return source;
            }

            public String getYixiangquyu() {
                return yixiangquyu;
            }

            public String getXiaoqu_name() {
                return xiaoqu_name;
            }
        }
    }
}
