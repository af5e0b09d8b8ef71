/*
 * Holds a passenger-details reply in plain fields. The outer object carries `data` and `url` on
 * top of whatever `Response` supplies. `DataBean` holds one `customer` record, an int `count` and
 * a `list` of entries, each described by its own nested holder class. Nothing here computes or
 * checks a value: every getter returns the field as stored and every setter overwrites it, so
 * whoever fills the object decides what is null or empty. The nested classes are static, so each
 * can be created without an outer instance.
 */
package veldetor.agent.room.store.ui.activity.recommend.model;

import veldetor.agent.room.store.data.Response;

import java.util.List;

public class MeRecommendPassengerDetailsResponse extends Response{

    /**
     * Stays null until setData is called, so a caller reading getData().getCustomer() has to
     * handle a null data object first.
     */
    private DataBean data;
    /**
     * Stored alongside data with no link to it; nothing in this class reads or builds it.
     */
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
     * `count` is a separate int that is never derived from `list`, so the two can disagree; for
     * example count 5 with a list of 3 entries is kept exactly as set.
     */
    public static class DataBean {

        private CustomerBean customer;
        /**
         * Defaults to 0 when never set, which reads the same as a real zero.
         */
        private int count;
        /**
         * getList hands back this same reference, so changes made through it show up in the bean;
         * it is null, not an empty list, until setList runs.
         */
        private List<ListBean> list;

        public CustomerBean getCustomer() {
            return customer;
        }

        public void setCustomer(CustomerBean customer) {
            this.customer = customer;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One customer record. Its `create_time` is an int, while ListBean below keeps
         * `create_time` as a String, so the two cannot be compared without converting one of them.
         */
        public static class CustomerBean {

            private int id;
            /**
             * Serial numbers are kept as Strings, so whatever text they arrive with is stored
             * without any numeric conversion.
             */
            private String shop_serial_number;
            private String personnel_serial_number;
            private String store_serial_number;
            private String customer_number;
            private String bili_fangyuan;
            private String bili_keyuan;
            private String jine_fangyuan;
            private String jine_keyuan;
            /**
             * Held as an int, so it cannot store a value above 2147483647 and defaults to 0 when
             * unset.
             */
            private int create_time;
            /**
             * Int with no meaning assigned in this class; it reads 0 both when unset and when set
             * to zero.
             */
            private int delete;
            private String huxing;
            private String yixiangquyu;
            private String xiaoqu_name;
            /**
             * Range bounds are Strings, so no order between min and max is enforced here, and any
             * numeric comparison needs parsing first; an empty or non-numeric value makes such
             * parsing throw.
             */
            private String zongjia_min;
            private String zongjia_max;
            private String area_min;
            private String area_max;
            private String rank;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getShop_serial_number() {
                return shop_serial_number;
            }

            public void setShop_serial_number(String shop_serial_number) {
                this.shop_serial_number = shop_serial_number;
            }

            public String getPersonnel_serial_number() {
                return personnel_serial_number;
            }

            public void setPersonnel_serial_number(String personnel_serial_number) {
                this.personnel_serial_number = personnel_serial_number;
            }

            public String getStore_serial_number() {
                return store_serial_number;
            }

            public void setStore_serial_number(String store_serial_number) {
                this.store_serial_number = store_serial_number;
            }

            public String getCustomer_number() {
                return customer_number;
            }

            public void setCustomer_number(String customer_number) {
                this.customer_number = customer_number;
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

            public int getCreate_time() {
                return create_time;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public int getDelete() {
                return delete;
            }

            public void setDelete(int delete) {
                this.delete = delete;
            }

            public String getHuxing() {
                return huxing;
            }

            public void setHuxing(String huxing) {
                this.huxing = huxing;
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

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }
        }

        /**
         * Entry type for `list`; it holds only a String timestamp and an int `type`, which reads 0
         * when never set.
         */
        public static class ListBean {

            private String create_time;
            private int type;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
