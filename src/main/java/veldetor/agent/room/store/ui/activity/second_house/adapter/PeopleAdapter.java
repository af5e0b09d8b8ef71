/*
 * Renders ItemAboutPeopleBean.ListBean rows with avatar, name and store, and wires two row actions
 * directly on the views. The call icon opens a TakeOrderDialog titled with the mobile, whose
 * positive button launches the dialer. The card icon opens JingjirenCardActivity with the card
 * image, or shows a toast when there is none.
 */
package veldetor.agent.room.store.ui.activity.second_house.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.JingjirenCardActivity;
import veldetor.agent.room.store.ui.activity.new_house.model.ItemAboutPeopleBean;
import veldetor.agent.room.store.view.TakeOrderDialog;

import java.util.List;

//相关人员：头像、姓名、门店，拨打电话，查看经纪人信息卡
public class PeopleAdapter extends BaseQuickAdapter<ItemAboutPeopleBean.ListBean, BaseViewHolder> {
    public PeopleAdapter(int layoutResId, @Nullable List<ItemAboutPeopleBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemAboutPeopleBean.ListBean item) {
        // Glide shows ico_head_portrait while loading and again when the load fails, so a broken
        // touxiang_image still leaves a head image in place.
        Glide.with(mContext).load(item.getTouxiang_image()).error(R.drawable.ico_head_portrait)
                .placeholder(R.drawable.ico_head_portrait).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_mendian, "门店：" + item.getStore_name());
        // This uses the same isEmpty test as the click handler below, so a null or empty
        // jingjiren_image shows no_agent_card, and tapping it only toasts.
        helper.setImageResource(R.id.iv_mingpian, TextUtils.isEmpty(item.getJingjiren_image()) ? R.drawable.no_agent_card : R.drawable.mingpian);
        // Listeners are set on the views themselves and replaced on every bind, capturing the
        // current item, so a recycled row always acts on the person it now shows.
        helper.getView(R.id.iv_call).setOnClickListener(view -> new TakeOrderDialog(mContext).builder()
                .setTitle(item.getMobile())
                .setNegativeButton()
                .setPositiveButton("拨打", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only pre-fills the dialer with the tel: URI and needs no
                        // call permission; the user still places the call.
                        mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getMobile())));
                    }
                }).show());
        helper.getView(R.id.iv_mingpian).setOnClickListener(view -> {
            if (TextUtils.isEmpty(item.getJingjiren_image())) {
                ToastUtils.show("该经纪人未上传经纪人信息卡");
            } else {
                // The image string travels under the extra key jingjirenKapian, which
                // JingjirenCardActivity must read with the same key.
                mContext.startActivity(new Intent(mContext, JingjirenCardActivity.class)
                        .putExtra("jingjirenKapian", item.getJingjiren_image()));
            }
        });
    }
}
