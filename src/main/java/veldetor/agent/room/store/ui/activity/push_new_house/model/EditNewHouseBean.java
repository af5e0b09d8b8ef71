/*
 * Holds a nested result shape: a top-level object with an int code, a message, a url and a
 * DataBean, whose single HouseBean carries one house record of scalar fields plus lists of image
 * entries, opening-time entries and string tags. Nothing here computes anything, and every method
 * reads or replaces exactly one field. Every type is a mutable holder with an implicit public
 * no-argument constructor. No field is initialised, so ints start at 0 and references start at
 * null. The four image entry classes share the same four fields but are separate types.
 */
package veldetor.agent.room.store.ui.activity.push_new_house.model;

import java.util.List;

/**
 * Reading the house means calling getData() and then getHouse(), and either step can return null,
 * so each level needs a null check before the next call.
 */
public class EditNewHouseBean {

    /**
     * Stays 0 when never set, so this field alone cannot tell an explicit zero from a missing
     * value.
     */
    private int code;
    /**
     * Null until setData is called; in that state getData().getHouse() throws
     * NullPointerException.
     */
    private DataBean data;
    /**
     * Both msg and url are null until set, so check for null before calling methods on them.
     */
    private String msg;
    private String url;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the same DataBean reference that was stored, so changes made through it are seen by
     * every later getData call.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the passed reference as is; passing null clears the nested data, and later getHouse
     * chains then fail.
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
     * Middle level whose only content is the house; it adds no behaviour of its own.
     */
    public static class DataBean {

        private HouseBean house;

        /**
         * Returns null until setHouse is called.
         */
        public HouseBean getHouse() {
            return house;
        }

        /**
         * Stores the reference given; null leaves the DataBean with no house.
         */
        public void setHouse(HouseBean house) {
            this.house = house;
        }

        /**
         * Scalar fields mix String and int types, and list fields hold either strings or entry
         * objects, so each field's declared type decides how a caller may compare or compute with
         * it.
         */
        public static class HouseBean {

            /**
             * String fields in this record are null until set; an empty string and null are
             * different states here.
             */
            private String address;
            private String alias_name;
            private String area;
            private String area_ids;
            /**
             * Int fields such as this one default to 0 when the record is created and never set.
             */
            private int baobei_day;
            private String chanquannianxian;
            private String cheweimiaoshu;
            private String cheweishu;
            private String city_id;
            private String city_name;
            /**
             * Held as an int, so the value cannot exceed 2147483647; storing a larger number needs
             * the field, its getter and its setter changed together.
             */
            private int create_time;
            private String danjia;
            /**
             * The name delete is a legal Java identifier because it is not a keyword, and its
             * accessors are getDelete and setDelete.
             */
            private int delete;
            private int developers_id;
            private String dishangchewei;
            private String district_id;
            private String district_name;
            private String dixiachewei;
            /**
             * An int like create_time, so the same 2147483647 ceiling applies.
             */
            private int gengxinjiageshijian;
            private String gongnuanfangshi;
            /**
             * This id is an int, while the id in each image entry class below is a String, so the
             * two cannot be compared with == or equals directly.
             */
            private int id;
            private String image_ids;
            private String images;
            private String introduce;
            /**
             * Unlike the int is_ fields that follow, this one is a String, so tests on it need
             * equals rather than a numeric comparison, and null must be handled.
             */
            private String is_dianti;
            /**
             * These four int flags default to 0 when unset; any meaning of particular values is
             * decided by the code that reads them, not here.
             */
            private int is_piliang;
            private int is_rengou;
            private int is_yincang;
            private int is_yuekan;
            private String jiagemiaoshu;
            private String jianzhu_area;
            private String jianzhuniandai;
            private String jiaofang_time;
            /**
             * lat, lat_int, lng and lng_int are all Strings, so any numeric use needs parsing, for
             * example Double.parseDouble, which throws on null or non-numeric text.
             */
            private String lat;
            private String lat_int;
            private String lng;
            private String lng_int;
            private String loucengjieshao;
            private String loudongshu;
            private String lvhualv;
            private String name;
            private String nadi_time;
            private String province_id;
            private String province_name;
            /**
             * push_index, shop_push_index and sort are ints defaulting to 0; nothing in this class
             * orders records by them.
             */
            private int push_index;
            private String quanjingkanfang_url;
            private String ranqi;
            private String rongjilv;
            private String serial_number_quarters;
            private int shop_push_index;
            private int sort;
            /**
             * status is a String, so checks against it need equals and a null guard.
             */
            private String status;
            private String street_address;
            private String subway_ids;
            private String subway_station_distance;
            private String subway_station_ids;
            private String suoshukaifashang;
            private String tel;
            private String wuyefei;
            private String wuyegongsi;
            private String yongdian;
            private String yongshui;
            private String youhuixinxi;
            private String zhandi_area;
            /**
             * An int, unlike most of the fields around it, so it defaults to 0 rather than null.
             */
            private int zhuangxiu;
            private String zonghushu;
            private String zongjia;
            private String zoom;
            private String zuizaojiaofang;
            /**
             * Declared with a wildcard, so elements read through the getter come out as Object and
             * need casts, and nothing but null can be added through the returned list.
             */
            private List<?> customer_image_ids;
            /**
             * Uses HuanjingImageIdsBean, while the jiaotong, main, shijing and yangban lists below
             * all share MainImageIdsBean, so one handler written for MainImageIdsBean lists covers
             * those four but not this one.
             */
            private List<HuanjingImageIdsBean> huanjing_image_ids;
            /**
             * String lists are null until set, which differs from an empty list, so check for both
             * before iterating.
             */
            private List<String> jianzhuleixing;
            private List<MainImageIdsBean> jiaotong_image_ids;
            private List<MainImageIdsBean> main_image_ids;
            /**
             * Elements are KaipanTimeBean, each built with a remarks string and an opening_time
             * string.
             */
            private List<KaipanTimeBean> opening_time;
            /**
             * The quarters and sale lists each use their own entry type, with the same four fields
             * as MainImageIdsBean.
             */
            private List<QuartersImageIdsBean> quarters_image_ids;
            private List<SaleImageIdsBean> sale_image_ids;
            private List<XiaoshouNumBean> sale_no;
            private List<MainImageIdsBean> shijing_image_ids;
            private List<String> wuyeleixing;
            private List<String> xiaoqubiaoqian;
            private List<MainImageIdsBean> yangban_image_ids;

