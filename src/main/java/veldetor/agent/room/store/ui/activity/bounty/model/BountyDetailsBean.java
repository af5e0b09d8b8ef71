/*
 * Maps a bounty detail response: publisher identity, reward terms, location names from province
 * down to room, images and free-text detail. Every value has a getter only, so it is read-only
 * after Gson fills it.
 */
package veldetor.agent.room.store.ui.activity.bounty.model;

import java.util.List;

public class BountyDetailsBean {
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
        private String house_type;
        /**
         * image_urls_name is null, not empty, when the JSON omits it; check it before sizing or
         * iterating.
         */
        private List<String> image_urls_name;
        private String personnel_serial_number;
        private String jingjiren_image;
        /**
         * state is a raw code string; nothing in this class maps it to display text.
         */
        private String state;
        private String title;
        private String create_time;
        /**
         * clue_money and deal_money are strings, while deal_ratio is a double that reads 0.0 when
         * absent. Amounts therefore need parsing before arithmetic, and a missing ratio looks like
         * zero.
         */
        private String clue_money;
        private String deal_money;
        private double deal_ratio;
        /**
         * reward_type is a raw code string; nothing here maps it to a label or chooses between the
         * money fields.
         */
        private String reward_type;
        private String touxiang_image;
        private String agent_name;
        private String shop_name;
        private String store_name;
        /**
         * The place names are separate strings, each null when absent, so joining them into one
         * address must skip nulls.
         */
        private String province_name;
        private String city_name;
        private String district_name;
        private String community_name;
        private String house_type_name;
        private String area_name;
        private String room_name;
        private String money_name;
        private String detail;

        public String getHouse_type() {
            return house_type;
        }

        public List<String> getImage_urls_name() {
            return image_urls_name;
        }

        public String getPersonnel_serial_number() {
            return personnel_serial_number;
        }

        public String getJingjiren_image() {
            return jingjiren_image;
        }

        public String getState() {
            return state;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getClue_money() {
            return clue_money;
        }

        public String getDeal_money() {
            return deal_money;
        }

        public double getDeal_ratio() {
            return deal_ratio;
        }

        public String getReward_type() {
            return reward_type;
        }

        public String getTouxiang_image() {
            return touxiang_image;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public String getCommunity_name() {
            return community_name;
        }

        public String getHouse_type_name() {
            return house_type_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getMoney_name() {
            return money_name;
        }

        public String getDetail() {
            return detail;
        }
    }
}
