/*
 * Shows a user's share records, choosing one of seven row layouts per item from its getItemType
 * value. The constructor registers item types 1 to 11. Every row first gets its create time and
 * browse count. convert then branches on the same type to fill title, image, price, location,
 * label or source views from the detail object that belongs to that type: xinfang, ershoufang,
 * shop news, jingxuanfang, agent info, quarters news, shop home, store home or zufang details.
 * Several types share a layout and so fill the same view ids with different data.
 */
package veldetor.agent.room.store.ui.fragment.wode.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.HouseLabaleChildAdapter;
import veldetor.agent.room.store.ui.fragment.wode.model.MyShareRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享记录适配器
 */
public class MyShareRecordAdapter extends BaseMultiItemQuickAdapter<MyShareRecordBean.DataBean.ListBean, BaseViewHolder> {

    public MyShareRecordAdapter(List<MyShareRecordBean.DataBean.ListBean> data) {
        super(data);
        // Types 1 and 2 share layout_share1, types 4 and 8 share layout_share3, and types 9, 10
        // and 11 share layout_share7. An item's getItemType must return one of these keys for
        // BaseMultiItemQuickAdapter to find a layout.
        addItemType(1, R.layout.layout_share1);
        addItemType(2, R.layout.layout_share1);
        addItemType(3, R.layout.layout_share2);
        addItemType(4, R.layout.layout_share3);
        addItemType(5, R.layout.layout_share4);
        addItemType(6, R.layout.layout_share5);
        addItemType(7, R.layout.layout_share6);
        addItemType(8, R.layout.layout_share3);
        addItemType(9, R.layout.layout_share7);
        addItemType(10, R.layout.layout_share7);
        addItemType(11, R.layout.layout_share7);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyShareRecordBean.DataBean.ListBean item) {
        // tv_time and tv_lls are set for every type before the switch. The shop news branches and
        // the quarters news branch later overwrite tv_time with their own publish or create time.
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_lls, "浏览次数:" + item.getNum());
        switch (item.getItemType()) {
            case 1:
                //新房
                Glide.with(mContext).load(item.getXinfang_details().getImage()).into((ImageView) helper.getView(R.id.iv_img));
                helper.setText(R.id.tv_title, item.getXinfang_details().getName());
                helper.setText(R.id.tv_price, item.getXinfang_details().getDanjia() + "元/m²");
                List<MyShareRecordBean.DataBean.ListBean.XinfangDetailsBean.ZhuzhaileixingBean> zhuzhaileixing = item.getXinfang_details().getZhuzhaileixing();
                // The first residence type name goes into the location line only when the list is
                // non-null and non-empty. For example, city A, district B, type C and area 89 give
                // "A-B | C | 建面89㎡"; with no types the result is "A-B | 建面89㎡".
                if (zhuzhaileixing != null && zhuzhaileixing.size() > 0) {
                    helper.setText(R.id.tv_location, item.getXinfang_details().getCity_name() + "-" + item.getXinfang_details().getDistrict_name() + " | " + zhuzhaileixing.get(0).getName() + " | " + "建面" + item.getXinfang_details().getArea_name() + "㎡");
                } else {
                    helper.setText(R.id.tv_location, item.getXinfang_details().getCity_name() + "-" + item.getXinfang_details().getDistrict_name() + " | " + "建面" + item.getXinfang_details().getArea_name() + "㎡");
                }
                RecyclerView rv_lable = helper.getView(R.id.rv_lable);
                // Labels scroll horizontally in one row. A new manager and HouseLabaleChildAdapter
                // are set on each bind so a recycled row does not keep another item's labels.
                rv_lable.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                rv_lable.setAdapter(new HouseLabaleChildAdapter(R.layout.item_house_lable, item.getXinfang_details().getXiaoqubiaoqian_name()));
                break;
            case 2:
                //二手房
                Glide.with(mContext).load(item.getErshoufang_details().getImage()).into((ImageView) helper.getView(R.id.iv_img));
                helper.setText(R.id.tv_title, item.getErshoufang_details().getHouse_title());
                // The total price is shown in 万元 and the unit price in 元/m². For example, total
                // 120 and unit 15000 read "120万元 " and "15000元/m²".
                helper.setText(R.id.tv_price, item.getErshoufang_details().getTotal_price() + "万元 ");
                helper.setText(R.id.tv_price_unit, item.getErshoufang_details().getUnit_price() + "元/m²");
                helper.setText(R.id.tv_location, item.getErshoufang_details().getHouse_name() + " | " + item.getErshoufang_details().getHuxing() + " | " + item.getErshoufang_details().getOrientation());
                RecyclerView rv_lable_ershoufang = helper.getView(R.id.rv_lable);
                rv_lable_ershoufang.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                List<MyShareRecordBean.DataBean.ListBean.ErshoufangDetailsBean.HouseTagBean> house_tag = item.getErshoufang_details().getHouse_tag();
                // HouseLabaleChildAdapter takes plain strings, so the text1 of each tag object is
                // copied, in order, into a new list.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < house_tag.size(); i++) {
                    list.add(house_tag.get(i).getText1());
                }
                rv_lable_ershoufang.setAdapter(new HouseLabaleChildAdapter(R.layout.item_house_lable, list));
                break;
            case 3:
                //店铺资讯，无图
                helper.setText(R.id.tv_title, item.getShop_news_details().getTitle());
                TextView viewer = (TextView) helper.getView(R.id.tv_source);
                helper.setText(R.id.tv_title, item.getShop_news_details().getTitle());
                // The source label is hidden when from_site is null or empty; otherwise it shows
                // "来源 " plus the site. Visibility is set in both branches because the view may
                // come from a recycled row in the other state.
                if (TextUtils.isEmpty(item.getShop_news_details().getFrom_site())) {
                    viewer.setVisibility(View.GONE);
                } else {
                    viewer.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_source, "来源 " + item.getShop_news_details().getFrom_site() + " ");
                }
                helper.setText(R.id.tv_time, item.getShop_news_details().getPublish_time());
                break;
            case 4:
                //店铺资讯，单图
                helper.setText(R.id.tv_title, item.getShop_news_details().getTitle());
                TextView tvSourceOneImage = (TextView) helper.getView(R.id.tv_source);
                helper.setText(R.id.tv_title, item.getShop_news_details().getTitle());
                if (TextUtils.isEmpty(item.getShop_news_details().getFrom_site())) {
                    tvSourceOneImage.setVisibility(View.GONE);
                } else {
                    tvSourceOneImage.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_source, "来源 " + item.getShop_news_details().getFrom_site() + " ");
                }
                helper.setText(R.id.tv_time, item.getShop_news_details().getPublish_time());
                ImageView iv_image_1 = helper.getView(R.id.iv_image_1);
                // The single-image layout uses only the first thumbnail. With a null or empty
                // thumb list, the image view is not loaded.
                if (item.getShop_news_details().getThumb() != null && item.getShop_news_details().getThumb().size() > 0) {
                    Glide.with(mContext).load(item.getShop_news_details().getThumb().get(0)).into(iv_image_1);
                }
                break;
            case 5:
                //店铺资讯，三图
                helper.setText(R.id.tv_title, item.getShop_news_details().getTitle());
                TextView tvSourceThreeImages = (TextView) helper.getView(R.id.tv_source);
                helper.setText(R.id.tv_title, item.getShop_news_details().getTitle());
                if (TextUtils.isEmpty(item.getShop_news_details().getFrom_site())) {
                    tvSourceThreeImages.setVisibility(View.GONE);
                } else {
                    tvSourceThreeImages.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_source, "来源 " + item.getShop_news_details().getFrom_site() + " ");
                }
                helper.setText(R.id.tv_time, item.getShop_news_details().getPublish_time());
                ImageView ivThumb1 = helper.getView(R.id.iv_image_1);
                ImageView ivThumb2 = helper.getView(R.id.iv_image_2);
                ImageView ivThumb3 = helper.getView(R.id.iv_image_3);
                if (item.getShop_news_details().getThumb() != null && item.getShop_news_details().getThumb().size() > 0) {
                    // The loop maps thumb positions 0, 1 and 2 to the three image views and skips
                    // later entries. With two thumbs, for example, only iv_image_1 and iv_image_2
                    // are loaded and iv_image_3 is not touched.
                    for (int j = 0; j < item.getShop_news_details().getThumb().size(); j++) {
                        if (j == 0) {
                            Glide.with(mContext).load(item.getShop_news_details().getThumb().get(0)).into(ivThumb1);
                        }
                        if (j == 1) {
                            Glide.with(mContext).load(item.getShop_news_details().getThumb().get(1)).into(ivThumb2);
                        }
                        if (j == 2) {
                            Glide.with(mContext).load(item.getShop_news_details().getThumb().get(2)).into(ivThumb3);
                        }
                    }
                }
                break;
            case 6:
                //精选房
                MyShareRecordBean.DataBean.ListBean.JingxuanfangBean jingxuanfang = item.getJingxuanfang();
                // Only the title and iv_image_1 are filled, both from the jingxuanfang object; the
                // time and count shown are the common ones set before the switch.
                helper.setText(R.id.tv_title, jingxuanfang.getTitle());
                Glide.with(mContext).load(jingxuanfang.getImage()).into((ImageView) helper.getView(R.id.iv_image_1));
                break;
            case 7:
                //经纪人
                MyShareRecordBean.DataBean.ListBean.AgentInfoBean agent_info = item.getAgent_info();
                // Beyond the common time and count, only the avatar is set, loaded from the
                // agent_info touxiang image.
                Glide.with(mContext).load(agent_info.getTouxiang_image()).into((ImageView) helper.getView(R.id.iv_head));
                break;
            // Type 8 uses the same layout as the single-image shop news type. Unlike that type, it
            // always hides tv_source, takes its time from create_time, and loads a single thumb
            // value instead of the first entry of a list.
            case 8:
                //小区资讯
                helper.setText(R.id.tv_title, item.getQuarters_news_details().getTitle());
                ((TextView) helper.getView(R.id.tv_source)).setVisibility(View.GONE);
                helper.setText(R.id.tv_time, item.getQuarters_news_details().getCreate_time());
                Glide.with(mContext).load(item.getQuarters_news_details().getThumb()).into((ImageView) helper.getView(R.id.iv_image_1));
                break;
            case 9:
                //店铺主页
                Glide.with(mContext).load(item.getShop_home_details().getLogo_image()).into((ImageView) helper.getView(R.id.iv_img));
                helper.setText(R.id.tv_title, item.getShop_home_details().getShop_name());
                break;
            case 10:
                //门店主页
                Glide.with(mContext).load(item.getStore_home_details().getLogo_image()).into((ImageView) helper.getView(R.id.iv_img));
                // Store home titles join the shop name and store name with a hyphen: shop X and
                // store Y give "X-Y", while type 9 shows the shop name alone.
                helper.setText(R.id.tv_title, item.getStore_home_details().getShop_name() + "-" + item.getStore_home_details().getStore_name());
                break;
            case 11:
                //租房
                Glide.with(mContext).load(item.getZufang_details().getImage()).into((ImageView) helper.getView(R.id.iv_img));
                helper.setText(R.id.tv_title, item.getZufang_details().getHouse_name());
                break;
        }
    }
}
