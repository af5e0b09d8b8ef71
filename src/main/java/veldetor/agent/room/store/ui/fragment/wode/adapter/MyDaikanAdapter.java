/*
 * Binds booked-viewing rows. The title tag, sale or rent tag and price format all depend on the
 * numeric type (1, 2 or 3). The status code maps to a fixed text, and the image loads with Glide
 * into iv_img.
 */
package veldetor.agent.room.store.ui.fragment.wode.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.wode.model.DaikanListBean;

import java.util.List;

public class MyDaikanAdapter extends BaseQuickAdapter<DaikanListBean.DataBean.ListBean, BaseViewHolder> {

    public MyDaikanAdapter(int layoutResId, @Nullable List<DaikanListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaikanListBean.DataBean.ListBean item) {

        // A type other than 1, 2 or 3 sets neither tv_house_title nor tv_house_type, so a recycled
        // row keeps the labels it had.
        if(item.getType()==1){
            //type 1:新房 2:二手房  3:租房
            helper.setText(R.id.tv_house_title,"【新房约看】");
            helper.setText(R.id.tv_house_type,"【出售】");
        }else if(item.getType()==2){
            helper.setText(R.id.tv_house_title,"【二手房约看】");
            helper.setText(R.id.tv_house_type,"【出售】");
        }else if(item.getType()==3){
            helper.setText(R.id.tv_house_title,"【租房约看】");
            helper.setText(R.id.tv_house_type,"【出租】");
        }

        helper.setText(R.id.tv_house_name,item.getHouse_name());
        // This default covers every type. The branches below overwrite it, and for an unknown type
        // the total with 万元 stays.
        helper.setText(R.id.tv_house_price, item.getZongjia() + "万元");
        if (item.getType() == 1) {
            // The zero test compares strings, and only these two spellings count as zero and read
            // 价格待定.
            if (item.getZongjia().equals("0")||item.getZongjia().equals("0.00")) {
                helper.setText(R.id.tv_house_price, "价格待定");
            } else {
                helper.setText(R.id.tv_house_price, item.getZongjia() + "万元");
            }
            // New-house and rental rows hide the unit line. Only type 2 shows it, filled with the
            // unit price in 元/m².
            helper.setVisible(R.id.tv_house_price_unit, false);
        } else if (item.getType() == 2) {

            helper.setText(R.id.tv_house_price, item.getZongjia() + "万元");
            helper.setText(R.id.tv_house_price_unit,item.getDanjia()+"元/m²");
            helper.setVisible(R.id.tv_house_price_unit,true);

        } else if (item.getType() == 3) {
            // For rentals zongjia is shown as a monthly rent, for example "2500" gives 2500元/月.
            helper.setText(R.id.tv_house_price, item.getZongjia() + "元/月");
            helper.setVisible(R.id.tv_house_price_unit, false);
        }
        // Statuses 2 and 4 both read 已取消. Status 1 and any other value clear the text.
        switch (item.getStatus()) {
            // 状态 0:待确认 2:已取消 3:已完成 4:已取消
            case 0:
                helper.setText(R.id.tv_house_status, "待确认");
                break;
            case 2:
                helper.setText(R.id.tv_house_status, "已取消");
                break;
            case 3:
                helper.setText(R.id.tv_house_status, "已完成");
                break;
            case 4:
                helper.setText(R.id.tv_house_status, "已取消");
                break;
                default:
                helper.setText(R.id.tv_house_status, "");
        }

        Glide.with(mContext).load(item.getImage()).into((ImageView) helper.getView(R.id.iv_img));//得到要显示图像的视图组件

    }
}
