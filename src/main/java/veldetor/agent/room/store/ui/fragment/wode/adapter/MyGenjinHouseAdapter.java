/*
 * Binds follow-up records for houses: four labelled text lines plus a horizontal strip of
 * follow-up photos. On every bind the strip gets a new layout manager and adapter over a copy of
 * item.getImages(). The strip is hidden when that list is empty.
 */
package veldetor.agent.room.store.ui.fragment.wode.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.new_house.adapter.HouseBannerAdapter;
import veldetor.agent.room.store.ui.activity.second_house.model.GenjinListBean;

import java.util.ArrayList;
import java.util.List;

public class MyGenjinHouseAdapter extends BaseQuickAdapter<GenjinListBean.DataBean.ListBean, BaseViewHolder> {

    public MyGenjinHouseAdapter(int layoutResId, @Nullable List<GenjinListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GenjinListBean.DataBean.ListBean item) {

        helper.setText(R.id.tv_gj_title,item.getHouse_title());
        helper.setText(R.id.tv_gengjin_fangshi, "跟进方式：" + item.getType());
        helper.setText(R.id.tv_genjinneiron, "跟进内容：" + item.getRemarks());
        helper.setText(R.id.tv_gj_next_time, "下次跟进时间："+item.getNext_time());
        helper.setText(R.id.tv_gj_time, "跟进时间：" + item.getCreate_time());
        RecyclerView recyclerView1=helper.getView(R.id.rv_genjin_img);
        // The list is horizontal and not reversed, so photos run left to right in list order.
        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        List<String> mData = new ArrayList<>();
        // The images are copied into a new list, so the inner adapter never holds the bean's own
        // list.
        mData.addAll(item.getImages());

        HouseBannerAdapter houseBannerAdapter = new HouseBannerAdapter(R.layout.item_genjin_img, mData);

        recyclerView1.setAdapter(houseBannerAdapter);

        // Three images show the strip. Zero images set it to GONE, so the row takes no space for
        // it.
        if(mData.size()>0){
            recyclerView1.setVisibility(View.VISIBLE);
        }else {
            recyclerView1.setVisibility(View.GONE);
        }

    }
}
