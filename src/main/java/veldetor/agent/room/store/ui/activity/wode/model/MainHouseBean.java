package veldetor.agent.room.store.ui.activity.wode.model;

public class MainHouseBean {

    public static class DataBean {

        public static class ListBean {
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
