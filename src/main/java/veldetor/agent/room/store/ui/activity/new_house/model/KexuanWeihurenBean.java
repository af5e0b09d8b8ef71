/*
 * Holds a response with a code, a message and a list of stores, each giving a store name and the
 * people under it with their names and serial numbers. Every field has only a getter except the
 * two show flags. Stores and people each have a show flag with a setter, so a screen can mark
 * entries in place without rebuilding the list.
 */
package veldetor.agent.room.store.ui.activity.new_house.model;

import java.util.List;

public class KexuanWeihurenBean {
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
            /**
             * Starts false. setShow is the only way the code here changes a store entry after it
             * is built.
             */
            private boolean show;
            private String store_name;
            /**
             * Never initialised here, so it stays null unless the object is built with a list.
             * Callers that loop over it must check for null first.
             */
            private List<PersonnelBean> personnel;

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public String getStore_name() {
                return store_name;
            }

            public List<PersonnelBean> getPersonnel() {
                return personnel;
            }

            public static class PersonnelBean {
                private boolean show;
                private String name;
                private String personnel_serial_number;

                public boolean isShow() {
                    return show;
                }

                public void setShow(boolean show) {
                    this.show = show;
                }

                public String getName() {
                    return name;
                }

                public String getPersonnel_serial_number() {
                    return personnel_serial_number;
                }
            }
        }
    }
}
