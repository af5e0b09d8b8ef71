/*
 * Maps a city list response whose payload is a flat list of id and name pairs under data.city.
 */
package veldetor.agent.room.store.model;

import java.util.List;

public class CityListBean {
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
         * city is null when the JSON omits it, and data itself is null when absent, so guard both
         * before iterating.
         */
        private List<CityBean> city;

        public List<CityBean> getCity() {
            return city;
        }

        public static class CityBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
