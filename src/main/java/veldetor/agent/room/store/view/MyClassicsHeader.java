/*
 * ClassicsHeader subclass that only forwards the two constructors, so it behaves as ClassicsHeader
 * does.
 */
package veldetor.agent.room.store.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * 列表的下拉刷新头
 */
public class MyClassicsHeader extends ClassicsHeader {

    public MyClassicsHeader(Context context) {
        super(context);
    }

    public MyClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
