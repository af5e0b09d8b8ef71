/*
 * A BaseQuickAdapter over strings that inflates the given item layout for each entry. convert is
 * empty, so rows show the layout with no data bound.
 */
package veldetor.agent.room.store.ui.fragment.new_house.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyBaobeiActivity extends BaseQuickAdapter<String, BaseViewHolder> {


    public MyBaobeiActivity(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
