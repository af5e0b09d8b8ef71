/*
 * A narrow menu reuses the second-house operation layout. It starts with tv_gldy shown and tv_yzxx
 * removed, and it reports codes through PupSecondHouseOperation.Order. setTvXj chooses tv_xj's
 * label from a state value, and setGuanlian can hide tv_gldy again after construction.
 */
package veldetor.agent.room.store.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import veldetor.agent.room.store.R;

public class PupResidenceOperation extends PopupWindow {

    private final TextView tvXj;
    private final TextView tvGldy;

    /**
     * Takes PupSecondHouseOperation.Order, so the same handler type serves the second-house and
     * rent menus.
     */
    public PupResidenceOperation(Context mContext, PupSecondHouseOperation.Order order) {
        super(mContext);
        setWidth((int) mContext.getResources().getDimension(R.dimen.dp_102));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

        View view = LayoutInflater.from(mContext).inflate(R.layout.pup_second_house_operation, null, false);
        setContentView(view);
        TextView tvBj = (TextView) view.findViewById(R.id.tv_bj);

        tvXj = (TextView) view.findViewById(R.id.tv_xj);

        tvGldy = (TextView) view.findViewById(R.id.tv_gldy);
        // This overrides whatever the layout sets, so code 2 is tappable until setGuanlian says
        // otherwise.
        tvGldy.setVisibility(View.VISIBLE);
        TextView tvYzxx = (TextView) view.findViewById(R.id.tv_yzxx);
        // tvYzxx is local and set GONE here; nothing else in this class can show it again, so taps
        // on it never arrive.
        tvYzxx.setVisibility(View.GONE);

        tvBj.setOnClickListener(view1 -> order.order(0));
        tvXj.setOnClickListener(view1 -> order.order(1));
        tvGldy.setOnClickListener(view1 -> order.order(2));
        tvYzxx.setOnClickListener(view1 -> order.order(3));
    }


    public void setTvXj(int isUp) {
        // 9 shows "确认上架"; anything else shows "确认下架".
        tvXj.setText(isUp == 9 ? "确认上架" : "确认下架");
    }

    public void setGuanlian(int isAuth) {
        // Any value other than 1 hides the entry even though the constructor showed it.
        tvGldy.setVisibility(isAuth == 1 ? View.VISIBLE : View.GONE);
    }


    public interface Order {
        void order(int type);
    }


}
