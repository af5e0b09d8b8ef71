/*
 * Binds second-hand listings for a sharing screen. Like SecondHouseListAdapter it shows the total
 * and unit price, tags and a reward line. It adds a check mark driven by isShow and reads the
 * fangyuan reward fields instead of the keyuan ones. The location line lists huxing, area,
 * orientation and house name in that order. The visibility of iv_gongxiang depends only on
 * is_gongxiang.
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

public class ShareSecondHouseListAdapter extends BaseQuickAdapter<SecondHouseListBean.DataBean.ListBean, BaseViewHolder> {

    public ShareSecondHouseListAdapter(int layoutResId, @Nullable List<SecondHouseListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondHouseListBean.DataBean.ListBean item) {
        helper.getView(R.id.iv_check_house).setSelected(item.isShow());

        ImageView iv_img = (ImageView) helper.getView(R.id.iv_img);
        Glide.with(mContext)
                .load(item.getImage())
                .into(iv_img);

        helper.setText(R.id.tv_title, item.getHouse_title());
        // The getter values are printed as returned, so total 150 and unit 25000 show as "150万元"
        // and "25000元/m²".
        helper.setText(R.id.tv_price, item.getTotal_price() + "万元");
        helper.setText(R.id.tv_price_unit, item.getUnit_price() + "元/m²");
        // For example, huxing H, area 90, orientation S and name N give "H | 建面 90㎡ | S | N".
        helper.setText(R.id.tv_location, item.getHuxing() + " | 建面 " + item.getJianzhu_area() + "㎡ | " + item.getOrientation() + " | " + item.getHouse_name());

        //标签
        RecyclerView rv_lable = (RecyclerView) helper.getView(R.id.rv_lable);
        rv_lable.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        List<SecondHouseListBean.DataBean.ListBean.HouseTagBean> shangquanlistBeans = item.getHouse_tag();
        List<String> mlists = new ArrayList<>();
        // Each tag adds its getText1 in list order; an empty list leaves the strip empty.
        for (int i = 0; i < shangquanlistBeans.size(); i++) {
            mlists.add(shangquanlistBeans.get(i).getText1());
        }
        HouseLabaleChildAdapter houseLabaleChildAdapter = new HouseLabaleChildAdapter(R.layout.item_house_lable, mlists);
        rv_lable.setAdapter(houseLabaleChildAdapter);
        //奖励
        helper.getView(R.id.tv_jiangli).setVisibility(View.GONE);
        // tv_jiangli was just hidden so a recycled row drops an old reward. When both fangyuan
        // fields are set, the amount text below replaces this percentage text.
        if (!TextUtils.isEmpty(item.getBili_fangyuan())) {
            helper.getView(R.id.tv_jiangli).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_jiangli, "获" + item.getBili_fangyuan() + "%佣金奖励");
        }
        if (!TextUtils.isEmpty(item.getJine_fangyuan())) {
            helper.getView(R.id.tv_jiangli).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_jiangli, "获" + item.getJine_fangyuan() + "元佣金奖励");
        }
        // An is_gongxiang of 0 hides the icon and any other value shows it. No is_xiajia or status
        // check happens here, so the layout's own image is what shows.
        helper.getView(R.id.iv_gongxiang).setVisibility(item.getIs_gongxiang() == 0 ? View.GONE : View.VISIBLE);
    }
}
