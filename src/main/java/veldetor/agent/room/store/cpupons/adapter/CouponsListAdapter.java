/*
 * Binds each coupon to a list row: its name, a type label and value, the spending threshold, claim
 * counts, and the claim and usage date ranges. The status code decides whether the row shows a
 * poster button or an end badge. The poster button opens PosterActivity with the whole item
 * serialized to JSON under "coupons_json".
 */
package veldetor.agent.room.store.cpupons.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.cpupons.model.CouponsListResponse;
import veldetor.agent.room.store.cpupons.ui.PosterActivity;
import veldetor.agent.room.store.utils.GsonUtils;

import java.util.List;

public class CouponsListAdapter extends BaseQuickAdapter<CouponsListResponse.DataBean.ListBean, BaseViewHolder> {
    public CouponsListAdapter(int layoutResId, @Nullable List<CouponsListResponse.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CouponsListResponse.DataBean.ListBean item) {
        helper.setText(R.id.coupons_title, item.getName());

        // A type counts as a discount coupon only when it equals "zhe" exactly, and its value gets
        // a 折 suffix. Any other type is shown as an amount prefixed with 满.
        if (item.getQuan_type().equals("zhe")) {
            helper.setText(R.id.coupons_title_type, "折扣券");
            helper.setText(R.id.coupons_money, formatDouble(item.getQuan_type_value()) + "折");
        } else {
            helper.setText(R.id.coupons_title_type, "满减券");
            helper.setText(R.id.coupons_money, "满" + formatDouble(item.getQuan_type_value()));
        }

        // A threshold of exactly 0 gets the no-threshold label instead of a formatted amount.
        if (item.getRequire_money() == 0) {
            helper.setText(R.id.coupons_ule, "（无门槛）");
        } else {
            helper.setText(R.id.coupons_ule, "（满" + formatDouble(item.getRequire_money()) + "可以使用)");
        }

        // Shown as claimed over released, for example 12/100.
        helper.setText(R.id.receive_coupons, item.getLingqu_count() + "/" + item.getRelease_number());
        helper.setText(R.id.receive_time, item.getLingqu_start_time() + "至" + item.getLingqu_end_time());
        helper.setText(R.id.usage_time, item.getShiyong_start_time() + "至" + item.getShiyong_end_time());

        // Statuses 0, 1 and 3 hide the poster button and show the end layout, each with its own
        // badge image. Every other status shows the button and hides the layout. Each branch sets
        // both views because rows are recycled.
        if (item.getStatus() == 0) {
            helper.getView(R.id.generate_poster).setVisibility(View.GONE);
            helper.getView(R.id.coupons_end_layout).setVisibility(View.VISIBLE);
            ((ImageView) helper.getView(R.id.coupons_end_image)).setImageResource(R.drawable.coupons_shut);
        } else if (item.getStatus() == 1) {
            helper.getView(R.id.generate_poster).setVisibility(View.GONE);
            helper.getView(R.id.coupons_end_layout).setVisibility(View.VISIBLE);
            ((ImageView) helper.getView(R.id.coupons_end_image)).setImageResource(R.drawable.coupons_not_started);
        } else if (item.getStatus() == 3) {
            helper.getView(R.id.generate_poster).setVisibility(View.GONE);
            helper.getView(R.id.coupons_end_layout).setVisibility(View.VISIBLE);
            ((ImageView) helper.getView(R.id.coupons_end_image)).setImageResource(R.drawable.coupons_end_icon);
        } else {
            helper.getView(R.id.generate_poster).setVisibility(View.VISIBLE);
            helper.getView(R.id.coupons_end_layout).setVisibility(View.GONE);
        }

        // The listener is attached whatever the status, but a GONE button cannot be tapped.
        helper.getView(R.id.generate_poster).setOnClickListener(new View.OnClickListener() {  //生成海报
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, PosterActivity.class)
                        .putExtra("coupons_json", GsonUtils.toJSONString(item))
                        .putExtra("title_type", "优惠券"));
            }
        });
    }

    /**
     * Drops the decimal part of whole numbers: 8.0 gives "8". For 8.5, rounding gives 9, which
     * leaves a difference of 0.5, so it prints "8.5".
     */
    public static String formatDouble(double d) {
        // 判断是否为整数
        if (Math.round(d) - d == 0) {
            return String.valueOf((long) d);
        }
        return String.valueOf(d);
    }
}
