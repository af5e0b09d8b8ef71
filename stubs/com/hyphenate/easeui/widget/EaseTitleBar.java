// Stand-in for EaseUI: a title bar with a back area on the left and a title.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Only a "<" text and a title here; EaseUI's title bar also has a right-side area and can be
 * inflated from XML.
 */
public class EaseTitleBar extends LinearLayout {
    private final TextView left;
    private final TextView title;

    public EaseTitleBar(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        left = new TextView(context);
        left.setText("<");
        left.setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        title.setTextSize(18);
        addView(left);
        addView(title);
    }

    public void setLeftLayoutClickListener(View.OnClickListener listener) {
        left.setOnClickListener(listener);
    }

    public void setTitle(String text) {
        title.setText(text);
    }
}
