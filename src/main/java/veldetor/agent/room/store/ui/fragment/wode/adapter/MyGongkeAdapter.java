/*
 * Binds each MyGongkeListBean entry to a row that shows the title's nick name and mobile, its
 * yixiang text, a rank badge, and a nested vertical list of related personnel. On each bind,
 * convert builds a new MyGongkechi_Gongke_ChildAdapter over the entry's personnel_list. That child
 * adapter gets a footer that opens MyGongkechiDetailsActivity with the entry's customer_number,
 * plus an empty view. BaseQuickAdapter calls convert whenever RecyclerView binds a row.
 */
package veldetor.agent.room.store.ui.fragment.wode.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.wode.MyGongkechiDetailsActivity;
import veldetor.agent.room.store.ui.activity.wode.model.MyGongfangListBean;
import veldetor.agent.room.store.ui.activity.wode.model.MyGongkeListBean;

import java.util.List;

public class MyGongkeAdapter  extends BaseQuickAdapter<MyGongkeListBean.DataBean.ListBean, BaseViewHolder> {


    public MyGongkeAdapter(int layoutResId, @Nullable List<MyGongkeListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyGongkeListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle().getNick_name() + ":" + item.getTitle().getMobile());
        helper.setText(R.id.tv_status, item.getTitle().getYixiang());
        ImageView view = helper.getView(R.id.iv_dengji);
        // The rank string picks one of four badge drawables by exact, case-sensitive match on "A"
        // to "D".
        switch (item.getTitle().getRank()) {
            case "A":
                view.setImageResource(R.drawable.ico_a);
                break;
            case "B":
                view.setImageResource(R.drawable.ico_b);
                break;
            case "C":
                view.setImageResource(R.drawable.ico_c);
                break;
            case "D":
                view.setImageResource(R.drawable.ico_d);
                break;
        }
        // A new layout manager and child adapter are set on every bind, so a recycled row shows
        // the personnel of the item now bound rather than the item it held before.
        RecyclerView gongke_chi = helper.getView(R.id.rv_jjr_content);
        gongke_chi.setLayoutManager(new LinearLayoutManager(mContext));
        List<MyGongfangListBean.DataBean.ListBeanX.ListBean> personnel_list = item.getPersonnel_list();

        MyGongkechi_Gongke_ChildAdapter mAdapter = new MyGongkechi_Gongke_ChildAdapter(R.layout.item_related_personnel, personnel_list);
        gongke_chi.setAdapter(mAdapter);
        View foot = LayoutInflater.from(mContext).inflate(R.layout.view_gongfang_gongke_chi_foot, null, false);
        mAdapter.setFooterView(foot);
        // The listener captures the final item parameter of this bind, so the customer_number sent
        // is the one for the row the footer belongs to.
        foot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到公客池详情
                Intent intent = new Intent(mContext, MyGongkechiDetailsActivity.class)
                        .putExtra("customer_number",item.getTitle().getCustomer_number());
                mContext.startActivity(intent);
            }
        });
        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.view_empty_gongfang_gongke_chi, gongke_chi, false));
        // Passing false, true keeps the footer visible next to the empty view when personnel_list
        // has no entries, so the details link stays reachable even with no personnel.
        mAdapter.setHeaderFooterEmpty(false, true);
    }
}
