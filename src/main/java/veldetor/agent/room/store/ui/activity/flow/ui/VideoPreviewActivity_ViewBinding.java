/*
 * Looks up the preview screen's video, toolbar, house-card and text views in the source tree and
 * stores them on VideoPreviewActivity. It points nine clickable views at the activity's single
 * click(View), passing along the tapped view. A view that is both a field and a click target is
 * fetched once and then cast, so the field and the listener share the same instance. unbind must
 * follow the constructor exactly once: it nulls every field, detaches all nine listeners and
 * throws on a second call.
 */
package veldetor.agent.room.store.ui.activity.flow.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

/**
 * Binds the views and clicks of VideoPreviewActivity (hand-written, in the style of the generated bindings).
 */
public class VideoPreviewActivity_ViewBinding implements Unbinder {
  private VideoPreviewActivity target;

  /**
   * Each view_* field keeps a clicked view only so unbind can remove its listener. This includes
   * last_step, create_video_share, douyin and agreement, which have no field in the activity.
   */
  private View view_last_step;

  private View view_bofang;

  private View view_create_video_share;

  private View view_tv_select;

  private View view_douyin;

  private View view_kuaishou;

  private View view_click_house_resources;

  private View view_click_house_resources_check;

  private View view_agreement;

  @UiThread
  public VideoPreviewActivity_ViewBinding(VideoPreviewActivity target) {
    // Binds against the window's decor view, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPreviewActivity_ViewBinding(final VideoPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    // The view is fetched untyped first because it serves both the bofang field and a click
    // listener. castView then checks that it is an ImageView and fails with the field name if it
    // is not.
    view = Utils.findRequiredView(source, R.id.bofang, "field 'bofang' and method 'click'");
    target.bofang = Utils.castView(view, R.id.bofang, "field 'bofang'", ImageView.class);
    view_bofang = view;
    // DebouncingOnClickListener drops repeat taps in quick succession, so a double tap calls click
    // once. The other eight listeners below behave the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
    target.wechatTitle = Utils.findRequiredViewAsType(source, R.id.wechat_title, "field 'wechatTitle'", EditText.class);
    // The id is kuaishou while the field is layoutKuaishou; lookup errors use the field name given
    // in the description string.
    view = Utils.findRequiredView(source, R.id.kuaishou, "field 'layoutKuaishou' and method 'click'");
    target.layoutKuaishou = Utils.castView(view, R.id.kuaishou, "field 'layoutKuaishou'", RelativeLayout.class);
    view_kuaishou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // selectKuaishou and selecetDouyin are plain fields with no listener. Taps go to the kuaishou
    // and douyin containers instead.
    target.selectKuaishou = Utils.findRequiredViewAsType(source, R.id.select_kuaishou, "field 'selectKuaishou'", ImageView.class);
    target.selecetDouyin = Utils.findRequiredViewAsType(source, R.id.select_douyin, "field 'selecetDouyin'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tPriceUnit is bound to R.id.tv_price_unit; the field name and the id name differ here.
    target.tPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tPriceUnit'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.wechatTitleNumber = Utils.findRequiredViewAsType(source, R.id.wechat_title_number, "field 'wechatTitleNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.houseItem = Utils.findRequiredViewAsType(source, R.id.house_item, "field 'houseItem'", RelativeLayout.class);
    // tvSelect is fetched untyped, cast to TextView and given a listener, like the other
    // field-plus-click views.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'click'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    view_tv_select = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.xiaochengxuTitle = Utils.findRequiredViewAsType(source, R.id.xiaochengxu_title, "field 'xiaochengxuTitle'", LinearLayout.class);
    target.rvLable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rvLable'", RecyclerView.class);
    target.itemHouse = Utils.findRequiredViewAsType(source, R.id.item_house, "field 'itemHouse'", LinearLayout.class);
    // click_house_resources and click_house_resources_check are separate views. Both reach the
    // same click(View), each passing its own view.
    view = Utils.findRequiredView(source, R.id.click_house_resources, "field 'clickHouseResources' and method 'click'");
    target.clickHouseResources = Utils.castView(view, R.id.click_house_resources, "field 'clickHouseResources'", TextView.class);
    view_click_house_resources = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_house_resources_check, "field 'clickHouseResourcesCheck' and method 'click'");
    target.clickHouseResourcesCheck = Utils.castView(view, R.id.click_house_resources_check, "field 'clickHouseResourcesCheck'", TextView.class);
    view_click_house_resources_check = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These four targets have no activity field, so the view is kept only in the view_* reference
    // for later cleanup.
    view = Utils.findRequiredView(source, R.id.last_step, "method 'click'");
    view_last_step = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_video_share, "method 'click'");
    view_create_video_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.douyin, "method 'click'");
    view_douyin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "method 'click'");
    view_agreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and then nulling it makes a repeated unbind throw instead of clearing fields
    // twice.
    VideoPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of the bound tree once the
    // bindings are released.
    target.videoView = null;
    target.bofang = null;
    target.videoTitle = null;
    target.wechatTitle = null;
    target.layoutKuaishou = null;
    target.selectKuaishou = null;
    target.selecetDouyin = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tPriceUnit = null;
    target.tvNumber = null;
    target.wechatTitleNumber = null;
    target.tvPrice = null;
    target.tvLocation = null;
    target.houseItem = null;
    target.tvSelect = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.xiaochengxuTitle = null;
    target.rvLable = null;
    target.itemHouse = null;
    target.clickHouseResources = null;
    target.clickHouseResourcesCheck = null;

    // All nine stored views lose their listeners here. Without this, each anonymous listener would
    // keep holding target.
    view_last_step.setOnClickListener(null);
    view_last_step = null;
    view_bofang.setOnClickListener(null);
    view_bofang = null;
    view_create_video_share.setOnClickListener(null);
    view_create_video_share = null;
    view_tv_select.setOnClickListener(null);
    view_tv_select = null;
    view_douyin.setOnClickListener(null);
    view_douyin = null;
    view_kuaishou.setOnClickListener(null);
    view_kuaishou = null;
    view_click_house_resources.setOnClickListener(null);
    view_click_house_resources = null;
    view_click_house_resources_check.setOnClickListener(null);
    view_click_house_resources_check = null;
    view_agreement.setOnClickListener(null);
    view_agreement = null;
  }
}
