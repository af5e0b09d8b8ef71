/*
 * Models the details of one listing. The outer response holds a url string and one DataBean. That
 * DataBean holds text fields, a few ints, lists of tags, facility names and facility ids, a
 * maintainer list with no element type, and a nested PublisherBean. Every method declared here is
 * a plain getter or setter with no checks, so rents, floors, coordinates and area arrive and leave
 * as String, and any caller doing arithmetic must parse them first. Unset fields read back as
 * null, or 0 for the int ones.
 */
package veldetor.agent.room.store.ui.fragment.residence.model;

import veldetor.agent.room.store.data.Response;

import java.util.List;

/**
 * Same outer shape as AllResidenceListResponse, data plus url, but its DataBean is a different
 * type holding a single record instead of a count and a list.
 */
public class ResidenceDetailsResponse extends Response {

    private DataBean data;
    private String url;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Several names are shared with the list row but typed differently: rent_daily, rent_monthly
     * and editable are String here, but float and int in AllResidenceListResponse rows. A screen
     * moving from list to detail cannot reuse those values without converting them.
     */
    public static class DataBean {

        private int status;
        private String status_text;
        private String serial_number;
        //配套等级
        private String office_level;
        private String building_type;
        private String address;
        private String create_time;
        private String house_name;
        private String decoration;
        /**
         * An int, while total_floor beside it is a String, so comparing storey with total_floor
         * requires parsing total_floor first. Integer.parseInt throws NumberFormatException if
         * that text is not a plain integer and cannot return a number for null.
         */
        private int storey;
        private String total_floor;
        private String jianzhu_area;
        private String payment_type;
        private String vr_url;
        /**
         * Stored as an int rather than a boolean, so it reads 0 when unset, and callers decide
         * what nonzero values mean.
         */
        private int is_me;
        //推荐理由
        private String highlight;
        //停车
        private String parking_desc;
        //租赁要求
        private String enrollment;
        private String segmentation;
        private PublisherBean publisher;
        private String house_title;
        /**
         * A String here; code that also handles list rows, where editable is an int, cannot share
         * one comparison for both.
         */
        private String editable;
        private String free_days;
        //标签
        private List<String> tags;
        //设施
        private List<String> facilities;
        /**
         * Held beside facilities with nothing tying their sizes or order together. Code that pairs
         * the nth name with the nth id should check both sizes first, since a list of 3 names and
         * a list of 2 ids can both be set.
         */
        private List<Integer> facility_ids;
        //周边配套
        private String supporting_around;
        //服务费
        private String service_charge;

        /**
         * Coordinates are Strings, so Double.parseDouble is needed for any numeric use. It throws
         * NullPointerException when the field is null and NumberFormatException when the text is
         * not a number, so both cases need handling before placing a map marker.
         */
        private String lat;

        private String lng;
        //服务介绍
        private String service_introduction;
        //办公状态
        private int sysctl_status;
        //楼层
        private String floor;
        //工位数
        private String seat_number;

        //层高
        private String storey_height;

        //电梯
        private String elevator;
        //朝向
        private String orientation;

        //日租  和  月租
        private String rent_daily, rent_monthly;
        /**
         * The wildcard element type means readers get Object and must check or cast each element.
         * Through this reference nothing but null can be added, and setMaintainer accepts a list
         * of any element type.
         */
        private List<?> maintainer;//管理人

        public String getStorey_height() {
            return storey_height;
        }

