/*
 * Read-only holder for a list response: a code/msg envelope wraps DataBean, whose list holds
 * ListBean entries. Each entry pairs a kanfang_time and num with a customer name and mobile and a
 * personnel name and mobile. All fields are strings with getters only.
 */
package veldetor.agent.room.store.ui.activity.second_house.model;

import java.util.List;

public class DaikanNumBean {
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
            private String kanfang_time;
            /**
             * num is a string, so it must be parsed before use as a count, and it is null when
             * unset.
             */
            private String num;
            private String name;
            private String mobile;
            private String personnel_name;
            private String personnel_mobile;

            public String getKanfang_time() {
                return kanfang_time;
            }

            public String getNum() {
                return num;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getPersonnel_name() {
                return personnel_name;
            }

            public String getPersonnel_mobile() {
                return personnel_mobile;
            }
        }
    }
}
