/*
 * Holds a statistics reply as nested plain objects. The outer response carries a url and a list of
 * entries. Each entry carries personnel and store serial numbers, a store name and one counts
 * object, and that counts object holds integer tallies plus two three-part breakdown objects.
 * Every type in this file only stores and returns values through getters and setters, with no
 * validation, derivation or cross-field updates, so whatever fills these objects alone decides
 * their contents. Unset ints read as zero and unset references as null.
 */
package veldetor.agent.room.store.ui.activity.statistics.model;

import veldetor.agent.room.store.data.Response;

import java.util.List;

/**
 * Adds a url and a list of entries on top of whatever the Response base class carries; nothing
 * here reads or overrides inherited members.
 */
public class StatisticsModelReponse extends Response {

    /**
     * This class never assigns it itself; reads return null until setUrl is called.
     */
    private String url;
    /**
     * Null until setData is called, so callers iterating getData must check for null as well as
     * for an empty list.
     */
    private List<DataBeanX> data;

    /**
     * Returns whatever was last passed to setUrl, including null.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this response.
     */
    public List<DataBeanX> getData() {
        return data;
    }

    /**
     * Stores the given reference as is; later changes the caller makes to that list show up here,
     * and null is accepted.
     */
    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances exist without an enclosing response and can be built
     * directly; one object pairs a store serial number, store name and personnel serial number
     * with a single counts object.
     */
    public static class DataBeanX {

        /**
         * Serial numbers are kept as strings, so no numeric parsing or range check happens here
         * and leading zeros are kept.
         */
        private String personnel_serial_number;
        private String store_serial_number;
        private String store_name;
        /**
         * Same name as the outer data field but a different type: this is a single counts object,
         * not a list, and it stays null until setData is called on this entry.
         */
        private DataBean data;

        public String getPersonnel_serial_number() {
            return personnel_serial_number;
        }

        /**
         * Stores the value unchecked; null and empty strings are kept as given.
         */
        public void setPersonnel_serial_number(String personnel_serial_number) {
            this.personnel_serial_number = personnel_serial_number;
        }

        public String getStore_serial_number() {
            return store_serial_number;
        }

