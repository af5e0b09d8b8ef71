// Stand-in for the Hyphenate chat SDK: one chat message, its body, sender, receiver and time.
package com.hyphenate.chat;

public class EMMessage {
    private final Type type;
    private EMMessageBody body;
    String from;
    private String to;
    long msgTime = System.currentTimeMillis();

    private EMMessage(Type type) {
        this.type = type;
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type);
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = new EMMessage(Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        message.setTo(to);
        return message;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    /**
     * Only TXT and CUSTOM exist in this stub; the SDK's Type also has IMAGE, VIDEO, LOCATION,
     * VOICE, FILE and CMD.
     */
    public enum Type {
        TXT, CUSTOM
    }
}
