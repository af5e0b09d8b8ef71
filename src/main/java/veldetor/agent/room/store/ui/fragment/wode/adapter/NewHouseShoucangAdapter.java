/*
 * Binds each NewSCListBean entry to a house row: a Glide image, the name, the unit price, a
 * district and area line, and a horizontal label list. The tv_jiangli and iv_gongxiang views are
 * hidden. The adapter-wide isShow flag decides whether every row's check icon is visible, and each
 * item's own isShow value sets that icon's selected state. setShow only changes the flag, so rows
 * show it after the host refreshes the list.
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
import veldetor.agent.room.store.ui.fragment.wode.model.NewSCListBean;

import java.util.List;

public class NewHouseShoucangAdapter extends BaseQuickAdapter<NewSCListBean.DataBean.ListBean, BaseViewHolder> {

    private boolean isShow = false;

    public NewHouseShoucangAdapter(int layoutResId, @Nullable List<NewSCListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewSCListBean.DataBean.ListBean item) {
        View iv_check_house = helper.getView(R.id.iv_check_house);

        iv_check_house.setSelected(item.isShow());
        iv_check_house.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ImageView iv_img = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getImages()).into(iv_img);
        helper.setText(R.id.tv_title, item.getName());
        // A danjia of exactly "0" shows 价格待定. Any other value, for example "18000", becomes
        // "18000元/m²".
        helper.setText(R.id.tv_price, item.getDanjia().equals("0") ? "价格待定" : item.getDanjia() + "元/m²");
        helper.setText(R.id.tv_location, item.getDistrict_name() + " | " + "建面" + item.getArea_name() + "㎡");
        // A new horizontal manager and label adapter are set on each bind, so recycled rows show
        // this item's xiaoqubiaoqian_name labels.
        RecyclerView rv_lable = helper.getView(R.id.rv_lable);
        rv_lable.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rv_lable.setAdapter(new HouseLabaleChildAdapter(R.layout.item_house_lable, item.getXiaoqubiaoqian_name()));
        helper.getView(R.id.tv_jiangli).setVisibility(View.GONE);
        helper.getView(R.id.iv_gongxiang).setVisibility(View.GONE);
    }
}
