/*
 * Holds a parsed list reply shaped like the rent list bean (code, msg, data.list). Each entry
 * carries total_price and unit_price where that bean has zujin, alongside serial_number, c_id,
 * image, house_title, huxing, jianzhu_area, orientation, house_name and nested tag objects. Fields
 * are set by reflection during parsing and read through getters, and show is the only field with a
 * setter.
 */
package veldetor.agent.room.store.ui.fragment.wode.model;

import java.util.List;

public class SecondSCListBean {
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
             * It stays false after parsing unless the reply has a show key, and setShow is the
             * only way to change it.
             */
            private boolean show;
            private String serial_number;
            /**
             * It is Integer rather than int, so a missing id is null, and unboxing it throws
             * NullPointerException.
             */
            private Integer c_id;
            private String image;
            private String house_title;
            /**
             * Prices stay as strings from the reply, so comparing or summing them needs explicit
             * parsing, which throws on text that is not a number.
             */
            private String total_price;
            private String unit_price;
            private String huxing;
            private String jianzhu_area;
            private String orientation;
            private String house_name;
            /**
             * Tags are objects, so a tag's text is read as getHouse_tag().get(i).getText1(). The
             * list is null when the key is absent.
             */
            private List<HouseTagBean> house_tag;

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public String getSerial_number() {
                return serial_number;
            }

            public Integer getC_id() {
                return c_id;
            }

            public String getImage() {
                return image;
            }

            public String getHouse_title() {
                return house_title;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getUnit_price() {
                return unit_price;
            }

            public String getHuxing() {
                return huxing;
            }

            public String getJianzhu_area() {
                return jianzhu_area;
            }

            public String getOrientation() {
                return orientation;
            }

            public String getHouse_name() {
                return house_name;
            }

            public List<HouseTagBean> getHouse_tag() {
                return house_tag;
            }

            /**
             * Only text1 is mapped, so other keys in a tag object are not kept.
             */
            public static class HouseTagBean {
                private String text1;

                public String getText1() {
                    return text1;
                }
            }
        }
    }
}
