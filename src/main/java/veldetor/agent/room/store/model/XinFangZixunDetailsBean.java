/*
 * Maps a detail response with a title, creation time, content and a nested category whose only
 * field is its name.
 */
package veldetor.agent.room.store.model;

public class XinFangZixunDetailsBean {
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
        private String title;
        private String create_time;
        /**
         * category is null when absent, so call getCategory().getName() only after a null check.
         */
        private CategoryBean category;
        /**
         * content is passed through as returned; nothing here strips or parses markup.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public CategoryBean getCategory() {
            return category;
        }

        public String getContent() {
            return content;
        }

        public static class CategoryBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
