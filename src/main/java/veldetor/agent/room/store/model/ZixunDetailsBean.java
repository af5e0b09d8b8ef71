/*
 * Maps a detail response with title, publish time, source site and content, all kept as strings.
 */
package veldetor.agent.room.store.model;

public class ZixunDetailsBean {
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
        /**
         * publish_time is an unparsed string and is null when absent; format or parse it before
         * comparing dates.
         */
        private String publish_time;
        private String from_site;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public String getFrom_site() {
            return from_site;
        }

        public String getContent() {
            return content;
        }
    }
}
