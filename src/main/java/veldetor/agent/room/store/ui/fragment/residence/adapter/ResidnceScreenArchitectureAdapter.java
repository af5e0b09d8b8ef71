/*
 * Draws each building-area filter option from the search conditions as a text chip whose look
 * follows the option's isShow flag. The list passed in goes to the base adapter and is also kept
 * in data.
 */
package veldetor.agent.room.store.ui.fragment.residence.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.fragment.residence.model.SearchConditionResponse;

import java.util.HashMap;
import java.util.List;

public class ResidnceScreenArchitectureAdapter extends BaseQuickAdapter<SearchConditionResponse.DataBean.JianzhuAreaBean.AttrBeanXX, BaseViewHolder> {
    private static final String TAG = "SecondScreenPriceAdapte";

    public HashMap<Integer, Boolean> isSelected;
    List<SearchConditionResponse.DataBean.JianzhuAreaBean.AttrBeanXX> data;

    public ResidnceScreenArchitectureAdapter(int layoutResId, @Nullable List<SearchConditionResponse.DataBean.JianzhuAreaBean.AttrBeanXX> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchConditionResponse.DataBean.JianzhuAreaBean.AttrBeanXX item) {
        TextView tv_price = helper.getView(R.id.tv_content);
        tv_price.setText(item.getShow_value());
        // A shown option gets white text and the selected view state; any other option gets dark
        // text and the unselected state, so flipping the flag and rebinding restyles the chip.
        if (item.isShow()) {
            tv_price.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_price.setSelected(true);
        } else {
            tv_price.setTextColor(mContext.getResources().getColor(R.color.character_dark));
            tv_price.setSelected(false);
        }
    }
}
