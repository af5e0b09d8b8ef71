/*
 * Connects an AddHouseTypeActivity to its layout: the constructor looks up fifteen required views
 * by id and stores them in the activity's fields, then attaches a debouncing click listener to
 * eight more views, each forwarding to the activity's single onViewClicked handler, which must
 * tell them apart by view id. The listener views are kept in this object's own fields so unbind
 * can later detach them. unbind may run only once, after which the activity's view fields are
 * null.
 */
package veldetor.agent.room.store.ui.activity.push_new_house;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

import veldetor.agent.room.store.R;

public class AddHouseTypeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private AddHouseTypeActivity target;

    /**
     * The eight click-handling views are held only so unbind can remove their listeners; none of
     * them is assigned to an activity field.
     */
    private View huxingNameRlView;
    private View huxingJiegouLlView;
    private View chufangLlView;
    private View areaRlView;
    private View xiaoqubiaoqianLlView;
    private View hxmsLlView;
    private View cancleView;
    private View completeView;

    /**
     * Uses the window's decor view as the search root, so ids are looked up across the whole
     * window; setContentView must already have run or the required lookups fail.
     */
    @UiThread
    public AddHouseTypeActivity_ViewBinding(AddHouseTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view, so the same bindings can be made against a view other than the decor
     * view.
     */
    @UiThread
    public AddHouseTypeActivity_ViewBinding(final AddHouseTypeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type; the quoted
        // description only names the field in that error.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.idHuxingNameNum = Utils.findRequiredViewAsType(source, R.id.id_huxing_name_num, "field 'idHuxingNameNum'", EditText.class);
        target.idHuxingjiegouTv = Utils.findRequiredViewAsType(source, R.id.id_huxingjiegou_tv, "field 'idHuxingjiegouTv'", TextView.class);
        target.idChufangTv = Utils.findRequiredViewAsType(source, R.id.id_chufang_tv, "field 'idChufangTv'", TextView.class);
        target.idAreaNum = Utils.findRequiredViewAsType(source, R.id.id_area_num, "field 'idAreaNum'", EditText.class);
        target.idXiaoqubiaoqianTv = Utils.findRequiredViewAsType(source, R.id.id_xiaoqubiaoqian_tv, "field 'idXiaoqubiaoqianTv'", TextView.class);
        target.rvLable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rvLable'", RecyclerView.class);
        target.tvHxms = Utils.findRequiredViewAsType(source, R.id.tv_hxms, "field 'tvHxms'", TextView.class);
        // tvHxms and tvHxmsTv come from two different ids, tv_hxms and id_hxms_tv.
        target.tvHxmsTv = Utils.findRequiredViewAsType(source, R.id.id_hxms_tv, "field 'tvHxmsTv'", TextView.class);
        target.tvBitian = Utils.findRequiredViewAsType(source, R.id.tv_bitian, "field 'tvBitian'", TextView.class);
        target.idTvTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_title, "field 'idTvTitle'", TextView.class);
        target.idImgLittleRecycle = Utils.findRequiredViewAsType(source, R.id.id_img_little_recycle, "field 'idImgLittleRecycle'", RecyclerView.class);
        target.swButton = Utils.findRequiredViewAsType(source, R.id.sw_button, "field 'swButton'", SwitchButton.class);
        target.areaNumMax = Utils.findRequiredViewAsType(source, R.id.id_area_num_max, "field 'areaNumMax'", EditText.class);

        // One local is reused for each listener view; the copy stored in the matching field is
        // what unbind later clears.
        View view;
        view = Utils.findRequiredView(source, R.id.id_huxing_name_rl, "method 'onViewClicked'");
        huxingNameRlView = view;
        // DebouncingOnClickListener ignores a click that follows another before the main thread's
        // next pass, so a rapid double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_huxing_jiegou_ll, "method 'onViewClicked'");
        huxingJiegouLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_chufang_ll, "method 'onViewClicked'");
        chufangLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_area_rl, "method 'onViewClicked'");
        areaRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_xiaoqubiaoqian_ll, "method 'onViewClicked'");
        xiaoqubiaoqianLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_hxms_ll, "method 'onViewClicked'");
        hxmsLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cancel and complete views are wired exactly like the row containers above;
        // onViewClicked alone decides what each id does.
        view = Utils.findRequiredView(source, R.id.id_cancle, "method 'onViewClicked'");
        cancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
        completeView = view;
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
        AddHouseTypeActivity target = this.target;
        // A second call throws instead of passing silently, because the first call already dropped
        // the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the field work, so the check above trips on any repeat call
        // even if a later line throws.
        this.target = null;

        // Nulling the fields lets the view tree be released while the activity object itself may
        // still be referenced.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.idHuxingNameNum = null;
        target.idHuxingjiegouTv = null;
        target.idChufangTv = null;
        target.idAreaNum = null;
        target.idXiaoqubiaoqianTv = null;
        target.rvLable = null;
        target.tvHxms = null;
        target.tvHxmsTv = null;
        target.tvBitian = null;
        target.idTvTitle = null;
        target.idImgLittleRecycle = null;
        target.swButton = null;
        target.areaNumMax = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold an
        // anonymous listener pointing back at the activity.
        huxingNameRlView.setOnClickListener(null);
        huxingNameRlView = null;
        huxingJiegouLlView.setOnClickListener(null);
        huxingJiegouLlView = null;
        chufangLlView.setOnClickListener(null);
        chufangLlView = null;
        areaRlView.setOnClickListener(null);
        areaRlView = null;
        xiaoqubiaoqianLlView.setOnClickListener(null);
        xiaoqubiaoqianLlView = null;
        hxmsLlView.setOnClickListener(null);
        hxmsLlView = null;
        cancleView.setOnClickListener(null);
        cancleView = null;
        completeView.setOnClickListener(null);
        completeView = null;
    }
}
