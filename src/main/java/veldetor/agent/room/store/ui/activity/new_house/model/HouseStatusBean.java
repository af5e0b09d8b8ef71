/*
 * Holds a status reply whose data carries one int, isCollect; a missing key reads as 0, the same
 * as a sent 0.
 */
package veldetor.agent.room.store.ui.activity.new_house.model;

public class HouseStatusBean {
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
        private int isCollect;

        public int getIsCollect() {
            return isCollect;
        }
    }
}
