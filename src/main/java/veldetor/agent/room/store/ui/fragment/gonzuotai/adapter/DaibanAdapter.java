/*
 * Binds a mixed list into two row layouts, chosen by each item's type. Type 1 rows show a
 * Glide-loaded image, a fixed status text and the house name. Type 2 rows show the customer
 * status, name with phone number, an intent text, a follow-up time and a rank icon. Click
 * listeners registered on child views are reported through the base adapter's child-click
 * callback, so the hosting screen decides what those taps do.
 */
package veldetor.agent.room.store.ui.fragment.gonzuotai.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.fragment.gonzuotai.model.DaibanBean;

import java.util.List;

public class DaibanAdapter extends BaseMultiItemQuickAdapter<DaibanBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Only types 1 and 2 get a layout: 1 maps to item_daikan and 2 to item_genjing, so getItemType
     * on each bean must return one of these.
     */
    public DaibanAdapter(List<DaibanBean.DataBean.ListBean> data) {
        super(data);
        addItemType(1, R.layout.item_daikan);
        addItemType(2, R.layout.item_genjing);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaibanBean.DataBean.ListBean item) {

        // Any other type falls to default and the row is left unbound.
        switch (item.getItemType()) {
            case 1:
                helper.addOnClickListener(R.id.iv_chakan);
                ImageView viewById = (ImageView) helper.getView(R.id.iv_img);
                Glide.with(mContext).load(item.getImage()).into(viewById);
                // Every type 1 row shows this fixed status text, whatever the item holds.
                helper.setText(R.id.tv_status, "待确认");
                helper.setText(R.id.tv_title, item.getHouse_name());
                break;

            case 2:

                helper.addOnClickListener(R.id.iv_call);
                helper.addOnClickListener(R.id.tv_start_user_detail);
                helper.setText(R.id.tv_status, item.getCustomer_status());
                // The title is the nickname with the mobile number in brackets, for example nick
                // "W" and mobile "123" give "W(123)"; a null field shows as the text "null".
                helper.setText(R.id.tv_title, item.getNick_name() + "(" + item.getMobile() + ")");
                helper.setText(R.id.tv_yixiang, item.getYixiang());

                helper.setText(R.id.tv_creat_time, "待跟进时间：" + item.getCreate_time());

                //按客户等级显示对应图标
                switch (item.getRank()) {
                    case "A":
                        helper.setImageDrawable(R.id.iv_renk, mContext.getResources().getDrawable(R.drawable.ico_a));
                        break;
                    case "B":
                        helper.setImageDrawable(R.id.iv_renk, mContext.getResources().getDrawable(R.drawable.ico_b));
                        break;
                    case "C":
                        helper.setImageDrawable(R.id.iv_renk, mContext.getResources().getDrawable(R.drawable.ico_c));
                        break;
                    case "D":
                        helper.setImageDrawable(R.id.iv_renk, mContext.getResources().getDrawable(R.drawable.ico_d));
                        break;
                }
                break;

            default:
                break;
        }
    }
}
