/*
 * Holds a new-house list: a DataBean with two lists of HousesBean. Each house carries names, an
 * image, residential types, location names, a serial number, a price string, tag names, two int
 * flags and a HouseSettingBean. Every field keeps its Java default (null, 0 or false) until it is
 * set from outside. show is the only field with a setter.
 */
package veldetor.agent.room.store.ui.activity.houselist.model;

import java.util.List;

public class NewHouseListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<HousesBean> houses;
        /**
         * houses and data have the same element type; either getter returns null if that list was
         * never set.
         */
        private List<HousesBean> data;

        public List<HousesBean> getHouses() {
            return houses;
        }

        public List<HousesBean> getData() {
            return data;
        }

        public static class HousesBean {
            private String name;
            private String image;
            /**
             * Each ZhuzhaileixingBean carries only a name string.
             */
            private List<ZhuzhaileixingBean> zhuzhaileixing;
            private String city_name;
            private String district_name;
            private String area_name;
            private String serial_number_quarters;
            /**
             * danjia is kept as a String, so any number formatting or parsing is left to whoever
             * reads it.
             */
            private String danjia;
            /**
             * show is the one piece of per-item state callers can change, through setShow.
             */
            private boolean show;
            /**
             * Tag names arrive as plain strings rather than objects.
             */
            private List<String> xiaoqubiaoqian_name;
            /**
             * is_xiajia and is_yincang are ints, so an unset value reads as 0.
             */
            private int is_xiajia;
            private int is_yincang;
            private HouseSettingBean house_setting;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public List<ZhuzhaileixingBean> getZhuzhaileixing() {
                return zhuzhaileixing;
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

            public String getSerial_number_quarters() {
                return serial_number_quarters;
            }

            public String getDanjia() {
                return danjia;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public List<String> getXiaoqubiaoqian_name() {
                return xiaoqubiaoqian_name;
            }

            public int getIs_xiajia() {
                return is_xiajia;
            }

            public int getIs_yincang() {
                return is_yincang;
            }

            public HouseSettingBean getHouse_setting() {
                return house_setting;
            }

            public static class ZhuzhaileixingBean {
                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class HouseSettingBean {
                /**
                 * zheval is a primitive double and reads 0.0 when unset, while jianval is a String
                 * and reads null.
                 */
                private double zheval;
                private String jianval;

                public double getZheval() {
                    return zheval;
                }

                public String getJianval() {
                    return jianval;
                }
            }
        }
    }
}
