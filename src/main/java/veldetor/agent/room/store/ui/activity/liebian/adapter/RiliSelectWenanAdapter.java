/*
 * Binds text-template rows in a layout supplied by the caller. Each item's text goes into
 * tv_content, and iv_check is selected when its isShow flag is true, so the layout must hold both
 * ids.
 */
package veldetor.agent.room.store.ui.activity.liebian.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.liebian.model.TextModelBean;

import java.util.List;

public class RiliSelectWenanAdapter extends BaseQuickAdapter<TextModelBean.DataBean.ListBean, BaseViewHolder> {


    public RiliSelectWenanAdapter(int layoutResId, @Nullable List<TextModelBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TextModelBean.DataBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.iv_check);
        helper.setText(R.id.tv_content,item.getText());
        imageView.setSelected(item.isShow());

    }


}
