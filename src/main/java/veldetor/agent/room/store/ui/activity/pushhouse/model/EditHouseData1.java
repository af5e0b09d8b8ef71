/*
 * Describes a response that carries one contract record: an int code, a msg string, and a data
 * part whose ContractBean holds text fields, a list of tag strings and a list of titled image
 * groups. Each ImageBean pairs a title with its own list of ImglistBean entries, and each entry is
 * an id string and an image string. EditRentHouseData2 uses this same ImageBean type for its image
 * list. All classes here have getters only, so unset values stay null or 0.
 */
package veldetor.agent.room.store.ui.activity.pushhouse.model;

import java.util.List;

public class EditHouseData1 {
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
        private ContractBean contract;

        public ContractBean getContract() {
            return contract;
        }

        public static class ContractBean {
            private String house_title;
            /**
             * Kept as a String like every other scalar here. Arithmetic on it needs parsing first,
             * and the caller must handle an empty, non-numeric or null value.
             */
            private String total_price;
            private String zhuangxiuleixing;
            private String huoququdao;
            private List<String> house_tag;
            private String fangwunianxian;
            private String shifouweiyi;
            private String fangdongzishu;
            private String xiaoqujieshao;
            private String fujinxuexiao;
            private String fangyuanyoushi;
            private String yezhuxintai;
            private String shuifeixiangqing;
            /**
             * A list of groups, not a flat list. Reaching one picture means going through the
             * group's imglist, and either level may be null.
             */
            private List<ImageBean> image;

            public String getHouse_title() {
                return house_title;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getZhuangxiuleixing() {
                return zhuangxiuleixing;
            }

            public String getHuoququdao() {
                return huoququdao;
            }

            public List<String> getHouse_tag() {
                return house_tag;
            }

            public String getFangwunianxian() {
                return fangwunianxian;
            }

            public String getShifouweiyi() {
                return shifouweiyi;
            }

            public String getFangdongzishu() {
                return fangdongzishu;
            }

            public String getXiaoqujieshao() {
                return xiaoqujieshao;
            }

            public String getFujinxuexiao() {
                return fujinxuexiao;
            }

            public String getFangyuanyoushi() {
                return fangyuanyoushi;
            }

            public String getYezhuxintai() {
                return yezhuxintai;
            }

            public String getShuifeixiangqing() {
                return shuifeixiangqing;
            }

            public List<ImageBean> getImage() {
                return image;
            }

            public static class ImageBean {
                private String title;
                private List<ImglistBean> imglist;

                public String getTitle() {
                    return title;
                }

                public List<ImglistBean> getImglist() {
                    return imglist;
                }

                public static class ImglistBean {
                    private String id;
                    /**
                     * id is a String here. HousePremisesPermitImagesBean in EditHouseData2 has the
                     * same id and image strings plus an int type, so the two classes are not
                     * interchangeable.
                     */
                    private String image;

                    public String getId() {
                        return id;
                    }

                    public String getImage() {
                        return image;
                    }
                }
            }
        }
    }
}
