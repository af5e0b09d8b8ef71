/*
 * Binds each ListBean of a SiyuHouseBean list to a row showing a count, an image, a title, price
 * text, a location line and a horizontal strip of labels. house_type decides how the house is
 * read: 1 uses danjia, city, district, area_name and a ready list of label strings, while any
 * other value uses total_price, unit_price, huxing, orientation and label text taken from tag
 * objects. Both branches feed HouseLabaleChildAdapter a list of strings.
 */
package veldetor.agent.room.store.ui.activity.data.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.data.model.SiyuHouseBean;
import veldetor.agent.room.store.ui.activity.houselist.model.SecondHouseListBean;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.HouseLabaleChildAdapter;

import java.util.ArrayList;
import java.util.List;

public class SiyuHouasAdapter extends BaseQuickAdapter<SiyuHouseBean.DataBean.ListBean, BaseViewHolder> {


    public SiyuHouasAdapter(int layoutResId, @Nullable List<SiyuHouseBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SiyuHouseBean.DataBean.ListBean item) {
        helper.setText(R.id.count,item.getNum()+"");
        // Only the value 1 takes this branch; any other house_type, 0 or unknown alike, falls to
        // the else branch.
        if (item.getHouse_type() == 1) {
            ImageView iv_img = helper.getView(R.id.iv_img);
            Glide.with(mContext).load(item.getHouse().getImage()).into(iv_img);
            helper.setText(R.id.tv_title, item.getHouse().getName());
            // A danjia of exactly "0" shows the fixed pending-price text; any other value, say
            // "12000", becomes "12000元/m²".
            helper.setText(R.id.tv_price, item.getHouse().getDanjia().equals("0") ? "价格待定" : item.getHouse().getDanjia() + "元/m²");
            // With city "A", district "B" and area_name "89" this reads "A-B | 建面89㎡".
            helper.setText(R.id.tv_location, item.getHouse().getCity_name() + "-" + item.getHouse().getDistrict_name() + " | 建面" + item.getHouse().getArea_name() + "㎡");
            RecyclerView rv_lable = helper.getView(R.id.rv_lable);
            // A fresh layout manager and label adapter are set on every bind, replacing those a
            // recycled row carried, so an earlier item's labels never show.
            rv_lable.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            HouseLabaleChildAdapter houseLabaleChildAdapter = new HouseLabaleChildAdapter(R.layout.item_house_lable, item.getHouse().getXiaoqubiaoqian_name());
            rv_lable.setAdapter(houseLabaleChildAdapter);
        } else {
            ImageView iv_img = helper.getView(R.id.iv_img);
            Glide.with(mContext).load(item.getHouse().getImage()).into(iv_img);
            helper.setText(R.id.tv_title, item.getHouse().getHouse_name());
            helper.setText(R.id.tv_price, item.getHouse().getTotal_price() + "万元");
            helper.setText(R.id.tv_price_unit, item.getHouse().getUnit_price() + "元/m²");
            helper.setText(R.id.tv_location, item.getHouse().getHouse_name() + " | " + item.getHouse().getHuxing() + " | " + item.getHouse().getOrientation());
            RecyclerView rv_lable = helper.getView(R.id.rv_lable);
            rv_lable.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // Tags are reduced to their text1 strings because HouseLabaleChildAdapter is fed a
            // list of strings in both branches; an empty tag list gives an empty label strip.
            List<SecondHouseListBean.DataBean.ListBean.HouseTagBean> houseTags = item.getHouse().getHouse_tag();
            List<String> houseTagList = new ArrayList<>();
            for (int i = 0; i < houseTags.size(); i++) {
                houseTagList.add(houseTags.get(i).getText1());
            }
            HouseLabaleChildAdapter houseLabaleChildAdapter = new HouseLabaleChildAdapter(R.layout.item_house_lable, houseTagList);
            rv_lable.setAdapter(houseLabaleChildAdapter);
        }

    }






}
