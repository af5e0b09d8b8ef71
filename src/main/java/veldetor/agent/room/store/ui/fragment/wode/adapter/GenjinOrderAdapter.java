/*
 * Fills one follow-up customer row per list bean: status, a name-and-mobile title, intent text,
 * the pending follow-up time and a rank badge. Taps on two child views are left for the owner to
 * handle.
 */
package veldetor.agent.room.store.ui.fragment.wode.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.fragment.wode.model.AllGenjinBean;

import java.util.List;

public class GenjinOrderAdapter extends BaseQuickAdapter<AllGenjinBean.DataBean.ListBean, BaseViewHolder> {


    public GenjinOrderAdapter(int layoutResId, @Nullable List<AllGenjinBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllGenjinBean.DataBean.ListBean item) {
        // Taps on iv_call and tv_start_user_detail go to the adapter's OnItemChildClickListener, so the
        // owner decides what they do.
        helper.addOnClickListener(R.id.iv_call);
        helper.addOnClickListener(R.id.tv_start_user_detail);
        helper.setText(R.id.tv_status, item.getCustomer_status());
        // The title joins the nick name and the mobile as name(mobile), with no space before the
        // bracket.
        helper.setText(R.id.tv_title, item.getNick_name()+"("+item.getMobile()+")");
        helper.setText(R.id.tv_yixiang, item.getYixiang());
        // The create time is shown after the pending follow-up label.
        helper.setText(R.id.tv_creat_time, "待跟进时间："+item.getCreate_time());
        // Only ranks A to D set a badge. Any other rank leaves iv_renk showing whatever badge the
        // recycled row last held.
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
    }
}
