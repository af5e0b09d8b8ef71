/*
 * Wraps a Response with a data object whose list holds person entries. Each entry exposes a name,
 * a store name, two image fields and a mobile number as strings, through getters only.
 */
package veldetor.agent.room.store.ui.fragment.residence.model;

import veldetor.agent.room.store.data.Response;

import java.util.List;

public class ResidenceMaintainRelevantPersonnelListResponse extends Response {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        /**
         * Returns the held list itself rather than a copy, so changes made through it show up in
         * this object.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Nothing in this class assigns its fields, so each getter returns null until something
         * outside these methods fills them.
         */
        public static class ListBean {
            private String name;
            private String store_name;
            private String touxiang_image;
            private String mobile;
            private String jingjiren_image;

            public String getName() {
                return name;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getTouxiang_image() {
                return touxiang_image;
            }

            public String getMobile() {
                return mobile;
            }

            public String getJingjiren_image() {
                return jingjiren_image;
            }
        }
    }
}
