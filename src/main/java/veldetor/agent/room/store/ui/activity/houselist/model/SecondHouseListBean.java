/*
 * Holds a second-hand house list: DataBean wraps one list of ListBean, and each entry carries
 * title, image, tags, layout, area, orientation and price strings. It also has customer-side and
 * listing-side ratio and amount strings and three int flags. Most descriptive fields have setters,
 * but unit_price, house_tag, the ratio and amount strings and the int flags are read-only here.
 * show is a boolean that callers can toggle per entry.
 */
package veldetor.agent.room.store.ui.activity.houselist.model;

import java.util.List;

public class SecondHouseListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * getList returns null if the list was never set, not an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String house_title;
            private String image;
            /**
             * Each HouseTagBean pairs a text1 label with a value string.
             */
            private List<HouseTagBean> house_tag;
            private String serial_number;
            private String huxing;
            private String jianzhu_area;
            private String orientation;
            /**
             * Prices and area are Strings, so no arithmetic happens in this class.
             */
            private String unit_price;
            private String total_price;
            private String house_name;
            /**
             * The *_keyuan and *_fangyuan pairs have getters only, so code that holds a ListBean
             * cannot change them.
             */
            private String bili_keyuan;
            private String jine_keyuan;
            /**
             * show has both a getter and a setter, so it can be flipped per entry after loading.
             */
            private boolean show;
            private String bili_fangyuan;
            private String jine_fangyuan;
            /**
             * is_gongxiang, is_xiajia and status are ints and read 0 when unset.
             */
            private int is_gongxiang;
            private int is_xiajia;
            private int status;

            public String getHouse_title() {
                return house_title;
            }

            public void setHouse_title(String house_title) {
                this.house_title = house_title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public List<HouseTagBean> getHouse_tag() {
                return house_tag;
            }

            public String getSerial_number() {
                return serial_number;
            }

            public void setSerial_number(String serial_number) {
                this.serial_number = serial_number;
            }

            public String getHuxing() {
                return huxing;
            }

            public void setHuxing(String huxing) {
                this.huxing = huxing;
            }

            public String getJianzhu_area() {
                return jianzhu_area;
            }

            public void setJianzhu_area(String jianzhu_area) {
                this.jianzhu_area = jianzhu_area;
            }

            public String getOrientation() {
                return orientation;
            }

            public void setOrientation(String orientation) {
                this.orientation = orientation;
            }

            /**
             * unit_price has no setter, unlike total_price below.
             */
            public String getUnit_price() {
                return unit_price;
            }

            public String getTotal_price() {
                return total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public String getHouse_name() {
                return house_name;
            }

            public void setHouse_name(String house_name) {
                this.house_name = house_name;
            }

            public String getBili_keyuan() {
                return bili_keyuan;
            }

            public String getJine_keyuan() {
                return jine_keyuan;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public String getBili_fangyuan() {
                return bili_fangyuan;
            }

            public String getJine_fangyuan() {
                return jine_fangyuan;
            }

            public int getIs_gongxiang() {
                return is_gongxiang;
            }

            public int getIs_xiajia() {
                return is_xiajia;
            }

            public int getStatus() {
                return status;
            }

            /**
             * text1 and value are read-only strings.
             */
            public static class HouseTagBean {
                private String text1;
                private String value;

                public String getText1() {
                    return text1;
                }

                public String getValue() {
                    return value;
                }
            }
        }
    }
}
