/*
 * Holds a reply whose data lists image groups, each an ImagesBean pairing a type with a list of
 * url strings. SlideshowRoomActivity parses this same ImagesBean type from its intent extra to
 * build its photo groups.
 */
package veldetor.agent.room.store.ui.activity.new_house.model;

import java.util.List;

public class BannerImageBean {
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
        private List<ImagesBean> images;

        public List<ImagesBean> getImages() {
            return images;
        }

        public static class ImagesBean {
            /**
             * May be null or empty; the slideshow skips such groups.
             */
            private List<String> url;
            private String type;

            public List<String> getUrl() {
                return url;
            }

            public String getType() {
                return type;
            }

            public static class UrlBean {
            }
        }
    }
}
