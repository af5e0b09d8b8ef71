/*
 * A LinearLayout with no added behaviour; its sole constructor passes a Context to the parent.
 */
package veldetor.agent.room.store.ui.activity.statistics.layout;

import android.content.Context;
import android.widget.LinearLayout;

public class TimeLayout extends LinearLayout {

    public TimeLayout(Context context) {
        super(context);
    }
}
