/*
 * Models a customer record response, extending the shared Response type with a data object and a
 * url string. The data wraps one edit object whose fields largely match KeyuanDetailsBean's record
 * but differ in type: customer_status and input_time are ints, and the four multi-choice
 * attributes are string lists instead of single _str strings. It carries
 * shop_personnel_serial_number where the details bean has jingjiren_serial_number and
 * jingjiren_name, and it has no tigong, chakan, tuijian, yichu or is_gongke fields.
 */
package veldetor.agent.room.store.ui.activity.kehu.model;

import veldetor.agent.room.store.data.Response;

import java.util.List;

/**
 * Only data and url are declared here; any other part of the envelope comes from the Response
 * superclass.
 */
public class UpdataKehuResponse extends Response {

    /**
     * data is null until set, so callers check it before reading edit.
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

    public static class DataBean {

        /**
         * edit is null until set, like data.
         */
        private EditBean edit;

        public EditBean getEdit() {
            return edit;
        }

        public void setEdit(EditBean edit) {
            this.edit = edit;
        }

        /**
         * Holds one record's values with plain accessors and no validation or conversion.
         */
        public static class EditBean {

            private String area_max;
            private String area_min;
            private String beiyong_mobile;//备用手机
            private String customer_number;//客源编号
            /**
             * This status is an int here but a String in KeyuanDetailsBean, so a value cannot move
             * between the two beans without conversion.
             */
            private int customer_status;//客户状态
            private String rank;//等级
            private String yixiang;//意向
            private int id;
            /**
             * input_time, next_genjin_time and genjin_time are all ints here; an unset one reads
             * as 0, which a caller cannot tell apart from a stored 0.
             */
            private int input_time;//录入时间
            private String mobile;//手机
            private int next_genjin_time;//下次跟进时间
            private String nick_name;
            private String real_name;
            private String remarks;//备注
            private int sex;
            /**
             * Unlike KeyuanDetailsBean, this record identifies staff only by
             * shop_personnel_serial_number and has no name field.
             */
            private String shop_personnel_serial_number;
            private String source;
            private String xiaoqu_name;//小区名
            private String yixiangquyu;//意向区域
            private int genjin_time;
            /**
             * The zongjia and area bounds stay strings, so no check keeps min at or below max and
             * a caller must parse them before comparing.
             */
            private String zongjia_min;
            private String zongjia_max;

            /**
             * Each of these four lists may hold several strings. Each is null until set, so code
             * filling the form must handle null as well as empty.
             */
            private List<String> zhuangxiuleixing;//装修类型
            private List<String> huxing;//户型
            private List<String> fangwuyongtu;//房屋用途
            private List<String> floor_type;//楼层类型

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCustomer_number() {
                return customer_number;
            }

            public void setCustomer_number(String customer_number) {
                this.customer_number = customer_number;
            }

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public String getYixiang() {
                return yixiang;
            }

            public void setYixiang(String yixiang) {
                this.yixiang = yixiang;
            }

            public int getCustomer_status() {
                return customer_status;
            }

            /**
             * setCustomer_status takes an int, so a String status from the details bean must be
             * parsed first; a failed parse must be handled by the caller.
             */
            public void setCustomer_status(int customer_status) {
                this.customer_status = customer_status;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getBeiyong_mobile() {
                return beiyong_mobile;
            }

            public void setBeiyong_mobile(String beiyong_mobile) {
                this.beiyong_mobile = beiyong_mobile;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getYixiangquyu() {
                return yixiangquyu;
            }

            public void setYixiangquyu(String yixiangquyu) {
                this.yixiangquyu = yixiangquyu;
            }

            public String getXiaoqu_name() {
                return xiaoqu_name;
            }

            public void setXiaoqu_name(String xiaoqu_name) {
                this.xiaoqu_name = xiaoqu_name;
            }

            public String getZongjia_min() {
                return zongjia_min;
            }

            public void setZongjia_min(String zongjia_min) {
                this.zongjia_min = zongjia_min;
            }

            public String getZongjia_max() {
                return zongjia_max;
            }

            public void setZongjia_max(String zongjia_max) {
                this.zongjia_max = zongjia_max;
            }

            public String getArea_min() {
                return area_min;
            }

            public void setArea_min(String area_min) {
                this.area_min = area_min;
            }

            public String getArea_max() {
                return area_max;
            }

            public void setArea_max(String area_max) {
                this.area_max = area_max;
            }

            public int getInput_time() {
                return input_time;
            }

            /**
             * setInput_time stores the int unchanged, and 0 remains the default when it is never
             * called.
             */
            public void setInput_time(int input_time) {
                this.input_time = input_time;
            }

            public int getNext_genjin_time() {
                return next_genjin_time;
            }

            public void setNext_genjin_time(int next_genjin_time) {
                this.next_genjin_time = next_genjin_time;
            }

            public int getGenjin_time() {
                return genjin_time;
            }

            public void setGenjin_time(int genjin_time) {
                this.genjin_time = genjin_time;
            }

            public String getSource() {
                return source;
            }

            public String getShop_personnel_serial_number() {
                return shop_personnel_serial_number;
            }

            public void setShop_personnel_serial_number(String shop_personnel_serial_number) {
                this.shop_personnel_serial_number = shop_personnel_serial_number;
            }

            /**
             * Getters return the stored list itself, so changes a caller makes to it show up in
             * this bean.
             */
            public List<String> getHuxing() {
                return huxing;
            }

            public void setHuxing(List<String> huxing) {
                this.huxing = huxing;
            }

            public List<String> getFangwuyongtu() {
                return fangwuyongtu;
            }

            public void setFangwuyongtu(List<String> fangwuyongtu) {
                this.fangwuyongtu = fangwuyongtu;
            }

            public List<String> getZhuangxiuleixing() {
                return zhuangxiuleixing;
            }

            public void setZhuangxiuleixing(List<String> zhuangxiuleixing) {
                this.zhuangxiuleixing = zhuangxiuleixing;
            }

            public List<String> getFloor_type() {
                return floor_type;
            }

            /**
             * setFloor_type keeps the caller's list reference rather than a copy, so later edits
             * to that list change this bean too.
             */
            public void setFloor_type(List<String> floor_type) {
                this.floor_type = floor_type;
            }
        }
    }
}
