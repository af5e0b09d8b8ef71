/*
 * BaseQuickAdapter calls convert for each row with its ListBean. convert fills in the name, the
 * store and the head image, then sets two tap handlers that read the row's item when they fire.
 */
package veldetor.agent.room.store.ui.fragment.residence.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.JingjirenCardActivity;
import veldetor.agent.room.store.ui.fragment.residence.model.ResidenceMaintainRelevantPersonnelListResponse.DataBean.ListBean;
import veldetor.agent.room.store.view.TakeOrderDialog;

import java.util.List;

//写字楼详情的维护人列表：头像、姓名、门店，拨打电话（确认后）与经纪人信息卡
public class ResidenceMaintainRelevantPersonnelAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {

    public ResidenceMaintainRelevantPersonnelAdapter(int layoutResId, @Nullable List<ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_mendian, item.getStore_name());
        // Glide loads the image path into the head ImageView, using the adapter's mContext.
        Glide.with(mContext).load(item.getTouxiang_image()).into((ImageView) helper.getView(R.id.iv_head));
        // Tapping call opens a TakeOrderDialog titled with the mobile number. Only its positive
        // button acts, and it starts ACTION_DIAL, which opens the dialer with the number filled in
        // but does not place the call, so no call permission is involved. Handlers are set again
        // on each bind, so a recycled row always uses its current item.
        helper.getView(R.id.iv_call).setOnClickListener(v -> new TakeOrderDialog(mContext).builder()
                .setTitle(item.getMobile())
                .setNegativeButton()
                .setPositiveButton("拨打", view -> mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getMobile()))))
                .show());
        // A null or empty image path shows a toast. Otherwise JingjirenCardActivity starts with
        // the path in the jingjirenKapian extra.
        helper.getView(R.id.iv_mingpian).setOnClickListener(v -> {
            if (TextUtils.isEmpty(item.getJingjiren_image())) {
                ToastUtils.show("该经纪人未上传经纪人信息卡");
            } else {
                mContext.startActivity(new Intent(mContext, JingjirenCardActivity.class).putExtra("jingjirenKapian", item.getJingjiren_image()));
            }
        });
    }
}
