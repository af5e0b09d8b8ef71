/*
 * Models a list of records in the code, data and msg envelope. Each entry implements
 * MultiItemEntity and carries an int itemType, a create_time, a num and nine optional detail
 * objects of differing shapes. A multi-type list adapter reads getItemType to choose a layout and
 * can then read the matching detail getter for content. Nothing in the class ties itemType to a
 * particular detail field, so an entry may have several of them set or all of them null.
 * XinfangDetailsBean and ErshoufangDetailsBean hold no data; they only scope the element types
 * used by the underscored detail classes.
 */
package veldetor.agent.room.store.ui.fragment.wode.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MyShareRecordBean {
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

        /**
         * Implements MultiItemEntity from BaseRecyclerViewAdapterHelper, whose multi-item adapters
         * call getItemType for each position to select the registered layout.
         */
        public static class ListBean implements MultiItemEntity {
            private String create_time;
            /**
             * num is a string and is returned as stored, so counting with it needs parsing first.
             */
            private String num;
            /**
             * Has no setter, so it stays 0 until filled, and an unfilled entry reports type 0.
             */
            private int itemType;
            private Xinfang_detailsBean xinfang_details;
            private Ershoufang_detailsBean ershoufang_details;
            private Shop_news_detailsBean shop_news_details;
            private JingxuanfangBean jingxuanfang;
            private AgentInfoBean agent_info;
            private Quarters_news_detailsBean quarters_news_details;
            private Shop_home_detailsBean shop_home_details;
            private Store_home_detailsBean store_home_details;
            private Zufang_detailsBean zufang_details;

            public String getCreate_time() {
                return create_time;
            }

            public String getNum() {
                return num;
            }

            public int getItemType() {
                return itemType;
            }

            /**
             * Each detail getter returns its field directly, so callers should null-check the one
             * matching itemType before reading from it.
             */
            public Xinfang_detailsBean getXinfang_details() {
                return xinfang_details;
            }

            public Ershoufang_detailsBean getErshoufang_details() {
                return ershoufang_details;
            }

            public Shop_news_detailsBean getShop_news_details() {
                return shop_news_details;
            }

            public JingxuanfangBean getJingxuanfang() {
                return jingxuanfang;
            }

            public AgentInfoBean getAgent_info() {
                return agent_info;
            }

            public Quarters_news_detailsBean getQuarters_news_details() {
                return quarters_news_details;
            }

            public Shop_home_detailsBean getShop_home_details() {
                return shop_home_details;
            }

            public Store_home_detailsBean getStore_home_details() {
                return store_home_details;
            }

            public Zufang_detailsBean getZufang_details() {
                return zufang_details;
            }

            public static class Xinfang_detailsBean {
                private String image;
                private String name;
                /**
                 * danjia is a string and is returned unformatted.
                 */
                private String danjia;
                /**
                 * The element type lives in the XinfangDetailsBean holder, hence the full path;
                 * each element exposes just a name.
                 */
                private List<DataBean.ListBean.XinfangDetailsBean.ZhuzhaileixingBean> zhuzhaileixing;
                private String city_name;
                private String district_name;
                private String area_name;
                /**
                 * A plain list of strings, unlike zhuzhaileixing, which wraps each name in an
                 * object, so the two lists need different handling to display.
                 */
                private List<String> xiaoqubiaoqian_name;

                public String getImage() {
                    return image;
                }

                public String getName() {
                    return name;
                }

                public String getDanjia() {
                    return danjia;
                }

                public List<DataBean.ListBean.XinfangDetailsBean.ZhuzhaileixingBean> getZhuzhaileixing() {
                    return zhuzhaileixing;
                }

                public String getCity_name() {
                    return city_name;
                }

                public String getDistrict_name() {
                    return district_name;
                }

                public String getArea_name() {
                    return area_name;
                }

                public List<String> getXiaoqubiaoqian_name() {
                    return xiaoqubiaoqian_name;
                }
            }

            /**
             * Has no fields; it only scopes ZhuzhaileixingBean so that the element type can sit
             * beside Xinfang_detailsBean.
             */
            public static class XinfangDetailsBean {

                public static class ZhuzhaileixingBean {
                    private String name;

                    public String getName() {
                        return name;
                    }
                }
            }

            public static class Ershoufang_detailsBean {
                private String image;
                private String house_title;
                /**
                 * Both prices are strings, so computing with them requires a null check and then
                 * parsing.
                 */
                private String total_price;
                private String unit_price;
                private String house_name;
                private String huxing;
                private String orientation;
                /**
                 * Elements come from the ErshoufangDetailsBean holder, and each exposes one
                 * string, text1.
                 */
                private List<DataBean.ListBean.ErshoufangDetailsBean.HouseTagBean> house_tag;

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

                public String getHouse_name() {
                    return house_name;
                }

                public String getHuxing() {
                    return huxing;
                }

                public String getOrientation() {
                    return orientation;
                }

                public List<DataBean.ListBean.ErshoufangDetailsBean.HouseTagBean> getHouse_tag() {
                    return house_tag;
                }
            }

            /**
             * Fieldless holder whose only job is to scope HouseTagBean next to
             * Ershoufang_detailsBean.
             */
            public static class ErshoufangDetailsBean {

                public static class HouseTagBean {
                    /**
                     * text1 is the sole field, so each tag contributes exactly one string.
                     */
                    private String text1;

                    public String getText1() {
                        return text1;
                    }
                }
            }

            public static class Shop_news_detailsBean {
                private String title;
                private String from_site;
                private String publish_time;
                /**
                 * thumb is a list of strings here, while the thumb in Quarters_news_detailsBean is
                 * a single string, so the two cannot share display code unchanged.
                 */
                private List<String> thumb;

                public String getTitle() {
                    return title;
                }

                public String getFrom_site() {
                    return from_site;
                }

                public String getPublish_time() {
                    return publish_time;
                }

                public List<String> getThumb() {
                    return thumb;
                }
            }

            /**
             * Only a title and an image, both strings.
             */
            public static class JingxuanfangBean {
                private String title;
                private String image;

                public String getTitle() {
                    return title;
                }

                public String getImage() {
                    return image;
                }
            }

            /**
             * Exposes touxiang_image alone; this detail type has no other fields.
             */
            public static class AgentInfoBean {
                private String touxiang_image;

                public String getTouxiang_image() {
                    return touxiang_image;
                }
            }

            public static class Quarters_news_detailsBean {
                private String title;
                private String create_time;
                /**
                 * A single string here, unlike the list of strings in Shop_news_detailsBean.
                 */
                private String thumb;

                public String getTitle() {
                    return title;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public String getThumb() {
                    return thumb;
                }
            }

            public static class Shop_home_detailsBean {
                private String logo_image;
                private String shop_name;

                public String getLogo_image() {
                    return logo_image;
                }

                public String getShop_name() {
                    return shop_name;
                }
            }

            /**
             * Repeats the two fields of Shop_home_detailsBean and adds store_name. The classes are
             * unrelated types, so neither can stand in for the other.
             */
            public static class Store_home_detailsBean {
                private String logo_image;
                private String shop_name;
                private String store_name;

                public String getLogo_image() {
                    return logo_image;
                }

                public String getShop_name() {
                    return shop_name;
                }

                public String getStore_name() {
                    return store_name;
                }
            }

            /**
             * Holds just an image and a house name, both returned as stored.
             */
            public static class Zufang_detailsBean {
                private String image;
                private String house_name;

                public String getImage() {
                    return image;
                }

                public String getHouse_name() {
                    return house_name;
                }
            }
        }
    }
}
