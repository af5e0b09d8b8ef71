/*
 * Shows image groups as an outer list. Each row gets a title, a marker on the first row only, and
 * its own two-column grid built by UpLoadPictureAdapter from that group's image list. Taps inside
 * a grid go to the RentalImageInterface given at construction, tagged with the outer row position
 * and the inner image position, so the caller can find the image as group outPosition, entry
 * inPosition.
 */
package veldetor.agent.room.store.ui.activity.pushhouse.adapter;

import android.graphics.Color;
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
import veldetor.agent.room.store.utils.Utils;

import java.util.List;

public class PushHouseImgGroupAdapter extends BaseQuickAdapter<UploadImgGoupBean, BaseViewHolder> {
    RentalImageInterface rentalImageInterface;

    public PushHouseImgGroupAdapter(int layoutResId, @Nullable List<UploadImgGoupBean> data,RentalImageInterface rentalImageInterface) {
        super(layoutResId, data);
        this.rentalImageInterface=rentalImageInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadImgGoupBean item) {
        // Only the row at position 0 shows tv_bitian. INVISIBLE rather than GONE keeps its space
        // reserved in the other rows.
        if(helper.getLayoutPosition()==0){
            helper.getView(R.id.tv_bitian).setVisibility(View.VISIBLE);

        }else{
            helper.getView(R.id.tv_bitian).setVisibility(View.INVISIBLE);
        }
        RecyclerView recyclerView = helper.getView(R.id.id_img_little_recycle);

        TextView tv_row_notice = helper.getView(R.id.id_tv_title);
        tv_row_notice.setText(Utils.matcherSearchText(Color.parseColor("#FFFF7C33"), item.getTitle()));
        // A new layout manager and inner adapter are built on every bind, so a recycled row never
        // keeps the previous group's grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        UpLoadPictureAdapter zhuan_item_adapter = new UpLoadPictureAdapter(R.layout.item_upload_house_img2, item.getmImgSmall());
        recyclerView.setAdapter(zhuan_item_adapter);
        // Scrolls so the last image is in view, for example index 2 for a group with three images.
        gridLayoutManager.scrollToPositionWithOffset(item.getmImgSmall().size() - 1, 0);
        zhuan_item_adapter.setOnItemClickListener((adapter, view, position) -> {

            Log.e(TAG,""+position+"--下标--"+helper.getLayoutPosition());
            // The outer position is read when the tap happens, not when the row is bound, so it
            // follows any later moves of the row.
            rentalImageInterface.OnClickPush(helper.getLayoutPosition(),position);
        });
        zhuan_item_adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks come only from iv_del, which UpLoadPictureAdapter registers on
                // entries that have an id.
                rentalImageInterface.OnClickDelete(view,helper.getLayoutPosition(),position);

            }
        });
    }
    /**
     * The owning screen implements this. outPosition is the group row and inPosition is the image
     * within it.
     */
    public interface RentalImageInterface {
        void OnClickDelete(View view,int outPosition,int inPosition);
        void OnClickPush(int outPosition,int inPosition);
    }

}
