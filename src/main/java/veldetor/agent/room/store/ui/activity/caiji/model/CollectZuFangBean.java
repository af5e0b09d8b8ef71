/*
 * Follows the same layout as CollectErShouFangBean: a code, a message and a data object holding
 * one Serializable record with getters for all fields and a setter only for images. The record
 * swaps the price and description fields of that bean for zujin, zhifufangshi, peitaosheshi and
 * two further text fields, and keeps the same address, coordinate, image and tag fields.
 * Numeric-looking values stay Strings, and is_zhuanru is the single int.
 */
package veldetor.agent.room.store.ui.activity.caiji.model;

import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CollectZuFangBean {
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
        private HouseDetailsBean details;

        public HouseDetailsBean getDetails() {
            return details;
        }

        /**
         * Only this nested class is Serializable; every non-transient field, list elements
         * included, must be serializable at run time, or Java serialization throws
         * NotSerializableException.
         */
        public static class HouseDetailsBean implements Serializable {

            /**
             * The concrete ArrayList type and the setter below make this the one field that can be
             * swapped after construction.
             */
            private ArrayList<UploadimgBean.DataBean> images;
            private String id;
            private String thirdparty_agent_name;
            private String thirdparty_agent_company;
            private String thirdparty_agent_mobile;
            private String house_title;
            /**
             * A String, so any amount math requires the caller to parse it and handle null or
             * non-numeric text.
             */
            private String zujin;
            private String room;
            private String hall;
            private String toilet;
            private String jianzhu_area;
            /**
             * Sits beside zhifufangshi; neither is computed from the other here, so they agree
             * only if the source sends them so.
             */
            private String zhifufangshi_text;
            private String total_floor;
            private String orientation_text;
            private String zhuangxiuleixing_text;
            /**
             * A single String that sits beside the peitaosheshi list; this class never joins the
             * list into this text or splits it back.
             */
            private String peitaosheshi_text;
            private String jiaotongchuxing;
            private String zhoubianpeitao;
            private String province_id;
            private String province_name;
            private String city_id;
            private String city_name;
            private String district_id;
            private String district_name;
            private String house_name;
            private String floor;
            private String orientation;
            private String unit;
            private String building_no;
            private String taonei_area;
            /**
             * The companion of zhifufangshi_text; reading one tells nothing certain about the
             * other.
             */
            private String zhifufangshi;
            /**
             * Coordinates are Strings; Double.parseDouble throws on null, so parse with a guard.
             */
            private String lat;
            private String lng;
            /**
             * Shares its element type with images but is typed List and has no setter, so the
             * reference is fixed once filled.
             */
            private List<UploadimgBean.DataBean> house_premises_permit_images;
            private String zhuangxiuleixing;
            /**
             * A list of strings, null if never filled, so iteration needs a null check.
             */
            private List<String> peitaosheshi;
            private List<String> house_tag;
            private String fangyuanyoushi;
            /**
             * An int that reads 0 whenever nothing assigns it, the same as a sent 0.
             */
            private int is_zhuanru;

            /**
             * Returns the stored list itself, so a caller adding or removing items changes this
             * bean.
             */
            public ArrayList<UploadimgBean.DataBean> getImages() {
                return images;
            }

            /**
             * Swaps the whole reference, accepting null; earlier holders keep the old list.
             */
            public void setImages(ArrayList<UploadimgBean.DataBean> images) {
                this.images = images;
            }

            public String getId() {
                return id;
            }

            public String getThirdparty_agent_name() {
                return thirdparty_agent_name;
            }

            public String getThirdparty_agent_company() {
                return thirdparty_agent_company;
            }

            public String getThirdparty_agent_mobile() {
                return thirdparty_agent_mobile;
            }

            public String getHouse_title() {
                return house_title;
            }

            public String getZujin() {
                return zujin;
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

            public String getJianzhu_area() {
                return jianzhu_area;
            }

            public String getZhifufangshi_text() {
                return zhifufangshi_text;
            }

            public String getTotal_floor() {
                return total_floor;
            }

            public String getOrientation_text() {
                return orientation_text;
            }

            public String getZhuangxiuleixing_text() {
                return zhuangxiuleixing_text;
            }

            public String getPeitaosheshi_text() {
                return peitaosheshi_text;
            }

            public String getJiaotongchuxing() {
                return jiaotongchuxing;
            }

            public String getZhoubianpeitao() {
                return zhoubianpeitao;
            }

            public String getProvince_id() {
                return province_id;
            }

            public String getProvince_name() {
                return province_name;
            }

            public String getCity_id() {
                return city_id;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getDistrict_id() {
                return district_id;
            }

            public String getDistrict_name() {
                return district_name;
            }

            public String getHouse_name() {
                return house_name;
            }

            public String getFloor() {
                return floor;
            }

            public String getOrientation() {
                return orientation;
            }

            public String getUnit() {
                return unit;
            }

            public String getBuilding_no() {
                return building_no;
            }

            public String getTaonei_area() {
                return taonei_area;
            }

            public String getZhifufangshi() {
                return zhifufangshi;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public List<UploadimgBean.DataBean> getHouse_premises_permit_images() {
                return house_premises_permit_images;
            }

            public String getZhuangxiuleixing() {
                return zhuangxiuleixing;
            }

            public List<String> getPeitaosheshi() {
                return peitaosheshi;
            }

            public List<String> getHouse_tag() {
                return house_tag;
            }

            public String getFangyuanyoushi() {
                return fangyuanyoushi;
            }

            public int getIs_zhuanru() {
                return is_zhuanru;
            }
        }
    }
}
