/*
 * Links each annotated view field of InformationDetailsActivity to its view in a layout, and
 * releases those links again. The one-argument constructor searches the activity's window decor
 * view; the two-argument one looks up every id in the given view. unbind nulls every field and
 * works once only; a second call throws IllegalStateException.
 */
package veldetor.agent.room.store.ui.activity.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.view.CustomNestedScrollWebView;

public class InformationDetailsActivity_ViewBinding implements Unbinder {
  private InformationDetailsActivity target;

  @UiThread
  public InformationDetailsActivity_ViewBinding(InformationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationDetailsActivity_ViewBinding(InformationDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivToolbarOther = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_other, "field 'ivToolbarOther'", ImageView.class);
    target.txtWebTitle = Utils.findRequiredViewAsType(source, R.id.txt_web_title, "field 'txtWebTitle'", TextView.class);
    target.txtWebTime = Utils.findRequiredViewAsType(source, R.id.txt_web_time, "field 'txtWebTime'", TextView.class);
    target.txtSourceTitle = Utils.findRequiredViewAsType(source, R.id.txt_source_title, "field 'txtSourceTitle'", TextView.class);
    target.txtSource = Utils.findRequiredViewAsType(source, R.id.txt_source, "field 'txtSource'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", CustomNestedScrollWebView.class);
    target.tvAddHouse = Utils.findRequiredViewAsType(source, R.id.tv_add_house, "field 'tvAddHouse'", TextView.class);
    target.layoutHouseData = Utils.findRequiredViewAsType(source, R.id.layout_house_data, "field 'layoutHouseData'", LinearLayout.class);
    target.imgHouse = Utils.findRequiredViewAsType(source, R.id.img_house, "field 'imgHouse'", ImageView.class);
    target.imgDelHouse = Utils.findRequiredViewAsType(source, R.id.img_del_house, "field 'imgDelHouse'", ImageView.class);
    target.txtHouseTitle = Utils.findRequiredViewAsType(source, R.id.txt_house_title, "field 'txtHouseTitle'", TextView.class);
    target.txtHousePrice = Utils.findRequiredViewAsType(source, R.id.txt_house_price, "field 'txtHousePrice'", TextView.class);
    target.txtHouseDesc = Utils.findRequiredViewAsType(source, R.id.txt_house_desc, "field 'txtHouseDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call to unbind fails the null check
    // above instead of running again.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivToolbarOther = null;
    target.txtWebTitle = null;
    target.txtWebTime = null;
    target.txtSourceTitle = null;
    target.txtSource = null;
    target.webView = null;
    target.tvAddHouse = null;
    target.layoutHouseData = null;
    target.imgHouse = null;
    target.imgDelHouse = null;
    target.txtHouseTitle = null;
    target.txtHousePrice = null;
    target.txtHouseDesc = null;
  }
}
