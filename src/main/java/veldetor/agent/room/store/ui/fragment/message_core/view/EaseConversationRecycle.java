/*
 * A RecyclerView that sets up its own LinearLayoutManager and adapter and keeps two lists: notices
 * from setData and conversations from init. The adapter treats them as one sequence with the
 * notices first, and getItem maps each position to one of the two lists. A row's material object
 * decides how it is drawn. A MessageInfo uses its own fields, and anything else is drawn as an
 * EMConversation through EaseUI's profile provider and its last message. Taps go to a single
 * OnItemClickListener, along with the row's adapter position.
 */
package veldetor.agent.room.store.ui.fragment.message_core.view;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.fragment.message_core.model.MessageInfo;
import veldetor.agent.room.store.ui.fragment.message_core.model.MessageInfoFlow;

import java.util.ArrayList;
import java.util.List;

/**
 * Message centre list: the notice rows (setData) first, then the IM conversations (init).
 */
public class EaseConversationRecycle extends RecyclerView {
    /**
     * Both lists are copies that setData and init clear and refill, so later changes to the lists
     * a caller passed in do not show here.
     */
    private final List<MessageInfoFlow> noticeList = new ArrayList<>();
    private final List<MessageInfoFlow> conversationList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * id receives the same value as position.
     */
    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View view, int position, long id);
    }

    public EaseConversationRecycle(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Both constructors end here, so a view inflated from XML also gets the layout manager and the
     * adapter.
     */
    public EaseConversationRecycle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new ConversationAdapter());
    }

    /**
     * @param helper unused; kept for the caller's form
     */
    public void init(List<MessageInfoFlow> conversations, Object helper) {
        // A null argument simply leaves the conversations empty, and refresh then redraws notices
        // and conversations together.
        conversationList.clear();
        if (conversations != null) {
            conversationList.addAll(conversations);
        }
        refresh();
    }

    /**
     * Unlike init, this does not refresh. New notices appear only after the next init or refresh,
     * so calling setData before init gets both into a single redraw.
     */
    public void setData(List<MessageInfoFlow> notices) {
        noticeList.clear();
        noticeList.addAll(notices);
    }

    /**
     * Example: with 2 notices, position 1 is noticeList[1] and position 3 is conversationList[1].
     * A position at or beyond the total makes List.get throw.
     */
    public MessageInfoFlow getItem(int position) {
        return position < noticeList.size() ? noticeList.get(position) : conversationList.get(position - noticeList.size());
    }

    public void refresh() {
        // notifyDataSetChanged redraws every row, because the adapter has no finer-grained update.
        getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private class ConversationAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_core, parent, false);
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new ViewHolder(itemView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            View itemView = holder.itemView;
            // The holder keeps no references, so the child views are looked up again on every
            // bind.
            ImageView ivAvatar = itemView.findViewById(R.id.iv_avatar);
            TextView tvName = itemView.findViewById(R.id.tv_name);
            TextView tvMessage = itemView.findViewById(R.id.tv_message);
            TextView tvTime = itemView.findViewById(R.id.tv_time);
            TextView tvUnread = itemView.findViewById(R.id.tv_unread);
            Object item = getItem(position).getMaterialObj();
            int unread;
            if (item instanceof MessageInfo) {
                MessageInfo info = (MessageInfo) item;
                ivAvatar.setImageResource(info.getServiceImage());
                tvName.setText(info.getServiceTitle());
                tvMessage.setText(info.getMessage());
                tvTime.setText(info.getMessageTime());
                unread = info.getNum();
            } else {
                // Anything that is not a MessageInfo must be an EMConversation, or this cast
                // throws.
                EMConversation conversation = (EMConversation) item;
                // The name falls back to the conversation id when there is no profile provider, no
                // user, or no nickname.
                String name = conversation.conversationId();
                EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
                EaseUser user = provider == null ? null : provider.getUser(name);
                if (user != null && user.getNickname() != null) {
                    name = user.getNickname();
                }
                // Glide loads the profile avatar when there is one; otherwise the row shows a
                // fixed drawable.
                if (user != null && user.getAvatar() != null) {
                    Glide.with(getContext()).load(user.getAvatar()).into(ivAvatar);
                } else {
                    ivAvatar.setImageResource(R.drawable.ico_news_xtxx);
                }
                tvName.setText(name);
                EMMessage last = conversation.getLastMessage();
                // Only text bodies show their content, and every other body type shows a fixed
                // placeholder string.
                tvMessage.setText(last.getBody() instanceof EMTextMessageBody
                        ? ((EMTextMessageBody) last.getBody()).getMessage() : "[消息]");
                // Formats the last message's millisecond timestamp. For example, a message sent on
                // 5 March at 14:07 shows as 03-05 14:07.
                tvTime.setText(DateFormat.format("MM-dd HH:mm", last.getMsgTime()));
                unread = conversation.getUnreadMsgCount();
            }
            // The badge is hidden for zero, but its text is set either way, so a recycled row
            // never keeps an old count.
            tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            tvUnread.setText(String.valueOf(unread));
            // A new listener is set on every bind, so a recycled row never reports a tap for its
            // previous item.
            itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // The position is read when the tap happens, so it reflects the row's place at
                    // that moment.
                    int adapterPosition = holder.getAdapterPosition();
                    onItemClickListener.onItemClick(EaseConversationRecycle.this, v, adapterPosition, adapterPosition);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The sum of both lists, which matches the index split in getItem.
            return noticeList.size() + conversationList.size();
        }
    }
}
