/*
 * Models a Response whose data holds an untyped more list and three range sections: rent_daily,
 * rent_monthly and jianzhu_area. Each section is a list of attr entries pairing a value with a
 * show_value string. Each section class declares its own AttrBean of identical shape, so entries
 * from different sections are different Java types and need separate handling or a shared
 * conversion.
 */
package veldetor.agent.room.store.ui.fragment.residence.model;

import veldetor.agent.room.store.data.Response;

import java.util.List;

public class SearchConditionResponse extends Response {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Declared as List<Object>, so its elements carry no typed accessors and callers must
         * check and cast each one.
         */
        private List<Object> more;
        private Rent_dailyBean rent_daily;
        private Rent_monthlyBean rent_monthly;
        private Jianzhu_areaBean jianzhu_area;

        public List<Object> getMore() {
            return more;
        }

        public Rent_dailyBean getRent_daily() {
            return rent_daily;
        }

        public Rent_monthlyBean getRent_monthly() {
            return rent_monthly;
        }

        public Jianzhu_areaBean getJianzhu_area() {
            return jianzhu_area;
        }

        public static class JianzhuAreaBean {

            public static class AttrBeanXX {
                private String show_value;
                private boolean show;

                public String getShow_value() {
                    return show_value;
                }

                public boolean isShow() {
                    return show;
                }
            }
        }

        public static class RentMonthlyBean {

            public static class AttrBeanX {
                private String show_value;
                private boolean show;

                public String getShow_value() {
                    return show_value;
                }

                public boolean isShow() {
                    return show;
                }
            }
        }

        public static class Rent_dailyBean {
            /**
             * Entries keep the order they were stored in; this class neither sorts nor
             * deduplicates them.
             */
            private List<AttrBean> attr;

            public List<AttrBean> getAttr() {
                return attr;
            }

            /**
             * Distinct from the AttrBean classes in Rent_monthlyBean and Jianzhu_areaBean despite
             * matching fields, so a method taking one cannot accept the others.
             */
            public static class AttrBean {
                private String value;
                /**
                 * show_value sits beside value as a second string; both read null until filled.
                 */
                private String show_value;

                public String getValue() {
                    return value;
                }

                public String getShow_value() {
                    return show_value;
                }
            }
        }

        public static class Rent_monthlyBean {
            /**
             * Same layout as the daily section, read through getRent_monthly.
             */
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

        public static class Jianzhu_areaBean {
            /**
             * Same layout as the two rent sections, read through getJianzhu_area rather than a
             * shared accessor.
             */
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
