/*
 * Same shape as the sale pool list, but for rentals. Each row shows a house title over an inner
 * list of related people, with a footer and an empty view. Taps on the row or the footer open
 * MyGongZufangchiDetailsActivity with the house serial number.
 */
package veldetor.agent.room.store.ui.fragment.wode.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.wode.MyGongZufangchiDetailsActivity;
import veldetor.agent.room.store.ui.activity.wode.model.MyGongfangListBean;

import java.util.List;

public class MyGongZuFangAdapter extends BaseQuickAdapter<MyGongfangListBean.DataBean.ListBeanX, BaseViewHolder> {


    public MyGongZuFangAdapter(int layoutResId, @Nullable List<MyGongfangListBean.DataBean.ListBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGongfangListBean.DataBean.ListBeanX item) {

        helper.setText(R.id.tv_title, item.getHouse_title());

        RecyclerView rv_jjr_content = helper.getView(R.id.rv_jjr_content);
        rv_jjr_content.setLayoutManager(new LinearLayoutManager(mContext));
        // The inner list comes straight from the bean, and a new child adapter wraps it on every
        // bind, so recycled rows show only this house's people.
        List<MyGongfangListBean.DataBean.ListBeanX.ListBean> jjrlist = item.getList();
        MyGongkechi_Gongke_ChildAdapter jjrlistAdapter = new MyGongkechi_Gongke_ChildAdapter(R.layout.item_related_personnel, jjrlist);
        rv_jjr_content.setAdapter(jjrlistAdapter);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_gongfang_gongke_chi_foot, null, false);
        jjrlistAdapter.setFooterView(inflate);
        // A new listener is set on every bind, so the item it captures is the house the row shows
        // now.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MyGongZufangchiDetailsActivity.class)
                        .putExtra("serial_number", item.getHouse_serial_number());
                mContext.startActivity(intent);
            }
        });
        // The footer sits inside the inner list and gets its own listener that builds the same
        // intent as the row.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MyGongZufangchiDetailsActivity.class)
                        .putExtra("serial_number", item.getHouse_serial_number());
                mContext.startActivity(intent);
            }
        });

        // The empty view is inflated with the inner RecyclerView as parent so it gets matching
        // layout params, but it is not attached.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_empty_gongfang_gongke_chi, rv_jjr_content, false);

        jjrlistAdapter.setEmptyView(view);
        // The footer stays visible with the empty view and no header is shown, so the details link
        // is still reachable for a house with no people.
        jjrlistAdapter.setHeaderFooterEmpty(false, true);

    }
}
