/*
 * Holds a response envelope with the same code, msg and url fields as MyDataBean, but its data
 * carries one summary block and a list of titled rows, and every count is a String rather than an
 * int. DataBean links one TongjiTopBean and a List of TongjiListBean, which callers read through
 * the getters. No value is parsed or checked, so counts are whatever text was set, and any unset
 * String, object or list reads as null.
 */
package veldetor.agent.room.store.ui.activity.data.model;

import java.util.List;

public class SiyuDataBean {

    private int code;
    /**
     * Null until setData is called, so both tongji_top and tongji_list are reachable only after a
     * null check on this reference.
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

    public static class DataBean {

        private TongjiTopBean tongji_top;
        /**
         * Stored and returned as the same List reference, so adding or removing rows through
         * getTongji_list() changes this object; the list may also be null or empty.
         */
        private List<TongjiListBean> tongji_list;

        public TongjiTopBean getTongji_top() {
            return tongji_top;
        }

        public void setTongji_top(TongjiTopBean tongji_top) {
            this.tongji_top = tongji_top;
        }

        public List<TongjiListBean> getTongji_list() {
            return tongji_list;
        }

        public void setTongji_list(List<TongjiListBean> tongji_list) {
            this.tongji_list = tongji_list;
        }

        public static class TongjiTopBean {

            /**
             * Counts are Strings, so any arithmetic needs parsing first, and Integer.parseInt
             * throws NumberFormatException on null, empty or non-numeric text.
             */
            private String fangke_num;
            private String fenxiang_num;
            private String liulan_num;
            private String dianhua_num;
            /**
             * This summary block has dianhua_num, which TongjiListBean lacks, so each row carries
             * only four counts plus a title.
             */
            private String zhuanfa_num;

            public String getDianhua_num() {
                return dianhua_num;
            }

            public void setDianhua_num(String dianhua_num) {
                this.dianhua_num = dianhua_num;
            }

            public String getFangke_num() {
                return fangke_num;
            }

            public void setFangke_num(String fangke_num) {
                this.fangke_num = fangke_num;
            }

            public String getFenxiang_num() {
                return fenxiang_num;
            }

            public void setFenxiang_num(String fenxiang_num) {
                this.fenxiang_num = fenxiang_num;
            }

            public String getLiulan_num() {
                return liulan_num;
            }

            public void setLiulan_num(String liulan_num) {
                this.liulan_num = liulan_num;
            }

            public String getZhuanfa_num() {
                return zhuanfa_num;
            }

            public void setZhuanfa_num(String zhuanfa_num) {
                this.zhuanfa_num = zhuanfa_num;
            }
        }

        /**
         * Declares only a five-argument constructor, so Java code cannot create a row without
         * supplying all five values, even if some are null.
         */
        public static class TongjiListBean {

            private String fangke_num;
            private String fenxiang_num;
            private String liulan_num;
            private String zhuanfa_num;
            private String tongji_title;

            /**
             * The parameter order differs from the field order, with tongji_title fourth and
             * zhuanfa_num fifth; for example, new TongjiListBean("3", "1", "10", "Week", "2")
             * stores title "Week" and zhuanfa_num "2", and swapping the last two compiles silently
             * because both are String.
             */
            public TongjiListBean(String fangke_num, String fenxiang_num, String liulan_num, String tongji_title, String zhuanfa_num) {
                this.fangke_num = fangke_num;
                this.fenxiang_num = fenxiang_num;
                this.liulan_num = liulan_num;
                this.tongji_title = tongji_title;
                this.zhuanfa_num = zhuanfa_num;
            }

            public String getFangke_num() {
                return fangke_num;
            }

            public void setFangke_num(String fangke_num) {
                this.fangke_num = fangke_num;
            }

            public String getFenxiang_num() {
                return fenxiang_num;
            }

            public void setFenxiang_num(String fenxiang_num) {
                this.fenxiang_num = fenxiang_num;
            }

            public String getLiulan_num() {
                return liulan_num;
            }

            public void setLiulan_num(String liulan_num) {
                this.liulan_num = liulan_num;
            }

            public String getTongji_title() {
                return tongji_title;
            }

            public void setTongji_title(String tongji_title) {
                this.tongji_title = tongji_title;
            }

            public String getZhuanfa_num() {
                return zhuanfa_num;
            }

            public void setZhuanfa_num(String zhuanfa_num) {
                this.zhuanfa_num = zhuanfa_num;
            }
        }
    }
}
