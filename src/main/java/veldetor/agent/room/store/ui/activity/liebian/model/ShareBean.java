/*
 * Response holder for a share request, with code, msg and a data object of eight strings, among
 * them title, introduce, h5_url, xcx_url and short_code. All fields are private with getters only,
 * so only the parser sets them, and any key the response leaves out reads back as null.
 */
package veldetor.agent.room.store.ui.activity.liebian.model;

public class ShareBean {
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
        private String xcx_origin_id;
        private String image_200;
        private String h5_url;
        private String title;
        private String introduce;
        private String xcx_url;
        private String image;
        private String short_code;

        public String getXcx_origin_id() {
            return xcx_origin_id;
        }

        public String getImage_200() {
            return image_200;
        }

        public String getH5_url() {
            return h5_url;
        }

        public String getTitle() {
            return title;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getXcx_url() {
            return xcx_url;
        }

        public String getImage() {
            return image;
        }

        public String getShort_code() {
            return short_code;
        }
    }
}
