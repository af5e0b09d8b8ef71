/*
 * Models a list response with a numeric code, a message, a URL and a data object. The data object
 * holds an int count and a list of item objects, and each item carries house fields plus a list of
 * tag objects. All classes are mutable holders with no logic: getters return fields as stored and
 * setters overwrite them without checks or copies. Each item also carries an isShow boolean,
 * initialized to false, alongside its other fields.
 */
package veldetor.agent.room.store.ui.activity.rent_house.model;

import java.util.List;

//租房列表

public class RentHouseListBean {

    /**
     * The int code reads 0 until set; msg, url and data read null.
     */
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

        /**
         * count is its own field, and nothing here keeps it equal to list.size(); a count of 5
         * with a two-item list can be stored.
         */
        private int count;
        /**
         * Null until set, since no empty list is ever created here; callers iterating it must
         * check for null.
         */
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the stored list itself, so adding or removing items through it changes this
         * bean's contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of the list; it is static, so it can be built without an outer instance.
         */
        public static class ListBean {

            private String house_name;
            private String image;
            private String serial_number;
            private String jianzhu_area;
            /**
             * The jine_* and bili_* fields are Strings, so any arithmetic on them needs parsing
             * and a null guard.
             */
            private String jine_fangyuan;
            private String bili_fangyuan;
            private String jine_keyuan;
            private String bili_keyuan;
            /**
             * Held as ints, so values must fit the 32-bit range; when unset they read 0.
             */
            private int jishou_begin_time;
            private int jishou_end_time;
            private int is_xiajia;
            private String fangwuleixing;
            /**
             * house_title and house_name are separate Strings; the accessors never derive one from
             * the other.
             */
            private String house_title;
            private String huxing;
            private String zujin;
            private String orientation;
            private String zhifufangshi;
            private String zhuangxiuleixing;

            private List<HouseTagBean> house_tag;
            /**
             * The only explicitly initialized field: a new item reports false from isShow() until
             * setShow(true) is called.
             */
            private boolean isShow = false;

            /**
             * These accessors serve status, which is declared below them. Java allows a field to
             * be declared after its use, so the order has no effect.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            private int status;
            private int is_gongxiang;

            public int getIs_gongxiang() {
                return is_gongxiang;
            }

            public void setIs_gongxiang(int is_gongxiang) {
                this.is_gongxiang = is_gongxiang;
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

            /**
             * is_yincang, is_gongxiang and is_xiajia are ints, so any int is accepted, and 0 is
             * returned when unset.
             */
            public int getIs_yincang() {
                return is_yincang;
            }

            public void setIs_yincang(int is_yincang) {
                this.is_yincang = is_yincang;
            }

            private int is_yincang;
            /**
             * Follows the JavaBeans boolean pattern: isShow() and setShow() describe a property
             * named show, though the field itself is named isShow.
             */
            public boolean isShow() {
                return isShow;
            }

            public void setShow(boolean show) {
                isShow = show;
            }

            public String getFangwuleixing() {
                return fangwuleixing;
            }

            public void setFangwuleixing(String fangwuleixing) {
                this.fangwuleixing = fangwuleixing;
            }

            public String getHouse_name() {
                return house_name;
            }

            public void setHouse_name(String house_name) {
                this.house_name = house_name;
            }

            public String getHouse_title() {
                return house_title;
            }

            public void setHouse_title(String house_title) {
                this.house_title = house_title;
            }

            public String getHuxing() {
                return huxing;
            }

            public void setHuxing(String huxing) {
                this.huxing = huxing;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getJianzhu_area() {
                return jianzhu_area;
            }

            public void setJianzhu_area(String jianzhu_area) {
                this.jianzhu_area = jianzhu_area;
            }

            public int getJishou_begin_time() {
                return jishou_begin_time;
            }

            public void setJishou_begin_time(int jishou_begin_time) {
                this.jishou_begin_time = jishou_begin_time;
            }

            public int getJishou_end_time() {
                return jishou_end_time;
            }

            public void setJishou_end_time(int jishou_end_time) {
                this.jishou_end_time = jishou_end_time;
            }

            public String getOrientation() {
                return orientation;
            }

            public void setOrientation(String orientation) {
                this.orientation = orientation;
            }

            public String getSerial_number() {
                return serial_number;
            }

            public void setSerial_number(String serial_number) {
                this.serial_number = serial_number;
            }

            public String getZhifufangshi() {
                return zhifufangshi;
            }

            public void setZhifufangshi(String zhifufangshi) {
                this.zhifufangshi = zhifufangshi;
            }

            public String getZhuangxiuleixing() {
                return zhuangxiuleixing;
            }

            public void setZhuangxiuleixing(String zhuangxiuleixing) {
                this.zhuangxiuleixing = zhuangxiuleixing;
            }

            public String getZujin() {
                return zujin;
            }

            public void setZujin(String zujin) {
                this.zujin = zujin;
            }

            /**
             * Returns the stored tag list without a copy, or null if it was never set.
             */
            public List<HouseTagBean> getHouse_tag() {
                return house_tag;
            }

            public void setHouse_tag(List<HouseTagBean> house_tag) {
                this.house_tag = house_tag;
            }

            public int getIs_xiajia() {
                return is_xiajia;
            }

            public void setIs_xiajia(int is_xiajia) {
                this.is_xiajia = is_xiajia;
            }

            /**
             * A tag pairs two Strings, value and text1, with no link enforced between them.
             */
            public static class HouseTagBean {

                private String value;
                private String text1;

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getText1() {
                    return text1;
                }

                /**
                 * Overwrites text1 only; value is left unchanged.
                 */
                public void setText1(String text1) {
                    this.text1 = text1;
                }
            }
        }
    }
}
