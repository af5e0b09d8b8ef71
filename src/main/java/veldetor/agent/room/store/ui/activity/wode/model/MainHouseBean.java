/*
 * Wraps a response of code, message and a data object listing houses. Each entry has an int id, an
 * int is_mingpian, a house name and a num string, all readable only through getters.
 */
package veldetor.agent.room.store.ui.activity.wode.model;

import java.util.List;

public class MainHouseBean {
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
            private int id;

            public int getId() {
                return id;
            }

            /**
             * Declared after getId, but these are still ordinary instance fields; member order has
             * no effect on the values.
             */
            private int is_mingpian;
            private String house_name;
            private String num;

            public int getIs_mingpian() {
                return is_mingpian;
            }

            public String getHouse_name() {
                return house_name;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
