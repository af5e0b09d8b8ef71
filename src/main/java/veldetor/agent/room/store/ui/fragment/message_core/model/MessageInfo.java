/*
 * Mutable holder for one notice row in the message centre list. EaseConversationRecycle reads
 * serviceImage as the avatar's drawable id, serviceTitle, message and messageTime as text, and num
 * as the unread badge count.
 */
package veldetor.agent.room.store.ui.fragment.message_core.model;

public class MessageInfo {
    private int messageDetailsType;
    /**
     * A drawable resource id, passed to setImageResource.
     */
    private int serviceImage;
    private String serviceTitle;
    private String message;
    /**
     * Kept as ready-made text and shown exactly as stored, with no date formatting.
     */
    private String messageTime;
    /**
     * The badge is shown only when num is above 0; 0 or a negative value hides it.
     */
    private int num;

    public int getMessageDetailsType() {
        return messageDetailsType;
    }

    public void setMessageDetailsType(int messageDetailsType) {
        this.messageDetailsType = messageDetailsType;
    }

    public int getServiceImage() {
        return serviceImage;
    }

    public void setServiceImage(int serviceImage) {
        this.serviceImage = serviceImage;
    }

    public String getServiceTitle() {
        return serviceTitle;
    }

    public void setServiceTitle(String serviceTitle) {
        this.serviceTitle = serviceTitle;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
