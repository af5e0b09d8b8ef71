/*
 * Holds a response code, a message and one notice's title, creation time and content, all
 * read-only. A code that is never set reads 0, which the screens here treat as success.
 */
package veldetor.agent.room.store.ui.activity.news.model;

public class XiaoxiDetilsBean {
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
        private String content;

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getContent() {
            return content;
        }
    }
}
