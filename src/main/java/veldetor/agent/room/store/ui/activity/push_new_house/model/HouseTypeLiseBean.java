/*
 * Models a list response of house types. Each entry has a serial number, name, area and
 * is_yincang, and only getters are declared.
 */
package veldetor.agent.room.store.ui.activity.push_new_house.model;

import java.util.List;

public class HouseTypeLiseBean {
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
         * Null rather than empty when never assigned, so callers need a check before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String serial_number_house_type;
            private String name;
            private String area;
            /**
             * An int, so an unassigned value reads as 0.
             */
            private int is_yincang;

            public String getSerial_number_house_type() {
                return serial_number_house_type;
            }

            public String getName() {
                return name;
            }

            public String getArea() {
                return area;
            }

            public int getIs_yincang() {
                return is_yincang;
            }
        }
    }
}
