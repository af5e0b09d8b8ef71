/*
 * Shows reports grouped by building. Each outer row carries the building name and an inner
 * vertical list of that building's reports, rebuilt from item.getBaobei() on every bind. A child
 * tap on tv_start_details opens the report details screen for the report at that inner position.
 */
package veldetor.agent.room.store.ui.fragment.wode.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.new_house.BaobeiDetailsActivity;
import veldetor.agent.room.store.ui.activity.new_house.adapter.BaobeiListAdapter;
import veldetor.agent.room.store.ui.fragment.wode.model.MyBaobeiListBean;

import java.util.List;

public class MyBaobeiGroupAdapter extends BaseQuickAdapter<MyBaobeiListBean.DataBean.ListBean, BaseViewHolder> {

    public MyBaobeiGroupAdapter(int layoutResId, @Nullable List<MyBaobeiListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBaobeiListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getHouse().getName());//楼盘名称
        // item.isShow() decides whether the inner list is shown or gone, so the expand state lives
        // on the bean and survives view recycling.
        helper.setGone(R.id.rv_baobei, item.isShow());
        RecyclerView rv_jjr_content=helper.getView(R.id.rv_baobei);
        rv_jjr_content.setLayoutManager(new LinearLayoutManager(mContext));
        // A new inner adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous group's reports.
        BaobeiListAdapter adapter=new BaobeiListAdapter(R.layout.item_baobei_child, item.getBaobei());
        rv_jjr_content.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.tv_start_details:
                            // position indexes item.getBaobei(), the same list the inner adapter
                            // was built from, so the "id" extra matches the tapped report.
                            mContext.startActivity(new Intent(mContext, BaobeiDetailsActivity.class).putExtra("id",item.getBaobei().get(position).getId()));
                            break;
                        default:
                            break;
                }
            }
        });
    }
}
