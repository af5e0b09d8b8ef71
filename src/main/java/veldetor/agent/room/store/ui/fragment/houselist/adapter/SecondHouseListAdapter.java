/*
 * Binds one row per item of a second-hand house list into the row layout given at construction.
 * The library calls convert for each visible row. Each call loads the image with Glide, fills the
 * text fields, builds a nested horizontal strip of tag texts through HouseLabaleChildAdapter, and
 * picks the reward text and a status icon. The goneXiajia flag is set once in the constructor and
 * is the only state shared by all rows; it turns the status icon off for every row.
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

public class SecondHouseListAdapter extends BaseQuickAdapter<SecondHouseListBean.DataBean.ListBean, BaseViewHolder> {


    /**
     * When true, convert hides iv_gongxiang for every row, whatever the item's is_xiajia, status
     * or is_gongxiang values.
     */
    boolean goneXiajia;
    public SecondHouseListAdapter(int layoutResId, @Nullable List<SecondHouseListBean.DataBean.ListBean> data, boolean goneXiajia) {
        super(layoutResId, data);
        this.goneXiajia = goneXiajia;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondHouseListBean.DataBean.ListBean item) {
        ImageView iv_img = (ImageView) helper.getView(R.id.iv_img);
        Glide.with(mContext)
                .load(item.getImage())
                .into(iv_img);

        helper.setText(R.id.tv_title, item.getHouse_title());
        helper.setText(R.id.tv_price, item.getTotal_price() + "万元");
        helper.setText(R.id.tv_price_unit, item.getUnit_price() + "元/m²");
        helper.setText(R.id.tv_location, item.getHouse_name() + " | " + item.getHuxing() + " | " + item.getOrientation());

        //标签
        RecyclerView rv_lable = (RecyclerView) helper.getView(R.id.rv_lable);
        // A new layout manager and child adapter are set on each bind because a recycled row
        // reuses the same RecyclerView and must show only this item's tags.
        rv_lable.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        List<SecondHouseListBean.DataBean.ListBean.HouseTagBean> shangquanlistBeans = item.getHouse_tag();
        List<String> mlists = new ArrayList<>();
        // Copies each tag's getText1 value in list order, so the strip shows one entry per tag; an
        // empty tag list gives an empty strip.
        for (int i = 0; i < shangquanlistBeans.size(); i++) {
            mlists.add(shangquanlistBeans.get(i).getText1());
        }
        HouseLabaleChildAdapter houseLabaleChildAdapter = new HouseLabaleChildAdapter(R.layout.item_house_lable, mlists);
        rv_lable.setAdapter(houseLabaleChildAdapter);
        //奖励
        helper.getView(R.id.tv_jiangli).setVisibility(View.GONE);
        // tv_jiangli was hidden just above so a recycled row never keeps an earlier item's reward.
        // When both fields are non-empty, the amount text set next overwrites this percentage
        // text: with ratio "3" and amount "500", the row shows the 元 text with 500.
        if (!TextUtils.isEmpty(item.getBili_keyuan())) {
            helper.getView(R.id.tv_jiangli).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_jiangli, "获" + item.getBili_keyuan() + "%佣金奖励");
        }
        if (!TextUtils.isEmpty(item.getJine_keyuan())) {
            helper.getView(R.id.tv_jiangli).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_jiangli, "获" + item.getJine_keyuan() + "元佣金奖励");
        }

        ImageView iv_gongxiang = helper.getView(R.id.iv_gongxiang);
        if (goneXiajia) {
            iv_gongxiang.setVisibility(View.GONE);

        } else {
            // The checks run in order, so is_xiajia 1 or 2 wins over status 9. Only when none of
            // them match does is_gongxiang decide: 0 hides the icon, and any other value shows the
            // gonxiang image.
            if (item.getIs_xiajia() == 1) {
                iv_gongxiang.setVisibility(View.VISIBLE);
                iv_gongxiang.setImageResource(R.drawable.shenhe_zhong_icon);
            } else if (item.getIs_xiajia() == 2) {
                iv_gongxiang.setVisibility(View.VISIBLE);
                iv_gongxiang.setImageResource(R.drawable.qiangzhi_xiajia_icon);
            } else if (item.getStatus() == 9) {
                iv_gongxiang.setVisibility(View.VISIBLE);
                iv_gongxiang.setImageResource(R.drawable.xiajia_icon);
            } else {
                iv_gongxiang.setImageResource(R.drawable.gonxiang);
                helper.getView(R.id.iv_gongxiang).setVisibility(item.getIs_gongxiang() == 0 ? View.GONE : View.VISIBLE);
            }
        }
    }
}
