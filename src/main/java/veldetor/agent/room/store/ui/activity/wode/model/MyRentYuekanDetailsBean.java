/*
 * Wraps one detail object under code and msg. Its data carries fourteen fields, all strings except
 * the int status. Compared with MySecondYuekanDetailsBean it has no danjia, jiesong, address or
 * house_name, so code shared by the two detail screens cannot read those from this type.
 */
package veldetor.agent.room.store.ui.activity.wode.model;

public class MyRentYuekanDetailsBean {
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
         * The score is a string, so an absent rating arrives as null rather than zero, and it must
         * be parsed before any numeric use.
         */
        private String pingjia_score;
        private String pingjia_text;
        private String house_title;
        private String yuekan_serial_number;
        private String zongjia;
        private String image;
        private String kanfang_time;
        private String num;
        private String end_time;
        private String prove_image;
        /**
         * As an int, a status missing from the response reads as 0, indistinguishable from a
         * status actually sent as 0.
         */
        private int status;
        private String end_yuanyin;
        private String name;
        private String mobile;

        public String getPingjia_score() {
            return pingjia_score;
        }

        public String getPingjia_text() {
            return pingjia_text;
        }

        public String getHouse_title() {
            return house_title;
        }

        public String getYuekan_serial_number() {
            return yuekan_serial_number;
        }

        public String getZongjia() {
            return zongjia;
        }

        public String getImage() {
            return image;
        }

        public String getKanfang_time() {
            return kanfang_time;
        }

        public String getNum() {
            return num;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getProve_image() {
            return prove_image;
        }

        public int getStatus() {
            return status;
        }

        public String getEnd_yuanyin() {
            return end_yuanyin;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
