/*
 * Shows one row per residence information category in a RecyclerView, backed by a list that the
 * adapter owns and fills through setData. A closed row lets the user type into an EditText, and
 * its TextWatcher writes the text back into that row's model. An open row shows the value
 * read-only in a TextView, and a tap hands the row to the ItemClick callback so the host can pick
 * a value and write it into the EditText it receives. The host reads the edited models back
 * through localResidenceLists(). setItemClick must be called before any open row is tapped.
 */
package veldetor.agent.room.store.ui.fragment.residence.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.fragment.residence.model.LocalResidenceList;

import java.util.ArrayList;
import java.util.List;

public class AddResidenceEssentialInformationAdapter extends RecyclerView.Adapter<AddResidenceEssentialInformationAdapter.AddResidenceEssentialInformationViewHolder> {

    private Context context;
    /**
     * Only setData appends to this list and nothing here clears it; localResidenceLists() returns
     * this same list object, so typed values land in what the caller reads.
     */
    private List<LocalResidenceList> localResidenceLists;

    public AddResidenceEssentialInformationAdapter(Context context) {
        this.context = context;
        localResidenceLists = new ArrayList<>();
    }

    @NonNull
    @Override
    public AddResidenceEssentialInformationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddResidenceEssentialInformationViewHolder(LayoutInflater.from(context).inflate(R.layout.add_residence_essential_information_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddResidenceEssentialInformationViewHolder holder, int position) {
        // A recycled holder still carries the watcher from its previous row; removing it first
        // keeps the setText calls below from writing this row's text into the earlier row's model.
        if (holder.textWatcher != null) {
            holder.categoryValue.removeTextChangedListener(holder.textWatcher);
        }
        // Records which position the EditText currently shows, so the watcher can check it before
        // writing.
        holder.categoryValue.setTag(position);
        holder.categoryName.setText(localResidenceLists.get(position).getCategoryName());
        // Exactly one of the two value views is visible: open rows show the read-only text with
        // the icon, closed rows show the editable field.
        if (localResidenceLists.get(position).isCategoryOpen()) {
            holder.categoryIcon.setVisibility(View.VISIBLE);
            holder.categoryValueTv.setVisibility(View.VISIBLE);
            holder.categoryValue.setVisibility(View.GONE);
        } else {
            holder.categoryIcon.setVisibility(View.INVISIBLE);
            holder.categoryValueTv.setVisibility(View.GONE);
            holder.categoryValue.setVisibility(View.VISIBLE);
        }

        //设置工位数量
        if (localResidenceLists.get(position).getCategoryName().equals("工位数量")) {
            holder.sectionCommonLayout.setVisibility(View.VISIBLE);
            holder.sectionCommonValue.setHint(localResidenceLists.get(position).getCategoryValue());
        } else {
            holder.sectionCommonLayout.setVisibility(View.GONE);
        }

        // A stored value that is a substring of this placeholder literal counts as unfilled, so it
        // becomes the hint over empty text; any other value is shown as real text.
        if ("请输入请选择".contains(localResidenceLists.get(position).getCategoryValue())) {
            if (localResidenceLists.get(position).isCategoryOpen()) {
                holder.categoryValueTv.setText("");
                holder.categoryValueTv.setHint(localResidenceLists.get(position).getCategoryValue());
            } else {
                holder.categoryValue.setText("");
                holder.categoryValue.setHint(localResidenceLists.get(position).getCategoryValue());
            }
        } else {
            if (localResidenceLists.get(position).isCategoryOpen()) {
                holder.categoryValueTv.setText(localResidenceLists.get(position).getCategoryValue());
            } else {
                holder.categoryValue.setText(localResidenceLists.get(position).getCategoryValue());
            }
        }

        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only typing into the focused field of the row this holder still shows updates
                // the model, so text set by code during binding is ignored.
                if ((Integer) holder.categoryValue.getTag() == position && holder.categoryValue.hasFocus()) {
                    localResidenceLists.get(position).setCategoryValue(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.categoryValue.addTextChangedListener(holder.textWatcher);

        // Taps reach the host only for open rows other than the one with this name; the hidden
        // EditText is passed along so the host can put the picked value into it.
        if (localResidenceLists.get(position).isCategoryOpen() && !holder.categoryName.getText().toString().equals("楼盘地址")) {
            holder.categoryValueTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.onItem(position, localResidenceLists.get(position).getCategoryName(), holder.categoryValue);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return localResidenceLists.size();
    }

    class AddResidenceEssentialInformationViewHolder extends RecyclerView.ViewHolder {

        private TextView categoryName;
        private EditText categoryValue;
        private ImageView categoryIcon;
        private LinearLayout sectionCommonLayout;
        private EditText sectionCommonValue;
        private TextView categoryValueTv;
        /**
         * The watcher currently attached to categoryValue, kept so that the next bind can detach
         * it.
         */
        private TextWatcher textWatcher;


        public AddResidenceEssentialInformationViewHolder(@NonNull View itemView) {
            super(itemView);

            categoryName = itemView.findViewById(R.id.category_name);
            categoryValue = itemView.findViewById(R.id.category_value);
            categoryIcon = itemView.findViewById(R.id.category_icon);
            sectionCommonLayout = itemView.findViewById(R.id.section_layout);
            sectionCommonValue = itemView.findViewById(R.id.section_common_value);
            categoryValueTv = itemView.findViewById(R.id.category_value_tv);
        }
    }

    public interface ItemClick {
        void onItem(int position, String clickName, EditText editText);
    }

    public ItemClick itemClick;

    /**
     * Appends rather than replaces; a null or empty list changes neither the data nor the view.
     */
    public void setData(List<LocalResidenceList> data) {
        if (data != null && data.size() > 0) {
            localResidenceLists.addAll(data);
            notifyDataSetChanged();
        }
    }

    public List<LocalResidenceList> localResidenceLists() {
        return localResidenceLists;
    }


    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }
}
