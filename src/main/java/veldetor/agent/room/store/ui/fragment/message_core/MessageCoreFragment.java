/*
 * Builds a message-center list that mixes chat conversations from the Hyphenate chat SDK with up
 * to four server notice summaries. Each row is a MessageInfoFlow whose material object is either
 * an EMConversation or a MessageInfo. onViewCreated registers on news_core, requests the notice
 * summary, loads conversations sorted newest first, and installs a click handler that opens a chat
 * or a notice screen. It also adds a chat message listener and fetches profiles for the
 * conversation partners. The profile response installs an EaseUI profile provider that supplies
 * names and avatars. The observer and the listener added in onViewCreated are removed in
 * onDestroy.
 */
package veldetor.agent.room.store.ui.fragment.message_core;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.news.JiaoyixiaoxiActivity;
import veldetor.agent.room.store.ui.activity.news.MendianxiaoxiActivity;
import veldetor.agent.room.store.ui.activity.news.QiyexiaoxiActivity;
import veldetor.agent.room.store.ui.activity.news.XitongxiaoxiActivity2;
import veldetor.agent.room.store.ui.activity.news.model.XiaoxiCenterBean;
import veldetor.agent.room.store.ui.fragment.message_core.model.ImUserResponse;
import veldetor.agent.room.store.ui.fragment.message_core.model.MessageInfo;
import veldetor.agent.room.store.ui.fragment.message_core.model.MessageInfoFlow;
import veldetor.agent.room.store.ui.fragment.message_core.ui.ChatActivity;
import veldetor.agent.room.store.ui.fragment.message_core.view.EaseConversationRecycle;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;
import veldetor.agent.room.store.utils.observable.ObservableUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Implements Observer so that a news_core notification, such as the one sent from the chat
 * screen's back button, reaches update.
 */
