/*
 * Binds FaburenBean.DataBean rows with avatar, name, store and mobile, and registers iv_del so the
 * host's item-child click listener receives its taps with the row position.
 */
package veldetor.agent.room.store.ui.activity.second_house.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.second_house.model.FaburenBean;

import java.util.List;

//维护人列表，每行可移除（iv_del）
public class PeopleAdapter2 extends BaseQuickAdapter<FaburenBean.DataBean, BaseViewHolder> {
    public PeopleAdapter2(int layoutResId, @Nullable List<FaburenBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaburenBean.DataBean item) {
        // Unlike PeopleAdapter, the row shows the mobile as plain text and has no call or card
        // action; it only reports the iv_del tap.
        Glide.with(mContext).load(item.getTouxiang_image()).error(R.drawable.ico_head_portrait)
                .placeholder(R.drawable.ico_head_portrait).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_mendian, "门店：" + item.getStore_name());
        helper.setText(R.id.tv_mobile, item.getMobile());
        helper.addOnClickListener(R.id.iv_del);
    }
}
