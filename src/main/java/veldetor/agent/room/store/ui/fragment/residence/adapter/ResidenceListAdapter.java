/*
 * Binds each residence listing from the server response into a card: an image loaded through
 * Glide, the name and title, a daily price, an area line with optional orientation and decoration,
 * a horizontal strip of office tags and a status badge. The static getFloatValue trims the price
 * to zero, one or two decimals.
 */
package veldetor.agent.room.store.ui.fragment.residence.adapter;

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
import veldetor.agent.room.store.ui.fragment.residence.model.AllResidenceListResponse;
import veldetor.agent.room.store.utils.StringUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ResidenceListAdapter extends BaseQuickAdapter<AllResidenceListResponse.DataBean.ListBean, BaseViewHolder> {
    public ResidenceListAdapter(int layoutResId, @Nullable List<AllResidenceListResponse.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllResidenceListResponse.DataBean.ListBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        Glide.with(mContext).load("" + item.getMain_image()).into(iv_img);
        helper.setText(R.id.address, item.getHouse_name());
        helper.setText(R.id.tv_title, item.getHouse_title());
        DecimalFormat df = new DecimalFormat("#.#");
        // A daily rent of exactly zero shows the placeholder text instead of a number; any other
        // value is formatted by getFloatValue and followed by the unit.
        helper.setText(R.id.tv_price, "" + (item.getRent_daily() == 0.0f ? "价格待定" : getFloatValue(String.valueOf(item.getRent_daily())) + "元/m²/天"));
        // Orientation and decoration are each appended with a full-width bar only when present and
        // not equal to the excluded literal, so the line can be just the area.
        String orientationText = !StringUtil.isEmpty(item.getOrientation()) && !item.getOrientation().equals("未知") ? "｜" + item.getOrientation() : "";
        String decorationText = !StringUtil.isEmpty(item.getDecoration()) && !item.getDecoration().equals("未知") ? "｜" + item.getDecoration() : "";
        helper.setText(R.id.tv_location, item.getJianzhu_area() + "m²" + orientationText + decorationText);
        RecyclerView office_tags = helper.getView(R.id.rv_lable);
        // Each bind builds a new layout manager and tag adapter for the nested list, because a
        // recycled holder may still show another item's tags.
        office_tags.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        List<String> mData = new ArrayList<>();
        // A null or empty tag list leaves the nested list with no chips.
        if (item.getOffice_tags() != null && item.getOffice_tags().size() > 0) {
            for (int i = 0; i < item.getOffice_tags().size(); i++) {
                mData.add(item.getOffice_tags().get(i).getText());
            }
        }
        HouseLabaleChildAdapter houseLabaleChildAdapter = new HouseLabaleChildAdapter(R.layout.item_house_lable, mData);
        office_tags.setAdapter(houseLabaleChildAdapter);

        //是否在审核列表
        ImageView ivGongxiang = helper.getView(R.id.iv_gongxiang);
        // The checks run in order, so the sysctl_status badges win: status 9 gets its badge only
        // when sysctl_status is neither 1 nor 2, and every other case hides the badge.
        if (item.getSysctl_status() == 1) {
            ivGongxiang.setVisibility(View.VISIBLE);
            ivGongxiang.setImageResource(R.drawable.shenhe_zhong_icon);
        } else if (item.getSysctl_status() == 2) {
            ivGongxiang.setVisibility(View.VISIBLE);
            ivGongxiang.setImageResource(R.drawable.qiangzhi_xiajia_icon);
        } else if (item.getStatus() == 9) {
            ivGongxiang.setVisibility(View.VISIBLE);
            ivGongxiang.setImageResource(R.drawable.xiajia_icon);
        } else {
            ivGongxiang.setVisibility(View.GONE);
        }
    }


    /**
     * Picks the number of decimals from the rounded hundredths of the fraction. For 2.5, n is 50,
     * which is divisible by 10 but not by 100, so the result is "2.5". For 1.25, n is 25, giving
     * "1.25". For 3.0, n is 0, giving "3".
     */
    public static String getFloatValue(String value) {
        Float f1 = Float.valueOf(value);
        int n = Math.round((f1 - f1.intValue()) * 100);
        // 当两位小数都是零的时候，转化成整数
        if (n % 100 == 0) {
            return String.format("%.0f", f1);
        }
        // 当第二位的小数是零的时候，转化成1位小数
        if (n % 10 == 0) {
            return String.format("%.1f", f1);
        }
        // 不是零的时候，转化为2位小数
        return String.format("%.2f", f1);
    }
}
