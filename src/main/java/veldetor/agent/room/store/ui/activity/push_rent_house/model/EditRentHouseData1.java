/*
 * Models the response used to edit a rental listing: a code, msg and data envelope whose house
 * object carries location names and IDs, coordinates, building and floor details, areas, and two
 * image lists. Only getters are declared. Any field never assigned reads as null, or 0 for the int
 * type inside the permit images.
 */
package veldetor.agent.room.store.ui.activity.push_rent_house.model;

import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;

import java.util.List;

public class EditRentHouseData1 {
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

    /**
     * data and house can each be null if never assigned, so getData().getHouse() needs a check at
     * each step.
     */
    public static class DataBean {
        private HouseBean house;

        public HouseBean getHouse() {
            return house;
        }

        public static class HouseBean {
            /**
             * Latitude and longitude are strings here, unlike the Double pair in
             * PushNewHouseContentBean. A caller must parse them, and handle null or non-numeric
             * text, before using them as coordinates.
             */
            private String lat;
            private String lng;
            /**
             * Each permit image entry carries an int type besides its image and id. An unassigned
             * type reads as 0.
             */
            private List<HousePremisesPermitImagesBean> house_premises_permit_images;
            private String province_name;
            private String province_id;
            private String city_name;
            private String city_id;
            private String district_name;
            private String district_id;
            private String house_name;
            /**
             * floor and total_floor are strings too, so comparing them needs a numeric parse
             * first. Compared as strings, "9" sorts after "12".
             */
            private String floor;
            private String total_floor;
            private String room;
            private String hall;
            private String toilet;
            private String orientation;
            private String unit;
            /**
             * dianti and elevator are mapped as two separate string fields; this class does not
             * relate one to the other.
             */
            private String dianti;
            private String building_no;
            private String house_number;
            private String taonei_area;
            private String jianzhu_area;
            private String xiaoqu_uid;
            private String elevator;
            private String door;
            private String fangwuleixing;
            /**
             * Reuses the image model from the second_house package, so a change to
             * UploadimgBean.DataBean also changes how these images are read.
             */
            private List<UploadimgBean.DataBean> weituoxieyi_images;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public List<HousePremisesPermitImagesBean> getHouse_premises_permit_images() {
                return house_premises_permit_images;
            }

            public String getProvince_name() {
                return province_name;
            }

            public String getProvince_id() {
                return province_id;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getCity_id() {
                return city_id;
            }

            public String getDistrict_name() {
                return district_name;
            }

            public String getDistrict_id() {
                return district_id;
            }

            public String getHouse_name() {
                return house_name;
            }

            public String getFloor() {
                return floor;
            }

            public String getTotal_floor() {
                return total_floor;
            }

            public String getRoom() {
                return room;
            }

            public String getHall() {
                return hall;
            }

            public String getToilet() {
                return toilet;
            }

            public String getOrientation() {
                return orientation;
            }

            public String getUnit() {
                return unit;
            }

            public String getDianti() {
                return dianti;
            }

            public String getBuilding_no() {
                return building_no;
            }

            public String getHouse_number() {
                return house_number;
            }

            public String getTaonei_area() {
                return taonei_area;
            }

            public String getJianzhu_area() {
                return jianzhu_area;
            }

            public String getXiaoqu_uid() {
                return xiaoqu_uid;
            }

            public String getElevator() {
                return elevator;
            }

            public String getDoor() {
                return door;
            }

            public String getFangwuleixing() {
                return fangwuleixing;
            }

            public List<UploadimgBean.DataBean> getWeituoxieyi_images() {
                return weituoxieyi_images;
            }

            /**
             * Declared static, so it can be created without an enclosing HouseBean instance.
             */
            public static class HousePremisesPermitImagesBean {
                private int type;
                private String image;
                private String id;

                /**
                 * Returns 0 when no type was assigned.
                 */
                public int getType() {
                    return type;
                }

                public String getImage() {
                    return image;
                }

                public String getId() {
                    return id;
                }
            }
        }
    }
}
