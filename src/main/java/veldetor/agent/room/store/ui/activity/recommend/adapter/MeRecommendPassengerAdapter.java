/*
 * Binds each recommended client into a BaseQuickAdapter row through convert, which the library
 * calls with the row's holder and item. It shows a title built from intended area and estate name,
 * the intent and house layout, a price label and range chosen by intent, a grade icon and a
 * commission reward line.
 */
package veldetor.agent.room.store.ui.activity.recommend.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.recommend.model.MeRecommendPassengerResponse;
import veldetor.agent.room.store.utils.StringUtil;

import java.util.List;

public class MeRecommendPassengerAdapter extends BaseQuickAdapter<MeRecommendPassengerResponse.DataBean.ListBean, BaseViewHolder> {

    public MeRecommendPassengerAdapter(int layoutResId, @Nullable List<MeRecommendPassengerResponse.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeRecommendPassengerResponse.DataBean.ListBean item) {
        // For area "X" and estate "Y" the title reads "X(Y)".
        helper.setText(R.id.tv_title,item.getYixiangquyu()+ "(" + item.getXiaoqu_name() + ")");
        helper.setText(R.id.tv_yixiang,item.getYixiang());
        // An empty layout value falls back to "暂无" (none yet).
        helper.setText(R.id.tv_huxing,"户型："+(StringUtil.isEmpty(item.getHuxing()) ? "暂无" : item.getHuxing()));

         // Renting out or renting gives a rent label in yuan per month; buying or selling
         // second-hand gives a total price label in ten-thousand yuan; any other intent leaves the
         // label untouched.
         if (("业主出租").equals(item.getYixiang())) {
            helper.setText(R.id.type_house,"租金(元/月)");
        } else if (("购二手房").equals(item.getYixiang())) {
            helper.setText(R.id.type_house,"总价(万元)");
        } else if (("租房").equals(item.getYixiang())) {
            helper.setText(R.id.type_house,"租金(元/月)");
        } else if (("卖二手房").equals(item.getYixiang())) {
            helper.setText(R.id.type_house,"总价(万元)");
        }


        String zongjia = null;
        // Both bounds empty shows "暂无"; a maximum gives "min-max", e.g. 100 and 150 give
        // "100-150"; a minimum alone, e.g. 100, shows just "100".
        if (StringUtil.isEmpty(item.getZongjia_min()) && StringUtil.isEmpty(item.getZongjia_max())) {
            helper.setText(R.id.tv_zongjia, "暂无");
        } else {
            if (!StringUtil.isEmpty(item.getZongjia_max())) {
                zongjia = item.getZongjia_min() + "-" + item.getZongjia_max();
            }
            if (!StringUtil.isEmpty(item.getZongjia_min()) && StringUtil.isEmpty(item.getZongjia_max())) {
                zongjia = item.getZongjia_min();
            }
            helper.setText(R.id.tv_zongjia, zongjia);
        }

        if (item != null) {
            if (!StringUtil.isEmpty(item.getRank())) {
                helper.setVisible(R.id.iv_renk,true);
                // Grades A to D each pick their own icon; any other non-empty grade hides the
                // icon, and an empty grade changes neither its visibility nor its image.
                switch (item.getRank()) {
                    case "A":
                        helper.setImageDrawable(R.id.iv_renk,  mContext.getResources().getDrawable(R.drawable.ico_a));
                        break;
                    case "B":
                        helper.setImageDrawable(R.id.iv_renk,  mContext.getResources().getDrawable(R.drawable.ico_b));
                        break;
                    case "C":
                        helper.setImageDrawable(R.id.iv_renk, mContext.getResources().getDrawable(R.drawable.ico_c));
                        break;
                    case "D":
                        helper.setImageDrawable(R.id.iv_renk,  mContext.getResources().getDrawable(R.drawable.ico_d));
                        break;
                    default:
                        helper.setVisible(R.id.iv_renk,false);
                        break;
                }
            }
        }
        // Hidden first so rows without a reward show no line; the amount check runs after the
        // percentage one, so when both are present the yuan amount text is the one shown.
        helper.getView(R.id.tv_yonjin).setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getBili_keyuan())) {
            helper.getView(R.id.tv_yonjin).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_yonjin, "获" + item.getBili_keyuan() + "%佣金奖励");
        }

        if (!TextUtils.isEmpty(item.getJine_keyuan())) {
            helper.getView(R.id.tv_yonjin).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_yonjin, "获" + item.getJine_keyuan() + "元佣金奖励");
        }
    }

}
