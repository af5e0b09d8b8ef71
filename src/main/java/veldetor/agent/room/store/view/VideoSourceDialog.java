/*
 * Offers two sources for a house video: composing one from house images, or picking a video from
 * the phone. Callers construct it, call builder() to inflate the layout and wire the buttons, and
 * optionally call setData() to pass house details before show(). The click handlers read the
 * setData fields when a button is tapped, so setData can come before or after builder.
 */
package veldetor.agent.room.store.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.flow.ui.SyntheticVideoActivity;
import veldetor.agent.room.store.ui.activity.flow.ui.VideoListActivity;
import veldetor.agent.room.store.ui.activity.houselist.SelectedGoodHouseTabActivity;
import veldetor.agent.room.store.ui.activity.liebian.LiebianFlag;

public class VideoSourceDialog {

    private Context context;
    private Dialog dialog;
    private RelativeLayout lLayout_bg;
    private Display display;
    private Button btn_selected_house_image, btn_selected_phone_video;
    private ImageView img_close;
    private boolean isBind = false;
    /**
     * Caches the default display so builder can size the dialog relative to the screen width.
     */
    public VideoSourceDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * These stay null until setData is called; the button handlers treat null and empty the same
     * way.
     */
    private String serial_number_quarters;
    private String house_flag;
    private String phone_x;
    private String phone_a;
    private String subs_id;
    private String house_name;
    private String house_data_json_str;

    /**
     * Must be called before show(), which uses the dialog created here without a null check.
     */
    public VideoSourceDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_video_source, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        btn_selected_house_image = view.findViewById(R.id.btn_selected_house_image);
        btn_selected_phone_video = view.findViewById(R.id.btn_selected_phone_video);
        img_close = view.findViewById(R.id.img_close);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.QrDialog);
        dialog.setContentView(view);

        // The card width is 80% of the display width, truncated to int; for example 1080 px gives
        // 864 px.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));

        img_close.setOnClickListener(v->{
            dialog.dismiss();
        });

        btn_selected_house_image.setOnClickListener(v->{
            // With no serial number the user first picks a house, with the "synthetic_video" type
            // passed along; otherwise the house data goes straight to the video-composing screen.
            if (TextUtils.isEmpty(serial_number_quarters)) {
                context.startActivity(new Intent(context, SelectedGoodHouseTabActivity.class)
                        .putExtra(LiebianFlag.LIEBIAN_TYPE, "synthetic_video"));
            } else {
                context.startActivity(new Intent(context, SyntheticVideoActivity.class)
                        .putExtra("serial_number_quarters", serial_number_quarters)
                        .putExtra("house_flag", house_flag)
                        .putExtra("select_house_name", house_name)
                        .putExtra("select_house_synthetic_video", house_data_json_str)
                );
            }

            dialog.dismiss();
        });

        btn_selected_phone_video.setOnClickListener(v->{

            Intent intent = new Intent(context, VideoListActivity.class);

            // Extras are added only when non-empty, so the receiving screen sees them as absent
            // rather than as empty strings.
            if (!TextUtils.isEmpty(house_flag)) {
                intent.putExtra("house_flag", house_flag);
            }

            if (!TextUtils.isEmpty(house_data_json_str)) {
                intent.putExtra("select_house_synthetic_video", house_data_json_str);
            }

            context.startActivity(intent);

            dialog.dismiss();
        });

        return this;
    }

    public VideoSourceDialog setData(String serial_number_quarters, String house_flag, String house_name, String house_data_json_str) {

        this.serial_number_quarters = serial_number_quarters;
        this.house_flag = house_flag;
        this.house_name = house_name;
        this.house_data_json_str = house_data_json_str;
        return this;
    }

    /**
     * Returns false before builder() has been called.
     */
    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
