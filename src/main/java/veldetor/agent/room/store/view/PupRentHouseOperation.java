/*
 * A narrow menu reuses the second-house operation layout and reports one of four codes through
 * PupSecondHouseOperation.Order. setTvXj picks one of two labels for tv_xj from a rent state, and
 * setGuanlian shows tv_gldy only for an auth value of 1. Until setGuanlian is called, tv_gldy
 * keeps the layout's own visibility.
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

public class PupRentHouseOperation extends PopupWindow {

    private final TextView tvXj;
    private final TextView tvGldy;

    /**
     * The callback type is PupSecondHouseOperation.Order, so callers implement that interface.
     */
    public PupRentHouseOperation(Context mContext, PupSecondHouseOperation.Order order) {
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
        TextView tvYzxx = (TextView) view.findViewById(R.id.tv_yzxx);

        // Codes by view: tv_bj 0, tv_xj 1, tv_gldy 2, tv_yzxx 3.
        tvBj.setOnClickListener(view1 -> order.order(0));
        tvXj.setOnClickListener(view1 -> order.order(1));
        tvGldy.setOnClickListener(view1 -> order.order(2));
        tvYzxx.setOnClickListener(view1 -> order.order(3));
    }


    public void setTvXj(int isRent) {
        // Only 9 gives "确认上架"; 0, 1 or any other value gives "确认下架".
        tvXj.setText(isRent == 9 ? "确认上架" : "确认下架");
    }

    public void setGuanlian(int isAuth) {
        // Only 1 makes it visible; any other value removes it from layout and from taps.
        tvGldy.setVisibility(isAuth == 1 ? View.VISIBLE : View.GONE);
    }


    public interface Order {
        void order(int type);
    }


}
