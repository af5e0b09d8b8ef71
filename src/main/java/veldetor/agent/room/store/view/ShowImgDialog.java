/*
 * Shows the image at `imgStr` full screen in a dialog; `builder()` must run before `show()`, and
 * tapping the image closes it.
 */
package veldetor.agent.room.store.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import veldetor.agent.room.store.R;

public class ShowImgDialog {

    private static final String TAG = "ShareUserDialog";
    String imgStr;


    public interface Order {

    }


    private Context context;
    private Dialog dialog;
    private Window window;

    public ShowImgDialog(Context context, String imgStr) {
        this.context = context;
        this.imgStr = imgStr;
    }

    public ShowImgDialog builder() {

        dialog = new Dialog(context, R.style.QrDialog);
        window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_show_img, null);
        window.setContentView(view);
        // Both dimensions match the parent, unlike the share card, so the image area fills the
        // screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ImageView ivShowImg = view.findViewById(R.id.iv_show_img);
        Glide.with(context).load(imgStr).into(ivShowImg);

        // Only the image handles taps here, and a tap dismisses the dialog.
        ivShowImg.setOnClickListener(v -> {
            dialog.dismiss();
        });



        return this;

    }

    /**
     * Uses the dialog created in `builder()`; an already visible dialog is left as is.
     */
    public ShowImgDialog show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }
}
