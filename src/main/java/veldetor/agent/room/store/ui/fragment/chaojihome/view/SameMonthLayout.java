/*
 * Shows one group as a header row with icon, title and count, and below it a row of cells built
 * from the group's entries. setDate fills the header and adds one SameMonthDataLayout per entry,
 * choosing each cell's look and tap target from the entry's click code. It then pads the row with
 * blank views. Tapping the header row shows or hides the cell row, and cell taps switch the
 * hosting MainActivity's fragment.
 */
package veldetor.agent.room.store.ui.fragment.chaojihome.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import veldetor.agent.room.store.MainActivity;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.fragment.chaojihome.model.SameMonthData;
import veldetor.agent.room.store.ui.fragment.chaojihome.model.SameMonthList;

public class SameMonthLayout extends LinearLayout {

    private Context context;
    private LinearLayout itemLayout;
    private LinearLayout addLayout;
    private TextView title;
    private TextView number;
    private ImageView icon;

    public SameMonthLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        inflate(context, R.layout.same_month_layout, this);
        itemLayout = findViewById(R.id.item_layout);
        addLayout = findViewById(R.id.add_layout);
        title = findViewById(R.id.title);
        number = findViewById(R.id.number);
        icon = findViewById(R.id.icon);
    }

    public void setDate(SameMonthList sameMonthList) {
        icon.setImageResource(sameMonthList.getIcon());
        title.setText(sameMonthList.getTitle());
        // String.valueOf makes sure setText receives text, whatever type getNumber returns.
        number.setText(String.valueOf(sameMonthList.getNumber()));

        for (int i = 0; i < sameMonthList.getData().size(); i++) {
            SameMonthDataLayout sameMonthDataLayout = new SameMonthDataLayout(context);
            sameMonthDataLayout.setDate(sameMonthList.getData().get(i));
            // Click codes 1 and 2 mark tappable entries and get the highlighted background with
            // text color code 1; every other code gets the grey background and color code 2.
            if (sameMonthList.getData().get(i).getClick() == 1 || sameMonthList.getData().get(i).getClick() == 2) {
                sameMonthDataLayout.setBackground(R.drawable.item_home_same_month);
                sameMonthDataLayout.setTextColor(1);
            } else {
                sameMonthDataLayout.setBackground(R.drawable.item_home_grey_same_month);
                sameMonthDataLayout.setTextColor(2);
            }
            addLayout.addView(sameMonthDataLayout);
            // The listener looks the entry up by index when tapped, so it reads the list's
            // contents at tap time.
            final int finalI = i;
            sameMonthDataLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 1 switches to fragment 1 and code 2 to fragment 3; other codes do
                    // nothing. The context must be a MainActivity, or the cast throws on tap.
                    if (sameMonthList.getData().get(finalI).getClick() == 1) {
                        ((MainActivity) context).replaceFragment(1);
                    }
                    if (sameMonthList.getData().get(finalI).getClick() == 2) {
                        ((MainActivity) context).replaceFragment(3);
                    }
                }
            });
        }


        // Blank weighted views fill the row up to three slots so each cell keeps a third of the
        // width. With one entry two spacers are added; with three or more, none.
        for (int i = sameMonthList.getData().size(); i < 3; i++) {
            Log.e("view", i + "");
            TextView view = new TextView(context);
            view.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            addLayout.addView(view);
        }

        itemLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addLayout.setVisibility(addLayout.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });


    }
}
