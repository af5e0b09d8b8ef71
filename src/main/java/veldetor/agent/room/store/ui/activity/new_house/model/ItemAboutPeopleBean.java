/*
 * Holds one person's record as plain strings in the nested ListBean. The outer class has no fields
 * of its own and only groups that record.
 */
package veldetor.agent.room.store.ui.activity.new_house.model;

public class ItemAboutPeopleBean {



    /**
     * Static nested class, so an instance can be created without an ItemAboutPeopleBean.
     */
    public static class ListBean {
        /**
         * Every field is a String and starts as null. The setters store values unchanged, with no
         * checks or trimming, so callers must handle null and empty values themselves.
         */
        private String jingjiren_image;
        private String mobile;
        private String name;
        private String personnel_serial_number;
        private String store_name;
        private String touxiang_image;

        public String getJingjiren_image() {
            return jingjiren_image;
        }

        public void setJingjiren_image(String jingjiren_image) {
            this.jingjiren_image = jingjiren_image;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPersonnel_serial_number() {
            return personnel_serial_number;
        }

        public void setPersonnel_serial_number(String personnel_serial_number) {
            this.personnel_serial_number = personnel_serial_number;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getTouxiang_image() {
            return touxiang_image;
        }

        public void setTouxiang_image(String touxiang_image) {
            this.touxiang_image = touxiang_image;
        }
    }
}
