/*
 * Binds bounty rows: avatar, title, time, clue count, an optional valid-clue amount, an on/off
 * switch that calls the server as soon as it flips, and a reward cell whose text depends on
 * reward_type. The constructor flag decides for every row whether the switch is shown.
 * formatDouble is the rule that turns a ratio into a percent label.
 */
package veldetor.agent.room.store.ui.fragment.wode.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.suke.widget.SwitchButton;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.bounty.model.BountyBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class MyBountyListAdapter extends BaseQuickAdapter<BountyBean, BaseViewHolder> {

    public MyBountyListAdapter(int layoutResId, @Nullable List<BountyBean> data,boolean setting) {
        super(layoutResId, data);
        this.setting=setting;
    }

    /**
     * Set once in the constructor. True shows sw_button on every row and false hides it, but the
     * switch is bound and listened to either way.
     */
    boolean setting;
    @Override
    protected void convert(BaseViewHolder helper, BountyBean item) {
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.ico_head_portrait)//加载失败
                .placeholder(R.drawable.ico_head_portrait);//占位图
        Glide.with(mContext).load(item.getTouxiang_image()).apply(requestOptions).into((ImageView) helper.getView(R.id.iv_head));//得到要显示图像的视图组件
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getCreate_time());

        helper.setText(R.id.tv_clues_num, item.getClues_num() + "");//线索总数

        // The amount is parsed before the check, so it must be numeric even when it is "0". Only
        // the exact string "0" hides the amount and its label.
        double clue_money = Double.parseDouble(item.getClue_money());//为0时隐藏gone
        if (!item.getClue_money().equals("0")) {
            helper.getView(R.id.tv_youxiao).setVisibility(View.VISIBLE);
            helper.getView(R.id.youxiao_type).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_youxiao, "¥" + StringUtil.formatDoubleUp(clue_money));//有效线索金额
        } else {
            helper.getView(R.id.tv_youxiao).setVisibility(View.GONE);
            helper.getView(R.id.youxiao_type).setVisibility(View.GONE);
        }

        helper.setVisible(R.id.sw_button, setting);
        SwitchButton switchButton=helper.getView(R.id.sw_button);
        // The switch reads on when state is "normal" and off for any other state.
        switchButton.setChecked(item.getState().equals("normal"));
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                   // Each flip sends the new state right away, 1 for on and 0 for off. The outcome
                   // is shown only by a toast or by StateUtils.
                   Api.getInstance().bountyStateSwitch(item.getId(), isChecked?1:0)
                           .compose(RxScheduler.observableTransformer())
                           .subscribeOn(Schedulers.io())
                           .doOnSubscribe(new Consumer<Disposable>() {
                               @Override public void accept(Disposable disposable) throws Exception {
                               }
                           }).observeOn( AndroidSchedulers.mainThread())//在主线程回调
                           .subscribe(baseBean -> {
                                 // Code 0 means success, and the toast wording follows isChecked.
                                 // Any other code goes to StateUtils.codeAnalysis with the server
                                 // message.
                                 if (baseBean.getCode( ) == 0) {
                                     ToastUtils.show(isChecked ?"您已开启悬赏":"您已关闭悬赏");
                                 } else {
                                     StateUtils.codeAnalysis(mContext, baseBean.getCode( ), baseBean.getMsg( ));
                                 }
                           }, throwable -> {
                                   ToastUtils.show( ExceptionHelper.handleException(throwable));
                               });
            }
        });

        // Both values are parsed for every reward type, so both fields must hold numbers even when
        // the branch below ignores one of them.
        double deal_ratio = Double.parseDouble(item.getDeal_ratio());
        double deal_money = Double.parseDouble(item.getDeal_money());

        // Both views are made visible first because the clue branch may have set them invisible on
        // a recycled row. Without this reset, the reward could stay hidden.
        helper.getView(R.id.tv_chengjiao).setVisibility(View.VISIBLE);
        helper.getView(R.id.jiangli_type).setVisibility(View.VISIBLE);
        // Only clue, deal and all fill tv_chengjiao. Any other type clears it.
        if ("clue".equals(item.getReward_type())) { //成交类型 clue 推荐成交 deal 管家成交 all 所有成交
            //成交类型为clue时，deal_money为0的时候用invisible（奖励类型）

            if (!item.getDeal_money().equals("0")) {
                helper.setText(R.id.tv_chengjiao, "¥" + StringUtil.formatDouble(deal_money));
            } else {
                // For clue with deal_money exactly "0", the views turn invisible rather than gone,
                // so the row keeps its layout space.
                helper.getView(R.id.tv_chengjiao).setVisibility(View.INVISIBLE);
                helper.getView(R.id.jiangli_type).setVisibility(View.INVISIBLE);
            }

        } else if ("deal".equals(item.getReward_type())) {
            //成交类型为deal时，deal_ratio为0且deal_money不为0时显示金额，否则显示比例

            if (deal_ratio == 0) {
                // With ratio 0, a nonzero money string shows as money, for example "300" gives ¥
                // plus the formatted 300. Money "0" falls through to "0%".
                if (!item.getDeal_money().equals("0")) {

                    helper.setText(R.id.tv_chengjiao, "¥" + StringUtil.formatDouble(deal_money));
                } else {
                    helper.setText(R.id.tv_chengjiao, formatDouble(deal_ratio) + "%");
                }
            } else {
                helper.setText(R.id.tv_chengjiao, formatDouble(deal_ratio) + "%");
            }
        }
        else if("all".equals(item.getReward_type())){
            // For all, a ratio above zero shows as a percent. Zero or a negative ratio shows ¥
            // followed by the raw deal_money string, unformatted.
            if(deal_ratio>0){helper.setText(R.id.tv_chengjiao,formatDouble(deal_ratio)+"%");}
            else
            {helper.setText(R.id.tv_chengjiao,"¥"+item.getDeal_money());}

        }
        else {
            // Any other reward type, including null, clears the text while both views stay
            // visible.
            helper.setText(R.id.tv_chengjiao, "");
        }
    }

    /**
     * Rounds away from zero to two decimals and drops the fraction for whole results. For example,
     * 12.341 becomes "12.35", 2.5 becomes "2.5", and 5.0 becomes 5.00, reads back as 5.0 and
     * returns "5".
     */
    public static String formatDouble(double d) {
        // BigDecimal.valueOf(d) takes the printed form of d before scaling.
        BigDecimal bg = BigDecimal.valueOf(d).setScale(2, RoundingMode.UP);
        double num = bg.doubleValue();
        // Math.round returns a long, so the difference is zero only when num has no fraction. That
        // case prints through a long cast so the result has no ".0".
        if(Math.round(num)-num==0){
            return String.valueOf((long)num);
        }
        return String.valueOf(num);
    }
}
