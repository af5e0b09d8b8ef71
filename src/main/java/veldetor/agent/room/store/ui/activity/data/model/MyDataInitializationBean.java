/*
 * Holds a response with a code, a message and a data object whose only content is a list of
 * stores. Each store carries a name, a creation time and a serial number, all as strings.
 */
package veldetor.agent.room.store.ui.activity.data.model;

import java.util.List;

public class MyDataInitializationBean {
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

        /**
         * One store entry. Only the name has a setter, so callers can replace the shown name,
         * while the creation time and serial number have no setter in this class.
         */
        public static class StoreBean {
            private String store_name;
            private String create_time;
            private String store_serial_number;

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getStore_serial_number() {
                return store_serial_number;
            }
        }
    }
}