        public void setStorey_height(String storey_height) {
            this.storey_height = storey_height;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getSeat_number() {
            return seat_number;
        }

        public void setSeat_number(String seat_number) {
            this.seat_number = seat_number;
        }

        public String getOrientation() {
            return orientation;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        public String getElevator() {
            return elevator;
        }

        public void setElevator(String elevator) {
            this.elevator = elevator;
        }

        public String getService_charge() {
            return service_charge;
        }

        public void setService_charge(String service_charge) {
            this.service_charge = service_charge;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }


        public String getSerial_number() {
            return serial_number;
        }

        public void setSerial_number(String serial_number) {
            this.serial_number = serial_number;
        }

        public String getHouse_title() {
            return house_title;
        }

        public void setHouse_title(String house_title) {
            this.house_title = house_title;
        }

        public String getRent_daily() {
            return rent_daily;
        }

        public void setRent_daily(String rent_daily) {
            this.rent_daily = rent_daily;
        }

        public String getRent_monthly() {
            return rent_monthly;
        }

        public void setRent_monthly(String rent_monthly) {
            this.rent_monthly = rent_monthly;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSysctl_status() {
            return sysctl_status;
        }

        public void setSysctl_status(int sysctl_status) {
            this.sysctl_status = sysctl_status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getJianzhu_area() {
            return jianzhu_area;
        }

        public void setJianzhu_area(String jianzhu_area) {
            this.jianzhu_area = jianzhu_area;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        public String getOffice_level() {
            return office_level;
        }

        public void setOffice_level(String office_level) {
            this.office_level = office_level;
        }

        public int getStorey() {
            return storey;
        }

        public void setStorey(int storey) {
            this.storey = storey;
        }

        public String getTotal_floor() {
            return total_floor;
        }

        public void setTotal_floor(String total_floor) {
            this.total_floor = total_floor;
        }

        public String getDecoration() {
            return decoration;
        }

        public void setDecoration(String decoration) {
            this.decoration = decoration;
        }

        public String getHouse_name() {
            return house_name;
        }

        public void setHouse_name(String house_name) {
            this.house_name = house_name;
        }

        public String getEnrollment() {
            return enrollment;
        }

        public void setEnrollment(String enrollment) {
            this.enrollment = enrollment;
        }

        public String getSegmentation() {
            return segmentation;
        }

        public void setSegmentation(String segmentation) {
            this.segmentation = segmentation;
        }

        public String getBuilding_type() {
            return building_type;
        }

        public void setBuilding_type(String building_type) {
            this.building_type = building_type;
        }

        public String getParking_desc() {
            return parking_desc;
        }

        public void setParking_desc(String parking_desc) {
            this.parking_desc = parking_desc;
        }

        /**
         * Reads office_superiority, which is declared further down with the other late fields;
         * Java resolves the field regardless of where it is declared.
         */
        public String getOffice_superiority() {
            return office_superiority;
        }

        public void setOffice_superiority(String office_superiority) {
            this.office_superiority = office_superiority;
        }

        public String getHighlight() {
            return highlight;
        }

        public void setHighlight(String highlight) {
            this.highlight = highlight;
        }

        public String getSupporting_around() {
            return supporting_around;
        }

        public void setSupporting_around(String supporting_around) {
            this.supporting_around = supporting_around;
        }

        public String getService_introduction() {
            return service_introduction;
        }

        public void setService_introduction(String service_introduction) {
            this.service_introduction = service_introduction;
        }

        private String office_superiority;

        public String getVr_url() {
            return vr_url;
        }

        public void setVr_url(String vr_url) {
            this.vr_url = vr_url;
        }

        public PublisherBean getPublisher() {
            return publisher;
        }

        public void setPublisher(PublisherBean publisher) {
            this.publisher = publisher;
        }

        public int getIs_me() {
            return is_me;
        }

        public void setIs_me(int is_me) {
            this.is_me = is_me;
        }

        public String getEditable() {
            return editable;
        }

        public void setEditable(String editable) {
            this.editable = editable;
        }

        public String getFree_days() {
            return free_days;
        }

        public void setFree_days(String free_days) {
            this.free_days = free_days;
        }

        /**
         * Returns the stored list itself, so changes made through it affect this record;
         * getFacilities and getFacility_ids behave the same way and return null when unset.
         */
        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public List<String> getFacilities() {
            return facilities;
        }

        public void setFacilities(List<String> facilities) {
            this.facilities = facilities;
        }

        public List<Integer> getFacility_ids() {
            return facility_ids;
        }

        public void setFacility_ids(List<Integer> facility_ids) {
            this.facility_ids = facility_ids;
        }

        /**
         * Returns the untyped list as stored; elements must be cast, and a wrong cast fails only
         * when the element is used.
         */
        public List<?> getMaintainer() {
            return maintainer;
        }

        public void setMaintainer(List<?> maintainer) {
            this.maintainer = maintainer;
        }

        /**
         * Distinct from the list response's PublisherBean despite the same simple name; it adds
         * avatar and store_name. Code that refers to both nested types in one file must qualify at
         * least one of them.
         */
        public static class PublisherBean {

            private String name;
            private String mobile;
            private String avatar;
            private String personnel_serial_number;
            private String store_name;

            public String getPersonnel_serial_number() {
                return personnel_serial_number;
            }

            public void setPersonnel_serial_number(String personnel_serial_number) {
                this.personnel_serial_number = personnel_serial_number;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }
        }
    }
}
