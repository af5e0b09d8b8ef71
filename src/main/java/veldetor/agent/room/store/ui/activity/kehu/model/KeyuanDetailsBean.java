/*
 * Holds a response envelope for one customer record: an int code, a message, a url string and a
 * data object whose single edit member carries the record's fields. The nested classes only store
 * and return values through plain getters and setters, with no checks or conversion. Field names
 * keep their underscored form, and the accessors mirror them one for one. The multi-choice
 * attributes come here as single strings with a _str suffix, while UpdataKehuResponse holds the
 * matching names as string lists and types customer_status and input_time as ints.
 */
package veldetor.agent.room.store.ui.activity.kehu.model;

public class KeyuanDetailsBean {

    /**
     * Nothing in this class interprets code or msg, so the caller decides what counts as success
     * and what to show.
     */
    private int code;
    /**
     * data is null until set, so getData().getEdit() needs a null check before chaining.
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
     * Wraps the edit object and nothing else.
     */
    public static class DataBean {

        /**
         * edit is null until set, in the same way as data above.
         */
        private EditBean edit;

        public EditBean getEdit() {
            return edit;
        }

        public void setEdit(EditBean edit) {
            this.edit = edit;
        }

        /**
         * A flat set of record fields. Ranges such as area_min/area_max and
         * zongjia_min/zongjia_max are kept as strings, so a caller must parse them before
         * comparing; an empty or non-numeric value passes through unchanged.
         */
        public static class EditBean {

            private String area_max;
            private String area_min;
            private String beiyong_mobile;
            private String customer_number;
            private String customer_status;
            private String fangwuyongtu_str;
            private String floor_type_str;
            /**
             * genjin_time and next_genjin_time are ints while input_time is a String, so the three
             * time fields cannot be handled alike. An unset int reads as 0.
             */
            private int genjin_time;
            private String huxing_str;
            /**
             * id defaults to 0 when never set, which is indistinguishable from a stored 0.
             */
            private int id;
            private String input_time;
            private String jingjiren_name;
            private String jingjiren_serial_number;
            private String mobile;
            private int next_genjin_time;
            private String nick_name;
            private String rank;
            private String real_name;
            private String remarks;
            /**
             * sex is a bare int, and this class maps none of its values to labels.
             */
            private int sex;
            private String source;
            private String xiaoqu_name;
            private String yixiang;
            private String yixiangquyu;
            private String zhuangxiuleixing_str;
            private String zongjia_max;
            private String zongjia_min;
            /**
             * tigong, chakan, tuijian, yichu and is_gongke are plain ints with no constants or
             * range checks here; each reads 0 if never set.
             */
            private int tigong;
            private int chakan;
            private int tuijian;
            private int yichu;
            private int is_gongke;

            /**
             * Accessors follow the field order only loosely. Each getter returns the field as
             * stored, and each setter overwrites it without validation, so null strings are
             * accepted.
             */
            public String getJingjiren_serial_number() {
                return jingjiren_serial_number;
            }

            public void setJingjiren_serial_number(String jingjiren_serial_number) {
                this.jingjiren_serial_number = jingjiren_serial_number;
            }

            /**
             * getTigong and setTigong are split apart by the other int accessors, but they still
             * pair on the same tigong field.
             */
            public int getTigong() {
                return tigong;
            }

            public int getYichu() {
                return yichu;
            }

            public void setYichu(int yichu) {
                this.yichu = yichu;
            }

            public int getTuijian() {
                return tuijian;
            }

            public void setTuijian(int tuijian) {
                this.tuijian = tuijian;
            }

            public int getChakan() {
                return chakan;
            }

            public void setChakan(int chakan) {
                this.chakan = chakan;
            }

            public void setTigong(int tigong) {
                this.tigong = tigong;
            }

            /**
             * is_gongke keeps its underscore in the accessor names, like the other underscored
             * fields.
             */
            public int getIs_gongke() {
                return is_gongke;
            }

