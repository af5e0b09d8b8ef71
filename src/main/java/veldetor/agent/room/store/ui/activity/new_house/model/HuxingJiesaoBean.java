/*
 * Holds a reply that groups house types: each HousetypeBean has a type label and an info list of
 * InfoBean items, each with an image and a name, the row type HuxinAdapter binds.
 */
package veldetor.agent.room.store.ui.activity.new_house.model;

import java.util.List;

public class HuxingJiesaoBean {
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
        private List<HousetypeBean> housetype;

        public List<HousetypeBean> getHousetype() {
            return housetype;
        }

        public static class HousetypeBean {
            private String type;
            private List<InfoBean> info;

            public String getType() {
                return type;
            }

            public List<InfoBean> getInfo() {
                return info;
            }

            public static class InfoBean {
                private String image;
                private String name;

                public String getImage() {
                    return image;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
