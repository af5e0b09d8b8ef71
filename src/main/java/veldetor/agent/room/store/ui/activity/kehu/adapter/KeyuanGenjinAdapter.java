/*
 * Binds follow-up record beans to list rows. Each row shows the staff member's avatar, store,
 * name, follow-up method, content, and next and current follow-up times, plus a horizontal strip
 * of attached images and two tappable icons. The phone icon opens a confirm dialog whose positive
 * button hands the number to the system dialer. The card icon either opens JingjirenCardActivity
 * with the card image or shows a toast when there is none. Every staff field is read through
 * getShop_personnel_info(), so that object must be non-null for each item.
 */
package veldetor.agent.room.store.ui.activity.kehu.adapter;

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
import veldetor.agent.room.store.ui.activity.kehu.model.KeyuanGenjinListBean;
import veldetor.agent.room.store.ui.activity.new_house.adapter.HouseBannerAdapter;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.view.TakeOrderDialog;

import java.util.ArrayList;
import java.util.List;

public class KeyuanGenjinAdapter extends BaseQuickAdapter<KeyuanGenjinListBean.DataBean.ListBean, BaseViewHolder> {
    public KeyuanGenjinAdapter(int layoutResId, @Nullable List<KeyuanGenjinListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyuanGenjinListBean.DataBean.ListBean item) {
        Glide.with(mContext).load(item.getShop_personnel_info().getTouxiang_image()).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_mendian, "门店：" + item.getShop_personnel_info().getShop_name());
        helper.setText(R.id.tv_name, item.getShop_personnel_info().getName());
        helper.setText(R.id.tv_gengjin_fangshi, "跟进方式：" + item.getGenjin_type());
        helper.setText(R.id.tv_genjinneiron, "跟进内容：" + item.getRemarks());
        helper.setText(R.id.tv_gj_next_time, "下次跟进时间：" + item.getNext_genjin_time());
        helper.setText(R.id.tv_gj_time, "跟进时间：" + item.getCreate_time());
        RecyclerView rvImg = helper.getView(R.id.rv_genjin_img);
        // The layout manager and nested adapter are replaced on every bind, so a recycled row
        // never keeps the previous record's images.
        rvImg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        List<String> imgList = new ArrayList<>();
        // The images are copied into a new list, so the nested adapter does not share the bean's
        // list; a null image list throws here, because ArrayList.addAll rejects null.
        imgList.addAll(item.getImages());
        rvImg.setAdapter(new HouseBannerAdapter(R.layout.item_genjin_img, imgList));
        // A row with no images hides the strip as GONE, so it takes no space.
        rvImg.setVisibility(imgList.size() > 0 ? View.VISIBLE : View.GONE);
        // The listener captures this row's item, so the dialog title and dialed number both come
        // from the record bound at that moment.
        helper.getView(R.id.iv_call).setOnClickListener(view -> {
            TakeOrderDialog dialog = new TakeOrderDialog(mContext).builder().setTitle(item.getShop_personnel_info().getMobile())
                    .setNegativeButton().setPositiveButton("拨打", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //系统拨打电话
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            // ACTION_DIAL only fills the dialer with the tel: URI, and the user
                            // still places the call.
                            intent.setData(Uri.parse("tel:" + item.getShop_personnel_info().getMobile()));
                            mContext.startActivity(intent);
                        }
                    });
            dialog.show();
        });
        // The icon choice mirrors the click handler below: an empty card image shows
        // no_agent_card, otherwise mingpian. The check uses StringUtil here and TextUtils in the
        // handler.
        if (StringUtil.isEmpty(item.getShop_personnel_info().getJingjiren_image())) {
            ((ImageView) helper.getView(R.id.iv_mingpian)).setImageResource(R.drawable.no_agent_card);
        } else {
            ((ImageView) helper.getView(R.id.iv_mingpian)).setImageResource(R.drawable.mingpian);
        }
        helper.getView(R.id.iv_mingpian).setOnClickListener(view -> {
            // The check is repeated at click time: with no card image a toast appears instead of
            // the card screen, which otherwise receives the image under the jingjirenKapian extra.
            if (TextUtils.isEmpty(item.getShop_personnel_info().getJingjiren_image())) {
                ToastUtils.show("该经纪人未上传经纪人信息卡");
            } else {
                Intent intent = new Intent(mContext, JingjirenCardActivity.class);
                intent.putExtra("jingjirenKapian", item.getShop_personnel_info().getJingjiren_image());
                mContext.startActivity(intent);
            }
        });
    }
}
