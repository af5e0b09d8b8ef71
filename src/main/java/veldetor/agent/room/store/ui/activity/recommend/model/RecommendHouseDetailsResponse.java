/*
 * Describes one recommended house and a list of timestamped entries, inside the data part of a
 * Response. house holds image, name, room, hall, orientation, total_price, bili_fangyuan,
 * jine_fangyuan and a list of tags whose text sits in text1. Each list entry pairs an int type
 * with a create_time string. The layout matches RecommendHousezuDetailsResponse except for the
 * price field, which that class calls zujin.
 */
package veldetor.agent.room.store.ui.activity.recommend.model;

import veldetor.agent.room.store.data.Response;

import java.util.List;

public class RecommendHouseDetailsResponse extends Response {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private HouseBean house;
        private List<ListBean> list;

        public HouseBean getHouse() {
            return house;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * An int that reads 0 when unset; create_time beside it stays a raw string and is not
             * parsed into a date.
             */
            private int type;
            private String create_time;

            public int getType() {
                return type;
            }

            public String getCreate_time() {
                return create_time;
            }
        }

        public static class HouseBean {
            private String image;
            private String house_name;
            private String room;
            private String hall;
            private String orientation;
            /**
             * Kept as a string, like room and hall, so any arithmetic on the price needs a parse
             * first.
             */
            private String total_price;
            private List<HouseTagBean> house_tag;
            private String bili_fangyuan;
            private String jine_fangyuan;

            public String getImage() {
                return image;
            }

            public String getHouse_name() {
                return house_name;
            }

            public String getRoom() {
                return room;
            }

            public String getHall() {
                return hall;
            }

            public String getOrientation() {
                return orientation;
            }

            public String getTotal_price() {
                return total_price;
            }

            public List<HouseTagBean> getHouse_tag() {
                return house_tag;
            }

            public String getBili_fangyuan() {
                return bili_fangyuan;
            }

            public String getJine_fangyuan() {
                return jine_fangyuan;
            }

            public static class HouseTagBean {
                private String text1;

                public String getText1() {
                    return text1;
                }
            }
        }
    }
}
