/*
 * Holds one response envelope made of an int code, a message, a url and a nested DataBean of
 * thirty-one int counters plus two DaikanNumGroupBean breakdowns. Every class here only stores
 * values: each getter returns its field as it stands and each setter overwrites it, with no
 * checks, no derived values and no links between fields. Callers fill an instance through the
 * setters and read it back through the getters, so a counter never set reads as 0 and an object
 * never set reads as null.
 */
package veldetor.agent.room.store.ui.activity.data.model;

/**
 * Nothing ties code, msg, url and data together, so a populated code does not mean data is
 * present. Call getData() and check it for null before reading any counter, or the read throws
 * NullPointerException.
 */
public class MyDataBean {

    /**
     * A primitive int, so an absent value and a real 0 look the same to callers.
     */
    private int code;
    /**
     * Null until setData is called; every counter in this response is reachable only through this
     * reference.
     */
    private DataBean data;
    /**
     * msg and url are stored exactly as given, including null or empty strings, and nothing in
     * this class reads, parses or builds either of them.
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
     * Returns the stored DataBean itself, not a copy, so a change made through the returned object
     * is seen by every holder of this envelope.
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
     * A static nested class, so it can be created without an outer MyDataBean instance. It holds
     * thirty-one int counters and two DaikanNumGroupBean references, each reached only through its
     * own getter and setter.
     */
    public static class DataBean {

        /**
         * Every int counter below starts at 0 and accepts any int, including negative values,
         * because no setter checks its argument.
         */
        private int fangke_num;//房客
        private int fenxiang_num;//分享
        private int genjin_customer_num;//跟进客户
        private int xinfang_xinzengluru_num;//新房新增录入
        private int xinzengluru_num;//新增录入
        private int xinzengluru_num_office_building;//写字楼新增录入
        private int xinzengweihu_num;//新增维护
        private int xinzengweihu_num_office_building;//写字楼新增维护

        private int xinzengluru_num_zufang;//租房新增录入
        private int xinzengweihu_num_zufang;//租房新增维护
        private int gongfang_num;//公方
        private int tigong_gongfang_num;// 提供公方
        /**
         * Nothing enforces that the youxiao and wuxiao counts add up to tigong_gongfang_num; for
         * example, tigong 5, youxiao 2 and wuxiao 1 are stored as they are.
         */
        private int youxiao_tigong_gongfang_num;//有效提供公方
        private int wuxiao_tigong_gongfang_num;//无效提供公方

        private int gongke_num;//公客
        /**
         * The same holds for this group as for the gongfang counts: the three tigong-related
         * values are independent, and no method compares or sums them.
         */
        private int tigong_gongke_num;//提供公客
        private int youxiao_tigong_gongke_num;//有效提供公客
        private int wuxiao_tigong_gongke_num;//无效提供公客

        private int keyuan_num;//客源
        private int liulan_num;//浏览数
        private int customer_num;//客户数

        private int group_num;//小组分享次数
        private int dianhua_num;//营销中心后台历史统计次数（各类信息在查看页面拨打电话的次数）
        private int store_phone_num;//门店拨打圈内容次数

        /**
         * daikan_num and yuekan_num are separate from their group fields below, and no code sums a
         * group's three parts into the total, so the two can disagree.
         */
        private int daikan_num;
        private int yuekan_num;
        /**
         * Both group fields share the DaikanNumGroupBean type and are null until set; for example,
         * a group holding ershoufang 2, xinfang 1 and zufang 0 leaves getDaikan_num() at 0 unless
         * setDaikan_num is also called.
         */
        private DaikanNumGroupBean daikan_num_group;
        private DaikanNumGroupBean yuekan_num_group;


        /**
         * As with the other counter families, the youxiao, jiesuan, chengjiao and wuxiao values
         * are never checked against xuanshang_num or against each other.
         */
        private int xuanshang_num;//悬赏
        private int youxiao_xuanshang_num;//有效悬赏
        private int jiesuan_xuanshang_num;//结算悬赏
        private int chengjiao_xuanshang_num;//成交悬赏
        private int wuxiao_xuanshang_num;//无效悬赏

        public int getXinzengluru_num_office_building() {
            return xinzengluru_num_office_building;
        }

        public void setXinzengluru_num_office_building(int xinzengluru_num_office_building) {
            this.xinzengluru_num_office_building = xinzengluru_num_office_building;
        }

