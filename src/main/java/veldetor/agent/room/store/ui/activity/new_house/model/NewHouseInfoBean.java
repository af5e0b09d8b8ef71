/*
 * Models a nested response for one record: code, msg and url sit at the top, and data wraps a
 * single info object. Unlike NewHouseContentBean, info mixes types: the ids, bian, status and the
 * is_ fields are ints that read 0 until set, and the other scalars are Strings that read null.
 * opening_time is a single nested OpeningTimeBean. The sale_no and zhuzhaileixing lists hold the
 * SaleNoBean and ZhuzhaileixingBean classes nested here, and xiaoqubiaoqian_name is a list of
 * plain strings. The accessors only store and return values, with no validation.
 */
package veldetor.agent.room.store.ui.activity.new_house.model;

import java.util.List;

public class NewHouseInfoBean {

    /**
     * Primitive int, so it reads 0 until set, and an absent code cannot be told from 0.
     */
    private int code;
    /**
     * Null until set. The record is reached through getData().getInfo(), so each step needs a null
     * check before use.
     */
    private DataBean data;
    private String msg;
    /**
     * Stored and returned as given; no method here interprets it.
     */
    private String url;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns null until setData is called.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Has a single info field, so the payload carries exactly one record, not a list.
     */
    public static class DataBean {

        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * Ints default to 0 and Strings to null, so a missing int reads the same as an explicit 0.
         * Any check that treats 0 as a state needs care.
         */
        public static class InfoBean {

            private String address;
            /**
             * Stored as an int, so any whole number fits, not only 0 or 1.
             */
            private int bian;
            private String cheweimiaoshu;
            private String cheweishu;
            private String danjia;
            private String district_name;
            private String gengxinjiageshijian;
            /**
             * id and quarters_id are ints, while the serial_number fields are Strings. Compare the
             * ints with == and the Strings with equals.
             */
            private int id;
            /**
             * The is_ fields (is_me, is_rengou, is_tuan, is_yuekan, and later is_xiajia and
             * is_yincang) are ints, not booleans. Checks must compare numbers, and unexpected
             * values pass through unchanged.
             */
            private int is_me;
            private int is_rengou;
            private int is_tuan;
            private int is_yuekan;
            private String jiagemiaoshu;
            private String jiaofang_time;
            /**
             * lat and lng are Strings, so they must be parsed before any numeric use, and parsing
             * fails on null or non-numeric text.
             */
            private String lat;
            private String lng;
            private String loucengjieshao;
            private String name;
            /**
             * A single object here, whereas NewHouseContentBean keeps opening_time as a list of
             * KaipanTimeBean, so the two beans cannot be swapped for this field.
             */
            private OpeningTimeBean opening_time;
            private int quarters_id;
            private String serial_number_kanfangtuan;
            private String serial_number_quarters;
            private String shop_serial_number;
            /**
             * status holds a number and status_name holds separate text; nothing here keeps the
             * two consistent.
             */
            private int status;
            private String status_name;
            private String tel;
            private String wuyefei;
            private String wuyegongsi;
            private String wuyeleixing;
            /**
             * Shares its base name with xiaoqubiaoqian_name: this one is a single String and the
             * other is a List of Strings. The class does not derive one from the other.
             */
            private String xiaoqubiaoqian;
            /**
             * Holds the SaleNoBean nested below, unlike NewHouseContentBean, whose sale_no list
             * uses XiaoshouNumBean.
             */
            private List<SaleNoBean> sale_no;
            private List<String> xiaoqubiaoqian_name;
            private List<ZhuzhaileixingBean> zhuzhaileixing;

            /**
             * These two reason Strings and the two ints after them are declared after the lists,
             * but their accessors come first. Like the other fields, they start as null and 0.
             */
            private String xiajia_reason;
            private String bohui_reason;
            private int is_xiajia;
            private int is_yincang;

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

            public int getIs_xiajia() {
                return is_xiajia;
            }

            public void setIs_xiajia(int is_xiajia) {
                this.is_xiajia = is_xiajia;
            }

            public int getIs_yincang() {
                return is_yincang;
            }

            public void setIs_yincang(int is_yincang) {
                this.is_yincang = is_yincang;
            }

            public int getIs_me() {
                return is_me;
            }

