/*
 * Holds a parsed reply that adds a data object to whatever the Response base class declares. The
 * data holds a list of entries, each with house_title, type, remarks, next_time, create_time and
 * images. Unlike the standalone list beans, it declares no code or msg fields of its own.
 */
package veldetor.agent.room.store.ui.fragment.wode.model;

import veldetor.agent.room.store.data.Response;

import java.util.List;

public class ResidenceGenjinResponse extends Response {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String house_title;
            private String type;
            private String remarks;
            private String next_time;
            private String create_time;
            /**
             * Each image is a plain string, and the list is null rather than empty when the key is
             * missing.
             */
            private List<String> images;

            public String getHouse_title() {
                return house_title;
            }

            public String getType() {
                return type;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getNext_time() {
                return next_time;
            }

            public String getCreate_time() {
                return create_time;
            }

            public List<String> getImages() {
                return images;
            }
        }
    }
}