        public int getXinzengweihu_num_office_building() {
            return xinzengweihu_num_office_building;
        }

        public void setXinzengweihu_num_office_building(int xinzengweihu_num_office_building) {
            this.xinzengweihu_num_office_building = xinzengweihu_num_office_building;
        }

        /**
         * Returns the stored group reference, which is null if setDaikan_num_group was never
         * called, so callers must check it before reading ershoufang, xinfang or zufang.
         */
        public DaikanNumGroupBean getDaikan_num_group() {
            return daikan_num_group;
        }

        /**
         * Stores the reference without copying it, so later changes made to the passed object show
         * up through getDaikan_num_group().
         */
        public void setDaikan_num_group(DaikanNumGroupBean daikan_num_group) {
            this.daikan_num_group = daikan_num_group;
        }

        /**
         * If the same DaikanNumGroupBean instance is passed to both group setters, a change made
         * through one getter is visible through the other, because both fields then point to one
         * object.
         */
        public DaikanNumGroupBean getYuekan_num_group() {
            return yuekan_num_group;
        }

        public void setYuekan_num_group(DaikanNumGroupBean yuekan_num_group) {
            this.yuekan_num_group = yuekan_num_group;
        }

        public int getXuanshang_num() {
            return xuanshang_num;
        }

        /**
         * Overwrites the previous value outright; there is no increment method, so a caller that
         * wants to add to a count must read it, add, and set it back.
         */
        public void setXuanshang_num(int xuanshang_num) {
            this.xuanshang_num = xuanshang_num;
        }

        public int getYouxiao_xuanshang_num() {
            return youxiao_xuanshang_num;
        }

        public void setYouxiao_xuanshang_num(int youxiao_xuanshang_num) {
            this.youxiao_xuanshang_num = youxiao_xuanshang_num;
        }

        public int getJiesuan_xuanshang_num() {
            return jiesuan_xuanshang_num;
        }

        public void setJiesuan_xuanshang_num(int jiesuan_xuanshang_num) {
            this.jiesuan_xuanshang_num = jiesuan_xuanshang_num;
        }

        public int getChengjiao_xuanshang_num() {
            return chengjiao_xuanshang_num;
        }

        public void setChengjiao_xuanshang_num(int chengjiao_xuanshang_num) {
            this.chengjiao_xuanshang_num = chengjiao_xuanshang_num;
        }

        public int getWuxiao_xuanshang_num() {
            return wuxiao_xuanshang_num;
        }

        public void setWuxiao_xuanshang_num(int wuxiao_xuanshang_num) {
            this.wuxiao_xuanshang_num = wuxiao_xuanshang_num;
        }

        public int getGongfang_num() {
            return gongfang_num;
        }

        public void setGongfang_num(int gongfang_num) {
            this.gongfang_num = gongfang_num;
        }

        public int getTigong_gongfang_num() {
            return tigong_gongfang_num;
        }

        /**
         * Setting tigong_gongfang_num leaves the youxiao and wuxiao counts untouched, so callers
         * that change one must update the others themselves.
         */
        public void setTigong_gongfang_num(int tigong_gongfang_num) {
            this.tigong_gongfang_num = tigong_gongfang_num;
        }

        public int getYouxiao_tigong_gongfang_num() {
            return youxiao_tigong_gongfang_num;
        }

        public void setYouxiao_tigong_gongfang_num(int youxiao_tigong_gongfang_num) {
            this.youxiao_tigong_gongfang_num = youxiao_tigong_gongfang_num;
        }

        public int getWuxiao_tigong_gongfang_num() {
            return wuxiao_tigong_gongfang_num;
        }

        public void setWuxiao_tigong_gongfang_num(int wuxiao_tigong_gongfang_num) {
            this.wuxiao_tigong_gongfang_num = wuxiao_tigong_gongfang_num;
        }

        public int getGongke_num() {
            return gongke_num;
        }

        public void setGongke_num(int gongke_num) {
            this.gongke_num = gongke_num;
        }

        public int getTigong_gongke_num() {
            return tigong_gongke_num;
        }

        public void setTigong_gongke_num(int tigong_gongke_num) {
            this.tigong_gongke_num = tigong_gongke_num;
        }

        public int getYouxiao_tigong_gongke_num() {
            return youxiao_tigong_gongke_num;
        }

