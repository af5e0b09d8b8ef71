/*
 * Drives the message tab end to end under Robolectric. The first test finds the notice group among
 * the conversation rows by its detail type and opens it down to a single notice. It then checks
 * that the unread count is gone after a restart and deletes the notice from the list. The second
 * test logs in as a customer to send a custom house-card message, logs back in as the agent, and
 * checks that the chat shows the card, sends a reply and opens the card.
 */
package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

import veldetor.agent.room.store.ui.activity.news.InformMessageDetailsActivity;
import veldetor.agent.room.store.ui.activity.news.JiaoyixiaoxiActivity;
import veldetor.agent.room.store.ui.activity.second_house.SecondHouseActivity;
import veldetor.agent.room.store.ui.fragment.message_core.model.MessageInfo;
import veldetor.agent.room.store.ui.fragment.message_core.ui.ChatActivity;
import veldetor.agent.room.store.ui.fragment.message_core.view.EaseConversationRecycle;

/** The message tab lists notice groups and chats; notices open and delete; a chat sends and opens a house card. */
public class MessagesTest extends ShellSteps {

    /**
     * Ignores every outcome; after each login below the test settles the screens instead of
     * waiting on this callback.
     */
    private static final EMCallBack QUIET = new EMCallBack() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String error) {
        }

        @Override
        public void onProgress(int progress, String status) {
        }
    };

    @Test
    public void noticesListOpenAndDelete() {
        MainActivity tabs = newUserAtTabs("13800000007", "孙七");
        tap(tabs, R.id.jiaoyi);
        EaseConversationRecycle groups = tabs.findViewById(R.id.ease_conversation_recycle);
        // each group shows its newest notice and its unread count
        Screens.waitFor(() -> Screens.text(groups).contains("tv_message: 欢迎使用经纪人工作台。\ntv_time: 2024-05-01 09:00:00\ntv_unread: 1"));
        // only the kind that has a notice (交易) has a group row
        assertEquals(1, groups.getAdapter().getItemCount());
        // Ends as the index of a row whose material is a MessageInfo of detail type 4, the group
        // the variable calls trade; the last match wins, and it stays -1 if none matches.
        int trade = -1;
        for (int i = 0; i < groups.getAdapter().getItemCount(); i++) {
            Object row = groups.getItem(i).getMaterialObj();
            if (row instanceof MessageInfo && ((MessageInfo) row).getMessageDetailsType() == 4) trade = i;
        }
        tapRow(groups, trade);
        Activity notices = next(tabs);
        assertTrue(notices instanceof JiaoyixiaoxiActivity);
        RecyclerView list = notices.findViewById(R.id.rv_xiaoxi);
        Screens.waitFor(() -> Screens.text(list).contains("欢迎使用"));

        // Opening the first notice is what makes it read, which the rebuilt tab screen below is
        // checked for.
        tapRow(list, 0);
        Activity detail = next(notices);
        assertTrue(detail instanceof InformMessageDetailsActivity);
        Screens.waitFor(() -> Screens.text(detail.getWindow().getDecorView()).contains("欢迎使用经纪人工作台。"));
        // opened, it is read: the group's unread count is gone at the next start
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the rebuilt tab screen finish its start-up work before its tab is tapped.
        Screens.settle();
        tap(again, R.id.jiaoyi);
        EaseConversationRecycle read = again.findViewById(R.id.ease_conversation_recycle);
        // The expected text stops right after the time line, so the unread line must be absent;
        // the next assertion checks that directly.
        Screens.waitFor(() -> Screens.text(read).contains("tv_message: 欢迎使用经纪人工作台。\ntv_time: 2024-05-01 09:00:00\n"));
        assertTrue(!Screens.text(read).contains("tv_unread"));

        // Long-pressing the row in the notice list, still held from before the restart, asks to
        // delete it; confirming leaves the empty-list text.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        tapInDialog("确定");
        Screens.waitFor(() -> Screens.text(list).contains("暂无消息记录"));
    }

    @Test
    public void chatSendsAndOpensHouseCard() {
        MainActivity tabs = newUserAtTabs("13800000008", "周八");
        // Kept so the card can be addressed to the agent and the agent can log back in after the
        // customer's send.
        String me = EMClient.getInstance().getCurrentUser();
        // a customer writes first, with a house card
        EMClient.getInstance().login("hxcustomer", "secret", QUIET);
        // A custom-type message with event "house" and id, type and title params; the chat renders
        // it as "[type] title", here "[二手房] 阳光花园 3室".
        EMMessage card = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("house");
        Map<String, String> params = new HashMap<>();
        params.put("id", "ES1001");
        params.put("type", "二手房");
        params.put("title", "阳光花园 3室");
        body.setParams(params);
        card.addBody(body);
        card.setTo(me);
        EMClient.getInstance().chatManager().sendMessage(card);
        // Logging back in as the agent before settling lets the tab load the conversation that now
        // holds the customer's card.
        EMClient.getInstance().login(me, "secret", QUIET);
        Screens.settle();

        tap(tabs, R.id.jiaoyi);
        EaseConversationRecycle list = tabs.findViewById(R.id.ease_conversation_recycle);
        Screens.waitFor(() -> Screens.text(list).contains("hxcustomer"));
        // Rows whose material is not a MessageInfo are chats rather than notice groups; the last
        // such row is tapped.
        int row = -1;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (!(list.getItem(i).getMaterialObj() instanceof MessageInfo)) row = i;
        }
        tapRow(list, row);
        Activity chat = next(tabs);
        assertTrue(chat instanceof ChatActivity);
        View screen = chat.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.text(screen).contains("[二手房] 阳光花园 3室"));

        // The first EditText found on the chat screen is used as the message input.
        EditText input = first(screen, EditText.class);
        input.setText("您好，周末可以看房");
        withText(screen, "发送").performClick();
        Screens.waitFor(() -> Screens.text(screen).contains("您好，周末可以看房"));

        // Tapping the card starts the second-hand house detail and passes the card's id param as
        // the serial_number extra.
        withText(screen, "[二手房] 阳光花园 3室").performClick();
        Intent open = shadowOf(chat).getNextStartedActivity();
        assertEquals(SecondHouseActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("ES1001", open.getStringExtra("serial_number"));
    }
}
