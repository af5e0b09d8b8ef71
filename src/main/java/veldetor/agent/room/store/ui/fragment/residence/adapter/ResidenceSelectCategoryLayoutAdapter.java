/*
 * Single-choice list of category values drawn as text rows, with the selected row in the origin
 * color. A tap updates the selection flags on the items, stores the tapped index in pos, reports
 * the item to the ItemCall listener and redraws the whole list. setItemCall must be called before
 * any row is tapped.
 */
package veldetor.agent.room.store.ui.fragment.residence.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.fragment.residence.model.ResidenceSelectCategoryItem;

import java.util.ArrayList;
import java.util.List;

public class ResidenceSelectCategoryLayoutAdapter extends RecyclerView.Adapter<ResidenceSelectCategoryLayoutAdapter.ResidenceSelectCategoryViewHolder> {

    private Context context;
    /**
     * Only setData appends to this list and nothing here clears it, so two setData calls show both
     * batches.
     */
    private List<ResidenceSelectCategoryItem> residenceSelectCategoryItems;

    /**
     * The initial pos is the index treated as last tapped, and it decides whether the first tap
     * toggles a row or moves the selection.
     */
    public ResidenceSelectCategoryLayoutAdapter(Context context,int pos) {
        this.context = context;
        residenceSelectCategoryItems = new ArrayList<>();
        this.pos = pos;
    }

    @Override
    public int getItemCount() {
        return residenceSelectCategoryItems.size();
    }

    @NonNull
    @Override
    public ResidenceSelectCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ResidenceSelectCategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.residence_select_category_items, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ResidenceSelectCategoryViewHolder holder, int position) {
        holder.selectValue.setText(residenceSelectCategoryItems.get(position).getValueText());

        if (residenceSelectCategoryItems.get(position).isSelect()) {
            holder.selectValue.setTextColor(ContextCompat.getColor(context,R.color.origin));
        } else {
            holder.selectValue.setTextColor(ContextCompat.getColor(context,R.color.black_body));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row at pos just flips its flag, so it can be deselected. Tapping any
                // other row forces it on and turns every other row off. For example, with pos 0,
                // tapping row 2 selects row 2, clears rows 0 and 1, and sets pos to 2; tapping row
                // 2 again then deselects it.
                boolean isSelect = residenceSelectCategoryItems.get(position).isSelect();
                residenceSelectCategoryItems.get(position).setSelect(!isSelect);
                if(pos!=position){
                    residenceSelectCategoryItems.get(position).setSelect(true);
                    for (int i = 0; i<residenceSelectCategoryItems.size();i++){
                        if(i!=position){
                            residenceSelectCategoryItems.get(i).setSelect(false);
                        }
                    }

                }
                pos = position;
                itemCall.onItem(residenceSelectCategoryItems.get(position),position);
                // A full redraw is used because the tap may have changed the flag on every row.
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Null or empty input adds nothing, but the view is still refreshed.
     */
    public void setData(List<ResidenceSelectCategoryItem> residenceSelectCategoryItems) {
        if (residenceSelectCategoryItems != null && residenceSelectCategoryItems.size() > 0) {
            this.residenceSelectCategoryItems.addAll(residenceSelectCategoryItems);
        }
        notifyDataSetChanged();
    }

    class ResidenceSelectCategoryViewHolder extends RecyclerView.ViewHolder {

        private TextView selectValue;

        public ResidenceSelectCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            selectValue = itemView.findViewById(R.id.select_value);
        }
    }


    public interface ItemCall {
        void onItem(ResidenceSelectCategoryItem item,int position);
    }

    public ItemCall itemCall;

    public void setItemCall(ItemCall itemCall) {
        this.itemCall = itemCall;
    }

    /**
     * The field initializer runs before the constructor body, so the value passed to the
     * constructor replaces this 0.
     */
    private int pos = 0;
}
