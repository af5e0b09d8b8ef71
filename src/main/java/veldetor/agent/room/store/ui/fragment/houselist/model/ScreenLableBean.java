/*
 * Shape of the search-condition response. total_price and zujin share TotalPriceBean, while room
 * has the same attr layout in its own class. Nothing here assigns a field, so any key missing from
 * the parsed data leaves its getter returning null.
 */
package veldetor.agent.room.store.ui.fragment.houselist.model;

import java.util.List;

public class ScreenLableBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as List<Object> so the nested groups stay untyped. DataServer's builders accept
         * such an Object and re-read it as a JSON tree.
         */
        private List<Object> more;
        private TotalPriceBean total_price;
        private RoomBean room;
        private TotalPriceBean zujin;

        public List<Object> getMore() {
            return more;
        }

        public TotalPriceBean getTotal_price() {
            return total_price;
        }

        public RoomBean getRoom() {
            return room;
        }

        public TotalPriceBean getZujin() {
            return zujin;
        }

        /**
         * Reused for both total_price and zujin, so a change to this class affects both.
         */
        public static class TotalPriceBean {
            private List<AttrBean> attr;

            public List<AttrBean> getAttr() {
                return attr;
            }

            public static class AttrBean {
                private String value;
                private String show_value;

                public String getValue() {
                    return value;
                }

                public String getShow_value() {
                    return show_value;
                }
            }
        }

        /**
         * Same attr layout as TotalPriceBean, but a separate class, so its AttrBean cannot be
         * mixed with TotalPriceBean's.
         */
        public static class RoomBean {
            private List<AttrBean> attr;

            public List<AttrBean> getAttr() {
                return attr;
            }

            public static class AttrBean {
                private String value;
                private String show_value;

                public String getValue() {
                    return value;
                }

                public String getShow_value() {
                    return show_value;
                }
            }
        }
    }
}
