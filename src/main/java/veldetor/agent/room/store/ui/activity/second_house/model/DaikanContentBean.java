/*
 * Read-only holder for a house-level response: a code/msg envelope wraps DataBean. DataBean
 * carries three count strings, the ListBean records that HouseStateAdapter binds row by row, and a
 * HouseBean summary of the house. HouseBean takes its tag type from SecondHouseListBean, so tags
 * here and in house lists share one class. Every field has a getter only, and reference fields
 * stay null when unset, so getData().getList() and getData().getHouse() each need null checks.
 */
package veldetor.agent.room.store.ui.activity.second_house.model;

import veldetor.agent.room.store.ui.activity.houselist.model.SecondHouseListBean;

import java.util.List;

public class DaikanContentBean {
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
         * The three counts are strings, not ints, so arithmetic or comparison needs parsing, and
         * an unset count is null rather than zero.
         */
        private String week_number;
        private String month_number;
        private String all_number;
        private List<ListBean> list;
        private HouseBean house;

        public String getWeek_number() {
            return week_number;
        }

        public String getMonth_number() {
            return month_number;
        }

        public String getAll_number() {
            return all_number;
        }

        public List<ListBean> getList() {
            return list;
        }

        public HouseBean getHouse() {
            return house;
        }

        public static class ListBean {
            /**
             * HouseStateAdapter shows personnel_name, real_mobile and kanfang_time;
             * personnel_serial_number does not appear in the row.
             */
            private String real_mobile;
            private String personnel_serial_number;
            private String personnel_name;
            private String kanfang_time;

            public String getReal_mobile() {
                return real_mobile;
            }

            public String getPersonnel_serial_number() {
                return personnel_serial_number;
            }

            public String getPersonnel_name() {
                return personnel_name;
            }

            public String getKanfang_time() {
                return kanfang_time;
            }
        }

        public static class HouseBean {
            private String image;
            private String house_title;
            /**
             * The prices and zujin are kept as strings; no unit or number format is fixed here, so
             * callers display them as given.
             */
            private String total_price;
            private String unit_price;
            private String house_name;
            private String huxing;
            private String orientation;
            private List<SecondHouseListBean.DataBean.ListBean.HouseTagBean> house_tag;
            private String zujin;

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

            public String getHouse_name() {
                return house_name;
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

            public String getZujin() {
                return zujin;
            }
        }
    }
}
