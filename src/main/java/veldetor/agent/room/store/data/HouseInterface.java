/*
 * Contract for a list item that supplies message text and time, a conversation image and name, a
 * detail type, and a service title and image.
 */
package veldetor.agent.room.store.data;

public interface HouseInterface  {

    public static final int SYSTEM = 2;

    public static final int CONVERSATION = 1;

    public static final int TRANSACTION = 4;

    public static final int ENTERPRISE = 3;

    public static final int STORE = 4;

    String message();

    String messageTime();

    String conversationInfoImage();

    String conversationInfoName();

    int messageDetailsType();

    String serviceTitle();

    int serviceImage();
}
