/*
 * Binds rental listings for a sharing screen, with a check mark that follows each item's isShow
 * flag. Each bind loads the image with Glide and formats the rent and location text. It copies
 * each house tag's getText1 into a horizontal strip through HouseLabaleChildAdapter, then hides
 * the reward and status views for every row.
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
import veldetor.agent.room.store.ui.activity.rent_house.model.RentHouseListBean;

import java.util.ArrayList;
import java.util.List;

public class ShareRentHouseListAdapter extends BaseQuickAdapter<RentHouseListBean.DataBean.ListBean, BaseViewHolder> {



    public ShareRentHouseListAdapter(int layoutResId, @Nullable List<RentHouseListBean.DataBean.ListBean> data) {
        super(layoutResId, data);}
    @Override
    protected void convert(BaseViewHolder helper, RentHouseListBean.DataBean.ListBean item) {
        helper.getView(R.id.iv_check_house).setSelected(item.isShow());

        ImageView iv_img = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getImage()).into(iv_img);
        helper.setText(R.id.tv_title, item.getHouse_title());
        // A zujin of exactly "0" shows the pending-price text; otherwise a value such as "3500"
        // becomes "3500元/月". Because the comparison is on strings, "0.00" would show as a price.
        helper.setText(R.id.tv_price, item.getZujin().equals("0") ? "价格待定" : item.getZujin() + "元/月");
        // For example, huxing H, area 80 and orientation S give "H | 建面80m² | S".
        helper.setText(R.id.tv_location, item.getHuxing() + " | 建面" + item.getJianzhu_area() + "m² | " + item.getOrientation());
        //标签
        RecyclerView rv_lable = helper.getView(R.id.rv_lable);
        rv_lable.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        List<RentHouseListBean.DataBean.ListBean.HouseTagBean> lable = item.getHouse_tag();
        List<String> mlists = new ArrayList<>();
        // Tag texts keep the order of the list, and an empty tag list leaves the strip empty.
        for (int i = 0; i < lable.size(); i++) {
            mlists.add(lable.get(i).getText1());
        }
        HouseLabaleChildAdapter houseLabaleChildAdapter = new HouseLabaleChildAdapter(R.layout.item_house_lable, mlists);
        rv_lable.setAdapter(houseLabaleChildAdapter);
        //奖励
        helper.getView(R.id.tv_jiangli).setVisibility(View.GONE);

        // The reward and status views are hidden on every bind, so nothing from a recycled row
        // stays visible.
        helper.getView(R.id.iv_gongxiang).setVisibility(View.GONE);

}


}
