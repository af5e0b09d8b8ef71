/*
 * Renders each search-history word as a tag by writing the string into tv_seek_lable.
 */
package veldetor.agent.room.store.ui.activity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;

import java.util.List;

/**
 * 搜索历史标签（流式排列），每项一个词
 */
public class LiuShiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LiuShiAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The row layout passed to the constructor must contain tv_seek_lable.
        helper.setText(R.id.tv_seek_lable, item);
    }
}
