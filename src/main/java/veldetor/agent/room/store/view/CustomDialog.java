/*
 * Builds a blurred confirmation dialog with a header, a replaceable body, an optional expand area
 * and a footer that holds either one confirm button or a confirm/cancel pair. The constructors
 * register the dialog with a BaseActivity host. onCreate inflates the layout and resolves every
 * view field, so the chained setters work only after the dialog has been created, which Dialog
 * does on the first show or create call; before that the fields are null. The isSingle flag
 * decides which footer buttons are visible and which button the confirm setters write to.
 */
package veldetor.agent.room.store.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;

public class CustomDialog extends BlurDialog {
	private TextView title, subtitle, confirmOK, confirmCancel;
	private TextView singleConfirm;

	private LinearLayout body, btnsContainer;

	private LinearLayout expand;

	private LinearLayout footer;
	/**
	 * Defaults to one button, and only the two-argument constructor or setSingle change it. init
	 * and every confirm setter read it at call time.
	 */
	private boolean isSingle = true;
	private RelativeLayout header;
	private Activity activity;

	public CustomDialog(final Activity context) {
		super(context, R.style.setting_dialog_without_corner_radius);
		activity = context;
		checkTopAware();
	}

	public CustomDialog(final Activity context, boolean single) {
		super(context, R.style.setting_dialog_without_corner_radius);
		activity = context;
		isSingle = single;
		checkTopAware();
	}

