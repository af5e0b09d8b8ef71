// Stand-in for the Hyphenate chat SDK: an in-memory chat server for this process; a sent message lands in the conversations of both users, and the logged-in user's listeners hear it delivered (and received, when sent to that user).
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final Map<String, Map<String, EMConversation>> byUser = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    private synchronized Map<String, EMConversation> conversationsOf(String user) {
        Map<String, EMConversation> map = byUser.get(user);
        if (map == null) {
            map = new Hashtable<>();
            byUser.put(user, map);
        }
        return map;
    }

    private EMConversation conversation(String user, String peer) {
        Map<String, EMConversation> map = conversationsOf(user);
        synchronized (map) {
            EMConversation c = map.get(peer);
            if (c == null) {
                c = new EMConversation(peer);
                map.put(peer, c);
            }
            return c;
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** The logged-in user's conversations by peer id (empty when nobody is logged in). */
    public Map<String, EMConversation> getAllConversations() {
        String user = client.getCurrentUser();
        return user == null ? new Hashtable<String, EMConversation>() : conversationsOf(user);
    }

    /** Conversations live in memory, so there is nothing to load. */
    public void loadAllConversations() {
    }

    public EMConversation getConversation(String id) {
        String user = client.getCurrentUser();
        return user == null ? null : getAllConversations().get(id);
    }

    /** Sends as the logged-in user; without one the message goes nowhere. */
    public void sendMessage(final EMMessage message) {
        String user = client.getCurrentUser();
        if (user == null || message.getTo() == null) {
            return;
        }
        message.from = user;
        message.msgTime = System.currentTimeMillis();
        conversation(user, message.getTo()).add(message, true);
        final boolean toSelf = user.equals(message.getTo());
        if (!toSelf) {
            conversation(message.getTo(), user).add(message, false);
        }
        final List<EMMessage> sent = Collections.singletonList(message);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (EMMessageListener l : listeners) {
                l.onMessageDelivered(sent);
                if (toSelf) {
                    l.onMessageReceived(sent);
                }
            }
        });
    }
}
