/*
 * Binds finished coupon records to read-only rows. It uses the same type, value and threshold
 * formatting as the unused list, and adds phone, claim time, validity range and a used-time value.
 * The end layout is always shown, and there are no buttons or callbacks.
 */
package veldetor.agent.room.store.cpupons.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.cpupons.model.UnusedListResponse;
import veldetor.agent.room.store.utils.StringUtil;

import java.util.List;

public class MeUsedCouponsListAdapter extends BaseQuickAdapter<UnusedListResponse.DataBean.ListBean, BaseViewHolder> {
    public MeUsedCouponsListAdapter(int layoutResId, @Nullable List<UnusedListResponse.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UnusedListResponse.DataBean.ListBean item) {

        if (item.getKaquan_info().getQuan_type().equals("zhe")) {
            helper.setText(R.id.coupons_title, "折扣券");
            helper.setText(R.id.coupons_money, StringUtil.formatDouble(item.getKaquan_info().getQuan_type_value()) + "折");
            // The caption depends on coupon type: "zhe" gets the 用券时间 label and any other type the
            // 作废时间 label. The value beside it is always getUsed_time.
            helper.setText(R.id.coupons_used_time,"用券时间：");
        } else {
            helper.setText(R.id.coupons_title, "满减券");
            helper.setText(R.id.coupons_money, "满" + StringUtil.formatDouble(item.getKaquan_info().getQuan_type_value()));
            helper.setText(R.id.coupons_used_time,"作废时间：");
        }

        if (item.getKaquan_info().getRequire_money() == 0) {
            helper.setText(R.id.coupons_ule, "（无门槛）");
        } else {
            helper.setText(R.id.coupons_ule, "（满" + StringUtil.formatDouble(item.getKaquan_info().getRequire_money()) + "可用)");
        }

        helper.setText(R.id.phone,  item.getMobile());
        helper.setText(R.id.receive_time, item.getCreate_time());
        helper.setText(R.id.usage_time,item.getStart_time() + "至" + item.getEnd_time());
        helper.setText(R.id.coupons_used_time_value,item.getUsed_time());

        // Set on every bind because no branch here hides it.
        helper.getView(R.id.coupons_end_layout).setVisibility(View.VISIBLE);
    }
}
