/*
 * Holds the choice lists for the customer form. It is a response envelope with code, msg and url,
 * plus a data object that groups eight lists of ItemKeyuanXuanxianBean. That element type is the
 * one KeyuanDanxuanAdapter binds, so any of these lists can be passed straight to that adapter's
 * constructor as its data.
 */
package veldetor.agent.room.store.ui.activity.kehu.model;

import java.util.List;

public class KeyuanXuanxianBean {

    private int code;
    private DataBean data;
    private String msg;
    private String url;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * getData returns null until data is set, so a caller reads the lists only after a null check.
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
     * Groups one list per attribute, with no ordering or de-duplication applied here.
     */
    public static class DataBean {

        /**
         * Each list is null until set rather than empty, so a caller must check it before
         * iterating or handing it to an adapter.
         */
        private List<ItemKeyuanXuanxianBean> customer_status;
        private List<ItemKeyuanXuanxianBean> fangwuyongtu;
        private List<ItemKeyuanXuanxianBean> floor_type;
        private List<ItemKeyuanXuanxianBean> huxing;
        private List<ItemKeyuanXuanxianBean> rank;
        private List<ItemKeyuanXuanxianBean> source;
        private List<ItemKeyuanXuanxianBean> yixiang;
        /**
         * The eight list names correspond to attributes of the edit records elsewhere, for example
         * huxing here against huxing_str in KeyuanDetailsBean and the huxing string list in
         * UpdataKehuResponse.
         */
        private List<ItemKeyuanXuanxianBean> zhuangxiuleixing;

        /**
         * Getters return the stored list itself, so selection flags a caller changes on its items
         * stay visible through this bean.
         */
        public List<ItemKeyuanXuanxianBean> getCustomer_status() {
            return customer_status;
        }

        public void setCustomer_status(List<ItemKeyuanXuanxianBean> customer_status) {
            this.customer_status = customer_status;
        }

        public List<ItemKeyuanXuanxianBean> getFangwuyongtu() {
            return fangwuyongtu;
        }

        public void setFangwuyongtu(List<ItemKeyuanXuanxianBean> fangwuyongtu) {
            this.fangwuyongtu = fangwuyongtu;
        }

        public List<ItemKeyuanXuanxianBean> getFloor_type() {
            return floor_type;
        }

        public void setFloor_type(List<ItemKeyuanXuanxianBean> floor_type) {
            this.floor_type = floor_type;
        }

        public List<ItemKeyuanXuanxianBean> getHuxing() {
            return huxing;
        }

        public void setHuxing(List<ItemKeyuanXuanxianBean> huxing) {
            this.huxing = huxing;
        }

        public List<ItemKeyuanXuanxianBean> getRank() {
            return rank;
        }

        public void setRank(List<ItemKeyuanXuanxianBean> rank) {
            this.rank = rank;
        }

        public List<ItemKeyuanXuanxianBean> getSource() {
            return source;
        }

        public void setSource(List<ItemKeyuanXuanxianBean> source) {
            this.source = source;
        }

        public List<ItemKeyuanXuanxianBean> getYixiang() {
            return yixiang;
        }

        public void setYixiang(List<ItemKeyuanXuanxianBean> yixiang) {
            this.yixiang = yixiang;
        }

        public List<ItemKeyuanXuanxianBean> getZhuangxiuleixing() {
            return zhuangxiuleixing;
        }

        /**
         * Setters keep the caller's list reference rather than a copy.
         */
        public void setZhuangxiuleixing(List<ItemKeyuanXuanxianBean> zhuangxiuleixing) {
            this.zhuangxiuleixing = zhuangxiuleixing;
        }

    }
}
