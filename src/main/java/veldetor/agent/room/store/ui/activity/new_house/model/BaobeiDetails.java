/*
 * Holds a detail reply: code, msg and data with name, mobile, card, yixiang fields, baobei_day,
 * house type and quarters serial numbers, times, an int type and a nested personnel_name object.
 * No setters exist, so only a reflective JSON parser fills the fields, leaving null or 0 for
 * absent keys.
 */
package veldetor.agent.room.store.ui.activity.new_house.model;

public class BaobeiDetails {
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
        private String name;
        private String mobile;
        private String card;
        private String yixiang_area;
        private String yixiang_time;
        /**
         * A string like BaobeiInitBean's baobei_day; any arithmetic on it needs parsing first.
         */
        private String baobei_day;
        /**
         * Serial numbers are strings and can only be matched as text.
         */
        private String serial_number_house_type;
        /**
         * A string, like ItemBaobeiBean's id, so a list row id can be compared with equals.
         */
        private String id;
        private String serial_number_quarters;
        private String house_type_name;
        /**
         * Times stay in whatever string form the server sends; nothing here parses them.
         */
        private String update_time;
        private String end_time;
        /**
         * The only int in data; a missing key reads as 0, which cannot be told from a sent 0.
         */
        private int type;
        /**
         * personnel_name is an object, not a string, and is null when absent, so callers check it
         * before its getters.
         */
        private Personnel_nameBean personnel_name;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCard() {
            return card;
        }

        public String getYixiang_area() {
            return yixiang_area;
        }

        public String getYixiang_time() {
            return yixiang_time;
        }

        public String getBaobei_day() {
            return baobei_day;
        }

        public String getSerial_number_house_type() {
            return serial_number_house_type;
        }

        public String getId() {
            return id;
        }

        public String getSerial_number_quarters() {
            return serial_number_quarters;
        }

        public String getHouse_type_name() {
            return house_type_name;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getType() {
            return type;
        }

        public Personnel_nameBean getPersonnel_name() {
            return personnel_name;
        }

        /**
         * All six fields are strings: serial number, mobile, name, shop name and two image fields.
         */
        public static class Personnel_nameBean {
            private String personnel_serial_number;
            private String mobile;
            private String jingjiren_image;
            private String name;
            private String shop_name;
            private String touxiang_image;

            public String getPersonnel_serial_number() {
                return personnel_serial_number;
            }

            public String getMobile() {
                return mobile;
            }

            public String getJingjiren_image() {
                return jingjiren_image;
            }

            public String getName() {
                return name;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getTouxiang_image() {
                return touxiang_image;
            }
        }
    }
}
