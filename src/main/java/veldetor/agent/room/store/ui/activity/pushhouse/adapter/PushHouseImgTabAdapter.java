/*
 * Renders text tabs from TabAssistBean items, coloring the tab whose isShow flag is set with the
 * origin color and the others with the dark text color. The items hold which tab is marked, so
 * callers flip the flags and refresh the list.
 */
package veldetor.agent.room.store.ui.activity.pushhouse.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.pushhouse.model.TabAssistBean;

import java.util.List;

public class PushHouseImgTabAdapter extends BaseQuickAdapter<TabAssistBean, BaseViewHolder> {

    public PushHouseImgTabAdapter(int layoutResId, @Nullable List<TabAssistBean> data, Context context) {
        super(layoutResId, data);



    }


    @Override
    protected void convert(BaseViewHolder helper, TabAssistBean item) {
        TextView textView = helper.getView(R.id.id_tab_tv);
        textView.setText(item.getTitle());

        // Both branches set size 14, so only the color distinguishes the marked tab.
        if(item.isShow()){
            textView.setTextSize(14);
            textView.setTextColor(mContext.getResources().getColor(R.color.origin));
        }else{
            textView.setTextSize(14);
            textView.setTextColor(mContext.getResources().getColor(R.color.character_dark));
        }
    }
}
