/*
 * Fills one row per follow-up record with the related person's avatar, store, name and the
 * record's type, remarks, next time and creation time, then nests a horizontal image strip and
 * wires two tap actions. Every person field is read through getShop_personnel_info(), so each item
 * must carry that object. The call icon leads through a dialog to the phone dialer, and the card
 * icon opens JingjirenCardActivity or shows a toast when there is no card image.
 */
package veldetor.agent.room.store.ui.activity.second_house.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.JingjirenCardActivity;
import veldetor.agent.room.store.ui.activity.new_house.adapter.HouseBannerAdapter;
import veldetor.agent.room.store.ui.activity.second_house.model.GenjinListBean;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.view.TakeOrderDialog;

import java.util.ArrayList;
import java.util.List;

public class GenjinHouseAdapter extends BaseQuickAdapter<GenjinListBean.DataBean.ListBean, BaseViewHolder> {
    public GenjinHouseAdapter(int layoutResId, @Nullable List<GenjinListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GenjinListBean.DataBean.ListBean item) {
        Glide.with(mContext).load(item.getShop_personnel_info().getTouxiang_image()).into((ImageView) helper.getView(R.id.iv_head));
        // This second request targets the same ImageView and shows ico_head_portrait while loading
        // and when the load fails.
        Glide.with(mContext).load(item.getShop_personnel_info().getTouxiang_image()).error(R.drawable.ico_head_portrait)
                .placeholder(R.drawable.ico_head_portrait).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_mendian, "门店：" + item.getShop_personnel_info().getStore_name());
        helper.setText(R.id.tv_name, item.getShop_personnel_info().getName());
        helper.setText(R.id.tv_gengjin_fangshi, "跟进方式：" + item.getType());
        helper.setText(R.id.tv_genjinneiron, "跟进内容：" + item.getRemarks());
        helper.setText(R.id.tv_gj_next_time, "下次跟进时间：" + item.getNext_time());
        helper.setText(R.id.tv_gj_time, "跟进时间：" + item.getCreate_time());
        RecyclerView rvGenjinImg = helper.getView(R.id.rv_genjin_img);
        rvGenjinImg.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // The images are copied into a new ArrayList, so the nested HouseBannerAdapter does not
        // hold the item's own list, and a new adapter is built on every bind.
        List<String> zhanshiImg = new ArrayList<>();
        zhanshiImg.addAll(item.getImages());
        HouseBannerAdapter bannerAdapter = new HouseBannerAdapter(R.layout.item_genjin_img, zhanshiImg);
        rvGenjinImg.setAdapter(bannerAdapter);
        // An empty image list sets the strip to GONE so it takes no space; otherwise it is set
        // visible, which also restores a recycled row that last showed an empty item.
        rvGenjinImg.setVisibility(zhanshiImg.size() > 0 ? View.VISIBLE : View.GONE);
        // The dialog title is the mobile number itself. Its positive button sends an ACTION_DIAL
        // intent with a tel: URI, which opens the dialer with the number filled in rather than
        // placing the call.
        helper.getView(R.id.iv_call).setOnClickListener(view -> new TakeOrderDialog(mContext).builder()
                .setTitle(item.getShop_personnel_info().getMobile())
                .setNegativeButton()
                .setPositiveButton("拨打", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + item.getShop_personnel_info().getMobile());
                        intent.setData(data);
                        mContext.startActivity(intent);
                    }
                }).show());
        // The icon chosen depends on StringUtil.isEmpty of the card image, while the tap handler
        // below checks the same field with TextUtils.isEmpty.
        if (StringUtil.isEmpty(item.getShop_personnel_info().getJingjiren_image())) {
            ((ImageView) helper.getView(R.id.iv_mingpian)).setImageResource(R.drawable.no_agent_card);
        } else {
            ((ImageView) helper.getView(R.id.iv_mingpian)).setImageResource(R.drawable.mingpian);
        }
        helper.getView(R.id.iv_mingpian).setOnClickListener(view -> {
            if (TextUtils.isEmpty(item.getShop_personnel_info().getJingjiren_image())) {
                ToastUtils.show("该经纪人未上传经纪人信息卡");
            } else {
                Intent kapianintent = new Intent(mContext, JingjirenCardActivity.class);
                // The card image value reaches the activity under the extra key jingjirenKapian,
                // and the receiving side must read it by that same key.
                kapianintent.putExtra("jingjirenKapian", item.getShop_personnel_info().getJingjiren_image());
                mContext.startActivity(kapianintent);
            }
        });
    }
}
