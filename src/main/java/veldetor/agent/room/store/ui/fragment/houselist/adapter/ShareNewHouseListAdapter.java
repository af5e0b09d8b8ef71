/*
 * Binds new-house listings for a sharing screen. Each row has a check mark driven by the item's
 * isShow flag. Each bind loads the image with Glide, builds the price and location text, and fills
 * a horizontal tag strip from getXiaoqubiaoqian_name through HouseLabaleChildAdapter. The reward
 * and status views are hidden on every bind.
 */
package veldetor.agent.room.store.ui.fragment.houselist.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.houselist.model.NewHouseListBean;

import java.util.List;

public class ShareNewHouseListAdapter extends BaseQuickAdapter<NewHouseListBean.DataBean.HousesBean, BaseViewHolder> {

    public ShareNewHouseListAdapter(int layoutResId, @Nullable List<NewHouseListBean.DataBean.HousesBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, NewHouseListBean.DataBean.HousesBean item) {
        helper.getView(R.id.iv_check_house).setSelected(item.isShow());

        ImageView iv_img = (ImageView) helper.getView(R.id.iv_img);
        Glide.with(mContext)
                .load(item.getImage())
                .into(iv_img);

        helper.setText(R.id.tv_title,item.getName());
        // A danjia of exactly "0" shows the pending-price text, and any other string such as
        // "18000" shows as "18000元/㎡". The test compares strings, so "0.0" is shown as a price.
        helper.setText(R.id.tv_price,item.getDanjia().equals("0") ?"价格待定":item.getDanjia()+"元/㎡");

        List<NewHouseListBean.DataBean.HousesBean.ZhuzhaileixingBean> zhuzhaileixing = item.getZhuzhaileixing();
        // Only the first residential type is shown. With none, city A, district B and area 89 give
        // the line "A-B | 建面89㎡".
        if (zhuzhaileixing!=null&&zhuzhaileixing.size()>0){
            helper.setText(R.id.tv_location,
                    item.getCity_name()+"-"
                            +item.getDistrict_name()+" | "
                            +zhuzhaileixing.get(0).getName()+" | 建面"
                            +item.getArea_name()+"㎡");
        }else {
            helper.setText(R.id.tv_location,
                    item.getCity_name()+"-"
                            +item.getDistrict_name()+" | 建面"
                            +item.getArea_name()+"㎡");
        }

        //标签
        RecyclerView rv_lable = (RecyclerView) helper.getView(R.id.rv_lable);
        // The layout manager and child adapter are rebuilt on each bind so a recycled row shows
        // only this item's tags.
        rv_lable.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        HouseLabaleChildAdapter houseLabaleChildAdapter = new HouseLabaleChildAdapter(R.layout.item_house_lable, item.getXiaoqubiaoqian_name());
        rv_lable.setAdapter(houseLabaleChildAdapter);

        //奖励
        helper.getView(R.id.tv_jiangli).setVisibility(View.GONE);

        // This view and the reward view above are hidden on every bind, so this layout never shows
        // a reward or status icon, even in a recycled row.
        helper.getView(R.id.iv_gongxiang).setVisibility(View.GONE);

    }
}
