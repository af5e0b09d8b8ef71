/*
 * Person record used by PeopleAdapter2, PeopleChangeListAdapter2, WeihurenBean and
 * ChangeFaburenListBean, wrapped here in a code/msg envelope holding a single DataBean.
 */
package veldetor.agent.room.store.ui.activity.second_house.model;

public class FaburenBean {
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
        private String personnel_serial_number;
        /**
         * show is the only field with a setter and starts false unless the data sets it;
         * PeopleChangeListAdapter2 mirrors it in iv_check's selected state, so changing it needs
         * an adapter refresh to appear.
         */
        private boolean show;
        private String touxiang_image;
        private String jingjiren_image;
        private String name;
        private String store_name;
        private String mobile;

        public String getPersonnel_serial_number() {
            return personnel_serial_number;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public String getTouxiang_image() {
            return touxiang_image;
        }

        public String getJingjiren_image() {
            return jingjiren_image;
        }

        public String getName() {
            return name;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