        public void setYouxiao_tigong_gongke_num(int youxiao_tigong_gongke_num) {
            this.youxiao_tigong_gongke_num = youxiao_tigong_gongke_num;
        }

        public int getWuxiao_tigong_gongke_num() {
            return wuxiao_tigong_gongke_num;
        }

        public void setWuxiao_tigong_gongke_num(int wuxiao_tigong_gongke_num) {
            this.wuxiao_tigong_gongke_num = wuxiao_tigong_gongke_num;
        }

        public int getXinzengweihu_num_zufang() {
            return xinzengweihu_num_zufang;
        }

        public void setXinzengweihu_num_zufang(int xinzengweihu_num_zufang) {
            this.xinzengweihu_num_zufang = xinzengweihu_num_zufang;
        }

        public int getXinzengluru_num_zufang() {
            return xinzengluru_num_zufang;
        }

        public void setXinzengluru_num_zufang(int xinzengluru_num_zufang) {
            this.xinzengluru_num_zufang = xinzengluru_num_zufang;
        }

        public int getGroup_num() {
            return group_num;
        }

        public void setGroup_num(int group_num) {
            this.group_num = group_num;
        }

        public int getDianhua_num() {
            return dianhua_num;
        }

        public void setDianhua_num(int dianhua_num) {
            this.dianhua_num = dianhua_num;
        }

        public int getStore_phone_num() {
            return store_phone_num;
        }

        public void setStore_phone_num(int store_phone_num) {
            this.store_phone_num = store_phone_num;
        }

        public int getCustomer_num() {
            return customer_num;
        }

        public void setCustomer_num(int customer_num) {
            this.customer_num = customer_num;
        }

        /**
         * Returns only the stored total, never a value computed from daikan_num_group.
         */
        public int getDaikan_num() {
            return daikan_num;
        }

        public void setDaikan_num(int daikan_num) {
            this.daikan_num = daikan_num;
        }

        public int getFangke_num() {
            return fangke_num;
        }

        public void setFangke_num(int fangke_num) {
            this.fangke_num = fangke_num;
        }

        public int getFenxiang_num() {
            return fenxiang_num;
        }

        public void setFenxiang_num(int fenxiang_num) {
            this.fenxiang_num = fenxiang_num;
        }

        public int getGenjin_customer_num() {
            return genjin_customer_num;
        }

        public void setGenjin_customer_num(int genjin_customer_num) {
            this.genjin_customer_num = genjin_customer_num;
        }

        public int getKeyuan_num() {
            return keyuan_num;
        }

        public void setKeyuan_num(int keyuan_num) {
            this.keyuan_num = keyuan_num;
        }

        public int getLiulan_num() {
            return liulan_num;
        }

        public void setLiulan_num(int liulan_num) {
            this.liulan_num = liulan_num;
        }

        public int getXinfang_xinzengluru_num() {
            return xinfang_xinzengluru_num;
        }

        public void setXinfang_xinzengluru_num(int xinfang_xinzengluru_num) {
            this.xinfang_xinzengluru_num = xinfang_xinzengluru_num;
        }

        public int getXinzengluru_num() {
            return xinzengluru_num;
        }

        public void setXinzengluru_num(int xinzengluru_num) {
            this.xinzengluru_num = xinzengluru_num;
        }

        public int getXinzengweihu_num() {
            return xinzengweihu_num;
        }

        public void setXinzengweihu_num(int xinzengweihu_num) {
            this.xinzengweihu_num = xinzengweihu_num;
        }

        public int getYuekan_num() {
            return yuekan_num;
        }

        public void setYuekan_num(int yuekan_num) {
            this.yuekan_num = yuekan_num;
        }

        /**
         * Holds three independent int counts that default to 0, with no method for their total; a
         * caller that adds them uses plain int addition, which wraps around instead of failing on
         * overflow.
         */
        public static class DaikanNumGroupBean {
            private int ershoufang;
            private int xinfang;
            private int zufang;

            public int getErshoufang() {
                return ershoufang;
            }

            public void setErshoufang(int ershoufang) {
                this.ershoufang = ershoufang;
            }

            public int getXinfang() {
                return xinfang;
            }

            public void setXinfang(int xinfang) {
                this.xinfang = xinfang;
            }

            public int getZufang() {
                return zufang;
            }

            public void setZufang(int zufang) {
                this.zufang = zufang;
            }
        }

    }
}
