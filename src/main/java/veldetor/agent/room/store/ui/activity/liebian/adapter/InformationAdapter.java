/*
 * Renders article rows in one of three layouts, chosen by each item's type: type 0 has no image,
 * type 1 shows the first thumbnail, and type 2 shows up to three. Every layout gets the title, an
 * optional source line and the publish time.
 */
package veldetor.agent.room.store.ui.activity.liebian.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.liebian.model.InformationDataBean;

import java.util.List;

public class InformationAdapter extends BaseMultiItemQuickAdapter<InformationDataBean, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;


    public InformationAdapter(List<InformationDataBean> data) {
        super(data);
        // Type 1 uses layout_zixun3 and type 2 uses layout_zixun2. An item with any other type has
        // no registered layout.
        addItemType(TYPE_LEVEL_0, R.layout.layout_zixun1);
        addItemType(TYPE_LEVEL_1, R.layout.layout_zixun3);
        addItemType(TYPE_LEVEL_2, R.layout.layout_zixun2);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationDataBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // tv_source is read once before the switch, so each of the three layouts must contain it,
        // or setVisibility runs on a null view.
        TextView tvSource = helper.getView(R.id.tv_source);

        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                helper.setText(R.id.tv_title, item.getTitle());
                // A null or empty from_site hides the source line. Otherwise it shows the "来源 "
                // prefix, then the site, then a trailing space.
                if (TextUtils.isEmpty(item.getFrom_site())) {
                    tvSource.setVisibility(View.GONE);
                } else {
                    tvSource.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_source, "来源 " + item.getFrom_site() + " ");
                }
                helper.setText(R.id.tv_time, item.getPublish_time());

                break;
            case TYPE_LEVEL_1:
                helper.setText(R.id.tv_title, item.getTitle());

                if (TextUtils.isEmpty(item.getFrom_site())) {
                    tvSource.setVisibility(View.GONE);
                } else {
                    tvSource.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_source, "来源 " + item.getFrom_site() + " ");
                }

                helper.setText(R.id.tv_time, item.getPublish_time());
                ImageView imageView = helper.getView(R.id.iv_image_1);
                // Only index 0 of the thumbnail list is used in this layout.
                if (item.getThumb() != null && item.getThumb().size() > 0) {
                    Glide.with(mContext).load(item.getThumb().get(0)).into(imageView);
                }

                break;
            case TYPE_LEVEL_2:
                helper.setText(R.id.tv_title, item.getTitle());

                if (TextUtils.isEmpty(item.getFrom_site())) {
                    tvSource.setVisibility(View.GONE);
                } else {
                    tvSource.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_source, "来源 " + item.getFrom_site() + " ");
                }

                helper.setText(R.id.tv_time, item.getPublish_time());

                ImageView imageView1 = helper.getView(R.id.iv_image_1);
                ImageView imageView2 = helper.getView(R.id.iv_image_2);
                ImageView imageView3 = helper.getView(R.id.iv_image_3);
                // Loading null first clears all three views, so a recycled row does not keep
                // images from an earlier item. With two thumbnails, images 1 and 2 load and image
                // 3 stays blank.
                Glide.with(mContext).load((String) null).into(imageView1);
                Glide.with(mContext).load((String) null).into(imageView2);
                Glide.with(mContext).load((String) null).into(imageView3);
                if (item.getThumb() != null && item.getThumb().size() > 0) {
                    // Indexes 3 and above match none of the branches and are ignored.
                    for (int i = 0; i < item.getThumb().size(); i++) {
                        if (i == 0) {
                            Glide.with(mContext).load(item.getThumb().get(0)).into(imageView1);
                        }
                        if (i == 1) {
                            Glide.with(mContext).load(item.getThumb().get(1)).into(imageView2);
                        }
                        if (i == 2) {
                            Glide.with(mContext).load(item.getThumb().get(2)).into(imageView3);
                        }
                    }

                }

                break;
            default:
                break;
        }

    }
}
