/*
 * Gives the base popup a fixed colour, top gravity and setDismiss(true), so callers only pass a
 * Context.
 */
package veldetor.agent.room.store.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

/**
 * 白色半透明底的 GradualPopupWindow，内容贴在顶部（从标题栏下拉的选择）。点底色处关闭。
 */
public class WhiteGradualPopupWindow extends GradualPopupWindow {

    public WhiteGradualPopupWindow(Context context) {
        super(context, Color.parseColor("#B3FFFFFF"), Gravity.TOP);
        setDismiss(true);
    }
}
