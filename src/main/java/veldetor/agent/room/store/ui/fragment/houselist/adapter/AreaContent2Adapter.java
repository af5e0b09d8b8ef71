/*
 * Same single-choice highlighting as the string list, but each row is an AreaCommon and its text
 * comes from getName. Only one row is marked at a time, because the mark is a single int compared
 * against each row's layout position.
 */
package veldetor.agent.room.store.ui.fragment.houselist.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.fragment.houselist.model.AreaCommon;

import java.util.List;

public class AreaContent2Adapter extends BaseQuickAdapter<AreaCommon, BaseViewHolder> {
    int poistion = 0;


    public AreaContent2Adapter(int layoutResId, @Nullable List<AreaCommon> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaCommon item) {
        TextView itemArea = helper.getView(R.id.item_area1);
        itemArea.setText(item.getName());
        int layoutPosition = helper.getLayoutPosition();
        if (poistion == layoutPosition){
            //选中
            itemArea.setTextColor(mContext.getResources().getColor(R.color.origin));

        }else {
            //未选中
            itemArea.setTextColor(mContext.getResources().getColor(R.color.character_dark));

        }
    }


     /**
      * Stores the new position and calls notifyDataSetChanged so every visible row rebinds. The
      * previously marked row loses its colour only through this full refresh.
      */
     public void selectItem(int position){

        this.poistion = position;
        notifyDataSetChanged();
    }




}
