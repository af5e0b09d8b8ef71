/*
 * Maps a three-level region tree: contract entries hold cities, and each city holds areas. The top
 * level implements IPickerViewData, so a picker displays it through its name. Each level keeps its
 * own id and name.
 */
package veldetor.agent.room.store.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class CitySanjiBean {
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
        private List<ContractBean> contract;

        public List<ContractBean> getContract() {
            return contract;
        }

        public static class ContractBean implements IPickerViewData {
            /**
             * show has a setter at this level and at CityBean, so the flag can be changed in
             * memory. It defaults to false when the JSON omits it.
             */
            private boolean show;
            private List<CityBean> city;
            private String name;
            private int id;

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public List<CityBean> getCity() {
                return city;
            }

            public String getName() {
                return name;
            }

            /**
             * The picker text is the raw name, so a null name reaches the picker as null.
             */
            @Override
            public String getPickerViewText() {
                return name;
            }

            public int getId() {
                return id;
            }

            /**
             * CityBean does not implement IPickerViewData, so in this file only the top level can
             * feed the picker directly.
             */
            public static class CityBean {
                private boolean show;
                private String name;
                /**
                 * The area and city lists are null, not empty, when absent.
                 */
                private List<AreaBean> area;
                private int id;

                public boolean isShow() {
                    return show;
                }

                public void setShow(boolean show) {
                    this.show = show;
                }

                public String getName() {
                    return name;
                }

                public List<AreaBean> getArea() {
                    return area;
                }

                public int getId() {
                    return id;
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