            /**
             * Every accessor below returns or replaces exactly one field, with no validation,
             * trimming or conversion.
             */
            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAlias_name() {
                return alias_name;
            }

            public void setAlias_name(String alias_name) {
                this.alias_name = alias_name;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getArea_ids() {
                return area_ids;
            }

            public void setArea_ids(String area_ids) {
                this.area_ids = area_ids;
            }

            public int getBaobei_day() {
                return baobei_day;
            }

            public void setBaobei_day(int baobei_day) {
                this.baobei_day = baobei_day;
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

            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public int getCreate_time() {
                return create_time;
            }

            /**
             * Accepts any int, including negatives; no range check is made.
             */
            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public String getDanjia() {
                return danjia;
            }

            public void setDanjia(String danjia) {
                this.danjia = danjia;
            }

            public int getDelete() {
                return delete;
            }

            public void setDelete(int delete) {
                this.delete = delete;
            }

            public int getDevelopers_id() {
                return developers_id;
            }

            public void setDevelopers_id(int developers_id) {
                this.developers_id = developers_id;
            }

            public String getDishangchewei() {
                return dishangchewei;
            }

            public void setDishangchewei(String dishangchewei) {
                this.dishangchewei = dishangchewei;
            }

            public String getDistrict_id() {
                return district_id;
            }

            public void setDistrict_id(String district_id) {
                this.district_id = district_id;
            }

            public String getDistrict_name() {
                return district_name;
            }

            public void setDistrict_name(String district_name) {
                this.district_name = district_name;
            }

            public String getDixiachewei() {
                return dixiachewei;
            }

            public void setDixiachewei(String dixiachewei) {
                this.dixiachewei = dixiachewei;
            }

            public int getGengxinjiageshijian() {
                return gengxinjiageshijian;
            }

            public void setGengxinjiageshijian(int gengxinjiageshijian) {
                this.gengxinjiageshijian = gengxinjiageshijian;
            }

            public String getGongnuanfangshi() {
                return gongnuanfangshi;
            }

            public void setGongnuanfangshi(String gongnuanfangshi) {
                this.gongnuanfangshi = gongnuanfangshi;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage_ids() {
                return image_ids;
            }

            public void setImage_ids(String image_ids) {
                this.image_ids = image_ids;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getIs_dianti() {
                return is_dianti;
            }

            /**
             * Accepts any string, including null; no normalisation such as trimming or case
             * folding happens here.
             */
            public void setIs_dianti(String is_dianti) {
                this.is_dianti = is_dianti;
            }

            public int getIs_piliang() {
                return is_piliang;
            }

            /**
             * Any int is accepted, not only 0 or 1.
             */
            public void setIs_piliang(int is_piliang) {
                this.is_piliang = is_piliang;
            }

            public int getIs_rengou() {
                return is_rengou;
            }

            public void setIs_rengou(int is_rengou) {
                this.is_rengou = is_rengou;
            }

            public int getIs_yincang() {
                return is_yincang;
            }

            public void setIs_yincang(int is_yincang) {
                this.is_yincang = is_yincang;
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

            public String getJianzhu_area() {
                return jianzhu_area;
            }

            public void setJianzhu_area(String jianzhu_area) {
                this.jianzhu_area = jianzhu_area;
            }

            public String getJianzhuniandai() {
                return jianzhuniandai;
            }

            public void setJianzhuniandai(String jianzhuniandai) {
                this.jianzhuniandai = jianzhuniandai;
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

            public String getLat_int() {
                return lat_int;
            }

            public void setLat_int(String lat_int) {
                this.lat_int = lat_int;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getLng_int() {
                return lng_int;
            }

            public void setLng_int(String lng_int) {
                this.lng_int = lng_int;
            }

            public String getLoucengjieshao() {
                return loucengjieshao;
            }

            public void setLoucengjieshao(String loucengjieshao) {
                this.loucengjieshao = loucengjieshao;
            }

            public String getLoudongshu() {
                return loudongshu;
            }

            public void setLoudongshu(String loudongshu) {
                this.loudongshu = loudongshu;
            }

            public String getLvhualv() {
                return lvhualv;
            }

            public void setLvhualv(String lvhualv) {
                this.lvhualv = lvhualv;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNadi_time() {
                return nadi_time;
            }

            public void setNadi_time(String nadi_time) {
                this.nadi_time = nadi_time;
            }

            public String getProvince_id() {
                return province_id;
            }

            public void setProvince_id(String province_id) {
                this.province_id = province_id;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public int getPush_index() {
                return push_index;
            }

            public void setPush_index(int push_index) {
                this.push_index = push_index;
            }

            public String getQuanjingkanfang_url() {
                return quanjingkanfang_url;
            }

            public void setQuanjingkanfang_url(String quanjingkanfang_url) {
                this.quanjingkanfang_url = quanjingkanfang_url;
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

            public String getSerial_number_quarters() {
                return serial_number_quarters;
            }

            public void setSerial_number_quarters(String serial_number_quarters) {
                this.serial_number_quarters = serial_number_quarters;
            }

            public int getShop_push_index() {
                return shop_push_index;
            }

            public void setShop_push_index(int shop_push_index) {
                this.shop_push_index = shop_push_index;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStreet_address() {
                return street_address;
            }

            public void setStreet_address(String street_address) {
                this.street_address = street_address;
            }

            public String getSubway_ids() {
                return subway_ids;
            }

            public void setSubway_ids(String subway_ids) {
                this.subway_ids = subway_ids;
            }

            public String getSubway_station_distance() {
                return subway_station_distance;
            }

            public void setSubway_station_distance(String subway_station_distance) {
                this.subway_station_distance = subway_station_distance;
            }

            public String getSubway_station_ids() {
                return subway_station_ids;
            }

            public void setSubway_station_ids(String subway_station_ids) {
                this.subway_station_ids = subway_station_ids;
            }

            public String getSuoshukaifashang() {
                return suoshukaifashang;
            }

            public void setSuoshukaifashang(String suoshukaifashang) {
                this.suoshukaifashang = suoshukaifashang;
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

            public int getZhuangxiu() {
                return zhuangxiu;
            }

            public void setZhuangxiu(int zhuangxiu) {
                this.zhuangxiu = zhuangxiu;
            }

            public String getZonghushu() {
                return zonghushu;
            }

            public void setZonghushu(String zonghushu) {
                this.zonghushu = zonghushu;
            }

            public String getZongjia() {
                return zongjia;
            }

            public void setZongjia(String zongjia) {
                this.zongjia = zongjia;
            }

            public String getZoom() {
                return zoom;
            }

            public void setZoom(String zoom) {
                this.zoom = zoom;
            }

            public String getZuizaojiaofang() {
                return zuizaojiaofang;
            }

            public void setZuizaojiaofang(String zuizaojiaofang) {
                this.zuizaojiaofang = zuizaojiaofang;
            }

            /**
             * The return type keeps the wildcard, so callers cannot add elements other than null
             * through it.
             */
            public List<?> getCustomer_image_ids() {
                return customer_image_ids;
            }

            /**
             * Accepts a list of any element type, for example a List<String> or a List<Integer>;
             * once stored, the element type is no longer known to this class.
             */
            public void setCustomer_image_ids(List<?> customer_image_ids) {
                this.customer_image_ids = customer_image_ids;
            }

            /**
             * Returns the stored list itself, so adding or removing entries through it changes
             * this record.
             */
            public List<HuanjingImageIdsBean> getHuanjing_image_ids() {
                return huanjing_image_ids;
            }

            /**
             * Stores the caller's list reference, so later changes the caller makes to that list
             * show up through the getter.
             */
            public void setHuanjing_image_ids(List<HuanjingImageIdsBean> huanjing_image_ids) {
                this.huanjing_image_ids = huanjing_image_ids;
            }

            public List<String> getJianzhuleixing() {
                return jianzhuleixing;
            }

            public void setJianzhuleixing(List<String> jianzhuleixing) {
                this.jianzhuleixing = jianzhuleixing;
            }

            public List<MainImageIdsBean> getJiaotong_image_ids() {
                return jiaotong_image_ids;
            }

            public void setJiaotong_image_ids(List<MainImageIdsBean> jiaotong_image_ids) {
                this.jiaotong_image_ids = jiaotong_image_ids;
            }

            public List<MainImageIdsBean> getMain_image_ids() {
                return main_image_ids;
            }

            public void setMain_image_ids(List<MainImageIdsBean> main_image_ids) {
                this.main_image_ids = main_image_ids;
            }

            public List<KaipanTimeBean> getOpening_time() {
                return opening_time;
            }

            /**
             * Replacing the list swaps the whole set of opening-time entries; there is no
             * per-entry setter.
             */
            public void setOpening_time(List<KaipanTimeBean> opening_time) {
                this.opening_time = opening_time;
            }

            public List<QuartersImageIdsBean> getQuarters_image_ids() {
                return quarters_image_ids;
            }

            public void setQuarters_image_ids(List<QuartersImageIdsBean> quarters_image_ids) {
                this.quarters_image_ids = quarters_image_ids;
            }

            public List<SaleImageIdsBean> getSale_image_ids() {
                return sale_image_ids;
            }

            public void setSale_image_ids(List<SaleImageIdsBean> sale_image_ids) {
                this.sale_image_ids = sale_image_ids;
            }

            public List<XiaoshouNumBean> getSale_no() {
                return sale_no;
            }

            public void setSale_no(List<XiaoshouNumBean> sale_no) {
                this.sale_no = sale_no;
            }

            public List<MainImageIdsBean> getShijing_image_ids() {
                return shijing_image_ids;
            }

            public void setShijing_image_ids(List<MainImageIdsBean> shijing_image_ids) {
                this.shijing_image_ids = shijing_image_ids;
            }

            public List<String> getWuyeleixing() {
                return wuyeleixing;
            }

            public void setWuyeleixing(List<String> wuyeleixing) {
                this.wuyeleixing = wuyeleixing;
            }

            public List<String> getXiaoqubiaoqian() {
                return xiaoqubiaoqian;
            }

            public void setXiaoqubiaoqian(List<String> xiaoqubiaoqian) {
                this.xiaoqubiaoqian = xiaoqubiaoqian;
            }

            public List<MainImageIdsBean> getYangban_image_ids() {
                return yangban_image_ids;
            }

            public void setYangban_image_ids(List<MainImageIdsBean> yangban_image_ids) {
                this.yangban_image_ids = yangban_image_ids;
            }

            /**
             * Has the same four fields as MainImageIdsBean, QuartersImageIdsBean and
             * SaleImageIdsBean, but is a distinct type, so an instance of one cannot go into a
             * list typed for another without copying its fields across.
             */
            public static class HuanjingImageIdsBean {

                /**
                 * A String id, unlike the int id on HouseBean.
                 */
                private String id;
                private String image;
                /**
                 * Entries keep their list order and nothing here reorders them by sort; for
                 * example, entries with sort 2, 0 and 1 stay in that order until a caller sorts
                 * them.
                 */
                private int sort;
                /**
                 * Defaults to 0 when unset.
                 */
                private int type;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }

            /**
             * Element type shared by four HouseBean lists (jiaotong, main, shijing and yangban),
             * so any change to its fields affects all four.
             */
            public static class MainImageIdsBean {

                private String id;
                private String image;
                private int sort;
                private int type;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * Returns the stored image string unchanged, or null if it was never set.
                 */
                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public int getSort() {
                    return sort;
                }

                /**
                 * Any int is accepted, including negatives and values repeated across entries;
                 * ties in ordering are left to the caller.
                 */
                public void setSort(int sort) {
                    this.sort = sort;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }

            /**
             * In this file it is used only by quarters_image_ids.
             */
            public static class QuartersImageIdsBean {

                private String id;
                private String image;
                private int sort;
                private int type;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }

            /**
             * In this file it is used only by sale_image_ids.
             */
            public static class SaleImageIdsBean {

                private String id;
                private String image;
                private int sort;
                private int type;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }

    }
}
