/*
 * Binds one second-hand listing per row: a cover image through Glide, title, total price in 万元,
 * unit price per square metre, a name-layout-orientation line, tag labels in a horizontal child
 * list and an optional commission line. The share icon is set visible on every bind.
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
import veldetor.agent.room.store.ui.activity.houselist.model.SecondHouseListBean;

import java.util.ArrayList;
import java.util.List;

//二手房列表
public class GonfangchiSecondHouseListAdapter extends BaseQuickAdapter<SecondHouseListBean.DataBean.ListBean, BaseViewHolder> {


    public GonfangchiSecondHouseListAdapter(int layoutResId, @Nullable List<SecondHouseListBean.DataBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SecondHouseListBean.DataBean.ListBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getImage()).into(ivImg);
        helper.setText(R.id.tv_title,item.getHouse_title());
        // Prices are concatenated as given, with no zero check, so a total of 0 reads 0万元.
        helper.setText(R.id.tv_price,"" +item.getTotal_price()+"万元");
        helper.setText(R.id.tv_price_unit,item.getUnit_price()+"元/m²");
        helper.setText(R.id.tv_location,item.getHouse_name()+ " | "+item.getHuxing()+" | "+item.getOrientation());
        // A new horizontal LinearLayoutManager and child adapter are attached on each bind,
        // replacing whatever a recycled row held.
        RecyclerView recyclerView = helper.getView(R.id.rv_lable);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
        List<SecondHouseListBean.DataBean.ListBean.HouseTagBean> houseLableList = item.getHouse_tag();
        List<String> lableList = new ArrayList<>();
        // getHouse_tag must not return null; each tag's getText1 becomes one label, in list order.
        for (int i = 0; i <houseLableList.size() ; i++) {
            lableList.add(houseLableList.get(i).getText1());
        }
        recyclerView.setAdapter(new HouseLabaleChildAdapter(R.layout.item_house_lable,lableList));
        // Reset to hidden on each bind. A non-empty percentage gives text such as 获5%佣金奖励, and a
        // non-empty amount, checked second, overwrites it.
        helper.getView(R.id.tv_jiangli).setVisibility(View.GONE);
        if(!TextUtils.isEmpty(item.getBili_keyuan())){
            helper.getView(R.id.tv_jiangli).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_jiangli,"获"+item.getBili_keyuan()+"%佣金奖励");
        }
        if(!TextUtils.isEmpty(item.getJine_keyuan())){
            helper.getView(R.id.tv_jiangli).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_jiangli,"获"+item.getJine_keyuan()+"元佣金奖励");
        }
        helper.getView(R.id.iv_gongxiang).setVisibility(View.VISIBLE);


    }
}
