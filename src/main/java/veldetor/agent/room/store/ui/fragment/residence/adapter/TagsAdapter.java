/*
 * Multi-choice tag chips for publishing a house, where each tag's isShow flag is both its
 * selection and the source of its colors. Tapping a chip flips its flag and rebinds only that row.
 * getSelectData later collects the flagged tags in list order, and getData exposes the full live
 * list.
 */
package veldetor.agent.room.store.ui.fragment.residence.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PublishhousepageBean;

import java.util.ArrayList;
import java.util.List;

public class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.TagsViewHolder> {
    /**
     * Starts empty and only grows through setTags.
     */
    List<PublishhousepageBean.DataBean.ContentBean> tags = new ArrayList<>();
    private Context context;

    public TagsAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public TagsAdapter.TagsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagsAdapter.TagsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_lable, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TagsAdapter.TagsViewHolder holder, int position) {
        holder.tv_content.setText(tags.get(position).getText1());
        // Flagged tags get white text on origin_btn_bg; the rest get dark text on gray_btn_bg.
        if (tags.get(position).isShow()) {
            holder.tv_content.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_content.setBackground(context.getDrawable(R.drawable.origin_btn_bg));
        } else {
            holder.tv_content.setTextColor(context.getResources().getColor(R.color.character_dark));
            holder.tv_content.setBackground(context.getDrawable(R.drawable.gray_btn_bg));
        }
        holder.tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this row's look depends on the flag, so rebinding just this row is enough.
                tags.get(position).setShow(!tags.get(position).isShow());
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    /**
     * Adds to the existing tags rather than replacing them.
     */
    public void setTags(List<PublishhousepageBean.DataBean.ContentBean> tag) {
        tags.addAll(tag);
        notifyDataSetChanged();
    }

    /**
     * Builds a new list each call, so the caller can change it without altering the adapter's
     * list, though the tag objects are shared. The list is empty when no tag is flagged.
     */
    public List<PublishhousepageBean.DataBean.ContentBean> getSelectData() {
        List<PublishhousepageBean.DataBean.ContentBean> dataList = new ArrayList<>();
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                if (tags.get(i).isShow()) {
                    dataList.add(tags.get(i));
                }
            }
        }
        return dataList;
    }

    /**
     * Returns the adapter's own list, so the caller sees flag changes and can alter the rows.
     */
    public List<PublishhousepageBean.DataBean.ContentBean> getData() {
        return tags;
    }

    class TagsViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_content;

        public TagsViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }
}
