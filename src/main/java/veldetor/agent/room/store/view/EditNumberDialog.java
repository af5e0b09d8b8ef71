/*
 * Wraps a plain Dialog that asks the user to type a value, with a title, an input field and two
 * buttons. The constructor only captures the default display. builder() must run next, because it
 * inflates the layout, creates the Dialog and fills every view field that the setters and show
 * use. The positive button hands the entered text to an Order callback and dismisses; the negative
 * button runs the caller's listener and then dismisses.
 */
package veldetor.agent.room.store.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;

public class EditNumberDialog{
	private Context context;
	private Dialog dialog;
	private RelativeLayout lLayout_bg;
	private TextView txt_title;
	private EditText txt_msg;
	private TextView btn_pos;
	private TextView btn_neg;
	private Display display;

	public EditNumberDialog(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}
	
	public EditNumberDialog builder() {
		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_number, null);

		lLayout_bg = (RelativeLayout) view.findViewById(R.id.lLayout_bg);
		// 获取自定义Dialog布局中的控件
		txt_title = (TextView) view.findViewById(R.id.txt_title);

		txt_msg = (EditText) view.findViewById(R.id.txt_msg);

		btn_neg = (TextView) view.findViewById(R.id.btn_neg);
		btn_pos = (TextView) view.findViewById(R.id.btn_pos);

		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.QrDialog);

		dialog.setContentView(view);

		// 调整dialog背景大小
		lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int)(display
				.getWidth() * 0.80), FrameLayout.LayoutParams.WRAP_CONTENT));

		return this;
	}
	
	public boolean isShowing(){
        // Returns false until builder() has created the dialog.
        if(dialog != null){
            return dialog.isShowing();
        }
        return false;
    }
	
	public EditNumberDialog setTitle(String title) {
		// Only an empty string switches to the default title; null is passed to setText unchanged.
		if ("".equals(title)) {
			txt_title.setText("标题");
		} else {
			txt_title.setText(title);
		}
		return this;
	}

	public EditNumberDialog setHint(String msg) {
		if ("".equals(msg)) {
			txt_msg.setHint("描述");
		} else {
			txt_msg.setHint(msg);
		}
		return this;
	}
	
	public EditNumberDialog setMsg(String msg) {
		// An empty string leaves any text already in the field.
		if (!"".equals(msg)) {
			txt_msg.setText(msg);
		}
		return this;
	}

	public EditNumberDialog setPositiveButton(String text,Order order) {
		if ("".equals(text)) {
			btn_pos.setText("确定");
		} else {
			btn_pos.setText(text);
		}

		btn_pos.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // Empty input shows a toast and keeps the dialog open without calling order.
                if (TextUtils.isEmpty(txt_msg.getText().toString())) {
                    ToastUtils.show("请先输入");
                    return;
                }
				order.rigth(txt_msg.getText().toString());
				dialog.dismiss();
			}
		});
		return this;
	}
	
	/**
	 * 设置左边的按钮监听
	 * @param text
	 * @param listener
	 * @return
	 */
	public EditNumberDialog setNegativeButton(String text,
			final View.OnClickListener listener) {
		if ("".equals(text)) {
			btn_neg.setText("取消");
		} else {
			btn_neg.setText(text);
		}

		btn_neg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener runs before dismiss and must be non-null.
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	public EditNumberDialog setNegativeButtonGone() {
		btn_neg.setVisibility(View.GONE);
		return this;
	}

	/**
	 * Receives the entered text, which the positive button guarantees is non-empty.
	 */
	public interface Order{
		void rigth(String str);
	}
	
	public void show() {
		// Skips show when the dialog is already visible, so repeated calls do not reopen it.
		if(!dialog.isShowing()) {
			dialog.show();
		}
	}
	
}
