/*
 * Shows each MendianGroupListBean.DataBean as one row whose only bound content is the group name
 * in tv_name.
 */
package veldetor.agent.room.store.ui.activity.data.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.data.model.MendianGroupListBean;

import java.util.List;

/**
 * 门店组列表适配器,继承BaseQuickAdapter，实现组列表的展示
 */
public class MendianGropuAdapter extends BaseQuickAdapter<MendianGroupListBean.DataBean, BaseViewHolder> {

    /**
     * 构造函数，初始化布局ID和数据
     *
     * @param layoutResId 该列表项的布局文件
     * @param data        列表项显示的数据
     */
    public MendianGropuAdapter(int layoutResId, @Nullable List<MendianGroupListBean.DataBean> data) {
        // The row layout id and the list go unchanged to BaseQuickAdapter, which inflates that
        // layout per row and calls convert for each item.
        super(layoutResId, data);
    }

    /**
     * 重写convert方法，为每一项设置数据和绑定视图
     *
     * @param helper 用于设置某个视图数据的对象
     * @param item   该项的数据值
     */
    @Override
    protected void convert(BaseViewHolder helper, MendianGroupListBean.DataBean item) {

        helper.setText(R.id.tv_name, item.getName());
    }




}
