/*
 * Holds a response with a code, a message and data, where data is a list of entries. Each entry
 * pairs a count and a house type number with a nested house record. The house record keeps its
 * display fields as strings, including prices, layout and location names. It also holds a list of
 * string labels and a list of tag objects borrowed from SecondHouseListBean. Every member is read
 * through getters, because no setters are defined.
 */
package veldetor.agent.room.store.ui.activity.data.model;

import veldetor.agent.room.store.ui.activity.houselist.model.SecondHouseListBean;

import java.util.List;

public class SiyuHouseBean {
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

        /**
         * One list entry. num and house_type are ints, so they stay 0 if never assigned, while
         * house stays null.
         */
        public static class ListBean {
            private int num;
            private int house_type;
            private HouseBean house;

            public int getNum() {
                return num;
            }

            public int getHouse_type() {
                return house_type;
            }

            public HouseBean getHouse() {
                return house;
            }

            /**
             * Nested house record. total_price and unit_price are strings, so a caller must parse
             * them before doing any arithmetic.
             */
            public static class HouseBean {
                private String image;
                private String name;
                private String danjia;
                private String city_name;
                private String district_name;
                private String area_name;
                /**
                 * List of label strings. It is null rather than empty if never assigned, so check
                 * it before iterating.
                 */
                private List<String> xiaoqubiaoqian_name;
                private String house_name;
                private String total_price;
                private String unit_price;
                private String huxing;
                private String orientation;
                /**
                 * Reuses the nested tag type of SecondHouseListBean, so changing that type changes
                 * what this field holds.
                 */
                private List<SecondHouseListBean.DataBean.ListBean.HouseTagBean> house_tag;
                private String serial_number_quarters;
                private String serial_number;

                public String getImage() {
                    return image;
                }

                public String getName() {
                    return name;
                }

                public String getDanjia() {
                    return danjia;
                }

                public String getCity_name() {
                    return city_name;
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

                public String getHouse_name() {
                    return house_name;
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

                public String getOrientation() {
                    return orientation;
                }

                public List<SecondHouseListBean.DataBean.ListBean.HouseTagBean> getHouse_tag() {
                    return house_tag;
                }

                public String getSerial_number_quarters() {
                    return serial_number_quarters;
                }

                public String getSerial_number() {
                    return serial_number;
                }
            }
        }
    }
}
