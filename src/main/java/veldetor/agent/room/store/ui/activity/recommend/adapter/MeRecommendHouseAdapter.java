/*
 * Binds each of the user's recommended houses into a BaseQuickAdapter row; the library calls
 * convert with the row's holder and item to show a sale or rental label, the title and a
 * commission reward line.
 */
package veldetor.agent.room.store.ui.activity.recommend.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.recommend.model.MeRecommendHouseResponse;
import veldetor.agent.room.store.utils.StringUtil;

import java.util.List;

public class MeRecommendHouseAdapter  extends BaseQuickAdapter<MeRecommendHouseResponse.DataBean.ListBean, BaseViewHolder> {

    public MeRecommendHouseAdapter(int layoutResId, @Nullable List<MeRecommendHouseResponse.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeRecommendHouseResponse.DataBean.ListBean item) {
        // Status 1 shows "second-hand house"; every other value shows "rental".
        if(item.getStatus() == 1) {
            helper.setText(R.id.house_type,"二手房");
        }else {
            helper.setText(R.id.house_type,"租房");
        }
        helper.setText(R.id.house_title,item.getHouse_title());
        // Cleared first so a reused row without a reward shows nothing; the amount is set last and
        // wins over the percentage, e.g. percentage "5" and amount "200" show the 200 yuan text.
        helper.setText(R.id.tips,"");
        if(!item.getBili_fangyuan().equals("0")){
            helper.setText(R.id.tips,"获"+item.getBili_fangyuan()+"%佣金奖励");
        }
        if(!StringUtil.isEmpty(item.getJine_fangyuan())){
            helper.setText(R.id.tips,"获"+item.getJine_fangyuan()+"元佣金奖励");
        }

    }

}
