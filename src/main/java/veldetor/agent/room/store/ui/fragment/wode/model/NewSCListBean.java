/*
 * Holds a parsed list reply with code and msg at the top and data.list below them. Each entry
 * describes one item with c_id, serial_number_quarters, images, name, danjia, district and area
 * names, and a list of xiaoqubiaoqian_name strings. Every field except show has only a getter and
 * is set by reflection while parsing.
 */
package veldetor.agent.room.store.ui.fragment.wode.model;

import java.util.List;

public class NewSCListBean {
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
             * This is the one writable field: it stays false after parsing unless the reply has a
             * show key, and setShow can change it afterwards.
             */
            private boolean show;
            private String serial_number_quarters;
            /**
             * This is a boxed Integer, so a missing c_id reads as null rather than 0, and unboxing
             * it into an int would then throw NullPointerException.
             */
            private Integer c_id;
            private String images;
            private String name;
            /**
             * It is kept as a String, so any number formatting arrives exactly as the reply sent
             * it.
             */
            private String danjia;
            private String district_name;
            private String area_name;
            private List<String> xiaoqubiaoqian_name;

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public String getSerial_number_quarters() {
                return serial_number_quarters;
            }

            public Integer getC_id() {
                return c_id;
            }

            public String getImages() {
                return images;
            }

            public String getName() {
                return name;
            }

            public String getDanjia() {
                return danjia;
            }

            public String getDistrict_name() {
                return district_name;
            }

            public String getArea_name() {
                return area_name;
            }

            public List<String> getXiaoqubiaoqian_name() {
                return xiaoqubiaoqian_name;
            }
        }
    }
}
