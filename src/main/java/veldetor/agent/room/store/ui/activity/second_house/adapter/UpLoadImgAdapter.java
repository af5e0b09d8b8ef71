/*
 * Shows each uploaded picture with rounded corners, and shows the ico_picture_plc drawable for any
 * entry whose id is empty.
 */
package veldetor.agent.room.store.ui.activity.second_house.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;

import java.util.List;

//上传图片适配器
public class UpLoadImgAdapter extends BaseQuickAdapter<UploadimgBean.DataBean, BaseViewHolder> {
    public UpLoadImgAdapter(int layoutResId, @Nullable List<UploadimgBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadimgBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.id_picture);
        RequestOptions options = new RequestOptions();
        RequestOptions.circleCropTransform();
        // RoundedCorners takes its radius in pixels, here 4. The same options are applied to both
        // branches below, so the placeholder and the real images get the same rounding.
        options.transform(new RoundedCorners(4));

        // An entry with a non-empty getId() loads its getImage() value. An empty or null id falls
        // back to the local drawable.
        if (!TextUtils.isEmpty(item.getId())) {
            Glide.with(mContext).load(item.getImage())
                    .apply(options)
                    .into(imageView);
        } else {
            Glide.with(mContext).load(R.drawable.ico_picture_plc)
                    .apply(options)
                    .into(imageView);
        }
    }
}
