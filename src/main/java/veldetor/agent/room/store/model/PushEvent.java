/*
 * Plain holder for a push event's message id, yuekan_number and integer type. Each field has a
 * getter and setter with no validation, so unset strings stay null and type stays zero.
 */
package veldetor.agent.room.store.model;

public class PushEvent {

    private String message_id;
    private String yuekan_number;
    private int type;

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public String getYuekan_number() {
        return yuekan_number;
    }

    public void setYuekan_number(String yuekan_number) {
        this.yuekan_number = yuekan_number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
