/*
 * Binds audio items for BaseQuickAdapter: each row shows a name and a Glide-loaded image. The row
 * whose id matches the id last given to setSelectedItem gets its title in the origin colour, and
 * every other row gets white.
 */
package veldetor.agent.room.store.ui.activity.flow.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.flow.model.video.AudioBean;

import java.util.List;

public class AudioListAdapter extends BaseQuickAdapter<AudioBean.DataBean.ListBean, BaseViewHolder> {
    public AudioListAdapter(int layoutResId, @Nullable List<AudioBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioBean.DataBean.ListBean item) {
        helper.setIsRecyclable(false);
        ImageView imIcon = helper.getView(R.id.img_icon);
        TextView txTitle = helper.getView(R.id.txt_title);
        TextView txDesc = helper.getView(R.id.txt_desc);
        txTitle.setText(item.getAudio_name());

        Glide.with(helper.itemView.getContext())
                .load(item.getImages())
                .into(imIcon);
        // TextUtils.equals treats two nulls as equal, so before any selection is made an item with
        // a null id also takes the origin colour.
        if (TextUtils.equals(audioId, item.getId())) {
            txTitle.setTextColor(mContext.getResources().getColor(R.color.origin));
        } else {
            txTitle.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }

    private String audioId;

    /**
     * Stores the id and rebinds every row, so the old highlight is cleared and the new one drawn
     * in a single pass.
     */
    public void setSelectedItem(String audioId) {
        this.audioId = audioId;
        notifyDataSetChanged();
    }
}
