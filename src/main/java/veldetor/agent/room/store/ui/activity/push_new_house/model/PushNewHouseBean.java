/*
 * Models the publish response, whose data holds only serial_number_quarters. getData returns null
 * when data was never assigned.
 */
package veldetor.agent.room.store.ui.activity.push_new_house.model;

public class PushNewHouseBean {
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
        private String serial_number_quarters;

        public String getSerial_number_quarters() {
            return serial_number_quarters;
        }
    }
}
