/*
 * Single-choice list of plain strings. convert gives R.color.origin to the row whose layout
 * position equals poistion and R.color.character_dark to every other row, and selectItem moves
 * that mark and redraws every row.
 */
package veldetor.agent.room.store.ui.fragment.houselist.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;

import java.util.List;

//市区等adapter
public class AreaContent1Adapter extends BaseQuickAdapter<String,BaseViewHolder> {

    /**
     * Layout position of the highlighted row. It starts at 0, so the first row is highlighted
     * before any selectItem call.
     */
    int poistion = 0;

    public AreaContent1Adapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView itemArea = helper.getView(R.id.item_area1);
        itemArea.setText(item);
        int layoutPosition = helper.getLayoutPosition();
        if (poistion == layoutPosition){
            //选中
            itemArea.setTextColor(mContext.getResources().getColor(R.color.origin));
        }else {
            //未选中
            itemArea.setTextColor(mContext.getResources().getColor(R.color.character_dark));
        }
    }


    public void selectItem(int poistion){
        this.poistion = poistion;
        notifyDataSetChanged();
    }

}
