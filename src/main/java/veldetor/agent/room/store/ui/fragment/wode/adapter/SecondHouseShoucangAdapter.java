/*
 * Binds each second-hand-house favourite entry to a list row: the image through Glide, the title,
 * total and unit price, a one-line summary and a horizontal tag list. A list-wide isShow flag
 * decides whether every row's check icon is visible. Each item's own isShow decides whether that
 * icon is drawn as selected. Together they let the host switch the whole list into a selection
 * mode and keep the selection in the beans.
 */
package veldetor.agent.room.store.ui.fragment.wode.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.HouseLabaleChildAdapter;
import veldetor.agent.room.store.ui.fragment.wode.model.SecondSCListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 二手房收藏列表adapter
 */

public class SecondHouseShoucangAdapter extends BaseQuickAdapter<SecondSCListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Shared by all rows: true shows the check icon on every row, false removes it from the layout
     * with GONE.
     */
    private boolean isShow=false;
    public SecondHouseShoucangAdapter(int layoutResId, @Nullable List<SecondSCListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    public boolean isShow() {
        return isShow;
    }

    /**
     * Only stores the flag; rows pick it up the next time convert runs for them, for example after
     * the adapter is notified of a change.
     */
    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondSCListBean.DataBean.ListBean listBean) {

        View view=helper.getView(R.id.iv_check_house);
        // Selection lives on the bean rather than the view, so a recycled row gets the right state
        // each time it is bound.
        view.setSelected(listBean.isShow());
        view.setVisibility(isShow?View.VISIBLE:View.GONE);

        ImageView iv=helper.getView(R.id.iv_img);
        Glide.with(mContext).load(listBean.getImage()).into(iv);
        helper.setText(R.id.tv_title,listBean.getHouse_title());
        helper.setText(R.id.tv_price,listBean.getTotal_price()+"万元");
        helper.setText(R.id.tv_price_unit,listBean.getUnit_price()+"元/m²");
        // Joins layout type, built area, orientation and house name with " | ", for example "2室1厅
        // | 建面 89㎡ | 南 | <name>".
        helper.setText(R.id.tv_location,listBean.getHuxing()+" | 建面 "+listBean.getJianzhu_area()+"㎡ | "+listBean.getOrientation()+" | "+listBean.getHouse_name());
        RecyclerView rv=helper.getView(R.id.rv_lable);
        // A new layout manager and tag adapter are created on every bind, so a recycled row never
        // shows the tags of its previous item.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        rv.setLayoutManager(linearLayoutManager);
        List<SecondSCListBean.DataBean.ListBean.HouseTagBean> list=listBean.getHouse_tag();
        List<String>str=new ArrayList<>();
        // Only each tag's text1 is passed to the tag adapter, in server order.
        for (int i = 0; i <list.size() ; i++) {
            str.add(list.get(i).getText1());
        }
        HouseLabaleChildAdapter labaleChildAdapter=new HouseLabaleChildAdapter(R.layout.item_house_lable,str);
        rv.setAdapter(labaleChildAdapter);
        // The reward label is hidden for every favourite row.
        helper.getView(R.id.tv_jiangli).setVisibility(View.GONE);
    }
}
