/*
 * Maps a response that carries subs_id and phone_no_x under data. It has no msg field, so any
 * server message in the body is dropped.
 */
package veldetor.agent.room.store.model;

public class PhoneprotectionBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String subs_id;
        private String phone_no_x;

        public String getSubs_id() {
            return subs_id;
        }

        public String getPhone_no_x() {
            return phone_no_x;
        }
    }
}
