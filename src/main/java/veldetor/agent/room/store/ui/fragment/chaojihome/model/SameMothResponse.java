/*
 * Holds a response that carries a DataBean and a url on top of whatever Response defines; the
 * DataBean is a flat set of int counters, each behind a plain getter and setter with no checks or
 * conversion.
 */
package veldetor.agent.room.store.ui.fragment.chaojihome.model;

import veldetor.agent.room.store.data.Response;

public class SameMothResponse extends Response {

    /**
     * Stays null until setData is called, so callers must handle a missing data block.
     */
    private DataBean data;
    /**
     * Sits beside data rather than inside it, so it is read from the response itself.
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
     * Every counter is a primitive int, so any value that is never set reads as 0 and cannot be
     * told apart from a real zero.
     */
    public static class DataBean {
        private int ershoufang;
        private int xinfang;
        private int zufang;
        private int house;
        private int keyuan;
        private int all_keyuan;
        private int yuekan;
        /**
         * The _yuekan counters stand beside the plain yuekan total, but nothing here computes
         * yuekan from them or checks that they agree.
         */
        private int xinfang_yuekan;
        private int ershoufang_yuekan;
        private int zufang_yuekan;
        /**
         * Likewise, genjin is stored on its own and is not derived from ershoufang_genjin or
         * zufang_genjin.
         */
        private int ershoufang_genjin;
        private int zufang_genjin;
        private int genjin;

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

        public int getHouse() {
            return house;
        }

        public void setHouse(int house) {
            this.house = house;
        }

        public int getKeyuan() {
            return keyuan;
        }

        public void setKeyuan(int keyuan) {
            this.keyuan = keyuan;
        }

        public int getAll_keyuan() {
            return all_keyuan;
        }

        public void setAll_keyuan(int all_keyuan) {
            this.all_keyuan = all_keyuan;
        }

        public int getYuekan() {
            return yuekan;
        }

        public void setYuekan(int yuekan) {
            this.yuekan = yuekan;
        }

        public int getXinfang_yuekan() {
            return xinfang_yuekan;
        }

        public void setXinfang_yuekan(int xinfang_yuekan) {
            this.xinfang_yuekan = xinfang_yuekan;
        }

        public int getErshoufang_yuekan() {
            return ershoufang_yuekan;
        }

        public void setErshoufang_yuekan(int ershoufang_yuekan) {
            this.ershoufang_yuekan = ershoufang_yuekan;
        }

        public int getZufang_yuekan() {
            return zufang_yuekan;
        }

        public void setZufang_yuekan(int zufang_yuekan) {
            this.zufang_yuekan = zufang_yuekan;
        }

        public int getErshoufang_genjin() {
            return ershoufang_genjin;
        }

        public void setErshoufang_genjin(int ershoufang_genjin) {
            this.ershoufang_genjin = ershoufang_genjin;
        }

        public int getZufang_genjin() {
            return zufang_genjin;
        }

        public void setZufang_genjin(int zufang_genjin) {
            this.zufang_genjin = zufang_genjin;
        }

        public int getGenjin() {
            return genjin;
        }

        public void setGenjin(int genjin) {
            this.genjin = genjin;
        }
    }
}
