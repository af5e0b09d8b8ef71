/*
 * Renders each TongjiListBean from SiyuDataBean as a table row holding a title and four counts,
 * with row backgrounds alternating in the same pattern as DouyinkuaishouDataAdapter.
 */
package veldetor.agent.room.store.ui.activity.data.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.data.model.SiyuDataBean;

import java.util.List;

/**
 * 私域数据适配器,继承BaseQuickAdapter，实现数据列表的展示
 */
public class SiyuDataAdapter extends BaseQuickAdapter<SiyuDataBean.DataBean.TongjiListBean, BaseViewHolder> {

    /**
     * 构造函数，初始化布局ID和数据
     *
     * @param layoutResId 该列表项的布局文件
     * @param data        列表项显示的数据
     */
    public SiyuDataAdapter(int layoutResId, @Nullable List<SiyuDataBean.DataBean.TongjiListBean> data) {
        super(layoutResId, data);
    }

    /**
     * 重写convert方法，为每一项设置数据和绑定视图
     *
     * @param helper 用于设置某个视图数据的对象
     * @param item   该项的数据值
     */
    @Override
    protected void convert(BaseViewHolder helper, SiyuDataBean.DataBean.TongjiListBean item) {

        helper.setText(R.id.tv_title, item.getTongji_title());
        // The counts go to setText exactly as the getters return them, with no conversion in this
        // method.
        helper.setText(R.id.tv_fxl, item.getFenxiang_num());
        helper.setText(R.id.tv_lll, item.getLiulan_num());
        helper.setText(R.id.tv_fkl, item.getFangke_num());
        helper.setText(R.id.tv_zfl, item.getZhuanfa_num());

        // Even layout positions get cut_off_rule and odd ones white; setting the color in both
        // branches keeps a recycled row from carrying over the previous item's background.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.getView(R.id.ll_siyu_bg).setBackgroundColor(mContext.getResources().getColor(R.color.cut_off_rule));
        } else {
            helper.getView(R.id.ll_siyu_bg).setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
    }




}
