/*
 * Shows image groups as an outer list, each row with a title, a marker on the first row only and a
 * two-column grid of that group's images. An optional type set through setType is passed to each
 * inner UpLoadPictureAdapter, where it decides whether the edit icon shows. Taps inside a grid
 * reach the RentalImageInterface as outer row plus inner image positions, and a delete tap also
 * hands over the image entry itself through OnDel.
 */
package veldetor.agent.room.store.ui.activity.pushhouse.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.pushhouse.model.UploadImgGoupBean;
import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;
import veldetor.agent.room.store.utils.Utils;

import java.util.List;

public class PushResidencemgGroupAdapter extends BaseQuickAdapter<UploadImgGoupBean, BaseViewHolder> {
    RentalImageInterface rentalImageInterface;
    /**
     * Null until setType is called. While it is null or empty, the inner adapters keep their own
     * type unset.
     */
    String type;
    public PushResidencemgGroupAdapter(int layoutResId, @Nullable List<UploadImgGoupBean> data,RentalImageInterface rentalImageInterface) {
        super(layoutResId, data);
        this.rentalImageInterface=rentalImageInterface;
    }

    /**
     * Only rows bound after this call pick up the new type. Grids already built keep the old one
     * until they are bound again.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadImgGoupBean item) {
        // Only the first row shows tv_bitian, and INVISIBLE keeps its space in the other rows.
        if(helper.getLayoutPosition()==0){
            helper.getView(R.id.tv_bitian).setVisibility(View.VISIBLE);

        }else{
            helper.getView(R.id.tv_bitian).setVisibility(View.INVISIBLE);
        }

        RecyclerView recyclerView = helper.getView(R.id.id_img_little_recycle);

        TextView tv_row_notice = helper.getView(R.id.id_tv_title);
        tv_row_notice.setText(Utils.matcherSearchText(Color.parseColor("#FFFF7C33"), item.getTitle()));
        // The grid and its adapter are rebuilt on every bind, so recycled rows never show another
        // group's images.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        UpLoadPictureAdapter zhuan_item_adapter = new UpLoadPictureAdapter(R.layout.item_upload_house_img2, item.getmImgSmall());
        // With "office_building" the inner grid hides edit_image_group, and any other non-empty
        // value shows it.
        if(!TextUtils.isEmpty(type)){
            zhuan_item_adapter.setType(type);
        }
        recyclerView.setAdapter(zhuan_item_adapter);
        // Brings the last image into view, for example index 4 when the group holds five.
        gridLayoutManager.scrollToPositionWithOffset(item.getmImgSmall().size() - 1, 0);
        zhuan_item_adapter.setOnItemClickListener((adapter, view, position) -> {
            Log.e(TAG,""+position+"--下标--"+helper.getLayoutPosition());
            // The outer position is read at tap time, so it matches the row's current place in the
            // list.
            rentalImageInterface.OnClickPush(helper.getLayoutPosition(),position);
        });
        zhuan_item_adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // OnDel runs before OnClickDelete and receives the tapped image.
                rentalImageInterface.OnDel(item.getmImgSmall().get(position));
                // position indexes the same list that was handed to the inner adapter, so the
                // entry sent to OnDel is the tapped cell's entry.
                rentalImageInterface.OnClickDelete(view,helper.getLayoutPosition(),position);

            }
        });
    }
    /**
     * OnDel gives the caller the tapped UploadimgBean.DataBean directly, so it need not look the
     * image up by the two positions.
     */
    public interface RentalImageInterface {
        void OnClickDelete(View view,int outPosition,int inPosition);
        void OnClickPush(int outPosition,int inPosition);
        void OnDel(UploadimgBean.DataBean dataBean);
    }
}
