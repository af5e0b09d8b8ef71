// Stand-in for EaseUI: the chat screen with the peer given as argument "userId": title bar, the conversation's messages (house cards as "[type] title") and a text box that sends; bubble taps go to the EaseChatFragmentHelper.
package com.hyphenate.easeui.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.chatrow.HouseDetails;

import java.util.List;

/**
 * The helper's onSetCustomChatRowProvider, onAvatarClick, onAvatarLongClick, onEnterToChatDetails
 * and onExtendMenuItemClick are never called by this stub, and a custom message is drawn as one
 * line of text rather than as a chat row from a provider as in EaseUI.
 */
public class EaseChatFragment extends Fragment {
    protected EaseTitleBar titleBar;
    protected String toChatUsername;
    private EaseChatFragmentHelper chatFragmentHelper;
    private LinearLayout messageList;
    private ScrollView scrollView;
    private EditText inputText;
    private Button sendButton;

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            refresh();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
            refresh();
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built in code with only a text box and a send button; EaseUI's chat screen is inflated
        // from a layout and its input menu also offers voice, emoji and extend-menu items.
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        titleBar = new EaseTitleBar(getContext());
        root.addView(titleBar);
        scrollView = new ScrollView(getContext());
        messageList = new LinearLayout(getContext());
        messageList.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(messageList);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputRow = new LinearLayout(getContext());
        inputText = new EditText(getContext());
        inputRow.addView(inputText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        sendButton = new Button(getContext());
        sendButton.setText("发送");
        inputRow.addView(sendButton);
        root.addView(inputRow);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refresh();
    }

    @Override
    public void onDestroyView() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDestroyView();
    }

    protected void initView() {
        toChatUsername = getArguments() == null ? null : getArguments().getString("userId");
        titleBar.setTitle(nameOf(toChatUsername));
        titleBar.setLeftLayoutClickListener(v -> requireActivity().finish());
        sendButton.setOnClickListener(v -> {
            String text = inputText.getText().toString();
            if (!TextUtils.isEmpty(text.trim())) {
                inputText.setText("");
                sendMessage(EMMessage.createTxtSendMessage(text, toChatUsername));
            }
        });
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper helper) {
        chatFragmentHelper = helper;
    }

    protected void sendMessage(EMMessage message) {
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        refresh();
    }

    private String nameOf(String username) {
        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        EaseUser user = provider == null || username == null ? null : provider.getUser(username);
        return user != null && !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : username;
    }

    /** Shows the conversation's messages again (own ones on the right) and marks them read. */
    private void refresh() {
        if (messageList == null || toChatUsername == null) {
            return;
        }
        messageList.removeAllViews();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        if (conversation == null) {
            return;
        }
        conversation.markAllMessagesAsRead();
        String me = EMClient.getInstance().getCurrentUser();
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (final EMMessage message : conversation.getAllMessages()) {
            TextView bubble = new TextView(getContext());
            bubble.setText(textOf(message));
            bubble.setPadding(pad, pad, pad, pad);
            boolean mine = message.getFrom() != null && message.getFrom().equals(me);
            bubble.setGravity(mine ? Gravity.END : Gravity.START);
            bubble.setOnClickListener(v -> {
                if (chatFragmentHelper != null) {
                    // The boolean this returns is ignored here, so a tap never falls through to a
                    // default bubble action.
                    chatFragmentHelper.onMessageBubbleClick(message);
                }
            });
            bubble.setOnLongClickListener(v -> {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onMessageBubbleLongClick(message);
                }
                return true;
            });
            messageList.addView(bubble, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
    }

    private static String textOf(EMMessage message) {
        if (message.getBody() instanceof EMTextMessageBody) {
            return ((EMTextMessageBody) message.getBody()).getMessage();
        }
        if (message.getBody() instanceof EMCustomMessageBody) {
            EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
            Gson gson = new Gson();
            HouseDetails house = gson.fromJson(gson.toJson(body.getParams()), HouseDetails.class);
            return house == null || house.getType() == null
                    ? "[" + body.event() + "]" : "[" + house.getType() + "] " + house.getTitle();
        }
        return "";
    }

    public interface EaseChatFragmentHelper {
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        void onMessageBubbleLongClick(EMMessage message);

        boolean onMessageBubbleClick(EMMessage message);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();

        boolean onExtendMenuItemClick(int itemId, View view);
    }
}
