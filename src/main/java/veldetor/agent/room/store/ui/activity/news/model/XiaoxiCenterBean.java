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
        private String shop;
        private String store;
        private String xitong;
        private String jiaoyi;

        public String getShop() {
            return shop;
        }

        public String getStore() {
            return store;
        }

        public String getXitong() {
            return xitong;
        }

        public String getJiaoyi() {
            return jiaoyi;
        }
    }
}
