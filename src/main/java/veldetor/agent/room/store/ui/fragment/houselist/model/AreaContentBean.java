/*
 * Read-only shape of an area response. data holds a district tree and a subway tree, and each is a
 * list of top-level entries whose _child list carries the second level. There are no setters or
 * constructors, so the private fields can only be filled from outside through reflection. Every
 * getter returns null for a field that was never filled, so check before iterating.
 */
package veldetor.agent.room.store.ui.fragment.houselist.model;

import java.util.List;

public class AreaContentBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DistrictListBean> district_list;
        private List<SubwayListBean> subway_list;

        public List<DistrictListBean> getDistrict_list() {
            return district_list;
        }

        public List<SubwayListBean> getSubway_list() {
            return subway_list;
        }

        /**
         * Top-level district entry, whose children are ChildBean.
         */
        public static class DistrictListBean {
            private String name;
            private String id;
            private List<ChildBean> _child;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public List<ChildBean> get_child() {
                return _child;
            }

            public static class ChildBean {
                private String name;
                private String id;

                public String getName() {
                    return name;
                }

                public String getId() {
                    return id;
                }
            }
        }

        /**
         * Same shape as DistrictListBean but a separate class, and ChildBeanX is distinct from
         * ChildBean. Code handling both trees therefore cannot share one typed child list.
         */
        public static class SubwayListBean {
            private String name;
            private String id;
            private List<ChildBeanX> _child;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public List<ChildBeanX> get_child() {
                return _child;
            }

            public static class ChildBeanX {
                private String name;
                private String id;

                public String getName() {
                    return name;
                }

                public String getId() {
                    return id;
                }
            }
        }
    }
}
