/*
 * Mirrors an envelope of int code, data and msg. Data holds a list of entries, each with an int
 * type, a serial number string, an image string and a house name.
 */
package veldetor.agent.room.store.ui.fragment.wode.model;

import java.util.List;

public class AllDaikanBean {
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
             * Read as a plain int, so it reports 0 for an entry whose type was never assigned.
             */
            private int type;
            private String yuekan_serial_number;
            private String image;
            private String house_name;

            public int getType() {
                return type;
            }

            /**
             * Kept as a string, so leading zeros or letters in the serial survive unchanged.
             */
            public String getYuekan_serial_number() {
                return yuekan_serial_number;
            }

            public String getImage() {
                return image;
            }

            public String getHouse_name() {
                return house_name;
            }
        }
    }
}