            public void setIs_gongke(int is_gongke) {
                this.is_gongke = is_gongke;
            }

            public String getArea_max() {
                return area_max;
            }

            public void setArea_max(String area_max) {
                this.area_max = area_max;
            }

            public String getArea_min() {
                return area_min;
            }

            public void setArea_min(String area_min) {
                this.area_min = area_min;
            }

            public String getBeiyong_mobile() {
                return beiyong_mobile;
            }

            public void setBeiyong_mobile(String beiyong_mobile) {
                this.beiyong_mobile = beiyong_mobile;
            }

            public String getCustomer_number() {
                return customer_number;
            }

            public void setCustomer_number(String customer_number) {
                this.customer_number = customer_number;
            }

            /**
             * customer_status is returned as the String stored here; a caller copying it into
             * UpdataKehuResponse must convert it to that class's int.
             */
            public String getCustomer_status() {
                return customer_status;
            }

            public void setCustomer_status(String customer_status) {
                this.customer_status = customer_status;
            }

            /**
             * The _str fields carry one string each, whereas the edit response keeps fangwuyongtu,
             * floor_type, huxing and zhuangxiuleixing as lists.
             */
            public String getFangwuyongtu_str() {
                return fangwuyongtu_str;
            }

            public void setFangwuyongtu_str(String fangwuyongtu_str) {
                this.fangwuyongtu_str = fangwuyongtu_str;
            }

            public String getFloor_type_str() {
                return floor_type_str;
            }

            public void setFloor_type_str(String floor_type_str) {
                this.floor_type_str = floor_type_str;
            }

            public int getGenjin_time() {
                return genjin_time;
            }

            public void setGenjin_time(int genjin_time) {
                this.genjin_time = genjin_time;
            }

            public String getHuxing_str() {
                return huxing_str;
            }

            public void setHuxing_str(String huxing_str) {
                this.huxing_str = huxing_str;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * input_time comes back as text, unlike the int genjin_time and next_genjin_time
             * accessors nearby.
             */
            public String getInput_time() {
                return input_time;
            }

            public void setInput_time(String input_time) {
                this.input_time = input_time;
            }

            public String getJingjiren_name() {
                return jingjiren_name;
            }

            public void setJingjiren_name(String jingjiren_name) {
                this.jingjiren_name = jingjiren_name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            /**
             * The int next_genjin_time is returned unconverted; 0 means either unset or a stored
             * 0.
             */
            public int getNext_genjin_time() {
                return next_genjin_time;
            }

            public void setNext_genjin_time(int next_genjin_time) {
                this.next_genjin_time = next_genjin_time;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            /**
             * getSex returns the raw int with no translation to text.
             */
            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getXiaoqu_name() {
                return xiaoqu_name;
            }

            public void setXiaoqu_name(String xiaoqu_name) {
                this.xiaoqu_name = xiaoqu_name;
            }

            public String getYixiang() {
                return yixiang;
            }

            public void setYixiang(String yixiang) {
                this.yixiang = yixiang;
            }

            public String getYixiangquyu() {
                return yixiangquyu;
            }

            public void setYixiangquyu(String yixiangquyu) {
                this.yixiangquyu = yixiangquyu;
            }

            public String getZhuangxiuleixing_str() {
                return zhuangxiuleixing_str;
            }

            public void setZhuangxiuleixing_str(String zhuangxiuleixing_str) {
                this.zhuangxiuleixing_str = zhuangxiuleixing_str;
            }

            /**
             * The zongjia bounds are returned as stored strings; no check keeps min at or below
             * max.
             */
            public String getZongjia_max() {
                return zongjia_max;
            }

            public void setZongjia_max(String zongjia_max) {
                this.zongjia_max = zongjia_max;
            }

            public String getZongjia_min() {
                return zongjia_min;
            }

            /**
             * Like every setter in this bean, setZongjia_min stores its argument as given, null
             * included.
             */
            public void setZongjia_min(String zongjia_min) {
                this.zongjia_min = zongjia_min;
            }
        }
    }
}
