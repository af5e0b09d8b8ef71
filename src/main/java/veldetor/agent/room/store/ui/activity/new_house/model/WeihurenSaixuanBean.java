/*
 * Holds a response code, message and store list, where each store has a name, a serial number and
 * a show flag.
 */
package veldetor.agent.room.store.ui.activity.new_house.model;

import java.util.List;

public class WeihurenSaixuanBean {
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
        private List<StoreBean> store;

        public List<StoreBean> getStore() {
            return store;
        }

        public static class StoreBean {
            /**
             * Defaults to false until setShow is called. It is the only store value the code here
             * can change after the object is built.
             */
            private boolean show;
            private String name;
            private String store_serial_number;

            public boolean isShow() {
                return show;
            }

            public String getName() {
                return name;
            }

            public String getStore_serial_number() {
                return store_serial_number;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }
    }
}
