/*
 * Extends Response with a data object that holds a list of record entries.
 * FlexibleEmploymentDetailsActivity appends these entries page by page.
 */
package veldetor.agent.room.store.ui.activity.flexible_employment.model;

import veldetor.agent.room.store.data.Response;

import java.util.List;

public class FlexibleEmploymentResponse extends Response {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Each entry has an int status that reads 0 if never assigned, a creation time, and three
         * strings named shebao, renshi and laowupaiqian.
         */
        public static class ListBean {
            private int status;
            private String create_time;
            private String shebao;
            private String renshi;
            private String laowupaiqian;

            public int getStatus() {
                return status;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getShebao() {
                return shebao;
            }

            public String getRenshi() {
                return renshi;
            }

            public String getLaowupaiqian() {
                return laowupaiqian;
            }
        }
    }
}
