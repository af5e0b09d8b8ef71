/*
 * Holds a response whose data has four notice groups named shop, store, xitong and jiaoyi, all of
 * the same GroupBean type. Each group gives its latest title, content and creation time plus a num
 * count. All fields are read-only through getters.
 */
package veldetor.agent.room.store.ui.activity.news.model;

public class XiaoxiCenterBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private GroupBean shop;
        private GroupBean store;
        private GroupBean xitong;
        private GroupBean jiaoyi;

        public GroupBean getShop() {
            return shop;
        }

        public GroupBean getStore() {
            return store;
        }

        public GroupBean getXitong() {
            return xitong;
        }

        public GroupBean getJiaoyi() {
            return jiaoyi;
        }
    }

    /**
     * All four groups use this type, so any change to its fields changes what every group carries.
     */
    public static class GroupBean {
        private String title;
        private String content;
        private String create_time;
        private int num;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getNum() {
            return num;
        }
    }
}
