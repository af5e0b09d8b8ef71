/*
 * Binds one rental listing per row: a cover image through Glide, title, monthly rent, a location
 * line, a horizontal row of tag labels and an optional commission line. On every bind, tags are
 * copied out of the item's HouseTagBean list into plain strings for a fresh
 * HouseLabaleChildAdapter. The share icon is set visible on every bind.
 */
package veldetor.agent.room.store.ui.fragment.houselist.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.rent_house.model.RentHouseListBean;

import java.util.ArrayList;
import java.util.List;

//租房列表
public class GonfangchiRentHouseListAdapter extends BaseQuickAdapter<RentHouseListBean.DataBean.ListBean, BaseViewHolder> {


    public GonfangchiRentHouseListAdapter(int layoutResId, @Nullable List<RentHouseListBean.DataBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, RentHouseListBean.DataBean.ListBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getImage()).into(ivImg);
        helper.setText(R.id.tv_title,item.getHouse_title());
        // A rent of exactly "0" shows 价格待定 instead; "3000" shows 3000元/月.
        helper.setText(R.id.tv_price,"" +(item.getZujin().equals("0")?"价格待定":item.getZujin()+"元/月"));
        helper.setText(R.id.tv_location,item.getHuxing() + " | "+"建面"+" "+item.getJianzhu_area()+"m² | "+item.getOrientation());

        helper.setText(R.id.tv_location,item.getHouse_name()+ " | "+item.getHuxing()+" | "+item.getOrientation());
        RecyclerView recyclerView = helper.getView(R.id.rv_lable);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
        List<RentHouseListBean.DataBean.ListBean.HouseTagBean> houseLableList = item.getHouse_tag();
        List<String> lableList = new ArrayList<>();
        // house_tag must be non-null here, since its size is read without a check.
        for (int i = 0; i <houseLableList.size() ; i++) {
            lableList.add(houseLableList.get(i).getText1());
        }
        recyclerView.setAdapter(new HouseLabaleChildAdapter(R.layout.item_house_lable,lableList));
        // Hidden first because rows are recycled; it only reappears when one of the two commission
        // fields is non-empty.
        helper.getView(R.id.tv_jiangli).setVisibility(View.GONE);
        if(!TextUtils.isEmpty(item.getBili_keyuan())){
            helper.getView(R.id.tv_jiangli).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_jiangli,"获"+item.getBili_keyuan()+"%佣金奖励");
        }
        // Checked after the percentage, so when both are set the fixed amount wins. For example, 5
        // and 200 give 获200元佣金奖励.
        if(!TextUtils.isEmpty(item.getJine_keyuan())){
            helper.getView(R.id.tv_jiangli).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_jiangli,"获"+item.getJine_keyuan()+"元佣金奖励");
        }
        helper.getView(R.id.iv_gongxiang).setVisibility(View.VISIBLE);


    }
}
