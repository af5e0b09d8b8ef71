package veldetor.agent.room.store.ui.activity.push_new_house.model;

public class HouseTypeLiseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
