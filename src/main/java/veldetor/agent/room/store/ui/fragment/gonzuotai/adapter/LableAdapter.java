/*
 * Binds each LableBean into a caller-supplied row layout, showing its name in tv_name and its
 * image in the iv view.
 */
package veldetor.agent.room.store.ui.fragment.gonzuotai.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.fragment.gonzuotai.model.LableBean;

import java.util.List;

public class LableAdapter extends BaseQuickAdapter<LableBean, BaseViewHolder> {
    public LableAdapter(int layoutResId, @Nullable List<LableBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LableBean item) {
        ImageView viewById = (ImageView) helper.getView(R.id.iv);
        // The bean carries a ready Drawable object rather than a resource id, so it is set
        // directly on the ImageView.
        viewById.setImageDrawable(item.getDrawable());
        helper.setText(R.id.tv_name,item.getName());
    }
}