public class MessageCoreFragment extends BaseFragment implements Observer{
    private EaseConversationRecycle easeConversationRecycle;
    /**
     * Written into the saved state only when true, and read back in onActivityCreated to decide
     * whether the super call runs.
     */
    protected boolean isConflict;
    /**
     * While this is 0, a successful news response rebuilds the notice rows. Once update sets it to
     * 1, later responses with code 0 build no rows and leave the list as it is.
     */
    private int type;
    /**
     * The argument bundle is empty, and this fragment reads nothing back from it.
     */
    public static MessageCoreFragment newInstance() {
        Bundle args = new Bundle();
        MessageCoreFragment fragment = new MessageCoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_core, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before the first request, so a notification arriving while data is loading
        // still triggers a reload; onDestroy deletes this observer again.
        ObservableUtil.addObserver(GlobalObserverHelper.news_core, this);
        easeConversationRecycle = view.findViewById(R.id.ease_conversation_recycle);
        getNewsData();
        // Conversations are the initial data given to init. The notice rows come later through
        // setData, when the summary response arrives on the main thread.
        easeConversationRecycle.init(loadConversationList(),null);
        // The row's material object decides where a tap goes. A conversation opens ChatActivity
        // with its conversation id as the userId extra, and a MessageInfo opens a notice screen
        // chosen by its details type. Any other object does nothing.
        easeConversationRecycle.setOnItemClickListener((recyclerView, view1, position, id) -> {
            if(easeConversationRecycle.getItem(position).getMaterialObj() instanceof EMConversation) {
                EMConversation materialObj = (EMConversation) easeConversationRecycle.getItem(position).getMaterialObj();
                startActivity(new Intent(getContext(), ChatActivity.class).putExtra("userId", materialObj.conversationId()));
            }else {
                if(easeConversationRecycle.getItem(position).getMaterialObj() instanceof MessageInfo){
                    // Values 1 to 4 are the ones getNewsData assigns to the shop, store, xitong
                    // and jiaoyi sections, in that order. Each case sends its screen a fixed type
                    // extra (11, 12, 10 or 1), and any other value opens nothing.
                    int messageDetailsType =((MessageInfo)easeConversationRecycle.getItem(position).getMaterialObj()).getMessageDetailsType();
                    switch (messageDetailsType){
                        case 1://企业通知
                            startActivity(new Intent(getActivity(), QiyexiaoxiActivity.class).putExtra("type",11));
                            break;
                        case 2://门店公告
                            startActivity(new Intent(getActivity(), MendianxiaoxiActivity.class).putExtra("type",12));
                            break;
                        case 3://系统公告
                            startActivity(new Intent(getActivity(), XitongxiaoxiActivity2.class).putExtra("type",10));
                            break;
                        case 4://交易消息
                            startActivity(new Intent(getActivity(), JiaoyixiaoxiActivity.class).putExtra("type",1));
                            break;
                    }
                }
            }
        });
        // Incoming chat and command messages refresh the list through msgListener until onDestroy
        // removes it.
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
        loadIMuser();
    }
    /**
     * Collects the signed-in user's chat id, read from shared preferences, plus the id of every
     * conversation except the one named admin. For example, a saved id u1 with conversations u2,
     * admin and u3 gives [u1, u2, u3]. Utils.getListToString joins that list into the single
     * argument of the profile request.
     */
    private void loadIMuser() {
        List<String> userId = new ArrayList<>();
        final String mIM_USER_ID = SharedPreUtils.getInstance(getActivity()).getString("im_user_id", null);
        userId.add(mIM_USER_ID);
        for (int i = 0; i < loadConversationList().size(); i++) {
            if(loadConversationList().get(i).getMaterialObj() instanceof EMConversation) {
                if (!(((EMConversation) loadConversationList().get(i).getMaterialObj()).conversationId()).equals("admin"))
                    userId.add(((EMConversation) loadConversationList().get(i).getMaterialObj()).conversationId());
            }
        }
        // A size of 1 means only the user's own id was collected, so no request is made and no
        // profile provider is installed.
        if(userId.size()>1){
            Api.getInstance().huanxinList(Utils.getListToString(userId))
                    .compose(RxScheduler.observableTransformer())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(@NonNull Disposable disposable) throws Exception {
                            showLoadingDialog("");
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            (ImUserResponse response) -> {
                                dismissLoadingDialog("");
                                if(response != null &&response.getData().getList().size()>0){
                                    // The provider is asked once per username. The user's own id
                                    // takes its avatar and name from the inherited user field. Any
                                    // other id is looked up by huanxin_username in the response,
                                    // with the mobile number used as the nickname. An id with no
                                    // match gets an EaseUser carrying only its username.
                                    EaseUI.getInstance().setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {
                                        @Override
                                        public EaseUser getUser(String s) {
                                            EaseUser user = new EaseUser(s);
                                            if(s.equals(mIM_USER_ID)){
                                                user.setAvatar(MessageCoreFragment.this.user.getTouxiang_image());
                                                user.setNickname(MessageCoreFragment.this.user.getName());
                                            }else {
                                                // The provider keeps a reference to the response
                                                // list and searches it linearly on every lookup; the
                                                // first matching entry wins.
                                                for (int i = 0; i < response.getData().getList().size(); i++) {
                                                    if (response.getData().getList().get(i).getHuanxin_username().equals(s)) {
                                                        user.setNickname(response.getData().getList().get(i).getMobile());
                                                        user.setAvatar(response.getData().getList().get(i).getHeadimg());
                                                        break;
                                                    }
                                                }
                                            }
                                            return user;
                                        }
                                    });
                                }
                                // The refresh runs whether or not a provider was installed, so the
                                // rows redraw using whatever names are now available.
                                easeConversationRecycle.refresh();
                            },
                            (Throwable e) -> {
                                // On failure, the mapped error text goes to dismissLoadingDialog,
                                // which this class overrides as a no-op. No refresh happens on
                                // this path.
                                String error = ExceptionHelper.handleException(e);
                                dismissLoadingDialog(error);
                            });
        }
    }
    /**
     * Requests the notice summary. On code 0, each non-null section becomes one MessageInfo row
     * with its own icon, title, content, time, count and details type. The order is fixed: shop
     * (1), store (2), xitong (3), jiaoyi (4). For example, a response containing only store and
     * jiaoyi gives two rows, store first. Any other code is passed with its message to
     * StateUtils.codeAnalysis, and a request error is ignored.
     */
    private void getNewsData() {
        // Redraws the current list at once, before the request has completed.
        easeConversationRecycle.refresh();
        Api.getInstance().getNewsCenter()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (XiaoxiCenterBean bean) -> {
                            if(bean.getCode() == 0){
                                XiaoxiCenterBean.DataBean data = bean.getData();
                                List<MessageInfoFlow> messageInfoFlow=new ArrayList<>();
                                if(type==1){
                                }else {
                                    if(data.getShop()!=null){
                                        MessageInfo messageInfo=new MessageInfo();
                                        messageInfo.setMessage(data.getShop().getContent());
                                        messageInfo.setMessageTime(data.getShop().getCreate_time());
                                        messageInfo.setServiceTitle(data.getShop().getTitle());
                                        messageInfo.setServiceImage(R.drawable.ico_nuws_qygg);
                                        messageInfo.setMessageDetailsType(1);
                                        messageInfo.setNum(data.getShop().getNum());
                                        MessageInfoFlow messageInfoFlow1=new MessageInfoFlow();
                                        messageInfoFlow1.setMaterialObj(messageInfo);
                                        messageInfoFlow.add(messageInfoFlow1);
                                    }
                                    if(data.getStore()!=null){
                                        MessageInfo messageInfo=new MessageInfo();
                                        messageInfo.setMessage(data.getStore().getContent());
                                        messageInfo.setMessageTime(data.getStore().getCreate_time());
                                        messageInfo.setServiceTitle(data.getStore().getTitle());
                                        messageInfo.setServiceImage(R.drawable.ico_news_mdgg);
                                        messageInfo.setMessageDetailsType(2);
                                        messageInfo.setNum(data.getStore().getNum());
                                        MessageInfoFlow messageInfoFlow1=new MessageInfoFlow();
                                        messageInfoFlow1.setMaterialObj(messageInfo);
                                        messageInfoFlow.add(messageInfoFlow1);
                                    }
                                    if(data.getXitong()!=null){
                                        MessageInfo messageInfo=new MessageInfo();
                                        messageInfo.setMessage(data.getXitong().getContent());
                                        messageInfo.setMessageTime(data.getXitong().getCreate_time());
                                        messageInfo.setServiceTitle(data.getXitong().getTitle());
                                        messageInfo.setServiceImage(R.drawable.ico_news_xtxx);
                                        messageInfo.setMessageDetailsType(3);
                                        messageInfo.setNum(data.getXitong().getNum());
                                        MessageInfoFlow messageInfoFlow1=new MessageInfoFlow();
                                        messageInfoFlow1.setMaterialObj(messageInfo);
                                        messageInfoFlow.add(messageInfoFlow1);
                                    }
                                    if(data.getJiaoyi()!=null){
                                        MessageInfo messageInfo=new MessageInfo();
                                        messageInfo.setMessage(data.getJiaoyi().getContent());
                                        messageInfo.setMessageTime(data.getJiaoyi().getCreate_time());
                                        messageInfo.setServiceTitle(data.getJiaoyi().getTitle());
                                        messageInfo.setServiceImage(R.drawable.ico_news_jyxx);
                                        messageInfo.setMessageDetailsType(4);
                                        messageInfo.setNum(data.getJiaoyi().getNum());
                                        MessageInfoFlow messageInfoFlow1=new MessageInfoFlow();
                                        messageInfoFlow1.setMaterialObj(messageInfo);
                                        messageInfoFlow.add(messageInfoFlow1);
                                    }
                                    // A new list holding only the notice rows is built for each
                                    // response and handed over here.
                                    easeConversationRecycle.setData(messageInfoFlow);
                                    easeConversationRecycle.refresh();
                                }
                            }else {
                                StateUtils.codeAnalysis(getActivity(),bean.getCode(),bean.getMsg());
                            }

                        },
                        (Throwable e) -> {
                        });
    }

    /**
     * 获取会话列表
     */
    private List<MessageInfoFlow> loadConversationList(){
        // Keeps every conversation that has at least one loaded message and pairs it with its last
        // message's time. The pairs are sorted newest first and each conversation is wrapped in a
        // MessageInfoFlow. An empty map gives an empty list.
        Map<String, EMConversation> allConversations = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        List<MessageInfoFlow> castingList = new ArrayList<MessageInfoFlow>();
        // Hold the map's lock while reading each conversation's last message time
        synchronized (allConversations) {
            for (EMConversation conversation : allConversations.values()) {
                // getLastMessage is read only when messages exist, so an empty conversation never
                // reaches that call.
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // If sorting throws, the error is printed and the pairs are used in whatever order the
        // list holds at that point.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<EMConversation> list = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        for (EMConversation conversation : list) {
            final MessageInfoFlow messageInfo = new MessageInfoFlow();
            messageInfo.setMaterialObj(conversation);
            castingList.add(messageInfo);
        }

        return castingList;
    }

    /**
     * 根据最后一条消息的时间排序
     */
    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> usernames) {
        // Sorts by time in descending order. Times 100 and 200 compare as 1, which places 200
        // first. Equal times return 0, and because Collections.sort is stable, tied conversations
        // keep the map's iteration order.
        Collections.sort(usernames, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {

                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first > con1.first) {
                    return 1;
                } else {
                    return -1;
                }
            }

        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销消息监听
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
        // Together with the listener removal above, this undoes both registrations made in
        // onViewCreated, so neither source calls back into this fragment after destruction.
        GlobalObserverHelper.news_core.deleteObserver(this);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Skip restoring when the saved state was written during an account conflict
        if (savedInstanceState != null && savedInstanceState.getBoolean("isConflict", false))
            return;
        // The super call is reached only when no conflict flag was saved.
        super.onActivityCreated(savedInstanceState);

    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // The key is written only when the flag is true; when it is absent, onActivityCreated
        // reads it as false through its default.
        if (isConflict) {
            outState.putBoolean("isConflict", true);
        }
    }
    /**
     * Only received messages and command messages trigger a refresh. Read, delivered, recalled and
     * changed events are ignored.
     */
    EMMessageListener msgListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            //收到消息
            easeConversationRecycle.refresh();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            //收到透传消息
            easeConversationRecycle.refresh();
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            //收到已读回执
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
            //收到已送达回执
        }
        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            //消息被撤回
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            //消息状态变动
        }
    };

    @Override
    public void update(Observable arg0, Object arg1) {
        // Neither argument is used, so any notification on news_core leads here. type is set to 1
        // only after the request has been issued.
        getNewsData();
        type=1;
    }
    @Override
    public void showLoadingDialog(String value) {

    }

    @Override
    public void dismissLoadingDialog(String value) {

    }
}
