/*
 * Binds picture-upload slots from UploadimgBean.DataBean items. An item with a non-empty id is an
 * uploaded image, shown with rounded corners and a delete button. Any other item is an empty slot
 * that shows the tv_pai label instead. Delete taps reach the adapter's child-click listener.
 */
package veldetor.agent.room.store.ui.activity.flexible_employment.adapter;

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

public class AddLoadPictureAdapter extends BaseQuickAdapter<UploadimgBean.DataBean, BaseViewHolder> {
    public AddLoadPictureAdapter(int layoutResId, @Nullable List<UploadimgBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, UploadimgBean.DataBean item) {
        ImageView ivLick = helper.getView(R.id.iv_img);
        ImageView ivDel = helper.getView(R.id.iv_del);
        TextView tvPai = helper.getView(R.id.tv_pai);
        RequestOptions options = new RequestOptions();
        RequestOptions.circleCropTransform();
        options.transform(new RoundedCorners(20));
        // Each branch sets the label, the delete button and the drawing state, so a reused holder
        // never keeps the previous item's look.
        if (!TextUtils.isEmpty(item.getId())){
            ivLick.setWillNotDraw(false);
            tvPai.setVisibility(View.GONE);
            ivDel.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(item.getImage()).apply(options)
                    .into(ivLick);
            // Registered only for real images, so an empty slot's delete button raises no
            // child-click event.
            helper.addOnClickListener(R.id.iv_del);
        }else {
            tvPai.setVisibility(View.VISIBLE);
            ivDel.setVisibility(View.GONE);
            // Marks the image view as not drawing, so an image left over from the holder's
            // previous item is not shown.
            ivLick.setWillNotDraw(true);
        }

    }
}
