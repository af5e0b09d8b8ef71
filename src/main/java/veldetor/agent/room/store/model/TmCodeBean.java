/*
 * Maps a bare response with only a code and a message.
 */
package veldetor.agent.room.store.model;

public class TmCodeBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
