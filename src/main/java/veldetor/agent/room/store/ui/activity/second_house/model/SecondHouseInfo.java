/*
 * A passive data holder for one second-hand listing response: an outer envelope carrying an int
 * code, a message, a url and a nested DataBean, which holds the listing's own fields and a nested
 * FloorTypeBean. Every member is a plain getter or setter over a private field, so nothing is
 * validated, converted, copied or derived, and no call order is required. Fields never set keep
 * the Java defaults: 0 for int fields and null for String, Object and nested-bean fields. Numbers
 * such as prices, areas, ratios and coordinates are held as Strings, so any parsing and null
 * handling falls to the code that reads them.
 */
package veldetor.agent.room.store.ui.activity.second_house.model;

/**
 * 二手房源信息实体类
 */

public class SecondHouseInfo {

    /**
     * Top-level url, separate from vr_url inside DataBean; the two are stored and read
     * independently.
     */
    private String url;
    /**
     * An unset code reads as 0, so callers cannot tell 0 from a response that never set code.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called, so a chained read such as getData().getHouse_id() throws
     * NullPointerException when no data was set.
     */
    private DataBean data;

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
     * Returns the stored DataBean instance itself, not a copy, so setters called on the returned
     * object change this holder's data as well.
     */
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
     * Static nested class, so it can be created and filled without an outer SecondHouseInfo; it
     * holds one listing's fields, each set and read on its own with no cross-field checks.
     */
    public static class DataBean {


        private int city_id;//城市ID
        private int house_id;//房源ID
        private int jingjiren_id;//经纪人ID
        private String yiru_personnel_serial_number;//人员编号
        private String shop_serial_number;//门店编号

        /**
         * Because an unset int is 0, a DataBean that never received this value reads as not
         * linked.
         */
        private int is_guanlian;//是否关联 0没关联 1关联

        /**
         * Likewise, an unset value reads as 0, the "not mine" case, with no separate unknown
         * state.
         */
        private int is_me;//是否我的订单 0不是 1是

        /**
         * Plain int with no values defined here; 0 is both the default and whatever 0 means to the
         * code that reads it.
         */
        private int status;
        private String house_name;//物业名称
        private String serial_number;//编号
        /**
         * Longitude and latitude are Strings, so anything that needs numbers must parse them and
         * handle null or non-numeric text itself, for example "116.40" parsing to 116.40.
         */
        private String lng;//经度
        private String lat;//纬度
        private String total_floor;//总楼层
        /**
         * Nested object rather than a plain int, and null until set, so
         * getFloor_type().getFloor_type() needs a null check first.
         */
        private FloorTypeBean floor_type;
        /**
         * Room and hall counts are ints; a listing whose counts were never set reads as 0 rooms
         * and 0 halls.
         */
        private int room;//房间
        private int hall;//厅
        private String taonei_area;//套内面积
        private String orientation;//朝向
        private int door;//门
        /**
         * Separate from dianti on the next line: setting one leaves the other unchanged, so
         * whichever field a screen reads is the only one that decides what it shows.
         */
        private String elevator;//电梯
        private String dianti;//电梯 有/无
        private String jianzhuniandai;//建筑年代
        private String fangwuyongtu;//房屋用途
        private String fangwuchanquan;//房屋产权
        private String chanquannianxian;//产权年限
        private String jianzhuleixing;//建筑类型
        private String jianzhu_area;//建筑面积
        private String gongnuanfangshi;//供暖方式
        private String house_title;//房源描述（房源标题）
        /**
         * Unit price, total price and building area are separate Strings, and nothing here keeps
         * unit price times area equal to total price; each must be set on its own.
         */
        private String unit_price;//挂牌价(单价)
        /**
         * The listing-side and client-side amount and ratio fields are four independent Strings;
         * setting one never changes another.
         */
        private String jine_fangyuan;//房源金额
        private String jine_keyuan;//客源金额
        private String bili_fangyuan;//房源比例
        private String bili_keyuan;//客源比例
        private String total_price;//挂牌价(总价)
        private String chanquansuoshu;//产权所属
        private String diya;//抵押
        private String fangdongzishu;//房东姓名
        /**
         * Typed as Object, so it can hold any value; a caller must check its runtime type with
         * instanceof before casting, or a ClassCastException follows.
         */
        private Object huxingjieshao;//户型介绍
        /**
         * Stored as an int, so it holds at most 2147483647, and an unset value reads as 0.
         */
        private int update_time;//修改时间
        private String zhuangxiuleixing;//装修类型
        /**
         * The start and end values are separate ints, and nothing here requires the start to be no
         * later than the end.
         */
        private int jishou_begin_time;//经手时长开始
        private int jishou_end_time;//经手时长结束
        private String guapaishijian;//挂牌时间
        /**
         * As with the other int flags, an unset value reads as 0.
         */
        private int caozuo;//是否能操作房源

