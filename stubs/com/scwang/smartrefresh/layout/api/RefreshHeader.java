// Stand-in for SmartRefreshLayout 1.x: a header view shown above the content while refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    View getView();

    /** Told when a refresh starts (true) and when it ends (false). */
    void onRefreshing(boolean refreshing);
}
