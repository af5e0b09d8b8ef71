/*
 * Holds the reply to a user-info request: a numeric code, a message and one data object with a
 * person's serial numbers, mobile, name, shop and store fields, images, a module list and zhuying
 * entries. Every field is private with only a getter and there is no constructor, so values can
 * arrive only through reflective JSON parsing keyed by field name; an absent key leaves strings,
 * objects and lists null and ints 0.
 */
package veldetor.agent.room.store.ui.activity.login.model;

import java.util.List;

public class GetUserInfoBean {
    /**
     * Stays 0 when the key is missing, so a 0 here cannot tell a missing code from one the server
     * sent.
     */
    private int code;
    /**
     * Null when the reply has no data object, so callers must check it before calling any DataBean
     * getter.
     */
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
        private String shop_serial_number;
        private String personnel_serial_number;
        private String mobile;
        private String name;
        private String touxiang_image;
        private String shop_name;
        /**
         * juese is the only int in the data; a missing key reads as 0.
         */
        private int juese;
        private String store_serial_number;
        private String mingpian_muban_image;
        private String logo_image;
        private String store_name;
        /**
         * Both lists are null, not empty, when their keys are absent.
         */
        private List<ModuleInfo> module_info;
        private List<ZhuyingBean> zhuying;
        /**
         * The same two huanxin keys are also carried on their own by HuanxinBean's data.
         */
        private String huanxin_username;
        private String huanxin_password;

        public String getShop_serial_number() {
            return shop_serial_number;
        }

        public String getPersonnel_serial_number() {
            return personnel_serial_number;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getTouxiang_image() {
            return touxiang_image;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getJuese() {
            return juese;
        }

        public String getStore_serial_number() {
            return store_serial_number;
        }

        public String getMingpian_muban_image() {
            return mingpian_muban_image;
        }

        public String getLogo_image() {
            return logo_image;
        }

        public String getStore_name() {
            return store_name;
        }

        public List<ModuleInfo> getModule_info() {
            return module_info;
        }

        public List<ZhuyingBean> getZhuying() {
            return zhuying;
        }

        public String getHuanxin_username() {
            return huanxin_username;
        }

        public String getHuanxin_password() {
            return huanxin_password;
        }

        /**
         * Every module entry holds value, display and name as strings.
         */
        public static class ModuleInfo {
            private String value;
            private String display;
            private String name;

            public String getValue() {
                return value;
            }

            public String getDisplay() {
                return display;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Only house_name is kept from each zhuying entry; any other key in the entry is dropped
         * by the parser.
         */
        public static class ZhuyingBean {
            private String house_name;

            public String getHouse_name() {
                return house_name;
            }
        }
    }
}
