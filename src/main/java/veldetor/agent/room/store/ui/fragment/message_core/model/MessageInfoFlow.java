/*
 * Wraps one list entry as an Object. EaseConversationRecycle draws a MessageInfo as a notice and
 * casts anything else to EMConversation.
 */
package veldetor.agent.room.store.ui.fragment.message_core.model;

public class MessageInfoFlow {
    private Object materialObj;

    public Object getMaterialObj() {
        return materialObj;
    }

    public void setMaterialObj(Object materialObj) {
        this.materialObj = materialObj;
    }
}
