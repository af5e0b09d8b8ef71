/*
 * Holds a result with an int code, a message, a url and one DataBean of thirty lists of
 * ContentBean. Each list is read and replaced only through its own getter and setter; nothing here
 * creates or fills a list, so a list that was never set stays null. ContentBean pairs a value
 * string with a text1 label. Its getPickerViewText returns that label, so the entries can be
 * handed to a picker view that takes IPickerViewData. No method checks code or msg; deciding
 * whether data can be used is left to the caller.
 */
package veldetor.agent.room.store.ui.activity.pushhouse.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class PublishhousepageBean {


    /**
     * None of these fields has an initializer, so code is 0 and msg, url and data are null until a
     * setter assigns them.
     */
    private int code;
    private String msg;
    private String url;
    /**
     * The only link to the option lists. While it is null, chaining a DataBean getter onto
     * getData() throws NullPointerException.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The url getter and setter come after those for data. Like the others they only return or
     * store the reference, with no checking.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Implements Serializable, and so does its element type ContentBean. Serializing a DataBean
     * works only if every List object stored in these fields is itself serializable, as ArrayList
     * is.
     */
    public static class DataBean implements Serializable {
        /**
         * Each field is an independent list with no initializer. A getter returns null for any
         * list that was never set, so a caller must check before iterating or reading its size.
         */
        private List<ContentBean> fangwuleixing;
        private List<ContentBean> house_facility;
        private List<ContentBean> tag_sale;
        private List<ContentBean> fangwunianxian;
        private List<ContentBean> maijia;
        private List<ContentBean> diya;
        private List<ContentBean> chanquansuoshu;
        private List<ContentBean> huoququdao;
        private List<ContentBean> tag_rent;
        private List<ContentBean> zuqishichang;
        private List<ContentBean> zhifufangshi;
        private List<ContentBean> shifouweiyi;
        private List<ContentBean> unit;

        private List<ContentBean> zhuangxiuleixing;
        private List<ContentBean> quanlileixing;
        private List<ContentBean> quanlixingzhi;
        private List<ContentBean> chanquanqingkuang;
        private List<ContentBean> fangwuyongtu;
        private List<ContentBean> jianzhuniandai;
        private List<ContentBean> jianzhuleixing;
        private List<ContentBean> chanquannianxian;
        private List<ContentBean> gongnuanfangshi;
        /**
         * elevator and dianti are separate fields with separate accessors. Setting one leaves the
         * other unchanged, and neither getter falls back to the other when empty.
         */
        private List<ContentBean> elevator;
        private List<ContentBean> dianti;
        private List<ContentBean> orientation;
        private List<ContentBean> toilet;
        private List<ContentBean> hall;
        private List<ContentBean> room;
        private List<ContentBean> floor;
        private List<ContentBean> door;

        /**
         * Getters return the stored list itself, not a copy. A change a caller makes through it,
         * such as calling setShow on an entry or adding an entry, is seen by every later reader of
         * this DataBean.
         */
        public List<ContentBean> getFangwuleixing() {
            return fangwuleixing;
        }

        /**
         * Setters keep the exact reference they are given. Passing null clears the field, and
         * later edits to the passed-in list show through the matching getter.
         */
        public void setFangwuleixing(List<ContentBean> fangwuleixing) {
            this.fangwuleixing = fangwuleixing;
        }

        public List<ContentBean> getHouse_facility() {
            return house_facility;
        }

        public void setHouse_facility(List<ContentBean> house_facility) {
            this.house_facility = house_facility;
        }

        public List<ContentBean> getZuqishichang() {
            return zuqishichang;
        }

        public void setZuqishichang(List<ContentBean> zuqishichang) {
            this.zuqishichang = zuqishichang;
        }

        public List<ContentBean> getZhifufangshi() {
            return zhifufangshi;
        }

        public void setZhifufangshi(List<ContentBean> zhifufangshi) {
            this.zhifufangshi = zhifufangshi;
        }

        public List<ContentBean> getTag_rent() {
            return tag_rent;
        }

        public void setTag_rent(List<ContentBean> tag_rent) {
            this.tag_rent = tag_rent;
        }

        public List<ContentBean> getShifouweiyi() {
            return shifouweiyi;
        }

        public void setShifouweiyi(List<ContentBean> shifouweiyi) {
            this.shifouweiyi = shifouweiyi;
        }

        public List<ContentBean> getUnit() {
            return unit;
        }

        public void setUnit(List<ContentBean> unit) {
            this.unit = unit;
        }

        public List<ContentBean> getFloor() {
            return floor;
        }

        public void setFloor(List<ContentBean> floor) {
            this.floor = floor;
        }

        public List<ContentBean> getRoom() {
            return room;
        }

        public void setRoom(List<ContentBean> room) {
            this.room = room;
        }

        public List<ContentBean> getHall() {
            return hall;
        }

        public void setHall(List<ContentBean> hall) {
            this.hall = hall;
        }

        public List<ContentBean> getToilet() {
            return toilet;
        }

        public void setToilet(List<ContentBean> toilet) {
            this.toilet = toilet;
        }

        public List<ContentBean> getOrientation() {
            return orientation;
        }

        public void setOrientation(List<ContentBean> orientation) {
            this.orientation = orientation;
        }

        public List<ContentBean> getDianti() {
            return dianti;
        }

        public void setDianti(List<ContentBean> dianti) {
            this.dianti = dianti;
        }

        public List<ContentBean> getElevator() {
            return elevator;
        }

        public void setElevator(List<ContentBean> elevator) {
            this.elevator = elevator;
        }

        public List<ContentBean> getDoor() {
            return door;
        }

        public void setDoor(List<ContentBean> door) {
            this.door = door;
        }

        public List<ContentBean> getGongnuanfangshi() {
            return gongnuanfangshi;
        }

        public void setGongnuanfangshi(List<ContentBean> gongnuanfangshi) {
            this.gongnuanfangshi = gongnuanfangshi;
        }

        public List<ContentBean> getChanquannianxian() {
            return chanquannianxian;
        }

        public void setChanquannianxian(List<ContentBean> chanquannianxian) {
            this.chanquannianxian = chanquannianxian;
        }

        public List<ContentBean> getJianzhuleixing() {
            return jianzhuleixing;
        }

        public void setJianzhuleixing(List<ContentBean> jianzhuleixing) {
            this.jianzhuleixing = jianzhuleixing;
        }

        public List<ContentBean> getJianzhuniandai() {
            return jianzhuniandai;
        }

        public void setJianzhuniandai(List<ContentBean> jianzhuniandai) {
            this.jianzhuniandai = jianzhuniandai;
        }

        public List<ContentBean> getFangwuyongtu() {
            return fangwuyongtu;
        }

        public void setFangwuyongtu(List<ContentBean> fangwuyongtu) {
            this.fangwuyongtu = fangwuyongtu;
        }

        public List<ContentBean> getChanquanqingkuang() {
            return chanquanqingkuang;
        }

        public void setChanquanqingkuang(List<ContentBean> chanquanqingkuang) {
            this.chanquanqingkuang = chanquanqingkuang;
        }

        public List<ContentBean> getQuanlileixing() {
            return quanlileixing;
        }

        public void setQuanlileixing(List<ContentBean> quanlileixing) {
            this.quanlileixing = quanlileixing;
        }

        public List<ContentBean> getQuanlixingzhi() {
            return quanlixingzhi;
        }

        public void setQuanlixingzhi(List<ContentBean> quanlixingzhi) {
            this.quanlixingzhi = quanlixingzhi;
        }

        public List<ContentBean> getZhuangxiuleixing() {
            return zhuangxiuleixing;
        }

        public void setZhuangxiuleixing(List<ContentBean> zhuangxiuleixing) {
            this.zhuangxiuleixing = zhuangxiuleixing;
        }

        public List<ContentBean> getTag_sale() {
            return tag_sale;
        }

        public void setTag_sale(List<ContentBean> tag_sale) {
            this.tag_sale = tag_sale;
        }

        public List<ContentBean> getFangwunianxian() {
            return fangwunianxian;
        }

        public void setFangwunianxian(List<ContentBean> fangwunianxian) {
            this.fangwunianxian = fangwunianxian;
        }

        public List<ContentBean> getMaijia() {
            return maijia;
        }

        public void setMaijia(List<ContentBean> maijia) {
            this.maijia = maijia;
        }

        public List<ContentBean> getDiya() {
            return diya;
        }

        public void setDiya(List<ContentBean> diya) {
            this.diya = diya;
        }

        public List<ContentBean> getChanquansuoshu() {
            return chanquansuoshu;
        }

        public void setChanquansuoshu(List<ContentBean> chanquansuoshu) {
            this.chanquansuoshu = chanquansuoshu;
        }

        public List<ContentBean> getHuoququdao() {
            return huoququdao;
        }

        public void setHuoququdao(List<ContentBean> huoququdao) {
            this.huoququdao = huoququdao;
        }

        /**
         * One selectable entry. value and text1 hold the strings given to a constructor, and
         * isShow is a flag that is false unless a constructor or setShow sets it. The class
         * declares no no-argument constructor, so each instance has to be made through one of the
         * three constructors below.
         */
        public static class ContentBean implements IPickerViewData,Serializable {

            private String value;
            private String text1;
            /**
             * The accessor pair isShow() and setShow() follows the JavaBeans boolean pattern for a
             * property named show, not one named isShow.
             */
            private boolean isShow;

            public boolean isShow() {
                return isShow;
            }

            public void setShow(boolean show) {
                isShow = show;
            }

            /**
             * Text-only form: value stays null, so getValue() returns null for entries built this
             * way, and isShow stays false.
             */
            public ContentBean(String text1){
                this.text1 = text1;
            }

            /**
             * Two-argument form: sets value and label and leaves isShow false.
             */
            public ContentBean(String value, String text1) {
                this.value = value;
                this.text1 = text1;
            }
            /**
             * Full form, e.g. new ContentBean("1", "a", true) gives getValue() "1", getText1() "a"
             * and isShow() true.
             */
            public ContentBean(String value,String text1,boolean isShow){
                this.value = value;
                this.text1 = text1;
                this.isShow = isShow;
            }

            /**
             * Returns value exactly as stored, which is null for entries built with the
             * one-argument constructor unless setValue was called later.
             */
            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            /**
             * text1 is the label that getPickerViewText also returns, so calling setText1 changes
             * what a picker shows the next time it reads this entry.
             */
            public String getText1() {
                return text1;
            }

            public void setText1(String text1) {
                this.text1 = text1;
            }

            /**
             * Returns text1 unchanged, so a picker always shows the label and never value. A null
             * label passes straight through.
             */
            @Override
            public String getPickerViewText() {
                return text1;
            }

        }


    }



}
