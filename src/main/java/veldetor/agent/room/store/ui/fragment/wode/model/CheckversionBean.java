/*
 * Wraps one data object in the code, data and msg envelope, giving two version strings, a status,
 * a download URL and content text, none of them parsed or compared here.
 */
package veldetor.agent.room.store.ui.fragment.wode.model;

public class CheckversionBean {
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
        private String app_version;
        /**
         * app_version and version are separate strings. Compared as text, "1.10" sorts before
         * "1.9", so numeric version checks need each part parsed.
         */
        private String version;
        private String status;
        private String download_url;
        private String content;

        public String getApp_version() {
            return app_version;
        }

        public String getVersion() {
            return version;
        }

        public String getStatus() {
            return status;
        }

        public String getDownload_url() {
            return download_url;
        }

        public String getContent() {
            return content;
        }
    }
}
