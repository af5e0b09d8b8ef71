/*
 * Holds a response with a numeric code, a message, a url and a nested data object whose fourteen
 * lists all use the ContentBean element type taken from PublishhousepageBean.DataBean. The outer
 * class and DataBean are plain mutable holders: each field has a getter and a setter, and nothing
 * is checked or computed. No constructor is declared, so a new instance starts with code 0 and
 * every reference field null until its setter runs, and readers must check for null. Lists are
 * stored and returned by reference, so changing a list obtained from a getter changes what the
 * bean holds.
 */
package veldetor.agent.room.store.ui.activity.push_new_house.model;

import veldetor.agent.room.store.ui.activity.pushhouse.model.PublishhousepageBean;

import java.util.List;

public class PublishNewHousepageBean {
    /**
     * Primitive int, so an instance whose code was never set reads 0 rather than null.
     */
    private int code;
    private String msg;
    private String url;
    /**
     * Stays null until setData is called, and every option list is reached only through this
     * object, so callers must check it before reading any list.
     */
    private DataBean data;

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
     * Static nested, so it can be created and filled without an outer instance. All fourteen
     * fields share the element type PublishhousepageBean.DataBean.ContentBean, so any of them can
     * be passed wherever a list of that type is expected.
     */
    public static class DataBean {

        /**
         * Each list field is independent: setting one never touches another, and any of them may
         * be null or empty on its own.
         */
        private List<PublishhousepageBean.DataBean.ContentBean> zhuangxiu;

        private List<PublishhousepageBean.DataBean.ContentBean> is_dianti;
        private List<PublishhousepageBean.DataBean.ContentBean> room;
        private List<PublishhousepageBean.DataBean.ContentBean> hall;
        private List<PublishhousepageBean.DataBean.ContentBean> toilet;
        private List<PublishhousepageBean.DataBean.ContentBean> chu;

        private List<PublishhousepageBean.DataBean.ContentBean> gongnuanfangshi;
        private List<PublishhousepageBean.DataBean.ContentBean> jianzhuleixing;
        private List<PublishhousepageBean.DataBean.ContentBean> label;
        private List<PublishhousepageBean.DataBean.ContentBean> ranqi;
        private List<PublishhousepageBean.DataBean.ContentBean> status;
        private List<PublishhousepageBean.DataBean.ContentBean> wuye;
        private List<PublishhousepageBean.DataBean.ContentBean> yongdian;
        private List<PublishhousepageBean.DataBean.ContentBean> yongshui;


        /**
         * The getters hand back the stored list itself, not a copy, so adding to it or clearing it
         * changes the bean for every holder of that reference.
         */
        public List<PublishhousepageBean.DataBean.ContentBean> getIs_dianti() {
            return is_dianti;
        }

        /**
         * Setters keep the caller's list reference as it is, including null, and take no copy, so
         * later changes the caller makes to that list show through the getter.
         */
        public void setIs_dianti(List<PublishhousepageBean.DataBean.ContentBean> is_dianti) {
            this.is_dianti = is_dianti;
        }


        public List<PublishhousepageBean.DataBean.ContentBean> getRoom() {
            return room;
        }

        public void setRoom(List<PublishhousepageBean.DataBean.ContentBean> room) {
            this.room = room;
        }

        public List<PublishhousepageBean.DataBean.ContentBean> getHall() {
            return hall;
        }

        public void setHall(List<PublishhousepageBean.DataBean.ContentBean> hall) {
            this.hall = hall;
        }

        public List<PublishhousepageBean.DataBean.ContentBean> getToilet() {
            return toilet;
        }

        public void setToilet(List<PublishhousepageBean.DataBean.ContentBean> toilet) {
            this.toilet = toilet;
        }

        public List<PublishhousepageBean.DataBean.ContentBean> getChu() {
            return chu;
        }

        public void setChu(List<PublishhousepageBean.DataBean.ContentBean> chu) {
            this.chu = chu;
        }

        public List<PublishhousepageBean.DataBean.ContentBean> getGongnuanfangshi() {
            return gongnuanfangshi;
        }

        public void setGongnuanfangshi(List<PublishhousepageBean.DataBean.ContentBean> gongnuanfangshi) {
            this.gongnuanfangshi = gongnuanfangshi;
        }

        public List<PublishhousepageBean.DataBean.ContentBean> getJianzhuleixing() {
            return jianzhuleixing;
        }

        public void setJianzhuleixing(List<PublishhousepageBean.DataBean.ContentBean> jianzhuleixing) {
            this.jianzhuleixing = jianzhuleixing;
        }

        public List<PublishhousepageBean.DataBean.ContentBean> getLabel() {
            return label;
        }

        public void setLabel(List<PublishhousepageBean.DataBean.ContentBean> label) {
            this.label = label;
        }

        public List<PublishhousepageBean.DataBean.ContentBean> getRanqi() {
            return ranqi;
        }

        public void setRanqi(List<PublishhousepageBean.DataBean.ContentBean> ranqi) {
            this.ranqi = ranqi;
        }

        public List<PublishhousepageBean.DataBean.ContentBean> getStatus() {
            return status;
        }

        public void setStatus(List<PublishhousepageBean.DataBean.ContentBean> status) {
            this.status = status;
        }

        public List<PublishhousepageBean.DataBean.ContentBean> getWuye() {
            return wuye;
        }

        public void setWuye(List<PublishhousepageBean.DataBean.ContentBean> wuye) {
            this.wuye = wuye;
        }

        public List<PublishhousepageBean.DataBean.ContentBean> getYongdian() {
            return yongdian;
        }

        public void setYongdian(List<PublishhousepageBean.DataBean.ContentBean> yongdian) {
            this.yongdian = yongdian;
        }

        public List<PublishhousepageBean.DataBean.ContentBean> getYongshui() {
            return yongshui;
        }

        public void setYongshui(List<PublishhousepageBean.DataBean.ContentBean> yongshui) {
            this.yongshui = yongshui;
        }

        public List<PublishhousepageBean.DataBean.ContentBean> getZhuangxiu() {
            return zhuangxiu;
        }

        public void setZhuangxiu(List<PublishhousepageBean.DataBean.ContentBean> zhuangxiu) {
            this.zhuangxiu = zhuangxiu;
        }

    }
}
