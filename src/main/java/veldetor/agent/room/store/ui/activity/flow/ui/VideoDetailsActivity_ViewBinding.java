/*
 * Connects VideoDetailsActivity's annotated view fields and its click handler to the views of its
 * layout, and undoes that on unbind. The constructor looks up each bound id under a root view and
 * assigns it to the matching field on the target. It attaches debouncing click listeners to bofang
 * and del_video, and both forward to target.click. The two listener views are kept in fields so
 * unbind can detach them later. unbind may run only once: it clears the target reference, nulls
 * each view field and removes both listeners.
 */
package veldetor.agent.room.store.ui.activity.flow.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

/**
 * ButterKnife.bind in VideoDetailsActivity.onCreate creates this binding against the window's
 * decor view.
 */
public class VideoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private VideoDetailsActivity target;

  /**
   * Holds the bofang view so unbind can remove its click listener; view7f0900b3 does the same for
   * the del_video view.
   */
  private View view7f090046;

  private View view7f0900b3;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run on the
   * target.
   */
  @UiThread
  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws IllegalStateException, naming the field in the message, when the
   * id is missing under source or the view is not of the given class. The layout and the field
   * types must therefore stay in step.
   */
  @UiThread
  public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.douyinBofang = Utils.findRequiredViewAsType(source, R.id.douyin_bofang, "field 'douyinBofang'", TextView.class);
    target.douyinComment = Utils.findRequiredViewAsType(source, R.id.douyin_comment, "field 'douyinComment'", TextView.class);
    target.douyinFenxianfg = Utils.findRequiredViewAsType(source, R.id.douyin_fenxiang, "field 'douyinFenxianfg'", TextView.class);
    target.douyinDianzan = Utils.findRequiredViewAsType(source, R.id.douyin_dianzan, "field 'douyinDianzan'", TextView.class);
    target.douyinXiazai = Utils.findRequiredViewAsType(source, R.id.douyin_xiazai, "field 'douyinXiazai'", TextView.class);
    target.douyinZhuanfa = Utils.findRequiredViewAsType(source, R.id.douyin_zhuanfa, "field 'douyinZhuanfa'", TextView.class);
    target.kuaishouLiulan = Utils.findRequiredViewAsType(source, R.id.kuaishou_liulan, "field 'kuaishouLiulan'", TextView.class);
    target.kuaishouBofang = Utils.findRequiredViewAsType(source, R.id.kuaishou_bofang, "field 'kuaishouBofang'", TextView.class);
    target.kuaishouComment = Utils.findRequiredViewAsType(source, R.id.kuaishou_comment, "field 'kuaishouComment'", TextView.class);
    target.kuaishouFenxiang = Utils.findRequiredViewAsType(source, R.id.kuaishou_fenxiang, "field 'kuaishouFenxiang'", TextView.class);
    target.kuaishouDianzan = Utils.findRequiredViewAsType(source, R.id.kuaishou_dianzan, "field 'kuaishouDianzan'", TextView.class);
    target.kuaishouXiazai = Utils.findRequiredViewAsType(source, R.id.kuaishou_xiazai, "field 'kuaishouXiazai'", TextView.class);
    target.kuaishouZhuanfa = Utils.findRequiredViewAsType(source, R.id.kuaishou_zhuanfa, "field 'kuaishouZhuanfa'", TextView.class);
    target.douyinLiulan = Utils.findRequiredViewAsType(source, R.id.douyin_liulan, "field 'douyinLiulan'", TextView.class);
    target.houseImage = Utils.findRequiredViewAsType(source, R.id.house_image, "field 'houseImage'", ImageView.class);
    target.houseTitle = Utils.findRequiredViewAsType(source, R.id.house_title, "field 'houseTitle'", TextView.class);
    target.kuaishouImage = Utils.findRequiredViewAsType(source, R.id.kuaishou_img, "field 'kuaishouImage'", ImageView.class);
    target.douyinImage = Utils.findRequiredViewAsType(source, R.id.douyin_image, "field 'douyinImage'", ImageView.class);
    target.houseRelation = Utils.findRequiredViewAsType(source, R.id.house_relation, "field 'houseRelation'", TextView.class);
    target.dianzanTv = Utils.findRequiredViewAsType(source, R.id.dianzan_tv, "field 'dianzanTv'", TextView.class);
    target.shareTv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'shareTv'", TextView.class);
    target.xiaoxiTv = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'xiaoxiTv'", TextView.class);
    target.xiazaiTv = Utils.findRequiredViewAsType(source, R.id.xiazai_tv, "field 'xiazaiTv'", TextView.class);
    target.zhuanfaTv = Utils.findRequiredViewAsType(source, R.id.zhuanfa_tv, "field 'zhuanfaTv'", TextView.class);
    target.kuaishou = Utils.findRequiredViewAsType(source, R.id.kuaishou, "field 'kuaishou'", TextView.class);
    target.douyin = Utils.findRequiredViewAsType(source, R.id.douyin, "field 'douyin'", TextView.class);
    // bofang is both a field and a click target. It is found once as a plain View, cast for the
    // field, then given a listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.bofang, "field 'bofang' and method 'click'");
    target.bofang = Utils.castView(view, R.id.bofang, "field 'bofang'", RelativeLayout.class);
    view7f090046 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the first, so a quick double tap does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.bofangNumber = Utils.findRequiredViewAsType(source, R.id.bofang_number, "field 'bofangNumber'", TextView.class);
    target.kuaishouLayout = Utils.findRequiredViewAsType(source, R.id.kuaishou_layout, "field 'kuaishouLayout'", LinearLayout.class);
    target.douyinLayout = Utils.findRequiredViewAsType(source, R.id.douyin_layout, "field 'douyinLayout'", LinearLayout.class);
    // del_video has no field in the activity, so only the click binding is made and nothing is
    // cast.
    view = Utils.findRequiredView(source, R.id.del_video, "method 'click'");
    view7f0900b3 = view;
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
    // The target is copied to a local and the field cleared first, so any second call finds null
    // at the check and throws.
    VideoDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's references into the view tree.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.douyinBofang = null;
    target.douyinComment = null;
    target.douyinFenxianfg = null;
    target.douyinDianzan = null;
    target.douyinXiazai = null;
    target.douyinZhuanfa = null;
    target.kuaishouLiulan = null;
    target.kuaishouBofang = null;
    target.kuaishouComment = null;
    target.kuaishouFenxiang = null;
    target.kuaishouDianzan = null;
    target.kuaishouXiazai = null;
    target.kuaishouZhuanfa = null;
    target.douyinLiulan = null;
    target.houseImage = null;
    target.houseTitle = null;
    target.kuaishouImage = null;
    target.douyinImage = null;
    target.houseRelation = null;
    target.dianzanTv = null;
    target.shareTv = null;
    target.xiaoxiTv = null;
    target.xiazaiTv = null;
    target.zhuanfaTv = null;
    target.kuaishou = null;
    target.douyin = null;
    target.bofang = null;
    target.bofangNumber = null;
    target.kuaishouLayout = null;
    target.douyinLayout = null;

    // Removing the listeners breaks the links from the views back to the target held by the
    // anonymous listeners.
    view7f090046.setOnClickListener(null);
    view7f090046 = null;
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
  }
}
