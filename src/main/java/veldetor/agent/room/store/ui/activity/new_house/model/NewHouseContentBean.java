/*
 * Models a nested response: code, msg and url sit at the top, and data wraps a single info object
 * that carries the descriptive fields. Every scalar inside info is a String, while three lists
 * hold nested records. The opening_time and sale_no lists use KaipanTimeBean and XiaoshouNumBean,
 * imported from the push_new_house model package, and the zhuzhaileixing list uses the
 * ZhuzhaileixingBean nested here. Getters return the stored references and setters replace them,
 * so the object is a mutable holder with no validation.
 */
package veldetor.agent.room.store.ui.activity.new_house.model;

import veldetor.agent.room.store.ui.activity.push_new_house.model.KaipanTimeBean;
import veldetor.agent.room.store.ui.activity.push_new_house.model.XiaoshouNumBean;

import java.util.List;

/**
 * The top-level fields sit side by side, and only data nests further.
 */
public class NewHouseContentBean {

    /**
     * Primitive int, so it reads 0 until set, and a caller cannot tell an absent code from a real
     * 0.
     */
    private int code;
    /**
     * Null until set. Callers reach the fields through getData().getInfo(), so both steps need
     * null checks.
     */
    private DataBean data;
    private String msg;
    private String url;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload; the previous DataBean is no longer referenced here.
     */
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
     * Has a single field, so data holds exactly one info object, not a list.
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
         * All twenty scalar fields are Strings, so values arrive as text and any numeric use must
         * parse them first. Values that are never set stay null.
         */
        public static class InfoBean {

            /**
             * alias_name through zuizaojiaofang each have a plain getter and setter pair below, in
             * the order they are declared.
             */
            private String alias_name;
            private String chanquannianxian;
            private String cheweimiaoshu;
            private String cheweishu;
            private String gongnuanfangshi;
            private String introduce;
            private String is_dianti;
            private String lvhualv;
            private String nadi_time;
            private String ranqi;
            private String rongjilv;
            private String wuyefei;
            private String wuyegongsi;
            private String wuyeleixing;
            private String yongdian;
            private String yongshui;
            private String youhuixinxi;
            private String zhandi_area;
            private String zonghushu;
            private String zuizaojiaofang;
            /**
             * The element type comes from the push_new_house model package, not from the
             * OpeningTimeBean nested below, so code reading this list works with KaipanTimeBean.
             */
            private List<KaipanTimeBean> opening_time;
            /**
             * Likewise holds XiaoshouNumBean from push_new_house, not the nested SaleNoBean.
             */
            private List<XiaoshouNumBean> sale_no;
            /**
             * The only list here whose element type is a class nested in this file.
             */
            private List<ZhuzhaileixingBean> zhuzhaileixing;

            public String getAlias_name() {
                return alias_name;
            }

            public void setAlias_name(String alias_name) {
                this.alias_name = alias_name;
            }

            public String getChanquannianxian() {
                return chanquannianxian;
            }

            public void setChanquannianxian(String chanquannianxian) {
                this.chanquannianxian = chanquannianxian;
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

            public String getGongnuanfangshi() {
                return gongnuanfangshi;
            }

            public void setGongnuanfangshi(String gongnuanfangshi) {
                this.gongnuanfangshi = gongnuanfangshi;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            /**
             * Returned as a String, unlike the int is_ fields in NewHouseInfoBean, so compare it
             * as text.
             */
            public String getIs_dianti() {
                return is_dianti;
            }

            public void setIs_dianti(String is_dianti) {
                this.is_dianti = is_dianti;
            }

            public String getLvhualv() {
                return lvhualv;
            }

            public void setLvhualv(String lvhualv) {
                this.lvhualv = lvhualv;
            }

            public String getNadi_time() {
                return nadi_time;
            }

            public void setNadi_time(String nadi_time) {
                this.nadi_time = nadi_time;
            }

            public String getRanqi() {
                return ranqi;
            }

            public void setRanqi(String ranqi) {
                this.ranqi = ranqi;
            }

            public String getRongjilv() {
                return rongjilv;
            }

            public void setRongjilv(String rongjilv) {
                this.rongjilv = rongjilv;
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

            public String getYongdian() {
                return yongdian;
            }

            public void setYongdian(String yongdian) {
                this.yongdian = yongdian;
            }

            public String getYongshui() {
                return yongshui;
            }

            public void setYongshui(String yongshui) {
                this.yongshui = yongshui;
            }

            public String getYouhuixinxi() {
                return youhuixinxi;
            }

            public void setYouhuixinxi(String youhuixinxi) {
                this.youhuixinxi = youhuixinxi;
            }

            public String getZhandi_area() {
                return zhandi_area;
            }

            public void setZhandi_area(String zhandi_area) {
                this.zhandi_area = zhandi_area;
            }

            public String getZonghushu() {
                return zonghushu;
            }

            public void setZonghushu(String zonghushu) {
                this.zonghushu = zonghushu;
            }

            public String getZuizaojiaofang() {
                return zuizaojiaofang;
            }

            public void setZuizaojiaofang(String zuizaojiaofang) {
                this.zuizaojiaofang = zuizaojiaofang;
            }

            /**
             * Returns the live list reference, so edits made by the caller change this object's
             * data.
             */
            public List<KaipanTimeBean> getOpening_time() {
                return opening_time;
            }

            /**
             * Stores the given list itself, so later changes to that list show through the getter.
             */
            public void setOpening_time(List<KaipanTimeBean> opening_time) {
                this.opening_time = opening_time;
            }

            public List<XiaoshouNumBean> getSale_no() {
                return sale_no;
            }

            public void setSale_no(List<XiaoshouNumBean> sale_no) {
                this.sale_no = sale_no;
            }

            /**
             * Follows the same live-reference rule as the other list getters; null until set.
             */
            public List<ZhuzhaileixingBean> getZhuzhaileixing() {
                return zhuzhaileixing;
            }

            public void setZhuzhaileixing(List<ZhuzhaileixingBean> zhuzhaileixing) {
                this.zhuzhaileixing = zhuzhaileixing;
            }

            /**
             * Pairs opening_time and remarks strings. The opening_time field above is typed with
             * KaipanTimeBean, so a value of this class cannot be stored there.
             */
            public static class OpeningTimeBean {

                /**
                 * Both fields are Strings, stored and returned unchanged.
                 */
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
             * Three-string record. The sale_no list above takes XiaoshouNumBean, so this class is
             * not interchangeable with it.
             */
            public static class SaleNoBean {

                private String fazheng_time;
                private String name;
                /**
                 * Has the same name as InfoBean's sale_no, but here it is a single String rather
                 * than a list.
                 */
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
             * Name and type string pair; the zhuzhaileixing list above holds instances of this
             * class.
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
