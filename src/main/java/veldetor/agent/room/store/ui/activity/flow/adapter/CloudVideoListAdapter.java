/*
 * Binds cloud video items for BaseQuickAdapter: a Glide cover, a title, a house name, five
 * counters, and two platform icons drawn in colour or grey depending on the item's flags. Tapping
 * the play area opens VideoPlayActivity with the item's file under the video_path extra. clean
 * empties the adapter's data list and redraws, which leaves the list showing no rows.
 */
package veldetor.agent.room.store.ui.activity.flow.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.flow.model.cloud_video.CloudVideoListReponse;
import veldetor.agent.room.store.ui.activity.flow.ui.VideoPlayActivity;

import java.util.List;

public class CloudVideoListAdapter extends BaseQuickAdapter<CloudVideoListReponse.DataBean.ListBean, BaseViewHolder> {
    public CloudVideoListAdapter(int layoutResId, @Nullable List<CloudVideoListReponse.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudVideoListReponse.DataBean.ListBean item) {
        // The holder is marked non-recyclable, so this row's views and click listener are not
        // handed to another item while scrolling.
        helper.setIsRecyclable(false);
        RelativeLayout bofangLayout = helper.getView(R.id.bofang);
        ImageView houseImage = helper.getView(R.id.house_image);
        TextView houseTitle = helper.getView(R.id.house_title);
        ImageView kuaishouImg = helper.getView(R.id.kuaishou_img);
        ImageView douyinImage = helper.getView(R.id.douyin_image);
        TextView houseRelation = helper.getView(R.id.house_relation);
        TextView dianzanTv = helper.getView(R.id.dianzan_tv);
        TextView shareTv = helper.getView(R.id.share_tv);
        TextView commentTv = helper.getView(R.id.comment_tv);
        TextView xiazaiTv = helper.getView(R.id.xiazai_tv);
        TextView zhuanfaTv = helper.getView(R.id.zhuanfa_tv);
        TextView bofangNumber = helper.getView(R.id.bofang_number);
        ImageView imageview = helper.getView(R.id.imageview);

        // The play counter and the extra image view are hidden on every bind, and nothing in this
        // adapter makes them visible.
        bofangNumber.setVisibility(View.GONE);
        imageview.setVisibility(View.GONE);

        // Each flag chooses between the coloured drawable and its greyed _hui variant; for
        // example, a false isKuaishou shows kuaishou_hui.
        if (item.isKuaishou()) {
            kuaishouImg.setImageResource(R.drawable.kuaishou);
        } else {
            kuaishouImg.setImageResource(R.drawable.kuaishou_hui);
        }

        if (item.isDouyin()) {
            douyinImage.setImageResource(R.drawable.douyin);
        } else {
            douyinImage.setImageResource(R.drawable.douyin_hui);
        }

        bofangLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The file value travels under the key video_path, and the receiving activity must
                // read that same key to get it.
                helper.itemView.getContext().startActivity(new Intent(helper.itemView.getContext(), VideoPlayActivity.class).putExtra("video_path", item.getFile()));
            }
        });

        Glide.with(helper.itemView.getContext())
                .load(item.getCover_url())
                .into(houseImage);
        houseTitle.setText(item.getTitle());
        houseRelation.setText(item.getHouse_name());

        // The counts go through String.valueOf because setText given a bare int would treat it as
        // a string resource id.
        dianzanTv.setText(String.valueOf(item.getLike_count()));
        shareTv.setText(String.valueOf(item.getShare_count()));
        commentTv.setText(String.valueOf(item.getComment_count()));
        xiazaiTv.setText(String.valueOf(item.getDownload_count()));
        zhuanfaTv.setText(String.valueOf(item.getForward_count()));
    }

    public void clean() {
        // clear acts on the adapter's own backing list, so a full refresh must follow for the view
        // to drop the rows.
        if (getData() != null) {
            getData().clear();
            notifyDataSetChanged();
        }
    }
}
