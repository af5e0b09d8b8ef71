/*
 * Binds one new-home listing per row and can add a listing-state icon and a discount badge. Price,
 * location and tags come straight from the HousesBean. The icon depends on goneXiajia, then
 * is_xiajia, then is_yincang, in that order. The badge depends on house_setting, and formatDouble
 * trims the discount value for display.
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
import veldetor.agent.room.store.ui.activity.houselist.model.NewHouseListBean;

import java.math.BigDecimal;
import java.util.List;

public class NewHouseListAdapter extends BaseQuickAdapter<NewHouseListBean.DataBean.HousesBean, BaseViewHolder> {

    /**
     * When true, the state icon is hidden for every row regardless of the item's flags.
     */
    boolean goneXiajia;

    public NewHouseListAdapter(int layoutResId, @Nullable List<NewHouseListBean.DataBean.HousesBean> data,boolean goneXiajia) {
        super(layoutResId, data);
        this.goneXiajia = goneXiajia;

    }

    @Override
    protected void convert(BaseViewHolder helper, NewHouseListBean.DataBean.HousesBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getImage()+"").into(ivImg);
        helper.setText(R.id.tv_title,item.getName());
        // A unit price of "0" shows 价格待定; otherwise, for example, 18000 becomes 18000元/m².
        helper.setText(R.id.tv_price,"" +(item.getDanjia().equals("0")?"价格待定":item.getDanjia()+"元/m²"));
        String area = item.getArea_name();
        List<NewHouseListBean.DataBean.HousesBean.ZhuzhaileixingBean> houseKindList = item.getZhuzhaileixing();
        // An area of 89 adds " | 建面89㎡"; null, empty or "0" adds nothing.
        String area_name = (area!=null && !TextUtils.isEmpty(area) && !TextUtils.equals("0",area)) ? " | 建面"+area+"㎡" : "";
        // Only the first housing type is shown, giving city-district | kind | 建面89㎡. Without
        // types, the kind part is left out.
        if(houseKindList != null && houseKindList.size() > 0){
            helper.setText(R.id.tv_location,item.getCity_name() + "-" + item.getDistrict_name() + " | "+houseKindList.get(0).getName()+area_name);
        }else {
            helper.setText(R.id.tv_location,item.getCity_name() + "-" + item.getDistrict_name() +area_name);
        }
        RecyclerView recyclerView = helper.getView(R.id.rv_lable);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
        recyclerView.setAdapter(new HouseLabaleChildAdapter(R.layout.item_house_lable,item.getXiaoqubiaoqian_name()));
        ImageView ivGongxiang = helper.getView(R.id.iv_gongxiang);

        if (goneXiajia){
           ivGongxiang.setVisibility(View.GONE);
        }else {
            // is_xiajia is tested before is_yincang, so values 1 and 2 pick their own icons even
            // when is_yincang is 0.
            if (item.getIs_xiajia() == 1){
                ivGongxiang.setVisibility(View.VISIBLE);
                ivGongxiang.setImageResource(R.drawable.shenhe_zhong_icon);
            }else if (item.getIs_xiajia() == 2){
                ivGongxiang.setVisibility(View.VISIBLE);
                ivGongxiang.setImageResource(R.drawable.qiangzhi_xiajia_icon);
            }else if (item.getIs_yincang() == 0){
                ivGongxiang.setVisibility(View.VISIBLE);
                ivGongxiang.setImageResource(R.drawable.xiajia_icon);
            }else {
                helper.getView(R.id.tv_jiangli).setVisibility(View.GONE);
                ivGongxiang.setVisibility(View.GONE);
            }
        }

        if(item.getHouse_setting()!=null){
            // A positive zheval shows as a 折 figure via formatDouble, so 8.5 gives 8.5折. Otherwise
            // the badge still shows and uses jianval, or empty text when that is null.
            if(item.getHouse_setting().getZheval()>0){
                helper.getView(R.id.discount_layout).setVisibility(View.VISIBLE);
                helper.setText(R.id.discount_number,""+(formatDouble(item.getHouse_setting().getZheval()) + "折"));
            }else{
                helper.getView(R.id.discount_layout).setVisibility(View.VISIBLE);
                if(item.getHouse_setting().getJianval()!=null){
                    helper.setText(R.id.discount_number,""+("减"+item.getHouse_setting().getJianval() + "元"));
                }else{
                    helper.setText(R.id.discount_number,"");
                }
            }
        }else{
            helper.getView(R.id.discount_layout).setVisibility(View.GONE);
        }

    }


    /**
     * Truncates to two decimals and drops a zero fraction. 8.567 becomes 8.56 and 8.5 stays 8.5.
     * 9.0 becomes 9, because Math.round(9.0) minus 9.0 is zero.
     */
    static public  String formatDouble(double d) {
        BigDecimal bd = BigDecimal.valueOf(d);
        bd = bd.setScale(2, BigDecimal.ROUND_DOWN);
        double d2 =  bd.doubleValue();
        if(Math.round(d2) - d2 == 0){
            return String.valueOf((long)d2);
        }
        return String.valueOf(d2);
    }



}
