/*
 * Models one page of a residence listing as plain mutable holders. The outer response carries a
 * url string and a DataBean. The DataBean carries an int count beside a list of ListBean rows, and
 * each row nests its publisher, maintainers and office tags as small types of their own. No method
 * declared here validates, converts or derives anything: each one stores or returns a field. So
 * reference fields stay null and numeric ones stay 0 until a setter runs, and a consumer walking
 * getData(), then getList(), then per-row getters must check each step for null.
 */
package veldetor.agent.room.store.ui.fragment.residence.model;

import veldetor.agent.room.store.data.Response;

import java.util.List;

/**
 * Adds data and url to whatever Response declares, and nothing here checks either of them against
 * the other or against the superclass state.
 */
public class AllResidenceListResponse extends Response {

    /**
     * Null until setData runs; getData hands back that same DataBean object, so edits made through
     * the returned reference change this response.
     */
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
     * Groups the total and the rows; count is stored independently of list, so nothing keeps count
     * equal to list.size(). A count of 25 beside a list of 10 rows is representable, and paging
     * code must decide which of the two it trusts.
     */
    public static class DataBean {

        /**
         * An int, so it reads 0 both when the total really is zero and when setCount was never
         * called; this class cannot tell those apart.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing rows through it
         * changes this DataBean; the result is null if setList was never called.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One listing row. Field types follow no single scheme: room, hall and toilet are int, the
         * two areas and floor_type are String, and the two rents are float. Any arithmetic on the
         * areas therefore needs parsing first, while the rents can be used directly.
         */
        public static class ListBean {

            /**
             * An int that defaults to 0, so a row whose id was never set cannot be told apart from
             * a row with a real id of 0 by this class alone.
             */
            private int house_id;
            private String building_no;
            private String orientation;
            private int room;
            private int hall;
            private int toilet;
            private String house_number;
            private String unit;
            /**
             * Kept as a String alongside the int house_id; nothing here keeps the two identifiers
             * consistent with each other.
             */
            private String serial_number;
            private String district_name;
            //楼层类型
            private String floor_type;
            private String house_name;
            //建筑面积
            private String jianzhu_area;
            private String taonei_area;
            private int rent_status;
            private int status;
            private String payment_type;
            private String create_time;
            private String update_time;
            /**
             * A float keeps a 24-bit significand, so not every whole amount above 16,777,216 is
             * exact: 16,777,217 stored here reads back as 16,777,216. The detail response carries
             * the rents as String instead, so comparing a row with its detail needs a conversion.
             */
            private float rent_daily;
            private String main_image;
            private int store_personnel_id;
            private String house_title;
            private float rent_monthly;
            private String decoration;
            /**
             * Kept as an int rather than a boolean, so any value is possible here, and a caller
             * must choose whether to test it against 1 or against nonzero.
             */
            private int is_gongfang;
            private PublisherBean publisher;

            /**
             * Both are plain ints with no relation enforced between them, and both read 0 until
             * their setters run.
             */
            private int yiru;   //已入
            private int yichu;  //已出
            /**
             * An int here, whereas the detail response stores its editable value as a String, so
             * the same permission check has to be written differently for each type.
             */
            private int editable;//编辑权限
            private int guanliyuan;
            private int piliang;
            /**
             * Held as raw text, so sorting rows by it depends on the string format; plain string
             * order matches time order only when every value uses the same fixed-width layout.
             */
            private String latest_follow_time;
            private String status_text;
            /**
             * Each element pairs an int value with display text; the list reference is null until
             * set, and no element is checked.
             */
            private List<OfficeTagsBean> office_tags; //标签

            /**
             * Its accessors sit directly below, ahead of the remaining field declarations; in Java
             * the order of declarations has no effect on access.
             */
            private int sysctl_status;

            public int getSysctl_status() {
                return sysctl_status;
            }

            public void setSysctl_status(int sysctl_status) {
                this.sysctl_status = sysctl_status;
            }

            /**
             * Typed as MaintainerBean, unlike the detail response, whose maintainer list has an
             * unknown element type and so needs a cast for each element.
             */
            private List<MaintainerBean> maintainer;
            private String dianti;

            /**
             * The only field with an explicit initializer, so a fresh row reports false from
             * isShow() before any setter runs. The isShow/setShow pair names the bean property
             * show, not isShow.
             */
            private boolean isShow = false;

            public boolean isShow() {
                return isShow;
            }

            /**
             * Changes only this row's flag; a list holding the row sees the change at once, since
             * the list holds the same object.
             */
            public void setShow(boolean show) {
                isShow = show;
            }

            public int getIs_gongfang() {
                return is_gongfang;
            }

            public void setIs_gongfang(int is_gongfang) {
                this.is_gongfang = is_gongfang;
            }

            public int getHouse_id() {
                return house_id;
            }

            public void setHouse_id(int house_id) {
                this.house_id = house_id;
            }

            public String getDianti() {
                return dianti;
            }

            public void setDianti(String dianti) {
                this.dianti = dianti;
            }

            public String getBuilding_no() {
                return building_no;
            }

            public void setBuilding_no(String building_no) {
                this.building_no = building_no;
            }

            public String getOrientation() {
                return orientation;
            }

            public void setOrientation(String orientation) {
                this.orientation = orientation;
            }

            public int getRoom() {
                return room;
            }

            public void setRoom(int room) {
                this.room = room;
            }

            public int getHall() {
                return hall;
            }

            public void setHall(int hall) {
                this.hall = hall;
            }

            public int getToilet() {
                return toilet;
            }

            public void setToilet(int toilet) {
                this.toilet = toilet;
            }

            public String getSerial_number() {
                return serial_number;
            }

            public void setSerial_number(String serial_number) {
                this.serial_number = serial_number;
            }

