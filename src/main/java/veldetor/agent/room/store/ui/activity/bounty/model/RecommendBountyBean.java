/*
 * Holds only an int status code and a message string, with no data payload.
 */
package veldetor.agent.room.store.ui.activity.bounty.model;

public class RecommendBountyBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
