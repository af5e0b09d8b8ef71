/*
 * Holds a passenger-list reply. On top of `Response` it carries `data` and `url`, and `DataBean`
 * wraps an int `count` with a `list` of `ListBean` rows. Each row has all of the per-customer
 * String fields of the details reply's customer record. It adds `sex`, `yixiang`, `source`,
 * `customer_status` and an int `type`, and leaves out the id, the serial numbers and `delete`. All
 * members are plain accessors with no checks, so nulls and empty values pass through exactly as
 * set.
 */
package veldetor.agent.room.store.ui.activity.recommend.model;

import veldetor.agent.room.store.data.Response;

import java.util.List;

public class MeRecommendPassengerResponse extends Response{

    /**
     * Null until setData runs; nothing here supplies a default object.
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

    /**
     * `count` and `list` are set independently, so count is not guaranteed to equal the list size.
     */
    public static class DataBean {

        private int count;
        /**
         * Returned by reference from getList; it is null rather than empty when never set.
         */
        private List<ListBean> list;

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
         * One row of the list. Every field except `type` is a String, so a row that was never
         * filled reads back nulls and a type of 0.
         */
        public static class ListBean {

            private String customer_number;
            private String bili_fangyuan;
            private String bili_keyuan;
            private String jine_fangyuan;
            private String jine_keyuan;
            /**
             * String here, unlike the int `create_time` of the details reply's customer record, so
             * values from the two replies need converting before they are compared.
             */
            private String create_time;
            /**
             * Int with no meaning defined in this class; it reads 0 both when unset and when sent
             * as zero.
             */
            private int type;
            private String huxing;
            /**
             * `sex`, `yixiang`, `source` and `customer_status` exist only in this row type, not in
             * the details reply's customer record.
             */
            private String sex;
            private String yixiang;
            private String source;
            private String customer_status;
            private String yixiangquyu;
            private String xiaoqu_name;
            /**
             * Bounds are stored as Strings, so no order between min and max is enforced. Numeric
             * use needs parsing, which throws on empty or non-numeric text.
             */
            private String zongjia_min;
            private String zongjia_max;
            private String area_min;
            private String area_max;
            private String rank;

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

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getHuxing() {
                return huxing;
            }

            public void setHuxing(String huxing) {
                this.huxing = huxing;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getYixiang() {
                return yixiang;
            }

            public void setYixiang(String yixiang) {
                this.yixiang = yixiang;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getCustomer_status() {
                return customer_status;
            }

            public void setCustomer_status(String customer_status) {
                this.customer_status = customer_status;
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
    }
}
