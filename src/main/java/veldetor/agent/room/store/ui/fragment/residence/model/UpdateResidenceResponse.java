/*
 * Models a Response whose data groups one record into three sections: location and building
 * details, office listing details, and extra descriptive text. Each section is a separate nested
 * class, reached through getData and then getData_house, getData_office or getData_extra. Any of
 * these getters returns null when its section was never filled. DataOfficeBean serves only as a
 * namespace for ImagesBean, the element type of the images list in Data_officeBean.
 */
package veldetor.agent.room.store.ui.fragment.residence.model;

import veldetor.agent.room.store.data.Response;

import java.util.List;

public class UpdateResidenceResponse extends Response {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private Data_houseBean data_house;
        private Data_officeBean data_office;
        private Data_extraBean data_extra;

        public Data_houseBean getData_house() {
            return data_house;
        }

        public Data_officeBean getData_office() {
            return data_office;
        }

        public Data_extraBean getData_extra() {
            return data_extra;
        }

        /**
         * Has no fields; it only scopes ImagesBean, which Data_officeBean references by its full
         * path.
         */
        public static class DataOfficeBean {

            public static class ImagesBean {
                private String id;
                /**
                 * type is an int here, whereas ImagesResponse takes its type as a String, so image
                 * objects of the two classes cannot be swapped.
                 */
                private int type;
                private String image;

                public String getId() {
                    return id;
                }

                public int getType() {
                    return type;
                }

                public String getImage() {
                    return image;
                }
            }
        }

        public static class Data_houseBean {
            /**
             * The three ids are ints and read 0 until assigned, so a stored 0 and an unassigned id
             * look the same.
             */
            private int province_id;
            private int city_id;
            private int district_id;
            /**
             * Coordinates are strings. Turning them into numbers means parsing, for example
             * Double.parseDouble(lng), after checking for null or non-numeric text.
             */
            private String lng;
            private String lat;
            /**
             * Names exist for province and district only; the city is available here just as
             * city_id.
             */
            private String province_name;
            private String district_name;
            private String house_name;
            private String street_address;
            private String building_no;
            private String unit;
            private String house_number;
            private String floor;
            private String storey_height;
            /**
             * Area, floor counts and storey height are strings as well, so any arithmetic needs
             * explicit parsing first.
             */
            private String jianzhu_area;
            private String total_floor;
            private String orientation;
            private String elevator;
            private String serial_number;

            public int getProvince_id() {
                return province_id;
            }

            public int getCity_id() {
                return city_id;
            }

            public int getDistrict_id() {
                return district_id;
            }

            public String getLng() {
                return lng;
            }

            public String getLat() {
                return lat;
            }

            public String getProvince_name() {
                return province_name;
            }

            public String getDistrict_name() {
                return district_name;
            }

            public String getHouse_name() {
                return house_name;
            }

            public String getStreet_address() {
                return street_address;
            }

            public String getBuilding_no() {
                return building_no;
            }

            public String getUnit() {
                return unit;
            }

            public String getHouse_number() {
                return house_number;
            }

            public String getFloor() {
                return floor;
            }

            public String getStorey_height() {
                return storey_height;
            }

            public String getJianzhu_area() {
                return jianzhu_area;
            }

            public String getTotal_floor() {
                return total_floor;
            }

            public String getOrientation() {
                return orientation;
            }

            public String getElevator() {
                return elevator;
            }

            public String getSerial_number() {
                return serial_number;
            }
        }

        public static class Data_officeBean {
            private String segmentation;
            private String service_level;
            /**
             * Service charge, daily rent and free days are strings, not numbers, and are returned
             * exactly as stored.
             */
            private String service_charge;
            private String enrollment;
            private String building_type;
            private String decoration;
            private String seat_number;
            private String house_title;
            private String rent_daily;
            private String free_days;
            /**
             * Holds boxed Integer elements, and unboxing a null element into an int throws
             * NullPointerException.
             */
            private List<Integer> facilities;
            private List<Integer> tags;
            private String payment_type;
            /**
             * Uses the full path because the image class lives in the DataOfficeBean holder, not
             * inside this class.
             */
            private List<DataBean.DataOfficeBean.ImagesBean> images;
            /**
             * Stored separately from images; nothing here ties it to any entry of that list.
             */
            private String main_image;

            public String getSegmentation() {
                return segmentation;
            }

            public String getService_level() {
                return service_level;
            }

            public String getService_charge() {
                return service_charge;
            }

            public String getEnrollment() {
                return enrollment;
            }

            public String getBuilding_type() {
                return building_type;
            }

            public String getDecoration() {
                return decoration;
            }

            public String getSeat_number() {
                return seat_number;
            }

            public String getHouse_title() {
                return house_title;
            }

            public String getRent_daily() {
                return rent_daily;
            }

            public String getFree_days() {
                return free_days;
            }

            public List<Integer> getFacilities() {
                return facilities;
            }

            public List<Integer> getTags() {
                return tags;
            }

            public String getPayment_type() {
                return payment_type;
            }

            public List<DataBean.DataOfficeBean.ImagesBean> getImages() {
                return images;
            }

            public String getMain_image() {
                return main_image;
            }
        }

        /**
         * Text sections only, all strings, and readable only after getData_extra returns a
         * non-null object.
         */
        public static class Data_extraBean {
            private String highlight;
            private String supporting_around;
            private String service_introduction;
            private String office_superiority;
            /**
             * vr_url is returned as stored, with no URL checking.
             */
            private String vr_url;

            public String getHighlight() {
                return highlight;
            }

            public String getSupporting_around() {
                return supporting_around;
            }

            public String getService_introduction() {
                return service_introduction;
            }

            public String getOffice_superiority() {
                return office_superiority;
            }

            public String getVr_url() {
                return vr_url;
            }
        }
    }
}
