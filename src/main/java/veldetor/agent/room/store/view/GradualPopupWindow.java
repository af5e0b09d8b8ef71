/*
 * Full-screen popup whose real content view is a dimmed FrameLayout. Views passed to
 * setContentView are placed inside it with the gravity given at construction, which is kept in the
 * root's tag.
 */
package veldetor.agent.room.store.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * 铺满屏幕的弹窗：半透明底色，内容贴在底部。setDismiss(true) 时点底色处关闭。
 */
public class GradualPopupWindow extends PopupWindow {

    private final FrameLayout root;
    private boolean dismissOnOutside;

    public GradualPopupWindow(Context context) {
        this(context, Color.parseColor("#80000000"), Gravity.BOTTOM);
    }

    protected GradualPopupWindow(Context context, int dimColor, int contentGravity) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        root = new FrameLayout(context);
        root.setBackgroundColor(dimColor);
        root.setOnClickListener(v -> {
            if (dismissOnOutside) {
                dismiss();
            }
        });
        // Read back as an Integer in setContentView to position the content.
        root.setTag(contentGravity);
        // Calls super directly, because the override below would try to put root inside itself.
        super.setContentView(root);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void setContentView(View contentView) {
        // root is still null while the PopupWindow constructor runs, so any call made then goes
        // straight to PopupWindow.
        if (root == null) {
            super.setContentView(contentView);
            return;
        }
        root.removeAllViews();
        // A clickable content view consumes its own taps, so they never reach root's dismiss
        // listener.
        contentView.setClickable(true);
        root.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, (Integer) root.getTag()));
    }

    public void setDismiss(boolean dismiss) {
        dismissOnOutside = dismiss;
    }

    public void show(View parent, int gravity, int x, int y) {
        if (!isShowing()) {
            showAtLocation(parent, gravity, x, y);
        }
    }
}
