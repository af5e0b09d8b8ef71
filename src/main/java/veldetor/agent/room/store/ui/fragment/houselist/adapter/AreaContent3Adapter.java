/*
 * Multi-choice list of AreaCommon rows whose selection state lives in isSelected, a map from row
 * index to flag. init fills the map with false for each index of data. convert gives a row
 * R.color.origin and a selected icon when its flag is true. selectItem either toggles one row or
 * resets the list so only the first row is chosen.
 */
package veldetor.agent.room.store.ui.fragment.houselist.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.fragment.houselist.model.AreaCommon;

import java.util.HashMap;
import java.util.List;

//价格adapter
public class AreaContent3Adapter extends BaseQuickAdapter<AreaCommon,BaseViewHolder> {

    public HashMap<Integer, Boolean> isSelected;
    List<AreaCommon> data;
    int poistion = 0;

    public AreaContent3Adapter(int layoutResId, @Nullable List<AreaCommon> data) {
        super(layoutResId, data);
        this.data = data;
        init();
    }

    /**
     * Rebuilds the map from scratch, so any previous choices are dropped. A null data list leaves
     * the map empty.
     */
    public void init() {
        isSelected = new HashMap<>();
        for (int i = 0; data != null && i < data.size(); i++) {
            isSelected.put(i, false);

        }
    }

    public void setData(List<AreaCommon> data){
        this.data = data;
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaCommon item) {
        TextView itemArea = helper.getView(R.id.item_area3);
        ImageView  ivImg = helper.getView(R.id.item_iv_area3);
        itemArea.setText(item.getName());
        int layoutPosition = helper.getLayoutPosition();
        // The row's layout position must have a map entry, since a missing key yields null and
        // unboxing it throws.
        if (isSelected.get(layoutPosition)){
            //选中
            itemArea.setTextColor(mContext.getResources().getColor(R.color.origin));
            ivImg.setSelected(true);

        }else {
            //未选中
            itemArea.setTextColor(mContext.getResources().getColor(R.color.character_dark));
            ivImg.setSelected(false);
        }
    }

    public void selectItem(int position) {

        if (data == null || data.size() == 0) return;

        // -1 means reset: every flag goes false and only index 0 is marked. For example, after
        // picks at 2 and 4, only row 0 stays selected.
        if (position == -1) {
            for (int i = 0; i < data.size(); i++) {
                isSelected.put(i, false);
            }
            isSelected.put(0, true);
            notifyDataSetChanged();
        } else {
            // Any other index flips its own flag and leaves the others as they are, so picks
            // accumulate.
            isSelected.put(position, !isSelected.get(position));
            notifyDataSetChanged();
        }
    }

    public boolean getItemSelect(int poistion){
        return isSelected.get(poistion);
    }

}
