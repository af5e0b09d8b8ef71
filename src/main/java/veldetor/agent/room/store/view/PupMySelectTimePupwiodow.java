/*
 * A full-width popup whose only behaviour is to open the caller's time picker when tv_time1 is
 * tapped; it reads no result itself.
 */
package veldetor.agent.room.store.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bigkoo.pickerview.view.TimePickerView;

import veldetor.agent.room.store.R;

public class PupMySelectTimePupwiodow extends PopupWindow {


    /**
     * Supplied by the caller; this class only calls show() on it and registers no listener.
     */
    TimePickerView pickerViewHouse;

    public PupMySelectTimePupwiodow(Context context, TimePickerView _pickerViewHouse) {
        super(context);

        this.pickerViewHouse = _pickerViewHouse;


        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

        View view = LayoutInflater.from(context).inflate(R.layout.pup_select_time, null, false);
        setContentView(view);


        (view.findViewById(R.id.tv_time1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup stays open while the picker is shown.
                pickerViewHouse.show();
            }
        });

    }

}
