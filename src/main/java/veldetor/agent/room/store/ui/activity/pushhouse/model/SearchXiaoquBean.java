/*
 * Holds a search response with a status code, a message and a data part listing places, each with
 * name, city, address, uid and a location. Callers read it down a nested path such as
 * getData().getList().get(0).getLocation().getLat().
 */
package veldetor.agent.room.store.ui.activity.pushhouse.model;

import java.util.List;

public class SearchXiaoquBean {
    private DataBean data;
    private int code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        /**
         * Stays null unless set, and getList returns this field itself, so changes made through
         * the returned list affect this object.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String name;
            private String city;
            private String address;
            private String uid;
            private LocationBean location;

            public String getName() {
                return name;
            }

            public String getCity() {
                return city;
            }

            public String getAddress() {
                return address;
            }

            public String getUid() {
                return uid;
            }

            public LocationBean getLocation() {
                return location;
            }

            /**
             * Latitude and longitude are kept as strings, so a caller that needs numbers has to
             * parse them first.
             */
            public static class LocationBean {
                private String lat;
                private String lng;

                public String getLat() {
                    return lat;
                }

                public String getLng() {
                    return lng;
                }
            }
        }
    }
}
