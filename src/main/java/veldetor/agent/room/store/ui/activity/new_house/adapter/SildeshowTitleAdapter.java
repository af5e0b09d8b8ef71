/*
 * Renders image-category tabs as "type(sum)" labels and tracks one selected index. setPosition
 * stores the index, redraws every row so convert recolours them, and then reports the index
 * through the SildeshowTitleInterface callback.
 */
package veldetor.agent.room.store.ui.activity.new_house.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.new_house.model.SecondImageInfoBean;
import veldetor.agent.room.store.ui.activity.new_house.model.SildeshowTitleInterface;

import java.util.List;

public class SildeshowTitleAdapter extends BaseQuickAdapter<SecondImageInfoBean.DataBean.ImageBean, BaseViewHolder> {

    /**
     * Index of the selected row; it starts at 0, so the first tab is highlighted before any
     * selection is made.
     */
    int position = 0;
    private SildeshowTitleInterface sildeshowTitleInterface;
    public SildeshowTitleAdapter(int layoutResId, @Nullable List<SecondImageInfoBean.DataBean.ImageBean> data,SildeshowTitleInterface sildeshowTitleInterface) {
        super(layoutResId, data);
        this.sildeshowTitleInterface = sildeshowTitleInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondImageInfoBean.DataBean.ImageBean item) {
        int layoutPosition = helper.getLayoutPosition();
        TextView view = helper.getView(R.id.id_text_title);
        view.setText(item.getType() + "(" + item.getSum()  + ")");
        // The row whose layout position matches the selected index gets white text, and every
        // other row gets user_othermessage_text. For position 2, rows 0, 1 and 3 use the second
        // colour.
        if (position == layoutPosition) {
            view.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            view.setTextColor(mContext.getResources().getColor(R.color.user_othermessage_text));
        }
    }

    public void setPosition(int position) {
        this.position = position;
        // A full refresh recolours both the old and the new selection, because the previously
        // selected index is not kept.
        notifyDataSetChanged();
        this.sildeshowTitleInterface.Listener(position);
    }

}
