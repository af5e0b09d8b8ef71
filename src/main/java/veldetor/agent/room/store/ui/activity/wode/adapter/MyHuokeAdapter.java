/*
 * Binds visitor rows. Each row shows a contact label, the visit time, a view count and an avatar,
 * and has a call button that is shown only when the row has an f_mobile number. The adapter reads
 * the stored user once, when it is created. A call tap passes the row's number and that user's
 * mobile to CallPhoneDialog.
 */
package veldetor.agent.room.store.ui.activity.wode.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.fragment.wode.model.MyHuokeListBean;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.view.CallPhoneDialog;

import java.util.List;

public class MyHuokeAdapter extends BaseQuickAdapter<MyHuokeListBean.DataBean.ListBean, BaseViewHolder> {


    public MyHuokeAdapter(int layoutResId, @Nullable List<MyHuokeListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * The JSON string from SharedPreUtils.getUser() is parsed into a UserBean once per adapter
     * instance, so it does not follow later changes to the stored user.
     */
    UserBean u = new Gson().fromJson(SharedPreUtils.getInstance(mContext).getUser(), UserBean.class);

    @Override
    protected void convert(BaseViewHolder helper, final MyHuokeListBean.DataBean.ListBean item) {
        // The label falls back in order: f_mobile if present, then the nickname, then the
        // placeholder text. For example, an empty f_mobile with nickname "abc" shows "abc".
        if (StringUtil.isEmpty(item.getF_mobile()) && StringUtil.isEmpty(item.getNickname())) {
            helper.setText(R.id.tv_phone, "暂无");
        } else if (StringUtil.isEmpty(item.getF_mobile())) {
            helper.setText(R.id.tv_phone, item.getNickname());
        } else {
            helper.setText(R.id.tv_phone, item.getF_mobile());
        }
        helper.setText(R.id.tv_fwsj, item.getCreate_time());
        helper.setText(R.id.tv_num, "浏览次数:" + item.getNum());
        // If the avatar URL fails to load, Glide shows the default head drawable instead.
        Glide.with(mContext).load(item.getHeadimgurl()).error(R.drawable.ico_head_portrait).into(((ImageView) helper.getView(R.id.iv_head)));
        // Visibility is set in both branches, so a recycled row does not keep the call button
        // state of the item it showed before.
        if (StringUtil.isEmpty(item.getF_mobile())) {
            helper.getView(R.id.call_phone).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.call_phone).setVisibility(View.VISIBLE);
        }
        helper.getView(R.id.call_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CallPhoneDialog(mContext).builder().setPhone(item.getMobile(), u.getMobile()).show();

            }
        });

    }
}
