/*
 * Connects each view field of CollectHouseInfoActivity to its view in the layout by resource id,
 * and clears those fields again on unbind. Call unbind only once.
 */
package veldetor.agent.room.store.ui.activity.caiji;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * Holds the activity only between construction and unbind.
 */
public class CollectHouseInfoActivity_ViewBinding implements Unbinder {
    private CollectHouseInfoActivity target;

    @UiThread
    public CollectHouseInfoActivity_ViewBinding(CollectHouseInfoActivity target) {
        // Uses the window's decor view as the root, so every id is looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectHouseInfoActivity_ViewBinding(CollectHouseInfoActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // The web view must be a WVJBWebView, since the activity registers bridge handlers on it.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WVJBWebView.class);
        target.imgKnownServiceAgreement = Utils.findRequiredViewAsType(source, R.id.img_known_service_agreement, "field 'imgKnownServiceAgreement'", ImageView.class);
        target.txtYonghuyinsi = Utils.findRequiredViewAsType(source, R.id.txt_yonghuyinsi, "field 'txtYonghuyinsi'", TextView.class);
        target.txtCaiji = Utils.findRequiredViewAsType(source, R.id.txt_caiji, "field 'txtCaiji'", TextView.class);
        target.layoutCollect = Utils.findRequiredViewAsType(source, R.id.layout_collect, "field 'layoutCollect'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectHouseInfoActivity target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected even if the activity object is still
        // referenced.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.progressBar = null;
        target.webView = null;
        target.imgKnownServiceAgreement = null;
        target.txtYonghuyinsi = null;
        target.txtCaiji = null;
        target.layoutCollect = null;
    }
}
