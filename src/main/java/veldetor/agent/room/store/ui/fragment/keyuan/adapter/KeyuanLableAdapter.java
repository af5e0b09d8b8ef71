/*
 * Renders option labels whose text colour and selected state both follow the item's isShow flag.
 */
package veldetor.agent.room.store.ui.fragment.keyuan.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.kehu.model.ItemKeyuanXuanxianBean;

import java.util.HashMap;
import java.util.List;

public class KeyuanLableAdapter extends BaseQuickAdapter<ItemKeyuanXuanxianBean, BaseViewHolder> {

    public HashMap<Integer, Boolean> isSelected;


    public KeyuanLableAdapter(int layoutResId, @Nullable List<ItemKeyuanXuanxianBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ItemKeyuanXuanxianBean item) {

        TextView contentView = helper.getView(R.id.tv_content);

        contentView.setText(item.getShow_value() );
        // Colour and selected state are set in both branches so a reused row never keeps the
        // previous item's look.
        if (item.isShow()) {
            contentView.setTextColor(mContext.getResources().getColor(R.color.white));
            contentView.setSelected(true);
        } else {
            contentView.setTextColor(mContext.getResources().getColor(R.color.user_othermessage_text));
            contentView.setSelected(false);
        }
    }



}
