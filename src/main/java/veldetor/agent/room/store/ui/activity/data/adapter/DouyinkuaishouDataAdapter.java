/*
 * Fills one row per ListBean from a DouyinKuaishouResponse: four counts are written as text into
 * fixed views, and rows alternate between two background colors.
 */
package veldetor.agent.room.store.ui.activity.data.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.data.model.DouyinKuaishouResponse;

import java.util.List;

/**
 * 抖音，快手的数据适配器类，继承自BaseQuickAdapter类，使用DouyinKuaishouResponse.DataBean.ListBean作为数据源，BaseViewHolder作为ViewHolder
 */
public class DouyinkuaishouDataAdapter extends BaseQuickAdapter<DouyinKuaishouResponse.DataBean.ListBean, BaseViewHolder> {

    /**
     * DouyinkuaishouDataAdapter的构造方法，接收一个int类型的layoutResId和一个DouyinKuaishouResponse.DataBean.ListBean类型的List作为参数
     *
     * @param layoutResId     数据项布局的资源ID
     * @param data            DouyinKuaishouResponse.DataBean.ListBean类型的List
     */
    public DouyinkuaishouDataAdapter(int layoutResId, @Nullable List<DouyinKuaishouResponse.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * 将数据绑定到数据项视图上的方法
     *
     * @param helper          BaseViewHolder
     * @param listBean        DouyinKuaishouResponse.DataBean.ListBean类型的数据
     */
    @Override
    protected void convert(BaseViewHolder helper, DouyinKuaishouResponse.DataBean.ListBean listBean) {
        // Appending an empty string turns each count into text; a bare int passed to setText would
        // pick the overload that reads it as a string resource id.
        helper.setText(R.id.tv_fxl, listBean.getFangke_num() + "");
        helper.setText(R.id.tv_lll, listBean.getLiulan_num() + "");
        helper.setText(R.id.tv_fkl, listBean.getFangke_num() + "");
        helper.setText(R.id.tv_zfl, listBean.getYuekan_num() + "");

        // Parity of the layout position picks the color: positions 0, 2, 4 get cut_off_rule and 1,
        // 3, 5 get white; both branches set a color because recycled row views would otherwise
        // keep the previous item's background.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.getView(R.id.ll_siyu_bg).setBackgroundColor(mContext.getResources().getColor(R.color.cut_off_rule));
        } else {
            helper.getView(R.id.ll_siyu_bg).setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
    }


}
