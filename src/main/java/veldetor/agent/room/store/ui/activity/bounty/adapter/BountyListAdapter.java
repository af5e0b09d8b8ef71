/*
 * Binds each BountyBean to a list row through BaseQuickAdapter's convert callback. convert fills
 * in the avatar, title, time, clue count and clue fee, then the deal reward, which shows a fixed
 * amount or a percentage depending on reward_type and deal_ratio. formatDouble rounds a ratio up
 * to two decimals and drops a zero fraction.
 */
package veldetor.agent.room.store.ui.activity.bounty.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.bounty.model.BountyBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 悬赏列表的Adapter
 */
public class BountyListAdapter extends BaseQuickAdapter<BountyBean, BaseViewHolder> {

    public BountyListAdapter(int layoutResId, @Nullable List<BountyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BountyBean entity) {
        // The placeholder and the error drawable are the same head icon, so a row whose avatar is
        // missing or fails to load still shows it.
        Glide.with(mContext).load(entity.getTouxiang_image())
                .error(R.drawable.ico_head_portrait)
                .placeholder(R.drawable.ico_head_portrait)
                .into((ImageView) helper.getView(R.id.iv_head));

        helper.setText(R.id.tv_title, entity.getTitle());
        helper.setText(R.id.tv_time, entity.getCreate_time());
        helper.setText(R.id.tv_clues_num, entity.getClues_num() + "");
        helper.setText(R.id.tv_youxiao, "¥" + entity.getClue_money());
        // deal_ratio must be numeric text: null throws NullPointerException and non-numeric text
        // throws NumberFormatException, and either one stops the row from binding.
        double d = Double.parseDouble(entity.getDeal_ratio());

        // The test is exact text, so "0" hides the clue section but "0.00" keeps it visible.
        helper.getView(R.id.ll_youxiao).setVisibility(entity.getClue_money().equals("0") ? View.GONE : View.VISIBLE);
        // The section hides only when the amount is the text "0" and the ratio parses to zero. For
        // example, deal_money "0" with ratio "5" stays visible and shows "5%" for deal or all.
        helper.getView(R.id.ll_chengjiao).setVisibility(
                (entity.getDeal_money().equals("0") && d == 0) ? View.GONE : View.VISIBLE
        );
        // Any reward_type other than clue, deal or all never sets tv_chengjiao, so a recycled row
        // keeps the text it was last bound with.
        if ("clue".equals(entity.getReward_type())) {
            // 有效奖励
            helper.setText(R.id.tv_chengjiao, "¥" + entity.getDeal_money());
        } else if ("deal".equals(entity.getReward_type())) {
            // 成交奖励
            if (d == 0) {
                helper.setText(R.id.tv_chengjiao, "¥" + entity.getDeal_money());
            } else {
                helper.setText(R.id.tv_chengjiao, formatDouble(d) + "%");
            }
        } else if ("all".equals(entity.getReward_type())) {
            // 全部奖励
            if (d == 0) {
                helper.setText(R.id.tv_chengjiao, "¥" + entity.getDeal_money());
            } else {
                helper.setText(R.id.tv_chengjiao, formatDouble(d) + "%");
            }
        }
    }

    /**
     * Worked values: 12.341 becomes "12.35", 2.5 becomes "2.5", and 5.0 becomes "5". The printed
     * form of d is rounded, not its exact binary value.
     */
    public static String formatDouble(double d) {
        // 保留两位小数，远离零方向进位；整数时去掉小数部分
        d = BigDecimal.valueOf(d).setScale(2, BigDecimal.ROUND_UP).doubleValue();
        // Math.round equals d only when d has no fraction; such values print through long because
        // String.valueOf on a double would add ".0".
        if (Math.round(d) - d == 0) {
            return String.valueOf((long) d);
        }
        return String.valueOf(d);
    }
}