            public void setIs_me(int is_me) {
                this.is_me = is_me;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            /**
             * Returns the primitive, so no null check is needed; an unset value reads 0.
             */
            public int getBian() {
                return bian;
            }

            public void setBian(int bian) {
                this.bian = bian;
            }

            public String getCheweimiaoshu() {
                return cheweimiaoshu;
            }

            public void setCheweimiaoshu(String cheweimiaoshu) {
                this.cheweimiaoshu = cheweimiaoshu;
            }

            public String getCheweishu() {
                return cheweishu;
            }

            public void setCheweishu(String cheweishu) {
                this.cheweishu = cheweishu;
            }

            public String getDanjia() {
                return danjia;
            }

            public void setDanjia(String danjia) {
                this.danjia = danjia;
            }

            public String getDistrict_name() {
                return district_name;
            }

            public void setDistrict_name(String district_name) {
                this.district_name = district_name;
            }

            public String getGengxinjiageshijian() {
                return gengxinjiageshijian;
            }

            public void setGengxinjiageshijian(String gengxinjiageshijian) {
                this.gengxinjiageshijian = gengxinjiageshijian;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIs_rengou() {
                return is_rengou;
            }

            public void setIs_rengou(int is_rengou) {
                this.is_rengou = is_rengou;
            }

            public int getIs_tuan() {
                return is_tuan;
            }

            public void setIs_tuan(int is_tuan) {
                this.is_tuan = is_tuan;
            }

            public int getIs_yuekan() {
                return is_yuekan;
            }

            public void setIs_yuekan(int is_yuekan) {
                this.is_yuekan = is_yuekan;
            }

            public String getJiagemiaoshu() {
                return jiagemiaoshu;
            }

            public void setJiagemiaoshu(String jiagemiaoshu) {
                this.jiagemiaoshu = jiagemiaoshu;
            }

            public String getJiaofang_time() {
                return jiaofang_time;
            }

            public void setJiaofang_time(String jiaofang_time) {
                this.jiaofang_time = jiaofang_time;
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

            public String getLoucengjieshao() {
                return loucengjieshao;
            }

            public void setLoucengjieshao(String loucengjieshao) {
                this.loucengjieshao = loucengjieshao;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getQuarters_id() {
                return quarters_id;
            }

            public void setQuarters_id(int quarters_id) {
                this.quarters_id = quarters_id;
            }

            public String getSerial_number_kanfangtuan() {
                return serial_number_kanfangtuan;
            }

            public void setSerial_number_kanfangtuan(String serial_number_kanfangtuan) {
                this.serial_number_kanfangtuan = serial_number_kanfangtuan;
            }

            public String getSerial_number_quarters() {
                return serial_number_quarters;
            }

            public void setSerial_number_quarters(String serial_number_quarters) {
                this.serial_number_quarters = serial_number_quarters;
            }

            public String getShop_serial_number() {
                return shop_serial_number;
            }

            public void setShop_serial_number(String shop_serial_number) {
                this.shop_serial_number = shop_serial_number;
            }

            /**
             * Returns 0 when never set; this class does not decide whether 0 is a real status.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatus_name() {
                return status_name;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getWuyefei() {
                return wuyefei;
            }

            public void setWuyefei(String wuyefei) {
                this.wuyefei = wuyefei;
            }

            public String getWuyegongsi() {
                return wuyegongsi;
            }

            public void setWuyegongsi(String wuyegongsi) {
                this.wuyegongsi = wuyegongsi;
            }

            public String getWuyeleixing() {
                return wuyeleixing;
            }

            public void setWuyeleixing(String wuyeleixing) {
                this.wuyeleixing = wuyeleixing;
            }

            public String getXiaoqubiaoqian() {
                return xiaoqubiaoqian;
            }

            public void setXiaoqubiaoqian(String xiaoqubiaoqian) {
                this.xiaoqubiaoqian = xiaoqubiaoqian;
            }

            /**
             * Returns the nested object or null, so read its fields only after a null check.
             */
            public OpeningTimeBean getOpening_time() {
                return opening_time;
            }

            public void setOpening_time(OpeningTimeBean opening_time) {
                this.opening_time = opening_time;
            }

            /**
             * Returns the live list reference, so changes made by the caller alter this object. It
             * is null until set.
             */
            public List<SaleNoBean> getSale_no() {
                return sale_no;
            }

            /**
             * Keeps the passed list itself rather than a copy.
             */
            public void setSale_no(List<SaleNoBean> sale_no) {
                this.sale_no = sale_no;
            }

            /**
             * Returns the list itself; its elements are plain Strings, not beans.
             */
            public List<String> getXiaoqubiaoqian_name() {
                return xiaoqubiaoqian_name;
            }

            public void setXiaoqubiaoqian_name(List<String> xiaoqubiaoqian_name) {
                this.xiaoqubiaoqian_name = xiaoqubiaoqian_name;
            }

            public List<ZhuzhaileixingBean> getZhuzhaileixing() {
                return zhuzhaileixing;
            }

            public void setZhuzhaileixing(List<ZhuzhaileixingBean> zhuzhaileixing) {
                this.zhuzhaileixing = zhuzhaileixing;
            }

            /**
             * Has the same two-string shape as NewHouseContentBean's nested OpeningTimeBean, but
             * it is a distinct type, so values do not convert between them.
             */
            public static class OpeningTimeBean {

                private String opening_time;
                private String remarks;

                public String getOpening_time() {
                    return opening_time;
                }

                public void setOpening_time(String opening_time) {
                    this.opening_time = opening_time;
                }

                public String getRemarks() {
                    return remarks;
                }

                public void setRemarks(String remarks) {
                    this.remarks = remarks;
                }
            }

            /**
             * Three-string record. Its sale_no field is a single String, while InfoBean's sale_no
             * is a list of this class.
             */
            public static class SaleNoBean {

                private String fazheng_time;
                private String name;
                private String sale_no;

                public String getFazheng_time() {
                    return fazheng_time;
                }

                public void setFazheng_time(String fazheng_time) {
                    this.fazheng_time = fazheng_time;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getSale_no() {
                    return sale_no;
                }

                public void setSale_no(String sale_no) {
                    this.sale_no = sale_no;
                }
            }

            /**
             * Name and type string pair held by the zhuzhaileixing list; it is a separate type
             * from the same-named class in NewHouseContentBean.
             */
            public static class ZhuzhaileixingBean {

                private String name;
                private String type;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }
}
