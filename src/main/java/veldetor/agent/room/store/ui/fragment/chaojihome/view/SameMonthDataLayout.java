/*
 * Builds one equally weighted cell of a row: it inflates item_home_same_month into itself, and
 * callers then set its background, choose one of two text colors by code, and fill its text and
 * icon from a SameMonthData entry.
 */
package veldetor.agent.room.store.ui.fragment.chaojihome.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.fragment.chaojihome.model.SameMonthData;

public class SameMonthDataLayout extends LinearLayout {

    private Context context;
    private ImageView icon;
    private TextView number;
    private LinearLayout itemHomeSameMonthLayout;

    public SameMonthDataLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        // Width 0 with weight 1 makes sibling cells in a horizontal LinearLayout share the row
        // equally; for example, three cells get a third each.
        setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        inflate(context, R.layout.item_home_same_month, this);
        itemHomeSameMonthLayout = findViewById(R.id.item_home_same_month_layout);
        number = findViewById(R.id.number);
        icon = findViewById(R.id.icon);
    }

    public void setBackground(int resId) {
        itemHomeSameMonthLayout.setBackgroundResource(resId);
    }

    public void setTextColor(int color) {
        // Code 1 picks the origin color and code 2 the hint color; any other code leaves the
        // current text color unchanged.
        switch (color) {
            case 1:
                number.setTextColor(ContextCompat.getColor(context, R.color.origin));
                break;
            case 2:
                number.setTextColor(ContextCompat.getColor(context, R.color.hint));
                break;
        }
    }

    public void setDate(SameMonthData sameMonthData) {
        // Title and number are joined with no separator, so title "A" and number 5 show as "A5".
        number.setText(sameMonthData.getTitle() + sameMonthData.getNumber());
        icon.setImageResource(sameMonthData.getIcon());
    }
}
