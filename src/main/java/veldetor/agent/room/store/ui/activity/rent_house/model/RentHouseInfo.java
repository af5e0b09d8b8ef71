/*
 * Models a response with a numeric code, a message, a URL and a data object. The data object wraps
 * one details object describing a house, and that details object in turn holds a nested contact
 * object and a list of strings. Every class is a mutable holder with no logic: each getter returns
 * the field as stored and each setter overwrites it, so nothing checks, converts or copies values.
 * The nested classes are static, so each level can be created on its own without an instance of
 * the enclosing class. None declares a constructor, so each gets Java's implicit no-argument one.
 */
package veldetor.agent.room.store.ui.activity.rent_house.model;

import java.util.List;

public class RentHouseInfo {
    /**
     * A primitive int, so it reads 0 when never set; an unset code can't be told apart from a real
     * 0.
     */
    private int code;
    /**
     * Reference fields such as this one start as null until a setter runs.
     */
    private String msg;
    /**
     * Nothing here creates this object, so callers reaching into details must check it for null
     * first.
     */
    private DataBean data;
    private String url;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored object, not a copy; changes made to it are visible to every holder of
     * this response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A separate top-level String; in code it has no link to vr_url inside details.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Holds one details object and nothing else, so any house field is reached through
     * getData().getDetails().
     */
    public static class DataBean {
        private DetailsBean details;

        public DetailsBean getDetails() {
            return details;
        }

        public void setDetails(DetailsBean details) {
            this.details = details;
        }

        /**
         * A flat bag of the house's attributes. Most are Strings, including areas, floors and
         * coordinates, so numeric use needs parsing. When unset, the ints default to 0 and the
         * Strings and objects to null.
         */
        public static class DetailsBean {
            /**
             * Declared first among the details fields, but field order means nothing to the
             * accessors; each field is read and written only through its own getter and setter.
             */
            private String  fangwuyongtu;
            private String fangdongzishu;
            private String guapaishijian;
            private String gongnuanfangshi;
            private String zhifufangshi;
            private String chanquannianxian;
            private String fangwuchanquan;
            private String zuqishichang;
            /**
             * Held as an int, while serial_number is a String; the two are separate fields and
             * nothing links them.
             */
            private int house_id;
            private String house_name;
            /**
             * Coordinates are kept as text. Double.parseDouble throws on null or non-numeric
             * input, so callers that parse them need a guard.
             */
            private String lng;
            private String lat;
            /**
             * Floor values are text too; total_floor and floor_type are separate, with no check
             * that they agree.
             */
            private String total_floor;
            private String floor_type;
            private String jianzhuleixing;
            private String fangwuleixing;
            private String jianzhu_area;
            private String taonei_area;
            private String jianzhuniandai;
            /**
             * dianti and elevator are two independent fields with their own accessors; writing one
             * leaves the other unchanged.
             */
            private String dianti;
            private String elevator;
            private String zhuangxiuleixing;
            private String orientation;
            private String apartment;
            private String house_title;
            private int jishou_status;
            /**
             * Held as text rather than a number, so any arithmetic needs parsing first and must
             * handle null.
             */
            private String zujin;
            private String serial_number;
            /**
             * Flag-like ints such as is_me, is_guanlian, is_xiajia and is_gongfang accept any int;
             * nothing here limits them to 0 and 1.
             */
            private int is_me;
            private int caozuo;
            private int jingjiren_id;
            private int is_guanlian;
            private int status;
            /**
             * The reason texts are plain Strings that stay null unless set, independently of the
             * status and flag ints beside them.
             */
            private String bohui_reason;
            private String xiajia_reason;
            private int is_xiajia;
            private int is_gongfang;

            private  String vr_url;//vr地址

            /**
             * A nested contact object that stays null until set, so reading kefu_tel or kefu_name
             * through it needs a null check on this first.
             */
            private AgencyKefuBean agency_kefu;
            private List<String> peitaosheshi;
            /**
             * These accessors serve a field declared below them. Java lets a field be declared
             * after the methods that use it, so this order has no effect.
             */
            public String getYiru_personnel_serial_number() {
                return yiru_personnel_serial_number;
            }

            public void setYiru_personnel_serial_number(String yiru_personnel_serial_number) {
                this.yiru_personnel_serial_number = yiru_personnel_serial_number;
            }

            private String yiru_personnel_serial_number;//异入经纪人

            public int getIs_gongfang() {
                return is_gongfang;
            }

            public void setIs_gongfang(int is_gongfang) {
                this.is_gongfang = is_gongfang;
            }

            public int getIs_xiajia() {
                return is_xiajia;
            }

            public void setIs_xiajia(int is_xiajia) {
                this.is_xiajia = is_xiajia;
            }

            public String getXiajia_reason() {
                return xiajia_reason;
            }

            public void setXiajia_reason(String xiajia_reason) {
                this.xiajia_reason = xiajia_reason;
            }

            public String getBohui_reason() {
                return bohui_reason;
            }

            public void setBohui_reason(String bohui_reason) {
                this.bohui_reason = bohui_reason;
            }

            public int getIs_guanlian() {
                return is_guanlian;
            }

            public void setIs_guanlian(int is_guanlian) {
                this.is_guanlian = is_guanlian;
            }

