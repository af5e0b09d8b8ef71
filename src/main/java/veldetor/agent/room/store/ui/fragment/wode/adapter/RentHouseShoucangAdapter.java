/*
 * Binds each RentSCListBean entry to a rental row: a Glide image, the house title, the monthly
 * rent, a line with huxing, area, orientation and house_name, and a horizontal label list built
 * from house_tag texts. tv_jiangli is hidden. The adapter-level isShow flag shows or hides every
 * row's check icon, and the item's isShow value marks it selected. setShow only stores the flag,
 * so rows show the change once they are bound again.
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
import veldetor.agent.room.store.ui.fragment.wode.model.RentSCListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 租房收藏列表Adapter
 */
public class RentHouseShoucangAdapter extends BaseQuickAdapter<RentSCListBean.DataBean.ListBean, BaseViewHolder> {

    private boolean isShow = false;

    public RentHouseShoucangAdapter(int layoutResId, @Nullable List<RentSCListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    protected void convert(BaseViewHolder helper, RentSCListBean.DataBean.ListBean item) {
        View iv_check_house = helper.getView(R.id.iv_check_house);

        iv_check_house.setSelected(item.isShow());
        iv_check_house.setVisibility(isShow ? View.VISIBLE : View.GONE);

        ImageView rvImg = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getImage()).into(rvImg);
        helper.setText(R.id.tv_title, item.getHouse_title());
        // A zujin of exactly "0" shows 价格待定. Any other value, for example "2500", reads "2500元/月".
        helper.setText(R.id.tv_price, item.getZujin().equals("0") ? "价格待定" : item.getZujin() + "元/月");
        // For example, huxing H, area 80, orientation S and house_name Z produce "H | 建面80㎡ | S |
        // Z".
        helper.setText(R.id.tv_location, item.getHuxing() + " | " + "建面" + item.getJianzhu_area() + "㎡ | " + item.getOrientation() + " |  " + item.getHouse_name());
        RecyclerView rv_lable = helper.getView(R.id.rv_lable);
        rv_lable.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        List<RentSCListBean.DataBean.ListBean.HouseTagBean> houseTag = item.getHouse_tag();
        // HouseLabaleChildAdapter takes plain strings, so each tag's text1 is copied, in order,
        // into a new list on every bind.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < houseTag.size(); i++) {
            list.add(houseTag.get(i).getText1());
        }
        rv_lable.setAdapter(new HouseLabaleChildAdapter(R.layout.item_house_lable, list));
        helper.getView(R.id.tv_jiangli).setVisibility(View.GONE);
    }
}