        /**
         * Set independently of xiajia_reason below; a reason can be present while this flag is 0,
         * and the reverse, unless callers keep them in step.
         */
        private int is_xiajia;//是否能下架房源
        private String xiajia_reason;//下架原因
        /**
         * Stored and read on its own; nothing links it to status or the other flags.
         */
        private String bohui_reason;//驳回原因
        /**
         * Plain int with no values defined here; an unset value reads as 0.
         */
        private int is_gongfang;

        private String apartment;//是否为公寓
        /**
         * Separate from jianzhuniandai above; writing one leaves the other as it was, so both may
         * need setting to stay consistent.
         */
        private String builingYear;//建筑年代
        private String xiaoqujieshao;//小区介绍
        private String fujinxuexiao;//附近学校
        private String fangyuanyoushi;//房源优势
        private String yezhuxintai;//业主心态
        private String shuifeixiangqing;//税费详情
        /**
         * Held apart from the outer url field; the two can differ and neither is derived from the
         * other.
         */
        private String vr_url;//VR地址
        private String shifouweiyi;//是否唯一
        private String huoququdao;//获取渠道

        public int getIs_xiajia() {
            return is_xiajia;
        }

        public void setIs_xiajia(int is_xiajia) {
            this.is_xiajia = is_xiajia;
        }

        public String getYiru_personnel_serial_number() {
            return yiru_personnel_serial_number;
        }

