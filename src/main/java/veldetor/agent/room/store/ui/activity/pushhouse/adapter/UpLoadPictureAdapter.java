/*
 * Draws one cell per uploaded image. An entry with a non-empty id shows its image through Glide
 * with rounded corners, plus a delete button registered as a child click. An entry without an id
 * hides the delete button and shows tv_pai instead. The type set by setType only controls the
 * edit_image_group icon.
 */
package veldetor.agent.room.store.ui.activity.pushhouse.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;

import java.util.List;

public class UpLoadPictureAdapter extends BaseQuickAdapter<UploadimgBean.DataBean, BaseViewHolder> {
    /**
     * Null unless setType is called, and null is treated like any value other than
     * "office_building".
     */
    String type;
    public void setType(String type){
        this.type = type;
    }

    public UpLoadPictureAdapter(int layoutResId, @Nullable List<UploadimgBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, UploadimgBean.DataBean item) {

        ImageView imageView = helper.getView(R.id.iv_img);
        ImageView iv_del = helper.getView(R.id.iv_del);
        TextView tv_pai = helper.getView(R.id.tv_pai);
        RequestOptions options = new RequestOptions();
        RequestOptions.circleCropTransform();
        // RoundedCorners(20) rounds each corner by 20 pixels.
        options.transform(new RoundedCorners(20));
        ImageView editImage = helper.getView(R.id.edit_image_group);
        // The lookup returns null when the layout has no edit_image_group, so this check lets such
        // layouts reuse the adapter.
        if (editImage!=null){
            if (TextUtils.equals(type,"office_building")){
                editImage.setVisibility(View.GONE);
            }else{
                editImage.setVisibility(View.VISIBLE);
            }
        }
        // 是否有内容，展示对应View
        if(!TextUtils.isEmpty(item.getId())){
            // Turns drawing back on, because the empty branch turns it off and this view may be
            // recycled from an empty cell.
            imageView.setWillNotDraw(false);
            tv_pai.setVisibility(View.GONE);
            iv_del.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getImage()).apply(options).into(imageView);
            // Only filled cells register iv_del, so child clicks never come from empty cells.
            helper.addOnClickListener(R.id.iv_del);
        }else{
            tv_pai.setVisibility(View.VISIBLE);
            iv_del.setVisibility(View.GONE);
            // The image view skips its own drawing here, so a recycled cell does not show an
            // earlier image in an empty slot.
            imageView.setWillNotDraw(true);
        }
    }
}
