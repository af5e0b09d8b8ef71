/*
 * Binds agent rows with an avatar, name, store, a status area chosen by the row's type, a call
 * icon and an agent-card icon. The two action texts are child clicks handled by the owning screen
 * through its item-child-click listener. The call icon leads through a confirm dialog to the
 * dialer, and the card icon opens JingjirenCardActivity or shows a toast; both are handled inside
 * the adapter. All binding happens in convert, which BaseQuickAdapter calls for each row it shows
 * or reuses.
 */
package veldetor.agent.room.store.ui.activity.wode.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.JingjirenCardActivity;
import veldetor.agent.room.store.ui.activity.wode.model.MyGongfangchiDetailsBean;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.view.TakeOrderDialog;

import java.util.List;

public class MyGongfangchiDetailAdapter extends BaseQuickAdapter<MyGongfangchiDetailsBean.DataBean.ListBean, BaseViewHolder> {

    public MyGongfangchiDetailAdapter(int layoutResId, @Nullable List<MyGongfangchiDetailsBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final MyGongfangchiDetailsBean.DataBean.ListBean item) {
        // Taps on these ids reach the owner's child-click listener with the row position. They are
        // registered even for types whose buttons the switch hides.
        helper.addOnClickListener(R.id.tv_bwwx);
        helper.addOnClickListener(R.id.tv_wcgj);
        TextView statusTv = helper.getView(R.id.tv_status);
        TextView wwxTv = helper.getView(R.id.tv_bwwx);
        TextView wcgjTv = helper.getView(R.id.tv_wcgj);
        // Types 1 and 2 are end states: both action buttons are hidden and the status label reads
        // done or invalid. Other types show both action buttons and hide the status label.
        switch (item.getType()) {
            case 1:
                wwxTv.setVisibility(View.GONE);
                wcgjTv.setVisibility(View.GONE);
                statusTv.setVisibility(View.VISIBLE);
                statusTv.setText("已完成");
                break;
            case 2:
                wwxTv.setVisibility(View.GONE);
                wcgjTv.setVisibility(View.GONE);
                statusTv.setVisibility(View.VISIBLE);
                statusTv.setText("无效");
                break;
            // Types other than 1 and 2 fall through to here. Every branch sets all three views,
            // because a recycled row would otherwise keep the visibility left by its previous
            // item.
            default:
                wwxTv.setVisibility(View.VISIBLE);
                wcgjTv.setVisibility(View.VISIBLE);
                statusTv.setVisibility(View.GONE);
        }
        Glide.with(mContext).load(item.getTouxiang_image()).into(((ImageView) helper.getView(R.id.iv_head)));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_mendian, "门店：" + item.getStore_name());
        // The listener is set again on each bind, so the final item it captures matches the
        // current row. The confirm dialog shows the mobile number as its title. Its positive
        // button opens the dialer prefilled through ACTION_DIAL, so no call starts without a
        // second user action.
        helper.getView(R.id.iv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TakeOrderDialog(mContext).builder().setTitle(item.getMobile()).setNegativeButton().setPositiveButton("拨打", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent phoneIntent = new Intent("android.intent.action.DIAL");
                        phoneIntent.setData(Uri.parse("tel:" + item.getMobile()));
                        mContext.startActivity(phoneIntent);
                    }
                }).show();

            }
        });
        // The icon choice depends only on whether a card image URL is present: empty or null shows
        // the no-card drawable.
        if (StringUtil.isEmpty(item.getJingjiren_image())) {
            ((ImageView) helper.getView(R.id.iv_mingpian)).setImageResource(R.drawable.no_agent_card);
        } else {
            ((ImageView) helper.getView(R.id.iv_mingpian)).setImageResource(R.drawable.mingpian);
        }
        // The URL is checked again at tap time. An empty URL shows a toast. Otherwise the URL is
        // passed to JingjirenCardActivity under the key "jingjirenKapian", which the activity must
        // read by that same key.
        helper.getView(R.id.iv_mingpian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(item.getJingjiren_image())) {
                    ToastUtils.show("该经纪人未上传经纪人信息卡");
                } else {
                    Intent intent = new Intent(mContext, JingjirenCardActivity.class);
                    intent.putExtra("jingjirenKapian", item.getJingjiren_image());
                    mContext.startActivity(intent);
                }

            }
        });
    }
}
