/*
 * Wraps a list response: a numeric code and message around a data object whose list holds entries
 * with type, serial number, house name, zongjia and danjia strings, a numeric status and an image.
 * With no setters or constructor, these private fields can be filled only by reflection. Any
 * mapper must therefore match the field names, not the getter names.
 */
package veldetor.agent.room.store.ui.activity.wode.model;

import java.util.List;

public class DaikanListBean {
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
             * type and status are ints, so a value missing from the response reads as 0. Nothing
             * here maps their codes to meanings.
             */
            private int type;
            private String yuekan_serial_number;
            private String house_name;
            private String zongjia;
            private String danjia;
            private int status;
            private String image;

            public int getType() {
                return type;
            }

            public String getYuekan_serial_number() {
                return yuekan_serial_number;
            }

            public String getHouse_name() {
                return house_name;
            }

            public String getZongjia() {
                return zongjia;
            }

            public String getDanjia() {
                return danjia;
            }

            public int getStatus() {
                return status;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
