/*
 * Binds one rental listing per row, with an optional listing-state or shared icon. Text, price and
 * tags are filled the same way on every bind. goneXiajia then decides whether the icon is hidden
 * outright or chosen from is_xiajia, status and is_gongxiang, checked in that order.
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

//租房
public class RentHouseListAdapter extends BaseQuickAdapter<RentHouseListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * True hides the icon on every row, skipping all state checks.
     */
    boolean goneXiajia;

    public RentHouseListAdapter(int layoutResId, @Nullable List<RentHouseListBean.DataBean.ListBean> data, boolean goneXiajia) {
        super(layoutResId, data);
        this.goneXiajia = goneXiajia;

    }

    @Override
    protected void convert(BaseViewHolder helper, RentHouseListBean.DataBean.ListBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getImage()).into(ivImg);
        helper.setText(R.id.tv_title,item.getHouse_title());
        // A rent of exactly "0" shows 价格待定; otherwise, for example, 2500 shows 2500元/月. getZujin
        // must not be null.
        helper.setText(R.id.tv_price,"" +(item.getZujin().equals("0")?"价格待定":item.getZujin()+"元/月"));
        // Joins layout, building area and orientation with vertical bars, as in layout | 建面 80m² |
        // orientation.
        helper.setText(R.id.tv_location,item.getHuxing() + " | "+"建面"+" "+item.getJianzhu_area()+"m² | "+item.getOrientation());
        RecyclerView recyclerView = helper.getView(R.id.rv_lable);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
        List<String> lableList = new ArrayList<>();
        // getHouse_tag is read twice per pass and must be non-null; each tag contributes its
        // getText1 string, in order.
        for (int i = 0; i <item.getHouse_tag().size() ; i++) {
            lableList.add(item.getHouse_tag().get(i).getText1());
        }
        recyclerView.setAdapter(new HouseLabaleChildAdapter(R.layout.item_house_lable,lableList));
        ImageView ivGongxiang = helper.getView(R.id.iv_gongxiang);
        if (goneXiajia){
            ivGongxiang.setVisibility(View.GONE);
        }else {
            // is_xiajia 3 and status 9 both use xiajia_icon. The is_xiajia checks come first, so
            // status 9 only matters when is_xiajia is not 1, 2 or 3.
            if (item.getIs_xiajia() == 1){
                ivGongxiang.setVisibility(View.VISIBLE);
                ivGongxiang.setImageResource(R.drawable.shenhe_zhong_icon);
            }else if (item.getIs_xiajia() == 2){
                ivGongxiang.setVisibility(View.VISIBLE);
                ivGongxiang.setImageResource(R.drawable.qiangzhi_xiajia_icon);
            }else if (item.getIs_xiajia() == 3){
                ivGongxiang.setVisibility(View.VISIBLE);
                ivGongxiang.setImageResource(R.drawable.xiajia_icon);
            }else if (item.getStatus() == 9){
                ivGongxiang.setVisibility(View.VISIBLE);
                ivGongxiang.setImageResource(R.drawable.xiajia_icon);
            }else {
                // With no state to show, the commission line is hidden, and the icon shows
                // gonxiang only when is_gongxiang is non-zero.
                helper.getView(R.id.tv_jiangli).setVisibility(View.GONE);
                if (item.getIs_gongxiang()==0){
                    ivGongxiang.setVisibility(View.GONE);
                }else {
                    ivGongxiang.setImageResource(R.drawable.gonxiang);
                    ivGongxiang.setVisibility(View.VISIBLE);
                }

            }
        }



    }
}
