/*
 * Binds viewing-order rows. Each row loads the item's image with Glide into iv_img, shows the
 * house name and a fixed status label, and passes taps on iv_chakan to the adapter's owner.
 */
package veldetor.agent.room.store.ui.fragment.wode.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.fragment.wode.model.AllDaikanBean;

import java.util.List;

public class DaikanOrderAdapter extends BaseQuickAdapter<AllDaikanBean.DataBean.ListBean, BaseViewHolder> {
    public DaikanOrderAdapter(int layoutResId, @Nullable List<AllDaikanBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllDaikanBean.DataBean.ListBean item) {
        // Taps on iv_chakan go to the adapter's OnItemChildClickListener, so the screen that owns
        // the adapter decides what happens.
        helper.addOnClickListener(R.id.iv_chakan);
        ImageView iv_img = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getImage()).into(iv_img);
        // The status text is the same for every item and does not read any field of the bean.
        helper.setText(R.id.tv_status,"待确认");
        helper.setText(R.id.tv_title,item.getHouse_name());

    }
}
