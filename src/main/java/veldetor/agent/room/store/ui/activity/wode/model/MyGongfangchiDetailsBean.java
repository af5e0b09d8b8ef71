/*
 * Holds the detail response for one house. Its fields are image, title, total and unit price, room
 * and hall as strings, jianzhu_area, orientation and house name, plus a tag list and a list of
 * people. The tags reuse the HouseTagBean type nested in SecondHouseListBean, so this response
 * depends on that class. The nested ListBean holds id, type, two image strings, name, store and
 * mobile. MyGongkechiDetailBean reuses it for personnel_list.
 */
package veldetor.agent.room.store.ui.activity.wode.model;

import veldetor.agent.room.store.ui.activity.houselist.model.SecondHouseListBean;

import java.util.List;

public class MyGongfangchiDetailsBean {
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
        private String image;
        private String house_title;
        private String total_price;
        private String unit_price;
        /**
         * room and hall are strings, not ints, so they must be parsed before any arithmetic or
         * comparison.
         */
        private String room;
        private String hall;
        private String jianzhu_area;
        private String orientation;
        private String house_name;
        /**
         * Typed with another response's nested class. Renaming or moving
         * SecondHouseListBean.DataBean.ListBean.HouseTagBean breaks this field and its getter.
         */
        private List<SecondHouseListBean.DataBean.ListBean.HouseTagBean> house_tag;
        private List<ListBean> list;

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

        public String getRoom() {
            return room;
        }

        public String getHall() {
            return hall;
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

        public List<SecondHouseListBean.DataBean.ListBean.HouseTagBean> getHouse_tag() {
            return house_tag;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Has the same fields as ZufangGongfangResponse.DataBean.ListBean, but it is a separate
         * type, so the two cannot be passed for one another without copying.
         */
        public static class ListBean {
            private int id;
            private int type;
            private String touxiang_image;
            private String name;
            private String store_name;
            private String mobile;
            private String jingjiren_image;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getTouxiang_image() {
                return touxiang_image;
            }

            public String getName() {
                return name;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getJingjiren_image() {
                return jingjiren_image;
            }
        }
    }
}
