/*
 * Fills each province row from a ContractBean: the name goes into item_area1, and the text colour
 * follows the item's isShow flag.
 */
package veldetor.agent.room.store.ui.fragment.gongfang_gongke.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.model.CitySanjiBean;

import java.util.List;

//公房公客 省份adapter,选中的一项高亮
public class CityContent1Adapter extends BaseQuickAdapter<CitySanjiBean.DataBean.ContractBean, BaseViewHolder> {

    public CityContent1Adapter(int layoutResId, @Nullable List<CitySanjiBean.DataBean.ContractBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CitySanjiBean.DataBean.ContractBean item) {
        TextView itemArea = helper.getView(R.id.item_area1);
        itemArea.setText(item.getName());
        // Both colours are set on every bind, so a recycled row never keeps a stale highlight.
        // Moving the highlight means changing isShow on the items and then refreshing the rows.
        itemArea.setTextColor(mContext.getResources().getColor(item.isShow() ? R.color.origin : R.color.character_dark));
    }
}
