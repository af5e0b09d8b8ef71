/*
 * Holds a reply listing news entries, each with an h5_url, id, title, thumb and a nested category
 * that holds only a name.
 */
package veldetor.agent.room.store.ui.activity.new_house.model;

import java.util.List;

public class HouseZixunListBean {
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
        /**
         * Null rather than empty when the key is absent.
         */
        private List<NewsBean> news;

        public List<NewsBean> getNews() {
            return news;
        }

        public static class NewsBean {
            /**
             * h5_url and thumb are plain strings; nothing here checks their form.
             */
            private String h5_url;
            private String id;
            private String title;
            /**
             * An object, null when missing, so reading its name needs a check first.
             */
            private CategoryBean category;
            private String thumb;

            public String getH5_url() {
                return h5_url;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public CategoryBean getCategory() {
                return category;
            }

            public String getThumb() {
                return thumb;
            }

            public static class CategoryBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
