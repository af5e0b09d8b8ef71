/*
 * Read-only holder whose DataBean supplies three option lists: genjin_type, type and category. All
 * three use ItemSearchHouseGenjinBean, so every option carries a name, an int id and a show flag
 * that has a setter.
 */
package veldetor.agent.room.store.ui.activity.second_house.model;

import java.util.List;

public class HouseGenjinSaixuanBean {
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
         * Each of the three lists stays null when unset, independently of the others.
         */
        private List<ItemSearchHouseGenjinBean> genjin_type;
        private List<ItemSearchHouseGenjinBean> type;
        private List<ItemSearchHouseGenjinBean> category;

        public List<ItemSearchHouseGenjinBean> getGenjin_type() {
            return genjin_type;
        }

        public List<ItemSearchHouseGenjinBean> getType() {
            return type;
        }

        public List<ItemSearchHouseGenjinBean> getCategory() {
            return category;
        }
    }
}