            /**
             * status sits beside jishou_status; they are separate ints, and nothing here ties
             * their values together.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIs_me() {
                return is_me;
            }

            public void setIs_me(int is_me) {
                this.is_me = is_me;
            }

            public int getCaozuo() {
                return caozuo;
            }

            public void setCaozuo(int caozuo) {
                this.caozuo = caozuo;
            }

            public int getJingjiren_id() {
                return jingjiren_id;
            }

            public void setJingjiren_id(int jingjiren_id) {
                this.jingjiren_id = jingjiren_id;
            }

            public int getHouse_id() {
                return house_id;
            }

            public void setHouse_id(int house_id) {
                this.house_id = house_id;
            }

            public String getHouse_name() {
                return house_name;
            }

            public void setHouse_name(String house_name) {
                this.house_name = house_name;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getTotal_floor() {
                return total_floor;
            }

            public void setTotal_floor(String total_floor) {
                this.total_floor = total_floor;
            }

            public String getFloor_type() {
                return floor_type;
            }

            public void setFloor_type(String floor_type) {
                this.floor_type = floor_type;
            }

            public String getApartment() {
                return apartment;
            }

            public void setApartment(String apartment) {
                this.apartment = apartment;
            }

            public String getOrientation() {
                return orientation;
            }

            public void setOrientation(String orientation) {
                this.orientation = orientation;
            }

            public String getZhuangxiuleixing() {
                return zhuangxiuleixing;
            }

            public void setZhuangxiuleixing(String zhuangxiuleixing) {
                this.zhuangxiuleixing = zhuangxiuleixing;
            }



            public String getElevator() {
                return elevator;
            }

            public void setElevator(String elevator) {
                this.elevator = elevator;
            }

            public String getDianti() {
                return dianti;
            }

            public void setDianti(String dianti) {
                this.dianti = dianti;
            }

            public String getJianzhuniandai() {
                return jianzhuniandai;
            }

            public void setJianzhuniandai(String jianzhuniandai) {
                this.jianzhuniandai = jianzhuniandai;
            }

            public String getFangwuyongtu() {
                return fangwuyongtu;
            }

            public void setFangwuyongtu(String fangwuyongtu) {
                this.fangwuyongtu = fangwuyongtu;
            }

            public String getChanquannianxian() {
                return chanquannianxian;
            }

            public void setChanquannianxian(String chanquannianxian) {
                this.chanquannianxian = chanquannianxian;
            }

            public String getFangwuchanquan() {
                return fangwuchanquan;
            }

            public void setFangwuchanquan(String fangwuchanquan) {
                this.fangwuchanquan = fangwuchanquan;
            }

            public String getZuqishichang() {
                return zuqishichang;
            }

            public void setZuqishichang(String zuqishichang) {
                this.zuqishichang = zuqishichang;
            }

            public String getZhifufangshi() {
                return zhifufangshi;
            }

            public void setZhifufangshi(String zhifufangshi) {
                this.zhifufangshi = zhifufangshi;
            }

            public String getJianzhuleixing() {
                return jianzhuleixing;
            }

            public void setJianzhuleixing(String jianzhuleixing) {
                this.jianzhuleixing = jianzhuleixing;
            }

            public String getFangwuleixing() {
                return fangwuleixing;
            }

            public void setFangwuleixing(String fangwuleixing) {
                this.fangwuleixing = fangwuleixing;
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

            public String getHouse_title() {
                return house_title;
            }

            public void setHouse_title(String house_title) {
                this.house_title = house_title;
            }

            public int getJishou_status() {
                return jishou_status;
            }

            public void setJishou_status(int jishou_status) {
                this.jishou_status = jishou_status;
            }

            public String getZujin() {
                return zujin;
            }

            public void setZujin(String zujin) {
                this.zujin = zujin;
            }

            public String getFangdongzishu() {
                return fangdongzishu;
            }

            public void setFangdongzishu(String fangdongzishu) {
                this.fangdongzishu = fangdongzishu;
            }

            public String getGuapaishijian() {
                return guapaishijian;
            }

            public void setGuapaishijian(String guapaishijian) {
                this.guapaishijian = guapaishijian;
            }

            public String getGongnuanfangshi() {
                return gongnuanfangshi;
            }

            public void setGongnuanfangshi(String gongnuanfangshi) {
                this.gongnuanfangshi = gongnuanfangshi;
            }

            /**
             * This field is stored apart from jianzhuniandai; the two Strings are separate, and
             * neither accessor reads the other.
             */
            public String getBuilingYear() {
                return builingYear;
            }

            public void setBuilingYear(String builingYear) {
                this.builingYear = builingYear;
            }

            private String builingYear;
            public String getSerial_number() {
                return serial_number;
            }

            public void setSerial_number(String serial_number) {
                this.serial_number = serial_number;
            }

            /**
             * Returns the stored URL text unchanged; no format check is made when it is set.
             */
            public String getVr_url() {
                return vr_url;
            }

            public void setVr_url(String vr_url) {
                this.vr_url = vr_url;
            }

            public AgencyKefuBean getAgency_kefu() {
                return agency_kefu;
            }

            public void setAgency_kefu(AgencyKefuBean agency_kefu) {
                this.agency_kefu = agency_kefu;
            }

            /**
             * Returns the stored list itself, or null if it was never set.
             */
            public List<String> getPeitaosheshi() {
                return peitaosheshi;
            }

            /**
             * Stores the caller's list as is, without a copy, so later changes the caller makes to
             * that list are seen here too.
             */
            public void setPeitaosheshi(List<String> peitaosheshi) {
                this.peitaosheshi = peitaosheshi;
            }

            /**
             * A static nested holder for the two Strings kefu_tel and kefu_name. Both are null
             * until set, and kefu_name is declared after its accessors, which Java allows.
             */
            public static class AgencyKefuBean {
                private String kefu_tel;

                public String getKefu_tel() {
                    return kefu_tel;
                }

                public void setKefu_tel(String kefu_tel) {
                    this.kefu_tel = kefu_tel;
                }

                public String getKefu_name() {
                    return kefu_name;
                }

                public void setKefu_name(String kefu_name) {
                    this.kefu_name = kefu_name;
                }

                private String kefu_name;
            }
        }
    }
}
