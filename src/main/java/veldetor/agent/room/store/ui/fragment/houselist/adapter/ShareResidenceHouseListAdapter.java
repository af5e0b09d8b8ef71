/*
 * Binds residence listings for a sharing screen, with a check mark that follows each item's isShow
 * flag. Each bind loads main_image with Glide and formats a daily rent price. It builds a location
 * line from area, orientation and decoration, and fills a horizontal tag strip from each office
 * tag's getText. The status icon shows xiajia_icon only for status 9.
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
import veldetor.agent.room.store.ui.fragment.residence.model.AllResidenceListResponse;

import java.util.ArrayList;
import java.util.List;

public class ShareResidenceHouseListAdapter extends BaseQuickAdapter<AllResidenceListResponse.DataBean.ListBean, BaseViewHolder> {

    public ShareResidenceHouseListAdapter(int layoutResId, @Nullable List<AllResidenceListResponse.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllResidenceListResponse.DataBean.ListBean item) {
        helper.getView(R.id.iv_check_house).setSelected(item.isShow());
        ImageView iv_img = (ImageView) helper.getView(R.id.iv_img);
        Glide.with(mContext)
                .load(item.getMain_image())
                .into(iv_img);

        helper.setText(R.id.tv_title, item.getHouse_title());
        // A rent_daily of exactly 0.0 shows the pending-price text. Otherwise the float is printed
        // with Java's default conversion, so 3.5 gives "3.5元/㎡/天".
        helper.setText(R.id.tv_price, item.getRent_daily() == 0.0f ? "价格待定" : (item.getRent_daily() + "元/㎡/天"));
        // Orientation and decoration are appended only when non-empty, each after a full-width
        // bar. An area printed as 120, orientation S and no decoration give "120m²｜S".
        String location = item.getJianzhu_area() + "m²";
        if (!TextUtils.isEmpty(item.getOrientation())) {
            location += ("｜" + item.getOrientation());
        }
        helper.setText(R.id.tv_location, !TextUtils.isEmpty(item.getDecoration()) ?
                (location + "｜" + item.getDecoration()) :
                (location));

        //标签
        RecyclerView rv_lable = (RecyclerView) helper.getView(R.id.rv_lable);
        // Rebuilt on each bind so a recycled row shows only this item's tags; an empty office_tags
        // list gives an empty strip.
        rv_lable.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        List<AllResidenceListResponse.DataBean.ListBean.OfficeTagsBean> officeTags = item.getOffice_tags();
        List<String> mlists = new ArrayList<>();
        for (int i = 0; i < officeTags.size(); i++) {
            mlists.add(officeTags.get(i).getText());
        }
        HouseLabaleChildAdapter houseLabaleChildAdapter = new HouseLabaleChildAdapter(R.layout.item_house_lable, mlists);
        rv_lable.setAdapter(houseLabaleChildAdapter);

        ImageView iv_gongxiang = helper.getView(R.id.iv_gongxiang);
        // Only status 9 shows the icon here; any other status hides iv_gongxiang.
        if (item.getStatus() == 9) {
            iv_gongxiang.setVisibility(View.VISIBLE);
            iv_gongxiang.setImageResource(R.drawable.xiajia_icon);
        } else {
            iv_gongxiang.setVisibility(View.GONE);
        }
    }
}
