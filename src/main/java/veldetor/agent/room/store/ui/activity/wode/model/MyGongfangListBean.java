/*
 * Models a two-level response. data.list holds one ListBeanX per house, with its title and serial
 * number. Each ListBeanX carries its own inner list of ListBean people: name, mobile, store name,
 * two image strings and a personnel serial number. MyGongkeListBean reuses that inner ListBean for
 * its personnel_list, so changing its fields changes that response too.
 */
package veldetor.agent.room.store.ui.activity.wode.model;

import java.util.List;

public class MyGongfangListBean {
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
        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        /**
         * getList on this class returns the people for this one house, not the house list; the
         * house list is DataBean.getList one level up.
         */
        public static class ListBeanX {
            private String house_title;
            private List<ListBean> list;
            private String house_serial_number;

            public String getHouse_title() {
                return house_title;
            }

            public List<ListBean> getList() {
                return list;
            }

            public String getHouse_serial_number() {
                return house_serial_number;
            }

            /**
             * Public and static so other beans can refer to it as
             * MyGongfangListBean.DataBean.ListBeanX.ListBean. Renaming or nesting it differently
             * breaks those references.
             */
            public static class ListBean {
                private String name;
                private String mobile;
                private String store_name;
                private String touxiang_image;
                private String personnel_serial_number;
                private String jingjiren_image;

                public String getName() {
                    return name;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getStore_name() {
                    return store_name;
                }

                public String getTouxiang_image() {
                    return touxiang_image;
                }

                public String getPersonnel_serial_number() {
                    return personnel_serial_number;
                }

                public String getJingjiren_image() {
                    return jingjiren_image;
                }
            }
        }
    }
}
