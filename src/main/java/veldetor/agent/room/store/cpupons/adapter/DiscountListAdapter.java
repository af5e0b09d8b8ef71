/*
 * Binds each limited-time discount campaign to a list row showing its name, house count and date
 * range, plus two buttons. One button opens DiscountNewHouseActivity with the campaign's serial
 * number. The other opens DiscountPosterActivity with the whole item serialized to JSON under
 * "discount_json". The status code decides whether the buttons or an end badge are shown.
 */
package veldetor.agent.room.store.cpupons.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.cpupons.model.DiscountListResponse;
import veldetor.agent.room.store.cpupons.ui.DiscountNewHouseActivity;
import veldetor.agent.room.store.cpupons.ui.DiscountPosterActivity;
import veldetor.agent.room.store.utils.GsonUtils;

import java.util.List;

public class DiscountListAdapter extends BaseQuickAdapter<DiscountListResponse.DataBean.ListBean, BaseViewHolder> {
    public DiscountListAdapter(int layoutResId, @Nullable List<DiscountListResponse.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DiscountListResponse.DataBean.ListBean item) {
        helper.setText(R.id.activity_title, item.getName());

        // The house count is shown with a 套 suffix, for example "5套".
        helper.setText(R.id.house_number, item.getHouse_count() + "套");
        helper.setText(R.id.create_end_time, item.getStart_time() + "至" + item.getEnd_time());

        // Both listeners are attached on every bind, before visibility is decided. A button hidden
        // below therefore still holds the current item's listener.
        helper.getView(R.id.more_discount_house).setOnClickListener(new View.OnClickListener() {  //更多折扣房源
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, DiscountNewHouseActivity.class)
                        .putExtra("discount_serial_number", item.getSerial_number()));
            }
        });

        helper.getView(R.id.create_poster).setOnClickListener(new View.OnClickListener() { //制作海报
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, DiscountPosterActivity.class)
                        .putExtra("discount_json", GsonUtils.toJSONString(item))
                        .putExtra("title_type", "限时折扣券"));
            }
        });

        // Statuses 0, 1 and 3 hide both buttons and show the end layout, each with its own badge.
        // Any other status does the reverse. Every branch sets all three views, because a recycled
        // row may come from a different status.
        if (item.getStatus() == 0) {
            helper.getView(R.id.create_poster).setVisibility(View.GONE);
            helper.getView(R.id.more_discount_house).setVisibility(View.GONE);
            helper.getView(R.id.discount_end_layout).setVisibility(View.VISIBLE);
            ((ImageView) helper.getView(R.id.discount_end_icon)).setImageResource(R.drawable.coupons_shut);
        } else if (item.getStatus() == 1) {
            helper.getView(R.id.create_poster).setVisibility(View.GONE);
            helper.getView(R.id.more_discount_house).setVisibility(View.GONE);
            helper.getView(R.id.discount_end_layout).setVisibility(View.VISIBLE);
            ((ImageView) helper.getView(R.id.discount_end_icon)).setImageResource(R.drawable.coupons_not_started);
        } else if (item.getStatus() == 3) {
            helper.getView(R.id.discount_end_layout).setVisibility(View.VISIBLE);
            helper.getView(R.id.create_poster).setVisibility(View.GONE);
            helper.getView(R.id.more_discount_house).setVisibility(View.GONE);
            ((ImageView) helper.getView(R.id.discount_end_icon)).setImageResource(R.drawable.coupons_end_icon);
        } else {
            helper.getView(R.id.discount_end_layout).setVisibility(View.GONE);
            helper.getView(R.id.more_discount_house).setVisibility(View.VISIBLE);
            helper.getView(R.id.create_poster).setVisibility(View.VISIBLE);
        }
    }
}
