/*
 * Wraps one detail object under code and msg. Its data has eighteen fields: the fourteen of
 * MyRentYuekanDetailsBean plus danjia, house_name, address and the int jiesong. The two classes
 * share field names but not a type, so a screen handling both must read each one separately.
 */
package veldetor.agent.room.store.ui.activity.wode.model;

public class MySecondYuekanDetailsBean {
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
        private String pingjia_text;
        private String pingjia_score;
        private String house_name;
        private String yuekan_serial_number;
        private String danjia;
        private String image;
        private String kanfang_time;
        private String num;
        private String end_time;
        /**
         * An int, so when absent from the response it reads as 0, just like status. A 0 therefore
         * cannot tell a missing value from one sent as zero.
         */
        private int jiesong;
        private String address;
        private int status;
        private String end_yuanyin;
        private String name;
        private String mobile;
        /**
         * This bean has both house_name and house_title, while the rent detail has only
         * house_title.
         */
        private String house_title;
        /**
         * zongjia and danjia are both strings here, so a missing price arrives as null and has to
         * be checked before display or parsing.
         */
        private String zongjia;
        private String prove_image;

        public String getPingjia_text() {
            return pingjia_text;
        }

        public String getPingjia_score() {
            return pingjia_score;
        }

        public String getHouse_name() {
            return house_name;
        }

        public String getYuekan_serial_number() {
            return yuekan_serial_number;
        }

        public String getDanjia() {
            return danjia;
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

        public int getJiesong() {
            return jiesong;
        }

        public String getAddress() {
            return address;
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

        public String getHouse_title() {
            return house_title;
        }

        public String getZongjia() {
            return zongjia;
        }

        public String getProve_image() {
            return prove_image;
        }
    }
}