        public void setStore_serial_number(String store_serial_number) {
            this.store_serial_number = store_serial_number;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        /**
         * Returns null for an entry whose counts were never set, so readers of the counts below
         * must guard this call.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Static nested holder of per-entry tallies; all fields except the two group objects are
         * ints, so each starts at zero and holds values from -2147483648 to 2147483647, with no
         * check that rejects negatives or flags overflow.
         */
        public static class DataBean {

            private int xuanshang_num;
            private int youxiao_xuanshang_num;
            private int jiesuan_xuanshang_num;
            private int chengjiao_xuanshang_num;
            private int wuxiao_xuanshang_num;
            private int gongfang_num;
            private int tigong_gongfang_num;
            private int youxiao_tigong_gongfang_num;
            private int wuxiao_tigong_gongfang_num;
            private int gongke_num;
            private int tigong_gongke_num;
            private int youxiao_tigong_gongke_num;
            private int wuxiao_tigong_gongke_num;
            private int group_num;
            private int xinfang_xinzengluru_num;
            private int xinzengluru_num;
            private int xinzengweihu_num;
            /**
             * The _zufang and _office_building variants are separate fields from xinzengluru_num
             * and xinzengweihu_num; no code here sums them into or subtracts them from the plain
             * totals.
             */
            private int xinzengluru_num_zufang;
            private int xinzengweihu_num_zufang;
            private int xinzengluru_num_office_building;
            private int xinzengweihu_num_office_building;
            private int customer_num;
            private int genjin_customer_num;
            private int yuekan_num;
            /**
             * Breakdown object kept beside yuekan_num; setting either one never updates the other,
             * so the three parts need not add up to the total. It is null until set.
             */
            private YuekanNumGroupBean yuekan_num_group;
            private int daikan_num;
            /**
             * Likewise independent of daikan_num, and null until setDaikan_num_group is called.
             */
            private DaikanNumGroupBean daikan_num_group;
            private int keyuan_num;
            private int fenxiang_num;
            private int liulan_num;
            private int fangke_num;
            /**
             * store_phone_num and dianhua_num are distinct fields, and nothing here links one to
             * the other.
             */
            private int store_phone_num;
            private int dianhua_num;

            /**
             * The office-building accessors come first but work like every other accessor here,
             * each reading or writing one field with no side effects.
             */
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

            public int getXuanshang_num() {
                return xuanshang_num;
            }

            /**
             * Setters accept any int, including negatives; a count of, say, -1 is stored and
             * returned unchanged.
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

            public int getGroup_num() {
                return group_num;
            }

            public void setGroup_num(int group_num) {
                this.group_num = group_num;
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

            public int getXinzengluru_num_zufang() {
                return xinzengluru_num_zufang;
            }

            public void setXinzengluru_num_zufang(int xinzengluru_num_zufang) {
                this.xinzengluru_num_zufang = xinzengluru_num_zufang;
            }

            public int getXinzengweihu_num_zufang() {
                return xinzengweihu_num_zufang;
            }

            public void setXinzengweihu_num_zufang(int xinzengweihu_num_zufang) {
                this.xinzengweihu_num_zufang = xinzengweihu_num_zufang;
            }

            public int getCustomer_num() {
                return customer_num;
            }

            public void setCustomer_num(int customer_num) {
                this.customer_num = customer_num;
            }

            public int getGenjin_customer_num() {
                return genjin_customer_num;
            }

            public void setGenjin_customer_num(int genjin_customer_num) {
                this.genjin_customer_num = genjin_customer_num;
            }

            public int getYuekan_num() {
                return yuekan_num;
            }

            public void setYuekan_num(int yuekan_num) {
                this.yuekan_num = yuekan_num;
            }

            /**
             * Returns the stored breakdown object itself, so setting a part on the result changes
             * this counts object too.
             */
            public YuekanNumGroupBean getYuekan_num_group() {
                return yuekan_num_group;
            }

            /**
             * Stores the reference without copying; passing null clears the breakdown, and later
             * reads return null.
             */
            public void setYuekan_num_group(YuekanNumGroupBean yuekan_num_group) {
                this.yuekan_num_group = yuekan_num_group;
            }

            public int getDaikan_num() {
                return daikan_num;
            }

            public void setDaikan_num(int daikan_num) {
                this.daikan_num = daikan_num;
            }

            public DaikanNumGroupBean getDaikan_num_group() {
                return daikan_num_group;
            }

            public void setDaikan_num_group(DaikanNumGroupBean daikan_num_group) {
                this.daikan_num_group = daikan_num_group;
            }

            public int getKeyuan_num() {
                return keyuan_num;
            }

            public void setKeyuan_num(int keyuan_num) {
                this.keyuan_num = keyuan_num;
            }

            public int getFenxiang_num() {
                return fenxiang_num;
            }

            public void setFenxiang_num(int fenxiang_num) {
                this.fenxiang_num = fenxiang_num;
            }

            public int getLiulan_num() {
                return liulan_num;
            }

            public void setLiulan_num(int liulan_num) {
                this.liulan_num = liulan_num;
            }

            public int getFangke_num() {
                return fangke_num;
            }

            public void setFangke_num(int fangke_num) {
                this.fangke_num = fangke_num;
            }

            public int getStore_phone_num() {
                return store_phone_num;
            }

            public void setStore_phone_num(int store_phone_num) {
                this.store_phone_num = store_phone_num;
            }

            public int getDianhua_num() {
                return dianhua_num;
            }

            public void setDianhua_num(int dianhua_num) {
                this.dianhua_num = dianhua_num;
            }

            /**
             * Three-part split in fields xinfang, zufang and ershoufang; it has no total field, so
             * a caller wanting one must add the three ints, for example 2 + 1 + 4 gives 7,
             * regardless of yuekan_num.
             */
            public static class YuekanNumGroupBean {

                private int xinfang;
                private int zufang;
                private int ershoufang;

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

                public int getErshoufang() {
                    return ershoufang;
                }

                public void setErshoufang(int ershoufang) {
                    this.ershoufang = ershoufang;
                }
            }

            /**
             * Same shape as YuekanNumGroupBean but a separate type, so one cannot be assigned
             * where the other is expected even though their fields match; it backs
             * daikan_num_group.
             */
            public static class DaikanNumGroupBean {

                private int xinfang;
                private int zufang;
                private int ershoufang;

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

                public int getErshoufang() {
                    return ershoufang;
                }

                /**
                 * Values here are never compared with daikan_num, so a split of 3, 0, 2 can sit
                 * beside a daikan_num of 9 without any error.
                 */
                public void setErshoufang(int ershoufang) {
                    this.ershoufang = ershoufang;
                }
            }
        }
    }
}