        public void setYiru_personnel_serial_number(String yiru_personnel_serial_number) {
            this.yiru_personnel_serial_number = yiru_personnel_serial_number;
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

        public int getIs_me() {
            return is_me;
        }

        public void setIs_me(int is_me) {
            this.is_me = is_me;
        }

        public String getBili_fangyuan() {
            return bili_fangyuan;
        }

        public void setBili_fangyuan(String bili_fangyuan) {
            this.bili_fangyuan = bili_fangyuan;
        }

        public String getBili_keyuan() {
            return bili_keyuan;
        }

        public void setBili_keyuan(String bili_keyuan) {
            this.bili_keyuan = bili_keyuan;
        }

        public String getJine_fangyuan() {
            return jine_fangyuan;
        }

        public void setJine_fangyuan(String jine_fangyuan) {
            this.jine_fangyuan = jine_fangyuan;
        }

        public String getJine_keyuan() {
            return jine_keyuan;
        }

        public void setJine_keyuan(String jine_keyuan) {
            this.jine_keyuan = jine_keyuan;
        }

        public int getIs_gongfang() {
            return is_gongfang;
        }

        public void setIs_gongfang(int is_gongfang) {
            this.is_gongfang = is_gongfang;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getShop_serial_number() {
            return shop_serial_number;
        }

        public void setShop_serial_number(String shop_serial_number) {
            this.shop_serial_number = shop_serial_number;
        }

        public int getJingjiren_id() {
            return jingjiren_id;
        }

        public void setJingjiren_id(int jingjiren_id) {
            this.jingjiren_id = jingjiren_id;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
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

        public String getSerial_number() {
            return serial_number;
        }

        public void setSerial_number(String serial_number) {
            this.serial_number = serial_number;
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

        /**
         * May return null when no floor type was set, see the field note above.
         */
        public FloorTypeBean getFloor_type() {
            return floor_type;
        }

        /**
         * Stores the reference passed in, so later changes to that FloorTypeBean object show up
         * through this DataBean too.
         */
        public void setFloor_type(FloorTypeBean floor_type) {
            this.floor_type = floor_type;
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

        public String getTaonei_area() {
            return taonei_area;
        }

        public void setTaonei_area(String taonei_area) {
            this.taonei_area = taonei_area;
        }

        public String getOrientation() {
            return orientation;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        public int getDoor() {
            return door;
        }

        public void setDoor(int door) {
            this.door = door;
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

        public String getFangwuchanquan() {
            return fangwuchanquan;
        }

        public void setFangwuchanquan(String fangwuchanquan) {
            this.fangwuchanquan = fangwuchanquan;
        }

        public String getChanquannianxian() {
            return chanquannianxian;
        }

        public void setChanquannianxian(String chanquannianxian) {
            this.chanquannianxian = chanquannianxian;
        }

        public String getJianzhuleixing() {
            return jianzhuleixing;
        }

        public void setJianzhuleixing(String jianzhuleixing) {
            this.jianzhuleixing = jianzhuleixing;
        }

        public String getJianzhu_area() {
            return jianzhu_area;
        }

        public void setJianzhu_area(String jianzhu_area) {
            this.jianzhu_area = jianzhu_area;
        }

        public String getGongnuanfangshi() {
            return gongnuanfangshi;
        }

        public void setGongnuanfangshi(String gongnuanfangshi) {
            this.gongnuanfangshi = gongnuanfangshi;
        }

        public String getHouse_title() {
            return house_title;
        }

        public void setHouse_title(String house_title) {
            this.house_title = house_title;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getChanquansuoshu() {
            return chanquansuoshu;
        }

        public void setChanquansuoshu(String chanquansuoshu) {
            this.chanquansuoshu = chanquansuoshu;
        }

        public String getDiya() {
            return diya;
        }

        public void setDiya(String diya) {
            this.diya = diya;
        }

        public String getFangdongzishu() {
            return fangdongzishu;
        }

        public void setFangdongzishu(String fangdongzishu) {
            this.fangdongzishu = fangdongzishu;
        }

        /**
         * Returns whatever object was stored, with no type conversion.
         */
        public Object getHuxingjieshao() {
            return huxingjieshao;
        }

        public void setHuxingjieshao(Object huxingjieshao) {
            this.huxingjieshao = huxingjieshao;
        }

        public int getUpdate_time() {
            return update_time;
        }

        /**
         * Accepts any int, including negatives; no range check is made.
         */
        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public String getZhuangxiuleixing() {
            return zhuangxiuleixing;
        }

        public void setZhuangxiuleixing(String zhuangxiuleixing) {
            this.zhuangxiuleixing = zhuangxiuleixing;
        }

        public int getJishou_begin_time() {
            return jishou_begin_time;
        }

        public void setJishou_begin_time(int jishou_begin_time) {
            this.jishou_begin_time = jishou_begin_time;
        }

        public int getJishou_end_time() {
            return jishou_end_time;
        }

        public void setJishou_end_time(int jishou_end_time) {
            this.jishou_end_time = jishou_end_time;
        }

        public String getGuapaishijian() {
            return guapaishijian;
        }

        public void setGuapaishijian(String guapaishijian) {
            this.guapaishijian = guapaishijian;
        }

        public int getCaozuo() {
            return caozuo;
        }

        public void setCaozuo(int caozuo) {
            this.caozuo = caozuo;
        }

        public String getApartment() {
            return apartment;
        }

        public void setApartment(String apartment) {
            this.apartment = apartment;
        }

        public String getBuilingYear() {
            return builingYear;
        }

        public void setBuilingYear(String builingYear) {
            this.builingYear = builingYear;
        }

        public String getXiaoqujieshao() {
            return xiaoqujieshao;
        }

        public void setXiaoqujieshao(String xiaoqujieshao) {
            this.xiaoqujieshao = xiaoqujieshao;
        }

        public String getFujinxuexiao() {
            return fujinxuexiao;
        }

        public void setFujinxuexiao(String fujinxuexiao) {
            this.fujinxuexiao = fujinxuexiao;
        }

        public String getFangyuanyoushi() {
            return fangyuanyoushi;
        }

        public void setFangyuanyoushi(String fangyuanyoushi) {
            this.fangyuanyoushi = fangyuanyoushi;
        }

        public String getYezhuxintai() {
            return yezhuxintai;
        }

        public void setYezhuxintai(String yezhuxintai) {
            this.yezhuxintai = yezhuxintai;
        }

        public String getShuifeixiangqing() {
            return shuifeixiangqing;
        }

        public void setShuifeixiangqing(String shuifeixiangqing) {
            this.shuifeixiangqing = shuifeixiangqing;
        }

        public String getVr_url() {
            return vr_url;
        }

        public void setVr_url(String vr_url) {
            this.vr_url = vr_url;
        }

        public String getShifouweiyi() {
            return shifouweiyi;
        }

        public void setShifouweiyi(String shifouweiyi) {
            this.shifouweiyi = shifouweiyi;
        }

        public String getHuoququdao() {
            return huoququdao;
        }

        public void setHuoququdao(String huoququdao) {
            this.huoququdao = huoququdao;
        }

        /**
         * Pairs a numeric floor-type code with its display text. Static nested, so it can be built
         * without a DataBean.
         */
        public static class FloorTypeBean {
            /**
             * floor_type : 1
             * floor_type_text : 低楼层(1-6)
             */

            private int floor_type;
            /**
             * Text shown for the code; it is set separately, so the code and the text can disagree
             * if only one is updated.
             */
            private String floor_type_text;

            public int getFloor_type() {
                return floor_type;
            }

            /**
             * Changes only the numeric code; floor_type_text keeps its old value until
             * setFloor_type_text is also called.
             */
            public void setFloor_type(int floor_type) {
                this.floor_type = floor_type;
            }

            public String getFloor_type_text() {
                return floor_type_text;
            }

            /**
             * Stores the text as given, with no check that it matches the numeric code.
             */
            public void setFloor_type_text(String floor_type_text) {
                this.floor_type_text = floor_type_text;
            }
        }



    }
}
