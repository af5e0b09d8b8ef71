/*
 * Reason entry with a string id and text, built in code through the constructor; show starts false
 * and is the only field with a setter.
 */
package veldetor.agent.room.store.ui.activity.second_house.model;

public class ReasonsHouseBean {
    private String text;
    private boolean show;
    private String id;

    public ReasonsHouseBean(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getId() {
        return id;
    }
}
