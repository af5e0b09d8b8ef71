/*
 * Shows a list of image URLs in a RecyclerView. Each row inflates bounty_details_item, and Glide
 * loads the string at that row's position into the row's ImageView. The constructor stores a
 * reference to the list rather than a copy, so the row count and the images follow whatever the
 * list holds when RecyclerView asks.
 */
package veldetor.agent.room.store.ui.activity.bounty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import veldetor.agent.room.store.R;

import java.util.List;

/**
 * 悬赏详情图片适配器
 */
public class BountyDetailsImageAdapter extends RecyclerView.Adapter<BountyDetailsImageAdapter.BountyDetailsViewHolder> {
    private Context context;
    private List<String> bounty_details_images;

    public BountyDetailsImageAdapter(Context context, List<String> bounty_details_images) {
        this.context = context;
        this.bounty_details_images = bounty_details_images;
    }

    @NonNull
    @Override
    public BountyDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the layout's XML layout params apply.
        return new BountyDetailsViewHolder(LayoutInflater.from(context).inflate(R.layout.bounty_details_item, parent, false));
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list throws here.
        return bounty_details_images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BountyDetailsViewHolder holder, final int position) {
        // Glide ties the request to context's lifecycle, and loading into a recycled holder's
        // ImageView replaces any earlier request on that view.
        Glide.with(context)
                .load(bounty_details_images.get(position).toString())
                .into(holder.bountyDetailsImages);
    }

    class BountyDetailsViewHolder extends RecyclerView.ViewHolder {
        private ImageView bountyDetailsImages;

        public BountyDetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            bountyDetailsImages = (ImageView) itemView.findViewById(R.id.bounty_details_images);
        }
    }
}
