/*
 * Models a response envelope of code, msg and data, where data carries one house type: its name,
 * the shi, chu, wei and ting strings, area, description, image list, label IDs and is_yincang.
 * Only getters are declared, so a field never assigned reads as null, or 0 for an int.
 */
package veldetor.agent.room.store.ui.activity.push_new_house.model;

import java.util.List;

public class EditHouseTypeBean {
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
        private HouseBean house;

        public HouseBean getHouse() {
            return house;
        }

        public static class HouseBean {
            private String name;
            private String shi;
            private String chu;
            private String wei;
            private String ting;
            private String area;
            private String describe;
            private List<ImagesBean> images;
            /**
             * Label IDs are held as strings, so matching them against numeric IDs needs a parse or
             * a string comparison.
             */
            private List<String> label_id;
            /**
             * An int, unlike the string fields around it, so a missing value reads as 0 and cannot
             * be told apart from an explicit 0.
             */
            private int is_yincang;

            public String getName() {
                return name;
            }

            public String getShi() {
                return shi;
            }

            public String getChu() {
                return chu;
            }

            public String getWei() {
                return wei;
            }

            public String getTing() {
                return ting;
            }

            public String getArea() {
                return area;
            }

            public String getDescribe() {
                return describe;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            public List<String> getLabel_id() {
                return label_id;
            }

            public int getIs_yincang() {
                return is_yincang;
            }

            public static class ImagesBean {
                private String id;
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
