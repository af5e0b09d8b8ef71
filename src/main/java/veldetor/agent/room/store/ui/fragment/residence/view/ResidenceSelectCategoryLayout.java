/*
 * A filter panel with two vertical lists, both filled from the same category list. Tapping an item
 * in either list only records that item and its position; nothing is reported until one of the two
 * bottom buttons is pressed. The confirm button sends the first-list choice through onItem and,
 * when a second-list choice exists, sends both choices through onItemTwo. The cancel button sends
 * nulls through both callbacks. The constructor flag decides whether the second list is shown, and
 * setItemCall must be called before either button is tapped because both click handlers use the
 * callback without checking it.
 */
package veldetor.agent.room.store.ui.fragment.residence.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.fragment.residence.adapter.ResidenceSelectCategoryLayoutAdapter;
import veldetor.agent.room.store.ui.fragment.residence.adapter.ResidenceSelectCategoryLayoutTwoAdapter;
import veldetor.agent.room.store.ui.fragment.residence.model.ResidenceSelectCategoryItem;

import java.util.List;

/**
 *
 * 分类筛选
 */
public class ResidenceSelectCategoryLayout extends LinearLayout {

    private RecyclerView recyclerView,recyclerViewTwo;
    private ResidenceSelectCategoryLayoutAdapter residenceSelectCategoryLayoutAdapter;
    private ResidenceSelectCategoryLayoutTwoAdapter residenceSelectCategoryLayoutAdapterTwo;
    public ItemCall itemCall;
    /**
     * Latest selections from each list. Both stay null until the user taps an item, so confirming
     * without a tap reports null for the first list and skips onItemTwo.
     */
    private ResidenceSelectCategoryItem residenceSelectCategoryItem,residenceSelectCategoryItemTwo;
    private boolean isOpen;
    private TextView cancel,determine;
    private int newPos,twoPos;

    public ResidenceSelectCategoryLayout(Context context, boolean is){
        super(context);
        isOpen = is;
        initLayout(context);
    }

    private void initLayout(Context context) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);
        inflate(context, R.layout.residence_select_category_layout, this);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerViewTwo = findViewById(R.id.recycle_view_two);
        cancel = findViewById(R.id.cancel);
        determine = findViewById(R.id.determine);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewTwo.setLayoutManager(new LinearLayoutManager(context));
        // newPos and twoPos still hold their default of 0 here, so both adapters are created with
        // position 0.
        residenceSelectCategoryLayoutAdapter = new ResidenceSelectCategoryLayoutAdapter(context,newPos);
        residenceSelectCategoryLayoutAdapterTwo = new ResidenceSelectCategoryLayoutTwoAdapter(context,twoPos);
        recyclerView.setAdapter(residenceSelectCategoryLayoutAdapter);
        recyclerViewTwo.setAdapter(residenceSelectCategoryLayoutAdapterTwo);
        // A hidden second list cannot be tapped, so its stored choice stays null and determine
        // never reaches onItemTwo. setData still fills it.
        if(isOpen){
            recyclerViewTwo.setVisibility(VISIBLE);
        }else{
            recyclerViewTwo.setVisibility(GONE);
        }
        residenceSelectCategoryLayoutAdapter.setItemCall(new ResidenceSelectCategoryLayoutAdapter.ItemCall() {
            @Override
            public void onItem(ResidenceSelectCategoryItem residenceSelectCategoryItem,int pos) {
                // Only the position and item are stored here; the outer callback is not called
                // until determine is pressed.
                newPos = pos;
                ResidenceSelectCategoryLayout.this.residenceSelectCategoryItem = residenceSelectCategoryItem;
            }
        });
        residenceSelectCategoryLayoutAdapterTwo.setItemCall(new ResidenceSelectCategoryLayoutTwoAdapter.ItemCall() {
            @Override
            public void onItem(ResidenceSelectCategoryItem residenceSelectCategoryItem,int pos) {
                twoPos = pos;
                ResidenceSelectCategoryLayout.this.residenceSelectCategoryItemTwo = residenceSelectCategoryItem;
            }
        });

        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports null to both callbacks whatever was tapped, and leaves the stored
                // selections as they were.
                itemCall.onItem(null);
                itemCall.onItemTwo(null,null);
            }
        });
        determine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCall.onItem(residenceSelectCategoryItem);
                // onItemTwo fires only after a tap in the second list, and it receives the
                // first-list choice too, which may still be null.
                if(residenceSelectCategoryItemTwo!=null) {
                    itemCall.onItemTwo(residenceSelectCategoryItem,residenceSelectCategoryItemTwo);
                }
            }
        });


    }

    public void setData(List<ResidenceSelectCategoryItem> list){
        // A null or empty list is ignored and both lists keep what they showed before; otherwise
        // each adapter gets the same list and redraws in full.
        if(list!=null&&list.size()>0) {
            residenceSelectCategoryLayoutAdapter.setData(list);
            residenceSelectCategoryLayoutAdapter.notifyDataSetChanged();
            residenceSelectCategoryLayoutAdapterTwo.setData(list);
            residenceSelectCategoryLayoutAdapterTwo.notifyDataSetChanged();
        }
    }

    public void setItemCall(ItemCall itemCall) {
        this.itemCall = itemCall;
    }

    public interface ItemCall{
        public void onItem(ResidenceSelectCategoryItem residenceSelectCategoryItem);
        public void onItemTwo(ResidenceSelectCategoryItem residenceSelectCategoryItem,ResidenceSelectCategoryItem residenceSelectCategoryItemTwo);
    }
}
