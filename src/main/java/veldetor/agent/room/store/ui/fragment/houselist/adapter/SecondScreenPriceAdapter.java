/*
 * Binds price filter options as single-layout rows, showing each item's filter text. When isShow
 * is true the text is marked selected and shown in white; otherwise it is unselected and
 * character_dark. The list passed in is also kept in the data field.
 */
package veldetor.agent.room.store.ui.fragment.houselist.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.fragment.houselist.model.HouseSeekLableBean;

import java.util.HashMap;
import java.util.List;

public class SecondScreenPriceAdapter extends BaseQuickAdapter<HouseSeekLableBean, BaseViewHolder> {
    private static final String TAG = "SecondScreenPriceAdapte";
    List<HouseSeekLableBean> data;
    public HashMap<Integer, Boolean> isSelected;

    public SecondScreenPriceAdapter(int layoutResId, @Nullable List<HouseSeekLableBean> data) {
        super(layoutResId, data);
        this.data=data;

    }

    @Override
    protected void convert(BaseViewHolder helper, HouseSeekLableBean item) {
        TextView textView = helper.getView(R.id.tv_content);
        textView.setText(item.getFilterContent());


        // Both branches set the colour and the selected state, so a recycled view never keeps the
        // previous row's look.
        if (item.isShow()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setSelected(true);

        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.character_dark));
            textView.setSelected(false);
        }

    }
}
