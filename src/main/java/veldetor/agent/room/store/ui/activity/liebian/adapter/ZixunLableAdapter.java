/*
 * Lists label items by writing each item's name into tv_content of the caller's row layout.
 * convert sets only that text, so the rows themselves show no selection state.
 */
package veldetor.agent.room.store.ui.activity.liebian.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.liebian.model.ZixunTitleBean;

import java.util.HashMap;
import java.util.List;

public class ZixunLableAdapter extends BaseQuickAdapter<ZixunTitleBean.DataBean.ListBean, BaseViewHolder> {
    public HashMap<Integer,Boolean> isSelected;


    public ZixunLableAdapter(int layoutResId, @Nullable List<ZixunTitleBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZixunTitleBean.DataBean.ListBean item) {

        TextView textView = helper.getView(R.id.tv_content);

        textView.setText(item.getName());


    }



}
