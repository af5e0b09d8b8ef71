/*
 * Binds one customer-source record to a list row: status, nickname with mobile, intention text and
 * entry time become text, the rank letter picks one of four icons, and the commission fields
 * decide whether a reward line shows. Every bind sets the icon and reward visibility explicitly,
 * because holders are reused and would otherwise keep the previous record's state.
 */
package veldetor.agent.room.store.ui.fragment.keyuan.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.fragment.keyuan.model.AllKeyuanBean;

import java.util.List;

/**
 * 客源列表 适配器
 */

public class KeyuanAdapter extends BaseQuickAdapter<AllKeyuanBean.DataBean.ListBean, BaseViewHolder> {

    public KeyuanAdapter(int layoutResId, @Nullable List<AllKeyuanBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllKeyuanBean.DataBean.ListBean bean) {

        // Registers the call icon as a child click target, so taps on it reach the adapter's
        // item-child click listener rather than the row click.
        helper.addOnClickListener(R.id.iv_call);

        helper.setText(R.id.tv_status, bean.getCustomer_status());
        // Nickname is followed by the mobile in ASCII parentheses, e.g. nickname Li and mobile 123
        // give "Li(123)".
        helper.setText(R.id.tv_title, bean.getNick_name() + "(" + bean.getMobile() + ")");
        helper.setText(R.id.tv_yixiang, bean.getYixiang());
        helper.setText(R.id.tv_creat_time, "录入时间：" + bean.getInput_time());
        helper.setText(R.id.tv_status, bean.getCustomer_status());

        //等级     等级旁配图标（A、B、C、D）根据返回字段，控制按显示
        String rank = bean.getRank();
        // -1 means no icon; it stays -1 for an empty rank or any string other than exactly
        // uppercase A to D, such as "a" or "E".
        int rank_int = -1;
        if (!TextUtils.isEmpty(rank)){
            switch (rank){
                case "A" :
                    rank_int = 0;
                    break;
                case "B" :
                    rank_int = 1;
                    break;
                case "C" :
                    rank_int = 2;
                    break;
                case "D" :
                    rank_int = 3;
                    break;
            }
        }
        // Shown before the switch because a reused holder may still hide it from a row without a
        // rank; only the default branch hides it again.
        helper.setVisible(R.id.iv_renk,true);
        switch (rank_int){
            case 0 :
                //客源A
                helper.setImageDrawable(R.id.iv_renk,mContext.getResources().getDrawable(R.drawable.ico_a));
                break;
            case 1 :
                //客源B
                helper.setImageDrawable(R.id.iv_renk,mContext.getResources().getDrawable(R.drawable.ico_b));
                break;
            case 2 :
                //客源C
                helper.setImageDrawable(R.id.iv_renk,mContext.getResources().getDrawable(R.drawable.ico_c));
                break;
            case 3 :
                //客源D
                helper.setImageDrawable(R.id.iv_renk,mContext.getResources().getDrawable(R.drawable.ico_d));
                break;
            default:
                helper.setVisible(R.id.iv_renk,false);
                break;
        }


        //提成 ==》 设置可见
        helper.getView(R.id.view).setVisibility(View.GONE);
        helper.getView(R.id.tv_yonjin).setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.getBili_fangyuan())){
            helper.getView(R.id.view).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_yonjin).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_yonjin,"获"+bean.getBili_fangyuan()+"%佣金奖励");
        }
        // Checked after the percentage, so when both are set the amount wins: bili "5" and jine
        // "200" leave "获200元佣金奖励".
        if (!TextUtils.isEmpty(bean.getJine_fangyuan())){
            helper.getView(R.id.view).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_yonjin).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_yonjin,"获"+bean.getJine_fangyuan()+"元佣金奖励");
        }


    }
}
