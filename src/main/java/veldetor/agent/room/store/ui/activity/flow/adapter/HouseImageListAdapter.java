/*
 * Lists house images, each with an editable title, and reports taps through an
 * OnItemClickListener: the image passes its ImagesInfo, the hint or the edit code asks for a title
 * edit at a position, and the delete icon passes its position. The adapter works on the very list
 * given to its constructor, so setData, the title clear and getData all act on the caller's list.
 * Each bind builds a new PupEditHouseTitleOperation tied to that row's title view, hint view and
 * position.
 */
package veldetor.agent.room.store.ui.activity.flow.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.flow.model.image.ImagesInfo;
import veldetor.agent.room.store.view.PupEditHouseTitleOperation;

import java.util.ArrayList;
import java.util.List;

public class HouseImageListAdapter extends RecyclerView.Adapter<HouseImageListAdapter.HouseImageListVideoHolder> {

    private Context context;
    private List<ImagesInfo> imagesInfos;

    public HouseImageListAdapter(Context context, List<ImagesInfo> imagesInfos) {
        this.context = context;
        this.imagesInfos = imagesInfos;
    }

    @NonNull
    @Override
    public HouseImageListVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HouseImageListVideoHolder(LayoutInflater.from(context).inflate(R.layout.house_images_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HouseImageListVideoHolder holder, int position) {
        Glide.with(context).load(imagesInfos.get(position).getIamgePath()).into(holder.imgHouse);
        // An empty or null title hides the title view and shows the hint in its place, so only one
        // of the two is ever visible.
        if (TextUtils.isEmpty(imagesInfos.get(position).getImageTitle())) {
            holder.txtHouseImageTitle.setText("");
            holder.txtHouseImageTitle.setVisibility(View.GONE);
            holder.txtHouseImageTitleHint.setVisibility(View.VISIBLE);
        } else {
            holder.txtHouseImageTitle.setText(imagesInfos.get(position).getImageTitle());
            holder.txtHouseImageTitle.setVisibility(View.VISIBLE);
            holder.txtHouseImageTitleHint.setVisibility(View.GONE);
        }

        // The item is kept in the view's tag, so the click handler reads the item the view was
        // last bound to, not an index captured earlier.
        holder.imgHouse.setTag(R.id.tv_select_key, imagesInfos.get(position));
        holder.imgHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickImage((ImagesInfo) v.getTag(R.id.tv_select_key));
                }
            }
        });


        PupEditHouseTitleOperation operation = new PupEditHouseTitleOperation(context, holder.txtHouseImageTitle, holder.txtHouseImageTitleHint);
        operation.setItemPosition(position);
        operation.setOperationClickListener(new PupEditHouseTitleOperation.OperationClickListener() {
            @Override
            public void onClick(PupEditHouseTitleOperation operation, int code, TextView title, TextView hint) {
                operation.dismiss();
                // Any code other than 0 or 1 only dismisses the operation.
                switch (code) {
                    case 0:
                        if (listener != null) {
                            listener.onClickEditTitle(operation.getItemPosition());
                        }
                        break;
                    case 1:
                        // 删除
                        imagesInfos.get(operation.getItemPosition()).setImageTitle("");
                        title.setText("");
                        hint.setVisibility(View.VISIBLE);
                        notifyItemChanged(operation.getItemPosition());
                        break;
                }
            }
        });


        holder.txtHouseImageTitle.setTag(R.id.tv_select_key, operation);
        // A visible title opens its operation anchored to itself; the code it reports back is
        // handled by the listener set above.
        holder.txtHouseImageTitle.setOnClickListener(view -> ((PupEditHouseTitleOperation) view.getTag(R.id.tv_select_key)).showAsDropDown(view));


        holder.txtHouseImageTitleHint.setTag(R.id.tv_select_key, operation);
        // The hint never opens the operation; it only reads the position from it and asks the
        // caller to edit that title.
        holder.txtHouseImageTitleHint.setOnClickListener(view -> {
            PupEditHouseTitleOperation po = (PupEditHouseTitleOperation) view.getTag(R.id.tv_select_key);
            if (listener != null) {
                listener.onClickEditTitle(po.getItemPosition());
            }
        });

        // The delete callback receives the position bound here. The adapter removes nothing
        // itself, so removing the item and refreshing are left to the caller.
        holder.imgDel.setTag(R.id.tv_select_key, position);
        holder.imgDel.setOnClickListener(view -> {
            int pos = (int) view.getTag(R.id.tv_select_key);
            if (listener != null) {
                listener.onClickDelImage(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imagesInfos.size();
    }

    public void setData(List<ImagesInfo> resources){
        // When the caller passes back the adapter's own list, it is copied first; otherwise clear
        // would empty it and addAll would then add nothing.
        if (resources == imagesInfos) {
            resources = new ArrayList<>(resources);
        }
        imagesInfos.clear();
        if(resources !=null && resources.size()>0){
            imagesInfos.addAll(resources);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it appear once the
     * adapter is notified.
     */
    public List<ImagesInfo> getData(){
        return imagesInfos;
    }

    class HouseImageListVideoHolder extends RecyclerView.ViewHolder {

        private LinearLayout layoutItem;
        private ImageView imgHouse;
        private TextView txtHouseImageTitle;
        private TextView txtHouseImageTitleHint;
        private ImageView imgDel;

        public HouseImageListVideoHolder(@NonNull View itemView) {
            super(itemView);

            layoutItem = itemView.findViewById(R.id.layout_item);
            imgHouse = itemView.findViewById(R.id.img_house);
            txtHouseImageTitle = itemView.findViewById(R.id.txt_house_image_title);
            txtHouseImageTitleHint = itemView.findViewById(R.id.txt_image_title_hint);
            imgDel = itemView.findViewById(R.id.img_del);
        }
    }

    /**
     * Stays null until setOnItemClick runs; every callback site checks for null, so taps before
     * that do nothing.
     */
    private OnItemClickListener listener;

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.listener = onItemClick;
    }

    public interface OnItemClickListener {
        void onClickImage(ImagesInfo imagesInfo);

        void onClickEditTitle(int p);

        void onClickDelImage(int p);

    }
}
