/*
 * Connects PopInfoDialog's annotated fields to views found by id and routes four clickable views
 * to onViewClicked; unbind undoes all of it. Binding fills the fields that the dialog's
 * constructor and helpers read, so it must run after the dialog's content view is set. unbind
 * clears the fields and listeners and may run only once.
 */
package veldetor.agent.room.store.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class PopInfoDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the bindings as already released.
   */
  private PopInfoDialog target;

  /**
   * Clickable views are kept so unbind can detach their listeners; views without click handling
   * need no reference.
   */
  private View imgClickable;
  private View imgCloseClickable;
  private View createImagePosterClickable;
  private View lastStepClickable;

  @UiThread
  public PopInfoDialog_ViewBinding(PopInfoDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the content view must already be
    // installed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopInfoDialog_ViewBinding(final PopInfoDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing one of these ids fails during binding instead
    // of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", UntwistedImageView.class);
    imgClickable = view;
    // The debouncing listener drops a click that comes right after the previous one. Other clicks
    // pass the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up and cast; a view of another type fails the
    // cast at bind time.
    target.posterImagesQrCode = Utils.findRequiredViewAsType(source, R.id.poster_images_qrCode, "field 'posterImagesQrCode'", ImageView.class);
    target.posterImagesMoney = Utils.findRequiredViewAsType(source, R.id.poster_images_money, "field 'posterImagesMoney'", TextView.class);
    target.posterImagesMoneyTips = Utils.findRequiredViewAsType(source, R.id.poster_images_money_tips, "field 'posterImagesMoneyTips'", TextView.class);
    target.shareMoneyLayout = Utils.findRequiredViewAsType(source, R.id.money_layout, "field 'shareMoneyLayout'", RelativeLayout.class);
    target.posterImagesQrCodeLayout = Utils.findRequiredViewAsType(source, R.id.poster_images_qrCode_layout, "field 'posterImagesQrCodeLayout'", RelativeLayout.class);
    target.posterLayout = Utils.findRequiredViewAsType(source, R.id.poster_layout, "field 'posterLayout'", RelativeLayout.class);
    target.posterNameLayout = Utils.findRequiredViewAsType(source, R.id.poster_name_layout, "field 'posterNameLayout'", RelativeLayout.class);
    target.discountOrMoneyTv = Utils.findRequiredViewAsType(source, R.id.discount_or_money, "field 'discountOrMoneyTv'", TextView.class);
    target.posterName = Utils.findRequiredViewAsType(source, R.id.poster_name, "field 'posterName'", TextView.class);
    // These two ids back no field; only a click listener is attached.
    view = Utils.findRequiredView(source, R.id.create_image_poster, "method 'onViewClicked'");
    createImagePosterClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.last_step, "method 'onViewClicked'");
    lastStepClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopInfoDialog target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.imgClose = null;
    target.posterImagesQrCode = null;
    target.posterImagesMoney = null;
    target.posterImagesMoneyTips = null;
    target.shareMoneyLayout = null;
    target.posterImagesQrCodeLayout = null;
    target.posterLayout = null;
    target.posterNameLayout = null;
    target.discountOrMoneyTv = null;
    target.posterName = null;

    // Detaching listeners leaves the views with no references back into the dialog.
    imgClickable.setOnClickListener(null);
    imgClickable = null;
    imgCloseClickable.setOnClickListener(null);
    imgCloseClickable = null;
    createImagePosterClickable.setOnClickListener(null);
    createImagePosterClickable = null;
    lastStepClickable.setOnClickListener(null);
    lastStepClickable = null;
  }
}
