/*
 * Shows a chat screen built on the EaseUI chat fragment and turns taps on custom message bubbles
 * into navigation to a house detail screen. initView installs a helper whose bubble-click callback
 * converts the custom body's string params to JSON and parses them as HouseDetails. It then picks
 * the destination activity from the type and passes the id as an extra. The title bar's left
 * button notifies the shared news_core observable, which MessageCoreFragment observes in order to
 * reload its notice summary.
 */
package veldetor.agent.room.store.ui.fragment.message_core;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.chatrow.HouseDetails;

import java.util.Map;

import veldetor.agent.room.store.ui.activity.new_house.NewHouseActivity;
import veldetor.agent.room.store.ui.activity.rent_house.RentHouseDetails;
import veldetor.agent.room.store.ui.activity.second_house.SecondHouseActivity;
import veldetor.agent.room.store.ui.fragment.residence.details.ResidenceDetailsActivity;
import veldetor.agent.room.store.utils.GsonUtils;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;

public class MessDetailsFragment extends EaseChatFragment{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    protected void initView() {
        super.initView();
        // Of the helper's callbacks, only the bubble click does any work; the rest have empty
        // bodies or return null or false.
        setChatFragmentHelper(new EaseChatFragmentHelper() {
            @Override
            public void onSetMessageAttributes(EMMessage message) {
            }

            @Override
            public void onEnterToChatDetails() {

            }

            @Override
            public void onAvatarClick(String username) {
            }

            @Override
            public void onAvatarLongClick(String username) {

            }

            @Override
            public void onMessageBubbleLongClick(EMMessage message) {

            }

            @Override
            public boolean onMessageBubbleClick(EMMessage message) {
                // Only custom message bodies carry house card details
                if (message.getBody() instanceof EMCustomMessageBody) {
                    EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
                    Map<String, String> params = body.getParams();
                    // The flat string map is serialized to JSON and parsed back so that Gson can
                    // bind its keys onto the HouseDetails fields.
                    String jsonString = GsonUtils.toJSONString(params);
                    HouseDetails houseDetails = GsonUtils.parseObject(jsonString, HouseDetails.class);
                    Intent intent;
                    // The type string picks the target. The new-house screen gets the id under
                    // serial_number_quarters, and every other branch uses serial_number. Because
                    // each check calls equals on the constant, a null or unrecognised type matches
                    // none of them and falls through to ResidenceDetailsActivity.
                    if("新房".equals(houseDetails.getType())){
                        intent=new Intent(getActivity(), NewHouseActivity.class);
                        intent.putExtra("serial_number_quarters",houseDetails.getId());
                    }else if("二手房".equals(houseDetails.getType())){
                        intent=new Intent(getActivity(), SecondHouseActivity.class);
                        intent.putExtra("serial_number",houseDetails.getId());
                    }else if("租房".equals(houseDetails.getType())){
                        intent=new Intent(getActivity(), RentHouseDetails.class);
                        intent.putExtra("serial_number",houseDetails.getId());
                    }else{
                        intent=new Intent(getActivity(), ResidenceDetailsActivity.class);
                        intent.putExtra("serial_number",houseDetails.getId());
                    }
                    getContext().startActivity(intent);
                }
                // Returns false even after starting an activity, so the click is reported as not
                // consumed.
                return false;
            }

            @Override
            public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
                return null;
            }

            @Override
            public boolean onExtendMenuItemClick(int itemId, View view) {
                return false;
            }
        });
        EaseUI.getInstance();


        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here this refers to the anonymous OnClickListener, which is passed as the
                // notification argument. MessageCoreFragment.update ignores that argument and
                // requests the notice summary again.
                GlobalObserverHelper.news_core.notifyObservers(this);
            }
        });
    }
}
