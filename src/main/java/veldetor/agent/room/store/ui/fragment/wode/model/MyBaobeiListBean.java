/*
 * Holds a list in which each entry pairs a house, exposing only its name, with a list of
 * ItemBaobeiBean items and a show flag.
 */
package veldetor.agent.room.store.ui.fragment.wode.model;

import veldetor.agent.room.store.ui.activity.new_house.model.ItemBaobeiBean;

import java.util.List;

public class MyBaobeiListBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * The only mutable field in the entry: it starts false and changes through setShow, so
             * each entry keeps its own state apart from its stored data.
             */
            private boolean show;
            private HouseBean house;
            /**
             * Returned by reference and null if never filled, so check for null before iterating.
             */
            private List<ItemBaobeiBean> baobei;

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public HouseBean getHouse() {
                return house;
            }

            public List<ItemBaobeiBean> getBaobei() {
                return baobei;
            }

            public static class HouseBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
