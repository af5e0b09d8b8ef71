/*
 * Displays each search tag by name and marks it as chosen or not from its isShow flag, using both
 * the text color and the view's selected state.
 */
package veldetor.agent.room.store.ui.activity.second_house.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.second_house.model.ItemSearchHouseGenjinBean;

import java.util.HashMap;
import java.util.List;

public class SearchLableAdapter extends BaseQuickAdapter<ItemSearchHouseGenjinBean, BaseViewHolder> {
    /**
     * Keeps the list reference exactly as it was passed to the constructor, including null.
     */
    List<ItemSearchHouseGenjinBean> data;
    public SearchLableAdapter(int layoutResId, @Nullable List<ItemSearchHouseGenjinBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemSearchHouseGenjinBean item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(item.getName());
        if (item.isShow()) {
            tvContent.setTextColor(mContext.getResources().getColor(R.color.white));
            // setSelected drives any state-list drawables on the view. The color is set by hand in
            // both branches so a recycled row never keeps a stale color.
            tvContent.setSelected(true);
        } else {
            tvContent.setTextColor(mContext.getResources().getColor(R.color.user_othermessage_text));
            tvContent.setSelected(false);
        }
    }
    public HashMap<Integer, Boolean> isSelected;


}
