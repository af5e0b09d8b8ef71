/*
 * Read-only holder for a list response: a code/msg envelope wraps DataBean, whose list holds
 * ListBean records. Each record carries a type, remarks, next_time, create_time, house_title, a
 * list of image strings, and a nested Shop_personnel_infoBean for the person tied to it. That
 * nested type has the avatar, card image, name, store and mobile of FaburenBean.DataBean plus
 * shop_name, but it is a separate class, so adapters typed for FaburenBean cannot bind it
 * directly. Every field has a getter only.
 */
package veldetor.agent.room.store.ui.activity.second_house.model;

import java.util.List;

public class GenjinListBean {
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

        public static class ListBean {
            private Shop_personnel_infoBean shop_personnel_info;
            /**
             * type is a string, so comparing it with numeric ids needs parsing first.
             */
            private String type;
            private String remarks;
            private String next_time;
            private String create_time;
            /**
             * images can be null as well as empty, so code that lays out pictures must treat both
             * as having none.
             */
            private List<String> images;
            private String house_title;

            public Shop_personnel_infoBean getShop_personnel_info() {
                return shop_personnel_info;
            }

            public String getType() {
                return type;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getNext_time() {
                return next_time;
            }

            public String getCreate_time() {
                return create_time;
            }

            public List<String> getImages() {
                return images;
            }

            public String getHouse_title() {
                return house_title;
            }

            public static class Shop_personnel_infoBean {
                private String touxiang_image;
                private String store_name;
                private String name;
                private String mobile;
                private String jingjiren_image;
                private String shop_name;

                public String getTouxiang_image() {
                    return touxiang_image;
                }

                public String getStore_name() {
                    return store_name;
                }

                public String getName() {
                    return name;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getJingjiren_image() {
                    return jingjiren_image;
                }

                public String getShop_name() {
                    return shop_name;
                }
            }
        }
    }
}
