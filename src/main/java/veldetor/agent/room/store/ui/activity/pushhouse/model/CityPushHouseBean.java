/*
 * Models a response whose data holds a three-level place tree. Each top-level entry has a name, an
 * int id and a city list; each city holds an area list; each area is a name and an id. Only the
 * top level implements IPickerViewData, so only those entries can be given to a picker directly.
 * The levels below are reached through getCity and getArea.
 */
package veldetor.agent.room.store.ui.activity.pushhouse.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class CityPushHouseBean {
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

        public static class ListBean implements IPickerViewData {
            private String name;
            private int id;
            private List<CityBean> city;

            public String getName() {
                return name;
            }

            /**
             * Returns name unchanged as the picker label, so a null name is passed on as null.
             */
            @Override
            public String getPickerViewText() {
                return name;
            }

            public int getId() {
                return id;
            }

            public List<CityBean> getCity() {
                return city;
            }

            public static class CityBean {
                private String name;
                /**
                 * Ids at every level here are int, while EditHouseData2 keeps province, city and
                 * district ids as strings. Matching one against the other needs a conversion: "12"
                 * must be parsed before it equals 12.
                 */
                private int id;
                private List<AreaBean> area;

                public String getName() {
                    return name;
                }

                public int getId() {
                    return id;
                }

                public List<AreaBean> getArea() {
                    return area;
                }

                public static class AreaBean {
                    private String name;
                    private int id;

                    public String getName() {
                        return name;
                    }

                    public int getId() {
                        return id;
                    }
                }
            }
        }
    }
}