	/**
	 * Hands the dialog to the host's addDialog only when the host is a BaseActivity; other
	 * activities get no registration.
	 */
	private void checkTopAware() {
		if (activity instanceof BaseActivity) {
			((BaseActivity) activity).addDialog(this);
		} else if (activity instanceof BaseActivity) {
			((BaseActivity) activity).addDialog(this);
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before init, because init looks up all its views inside it.
		setContentView(R.layout.dialog_custom);
		init();

	}

	private void init() {
		header = (RelativeLayout) findViewById(R.id.header);
		footer = (LinearLayout) findViewById(R.id.footer);
		title = (TextView) findViewById(R.id.title);
		subtitle = (TextView) findViewById(R.id.subtitle);
		body = (LinearLayout) findViewById(R.id.body);
		expand = (LinearLayout) findViewById(R.id.expand_container);
		singleConfirm = (TextView) findViewById(R.id.confirm);
		btnsContainer = (LinearLayout) findViewById(R.id.dialog_custom_style_double_btns);
		confirmOK = (TextView) findViewById(R.id.confirm_ok);
		confirmCancel = (TextView) findViewById(R.id.confirm_cancel);
		// Shows exactly one of the two footer variants. setSingle repeats this logic when the mode
		// changes after creation.
		if (isSingle) {
			singleConfirm.setVisibility(View.VISIBLE);
			btnsContainer.setVisibility(View.GONE);
		} else {
			singleConfirm.setVisibility(View.GONE);
			btnsContainer.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 设置自定义皮肤
	 *
	 * @param drawableId
	 * @return
	 */
    public CustomDialog setCustomBackgroud(int drawableId) {
		// Recolors title and subtitle to white and applies the same drawable to both header and
		// footer. The buttons are not touched.
		title.setTextColor(activity.getResources().getColor(R.color.white));
		subtitle.setTextColor(activity.getResources().getColor(R.color.white));
		header.setBackgroundResource(drawableId);
		findViewById(R.id.footer).setBackgroundResource(drawableId);
		return this;
	}

	public CustomDialog setBackgroundResource(int drawableid){
		// Restyles only the single confirm button; the confirm/cancel pair keeps its look.
		singleConfirm.setBackgroundResource(drawableid);
		return this;
	}

	/**
	 * 设置自定义标题
	 *
	 * @param titleResId
	 * @return
	 */
	public CustomDialog setCustomTitle(final int titleResId) {
		return setCustomTitle(activity.getString(titleResId));
	}
	/**
	 * 设置自定义标题
	 *
	 * @param title
	 * @return
	 */
	public CustomDialog setCustomTitle(final String title) {
		this.title.setText(title);
		// The title is made visible on every call, so setting it is enough to show it.
		this.title.setVisibility(View.VISIBLE);
		return this;
	}

	public CustomDialog setCustomTitle(final String title,int cenderID) {
		this.title.setText(title);
		// cenderID goes straight to setGravity, so it takes Gravity constants such as
		// Gravity.CENTER.
		this.title.setGravity(cenderID);
		this.title.setVisibility(View.VISIBLE);
		return this;
	}

	/**
	 * 设置自定义副标题
	 *
	 * @param subTitleResId
	 * @return
	 */
	public CustomDialog setCustomSubtitle(final int subTitleResId) {
		return setCustomSubtitle(activity.getString(subTitleResId));
	}

	/**
	 * 设置自定义副标题
	 *
	 * @param subTitle
	 * @return
	 */
	public CustomDialog setCustomSubtitle(final String subTitle) {
		subtitle.setText(subTitle);
		subtitle.setVisibility(View.VISIBLE);
		return this;
	}

	/**
	 * 设置自定义的信息
	 *
	 * @param msgId
	 * @return
	 */
	public CustomDialog setCustomMessage(final int msgId) {
		return setCustomMessage(activity.getString(msgId));
	}

	/**
	 * 设置自定义的信息
	 *
	 * @param msg
	 * @return
	 */
	public CustomDialog setCustomMessage(final CharSequence msg) {
		// Each call inflates a fresh TextView and replaces whatever the body held, through
		// setBody.
		final TextView txrTextView = (TextView) LayoutInflater.from(activity)
				.inflate(R.layout.dialog_custom_textview, null);
		// Line spacing is height times 1.2 plus 1 pixel, so a 20px line becomes 25px.
		txrTextView.setLineSpacing(1, 1.2f);
		txrTextView.setText(msg);
		return setBody(txrTextView);
	}

	/**
	 * 设置自定义的上传提示信息
	 *
	 * @param msg
	 * @return
	 * @param beginIndex
	 * @param endIndex
	 */
	public CustomDialog setCustomUploadMessage(String msg, int beginIndex, int endIndex) {
		final TextView txrTextView = (TextView) LayoutInflater.from(activity).inflate(R.layout.dialog_custom_textview, null);
		SpannableStringBuilder style = new SpannableStringBuilder(msg);
		// Colors the characters from beginIndex up to, but not including, endIndex red. Both
		// indexes must lie within 0..msg.length() with beginIndex <= endIndex, or setSpan throws.
		// For "Upload 3 files" with 7 and 8, only the "3" turns red.
		style.setSpan(new ForegroundColorSpan(Color.RED),beginIndex,endIndex,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		txrTextView.setText(style);
		return setBody(txrTextView);
	}

	/**
	 * 设置自定义带颜色的信息
	 *
	 * @param msg
	 * @return
	 */
	public CustomDialog setCustomColorMessage(final Spanned msg) {
		final TextView txrTextView = (TextView) LayoutInflater.from(activity)
				.inflate(R.layout.dialog_custom_textview, null);
		txrTextView.setText(msg);
		// setTextColor sets only the default color; ForegroundColorSpan ranges inside msg keep
		// their own colors.
		txrTextView.setTextColor(activity.getResources().getColor(R.color.text_black));
		return setBody(txrTextView);
	}

	/**
	 * 设置自定义带颜色的信息
	 *
	 * @param msg
	 * @return
	 */
	public CustomDialog setCustomColorMessage(final SpannableStringBuilder msg) {
		// A SpannableStringBuilder argument binds here rather than to the Spanned overload because
		// it is the more specific type; the behavior is the same.
		final TextView txrTextView = (TextView) LayoutInflater.from(activity)
				.inflate(R.layout.dialog_custom_textview, null);
		txrTextView.setText(msg);
		txrTextView.setTextColor(activity.getResources().getColor(R.color.text_black));
		return setBody(txrTextView);
	}

	/**
	 * 设置自定义的布局
	 *
	 * @param view
	 */
	public CustomDialog setBody(final View view) {
		// Clearing first keeps the body to a single child, so repeated message setters replace
		// content rather than stack it. The child fills the width and wraps its height.
		body.removeAllViews();
		final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		body.removeAllViews();
		body.addView(view, params);
		return this;
	}


	public CustomDialog setExpand(final View view) {
		expand.removeAllViews();
		final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		expand.removeAllViews();
		expand.addView(view, params);
		// The expand area becomes visible only once a view is set here, and nothing hides it
		// again.
		expand.setVisibility(View.VISIBLE);
		return this;
	}

	/**
	 * 设置确认按钮的文本和事件
	 *
	 * @param btnText
	 * @param onClickListener
	 * @return
	 */
	public CustomDialog setConfirmListener(final String btnText,
									 final View.OnClickListener onClickListener) {
		// The text and listener go to whichever confirm button matches isSingle at this moment. If
		// setSingle is called afterwards, they stay on the now hidden button, so set the mode
		// first.
		if (isSingle) {
			singleConfirm.setText(btnText);
			singleConfirm.setOnClickListener(onClickListener);
		} else  {
			confirmOK.setText(btnText);
			confirmOK.setOnClickListener(onClickListener);
		}

		return this;
	}

	/**
	 * 设置确认按钮的文本和事件
	 *
	 * @param resId
	 * @param onClickListener
	 * @return
	 */
	public CustomDialog setConfirmListener(final int resId,
									 final View.OnClickListener onClickListener) {
		if (isSingle) {
			singleConfirm.setText(activity.getResources().getString(resId));
			singleConfirm.setOnClickListener(onClickListener);
		} else  {
			confirmOK.setText(activity.getResources().getString(resId));
			confirmOK.setOnClickListener(onClickListener);
		}

		return this;
	}

	public CustomDialog setCancelListener(final String btnText,
									final View.OnClickListener onClickListener) {
		// The cancel button exists only in the two-button row. In single mode this call still
		// takes effect, but the button stays hidden until setSingle(false).
		confirmCancel.setText(btnText);
		confirmCancel.setOnClickListener(onClickListener);
		return this;
	}

	public CustomDialog setCancelListener(final int resId,
									final View.OnClickListener onClickListener) {
		confirmCancel.setText(activity.getResources().getString(resId));
		confirmCancel.setOnClickListener(onClickListener);
		return this;
	}


	/**
	 * 设置确认按钮是否可点击点击
	 *
	 * @param clickable
	 */
	public void setConfirmClickable(Boolean clickable) {
		// clickable is unboxed, so a null value throws NullPointerException.
		if (isSingle) {
			singleConfirm.setClickable(clickable);
		} else {
			confirmOK.setClickable(clickable);
		}
	}

	/**
	 * 设置确认按钮文字
	 *
	 * @param text
	 */
	public void setConfirmText(String text) {
		if (isSingle) {
			singleConfirm.setText(text);
		} else {
			confirmOK.setText(text);
		}

	}

	/**
	 * 设置确认按钮文字
	 */
	public void setConfirmText(int resId) {
		if (isSingle) {
			singleConfirm.setText(activity.getResources().getString(resId));
		} else {
			confirmOK.setText(activity.getResources().getString(resId));
		}

	}

	/**
	 * 设置取消按钮文字
	 */
	public void setCancelText(String text) {
		confirmCancel.setText(text);
	}

	/**
	 * 设置取消按钮文字
	 */
	public void setCancelText(int resId) {
		confirmCancel.setText(activity.getResources().getString(resId));
	}

	/**
	 * 是否显示一个按钮
	 */
	public void setSingle(boolean isSingle) {
		// Needs onCreate to have run, since it touches the button views. It does not move texts or
		// listeners between the two variants.
		this.isSingle = isSingle;
		if (this.isSingle) {
			singleConfirm.setVisibility(View.VISIBLE);
			btnsContainer.setVisibility(View.GONE);
		} else {
			singleConfirm.setVisibility(View.GONE);
			btnsContainer.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 是否显示标题和底部
	 *
	 * @param isOnlyContent
	 */
	public void setOnlyBody(boolean isOnlyContent) {
		// Hides or shows header and footer together and leaves the body and expand area as they
		// are.
		if (isOnlyContent) {
			header.setVisibility(View.GONE);
			footer.setVisibility(View.GONE);
		} else {
			header.setVisibility(View.VISIBLE);
			footer.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Exposes the cancel view for styling that the setters do not cover.
	 */
	public TextView getConfirmCancel() {
		return confirmCancel;
	}

}