            public String getDistrict_name() {
                return district_name;
            }

            public void setDistrict_name(String district_name) {
                this.district_name = district_name;
            }

            public String getFloor_type() {
                return floor_type;
            }

            public void setFloor_type(String floor_type) {
                this.floor_type = floor_type;
            }

            public String getHouse_name() {
                return house_name;
            }

            public void setHouse_name(String house_name) {
                this.house_name = house_name;
            }

            public String getJianzhu_area() {
                return jianzhu_area;
            }

            public void setJianzhu_area(String jianzhu_area) {
                this.jianzhu_area = jianzhu_area;
            }

            public String getTaonei_area() {
                return taonei_area;
            }

            public void setTaonei_area(String taonei_area) {
                this.taonei_area = taonei_area;
            }

            public int getRent_status() {
                return rent_status;
            }

            public void setRent_status(int rent_status) {
                this.rent_status = rent_status;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getPayment_type() {
                return payment_type;
            }

            public void setPayment_type(String payment_type) {
                this.payment_type = payment_type;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public float getRent_daily() {
                return rent_daily;
            }

            public void setRent_daily(float rent_daily) {
                this.rent_daily = rent_daily;
            }

            public String getMain_image() {
                return main_image;
            }

            public void setMain_image(String main_image) {
                this.main_image = main_image;
            }

            public String getHouse_number() {
                return house_number;
            }

            public void setHouse_number(String house_number) {
                this.house_number = house_number;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getStore_personnel_id() {
                return store_personnel_id;
            }

            public void setStore_personnel_id(int store_personnel_id) {
                this.store_personnel_id = store_personnel_id;
            }

            public String getHouse_title() {
                return house_title;
            }

            public void setHouse_title(String house_title) {
                this.house_title = house_title;
            }

            public float getRent_monthly() {
                return rent_monthly;
            }

            public void setRent_monthly(float rent_monthly) {
                this.rent_monthly = rent_monthly;
            }

            public String getDecoration() {
                return decoration;
            }

            public void setDecoration(String decoration) {
                this.decoration = decoration;
            }

            public PublisherBean getPublisher() {
                return publisher;
            }

            public void setPublisher(PublisherBean publisher) {
                this.publisher = publisher;
            }

            public int getYiru() {
                return yiru;
            }

            public void setYiru(int yiru) {
                this.yiru = yiru;
            }

            public int getYichu() {
                return yichu;
            }

            public void setYichu(int yichu) {
                this.yichu = yichu;
            }

            public int getEditable() {
                return editable;
            }

            public void setEditable(int editable) {
                this.editable = editable;
            }

            public int getGuanliyuan() {
                return guanliyuan;
            }

            public void setGuanliyuan(int guanliyuan) {
                this.guanliyuan = guanliyuan;
            }

            public int getPiliang() {
                return piliang;
            }

            public void setPiliang(int piliang) {
                this.piliang = piliang;
            }

            public String getLatest_follow_time() {
                return latest_follow_time;
            }

            public void setLatest_follow_time(String latest_follow_time) {
                this.latest_follow_time = latest_follow_time;
            }

            public String getStatus_text() {
                return status_text;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public List<MaintainerBean> getMaintainer() {
                return maintainer;
            }

            public void setMaintainer(List<MaintainerBean> maintainer) {
                this.maintainer = maintainer;
            }

            /**
             * Returns the stored list reference, so changes through it alter this row; null when
             * setOffice_tags was never called.
             */
            public List<OfficeTagsBean> getOffice_tags() {
                return office_tags;
            }

            public void setOffice_tags(List<OfficeTagsBean> office_tags) {
                this.office_tags = office_tags;
            }

            /**
             * Holds three String fields; create_time and next_time are raw text, so comparing them
             * as times means parsing them in whatever format was stored.
             */
            public static class GenJinjiLu {

                private String create_time;
                private String house_serial_number;
                private String next_time;

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getHouse_serial_number() {
                    return house_serial_number;
                }

                public void setHouse_serial_number(String house_serial_number) {
                    this.house_serial_number = house_serial_number;
                }

                public String getNext_time() {
                    return next_time;
                }

                public void setNext_time(String next_time) {
                    this.next_time = next_time;
                }
            }

            /**
             * Pairs an int code with its text, and nothing here checks that the two match each
             * other.
             */
            public static class OfficeTagsBean {

                private int value;
                private String text;

                public int getValue() {
                    return value;
                }

                public void setValue(int value) {
                    this.value = value;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }

            /**
             * Has the same three String fields as PublisherBean below, but the two are separate
             * types. A MaintainerBean cannot be assigned where a PublisherBean is expected, so
             * code shared by both must be written for each or copy the fields across.
             */
            public static class MaintainerBean {

                private String name;
                private String mobile;
                private String personnel_serial_number;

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
            }

            /**
             * One per row, where maintainers come as a list. It lacks the avatar and store_name
             * fields of the detail response's PublisherBean, which shares this simple name but is
             * a different nested type.
             */
            public static class PublisherBean {

                private String name;
                private String mobile;
                private String personnel_serial_number;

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
            }

            /**
             * Stores floor_type as an int with separate text, while ListBean keeps its own
             * floor_type as a String. Moving a value between them needs Integer.parseInt or
             * String.valueOf, and parseInt throws NumberFormatException on text that is not a
             * decimal integer.
             */
            public static class FloorTypeBean {

                private int floor_type;
                private String floor_type_text;

                public int getFloor_type() {
                    return floor_type;
                }

                public void setFloor_type(int floor_type) {
                    this.floor_type = floor_type;
                }

                public String getFloor_type_text() {
                    return floor_type_text;
                }

                public void setFloor_type_text(String floor_type_text) {
                    this.floor_type_text = floor_type_text;
                }
            }
        }
    }
}
