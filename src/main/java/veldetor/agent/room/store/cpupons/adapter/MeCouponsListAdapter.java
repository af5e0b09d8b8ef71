/*
 * Binds coupons a user holds to list rows. Type, value and threshold come from the nested kaquan
 * info; phone, claim time and validity range come from the item itself. Status picks between the
 * action layout and an end badge, and two flags decide whether the void and use buttons appear.
 * Taps on those buttons pass the item's serial number out through ItemClick, which must be
 * supplied with setItemClick before any tap.
 */
package veldetor.agent.room.store.cpupons.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.cpupons.model.UnusedListResponse;
import veldetor.agent.room.store.utils.StringUtil;

import java.util.List;

public class MeCouponsListAdapter extends BaseQuickAdapter<UnusedListResponse.DataBean.ListBean, BaseViewHolder> {

    /**
     * Receives the serial number of the row whose void or use button was tapped.
     */
    public ItemClick itemClick;
    public interface ItemClick{
        void onInvalid(String serial_number);
        void onUsed(String serial_number);
    }

    public void setItemClick(ItemClick itemClick){
        this.itemClick = itemClick;
    }

    public MeCouponsListAdapter(int layoutResId, @Nullable List<UnusedListResponse.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UnusedListResponse.DataBean.ListBean item) {

        // Only the exact value "zhe" is treated as a discount coupon. Every other type is shown as
        // an amount prefixed with 满.
        if (item.getKaquan_info().getQuan_type().equals("zhe")) {
            helper.setText(R.id.coupons_title, "折扣券");
            helper.setText(R.id.coupons_money, StringUtil.formatDouble(item.getKaquan_info().getQuan_type_value()) + "折");
        } else {
            helper.setText(R.id.coupons_title, "满减券");
            helper.setText(R.id.coupons_money, "满" + StringUtil.formatDouble(item.getKaquan_info().getQuan_type_value()));
        }

        if (item.getKaquan_info().getRequire_money()== 0) {
            helper.setText(R.id.coupons_ule, "（无门槛）");
        } else {
            // Unlike the type value above, the threshold is concatenated as is, without
            // StringUtil.formatDouble.
            helper.setText(R.id.coupons_ule, "（满" + item.getKaquan_info().getRequire_money() + "可用)");
        }

        helper.setText(R.id.phone,  item.getMobile());
        helper.setText(R.id.receive_time, item.getCreate_time());
        helper.setText(R.id.usage_time, item.getStart_time() + "至" + item.getEnd_time());

        // Status 0 shows the action layout. Statuses 1, 3 and 2 hide it and show the end layout
        // with their own badge. Any other status changes neither view, so a recycled row keeps the
        // visibility it had before.
        if (item.getStatus() == 0) {
            helper.getView(R.id.me_unused_layout).setVisibility(View.VISIBLE);
            helper.getView(R.id.coupons_end_layout).setVisibility(View.GONE);
        } else if (item.getStatus() == 1) {
            helper.getView(R.id.me_unused_layout).setVisibility(View.GONE);
            ((ImageView) helper.getView(R.id.coupons_end_image)).setImageResource(R.drawable.coupons_not_started);
            helper.getView(R.id.coupons_end_layout).setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 3) {
            helper.getView(R.id.me_unused_layout).setVisibility(View.GONE);
            ((ImageView) helper.getView(R.id.coupons_end_image)).setImageResource(R.drawable.coupons_end_icon);
            helper.getView(R.id.coupons_end_layout).setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 2) {
            helper.getView(R.id.me_unused_layout).setVisibility(View.GONE);
            ((ImageView) helper.getView(R.id.coupons_end_image)).setImageResource(R.drawable.coupons_shut);
            helper.getView(R.id.coupons_end_layout).setVisibility(View.VISIBLE);
        }

        // The listener is attached only when the flag is 1. INVISIBLE, unlike GONE, keeps the
        // button's space, so rows line up whether or not the button shows.
        if (item.getIs_zuofei() == 1) {
            helper.getView(R.id.invalid).setVisibility(View.VISIBLE);
            helper.getView(R.id.invalid).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.onInvalid(item.getSerial_number());
                }
            });
        } else {
            helper.getView(R.id.invalid).setVisibility(View.INVISIBLE);
        }

        // Follows the same pattern as the void button, driven by the is_shiyong flag and reporting
        // through onUsed.
        if (item.getIs_shiyong() == 1){
            helper.getView(R.id.use).setVisibility(View.VISIBLE);
            helper.getView(R.id.use).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.onUsed(item.getSerial_number());
                }
            });

        }else {
            helper.getView(R.id.use).setVisibility(View.INVISIBLE);
        }
    }


}
