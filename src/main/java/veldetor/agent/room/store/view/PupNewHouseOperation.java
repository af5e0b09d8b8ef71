/*
 * A narrow action menu, sized to dp_102, offers six operations; each TextView reports a fixed code
 * through Order. setTvXj switches one label between two texts from a numeric state, and
 * setUserShenfen hides the tv_gldy entry for one user value. Both setters may be called after
 * construction, before or after showing.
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

public class PupNewHouseOperation extends PopupWindow {

    private final TextView tvHxgl;
    private final TextView tvXj;
    private final TextView tvGldy;
    private final TextView tvBj;
    private final TextView tvBcxx;
    private final TextView tvXfbb;


    public PupNewHouseOperation(Context context, Order order) {
        super(context);
        // getDimension returns pixels as a float; the cast truncates any fraction.
        setWidth((int) context.getResources().getDimension(R.dimen.dp_102));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

        View view = LayoutInflater.from(context).inflate(R.layout.pup_new_house_operation, null, false);
        setContentView(view);
        tvHxgl = (TextView) view.findViewById(R.id.tv_hxgl);
        tvBj = (TextView) view.findViewById(R.id.tv_bj);

        tvBcxx = (TextView) view.findViewById(R.id.tv_bcxx);

        tvXj = (TextView) view.findViewById(R.id.tv_xj);
        tvGldy = (TextView) view.findViewById(R.id.tv_gldy);
        tvXfbb = (TextView) view.findViewById(R.id.tv_xfbb);

        // Codes follow the wiring, not the on-screen order: tv_hxgl 0, tv_bj 1, tv_bcxx 2, tv_xj
        // 3, tv_gldy 4, tv_xfbb 5.
        tvHxgl.setOnClickListener(view1 -> order.order(0));
        tvBj.setOnClickListener(view1 -> order.order(1));
        tvBcxx.setOnClickListener(view1 -> order.order(2));

        tvXj.setOnClickListener(view1 -> order.order(3));
        tvGldy.setOnClickListener(view1 -> order.order(4));
        tvXfbb.setOnClickListener(view1 -> order.order(5));
    }


    /**
     * Only isUp 0 gives "确认上架"; any other value, such as 1 or -1, gives "确认下架".
     */
    public void setTvXj(int isUp) {
        tvXj.setText(isUp == 0 ? "确认上架" : "确认下架");
    }

    public void setUserShenfen(int userShenfen) {
        // Only 1 hides the entry; every other value shows it. A GONE view takes no taps, so code 4
        // cannot be sent while hidden.
        if (userShenfen == 1) {
            tvGldy.setVisibility(View.GONE);
        } else {
            tvGldy.setVisibility(View.VISIBLE);
        }
    }


    public interface Order {
        void order(int type);
    }


}
