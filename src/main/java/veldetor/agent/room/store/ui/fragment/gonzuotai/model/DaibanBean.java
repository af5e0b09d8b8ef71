/*
 * Models the to-do response: a code, a message and a list of entries that a multi-type list sorts
 * into two kinds through getItemType. Each entry carries both viewing fields and customer fields
 * as plain strings, with only type held as an int.
 */
package veldetor.agent.room.store.ui.fragment.gonzuotai.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * No null checks are made: getData and getList return whatever was stored, so callers must check
 * for null themselves.
 */
public class DaibanBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements MultiItemEntity {
            private String customer_number;
            private String mobile;
            private int type;
            private String yuekan_serial_number;
            private String image;
            private String house_name;
            private String customer_status;
            private String nick_name;
            private String yixiang;
            private String create_time;
            private String rank;

            /**
             * Only the serial decides the kind: null or empty gives 2, and any other text gives 1,
             * even a string of spaces. For example, serial "Y001" gives 1 and a null serial gives
             * 2.
             */
            @Override
            public int getItemType() {
                // 1: a viewing order (its own yuekan_serial_number; type is its kind of house), 2: a customer due for a follow-up
                return yuekan_serial_number == null || yuekan_serial_number.isEmpty() ? 2 : 1;
            }

            public String getCustomer_number() {
                return customer_number;
            }

            public String getMobile() {
                return mobile;
            }

            /**
             * type is returned as it is and plays no part in getItemType.
             */
            public int getType() {
                return type;
            }

            public String getYuekan_serial_number() {
                return yuekan_serial_number;
            }

            public String getImage() {
                return image;
            }

            public String getHouse_name() {
                return house_name;
            }

            public String getCustomer_status() {
                return customer_status;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getYixiang() {
                return yixiang;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getRank() {
                return rank;
            }
        }
    }
}
