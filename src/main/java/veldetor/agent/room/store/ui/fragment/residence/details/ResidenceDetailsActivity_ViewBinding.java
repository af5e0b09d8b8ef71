/*
 * Looks up the views of a residence details screen by resource id and stores them in the
 * activity's fields. It also routes clicks on six of those views to the activity's single
 * onViewClicked handler. The two-argument constructor does all the binding at once, and every
 * lookup is required, so a layout lacking any id makes construction throw instead of leaving some
 * fields unset. The six clickable views are also kept in this object's own fields. This lets
 * unbind, which must come after construction and may run only once, detach their listeners after
 * it has nulled the activity's fields.
 */
package veldetor.agent.room.store.ui.fragment.residence.details;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.view.CircleImageView;

public class ResidenceDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. The constructor sets it and unbind nulls it, and unbind treats a null
     * here as a sign that it has already run.
     */
    private ResidenceDetailsActivity target;

    /**
     * Own references to the six views that get click listeners. They are kept apart from the
     * activity's fields because unbind nulls those fields before it clears the listeners on these
     * views.
     */
    private View llShouchangView;
    private View tvFangwudontaiStartView;
    private View tvGenjinStartView;
    private View llFenxiangView;
    private View llXiajiaView;
    private View llToEditView;

    /**
     * Binds against the window's decor view, so every view in the window can be found. The
     * activity's content view must already be set; otherwise the required lookups below throw.
     */
    @UiThread
    public ResidenceDetailsActivity_ViewBinding(ResidenceDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call finds the view with the given id under source and casts it
     * to the given class. The quoted description is used only in the exception thrown when the
     * view is absent or has another type. The target parameter is final because the anonymous
     * click listeners capture it.
     */
    @UiThread
    public ResidenceDetailsActivity_ViewBinding(final ResidenceDetailsActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", RecyclerView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.rvRelatedPersonnel = Utils.findRequiredViewAsType(source, R.id.rv_related_personnel, "field 'rvRelatedPersonnel'", RecyclerView.class);
        target.llViewGroup = Utils.findRequiredViewAsType(source, R.id.ll_view_group, "field 'llViewGroup'", LinearLayout.class);
        target.llAboutPeople = Utils.findRequiredViewAsType(source, R.id.ll_about_people, "field 'llAboutPeople'", LinearLayout.class);

        target.tvShouchang = Utils.findRequiredViewAsType(source, R.id.tv_shouchang, "field 'tvShouchang'", TextView.class);
        // A clickable view is bound in two steps. findRequiredView fetches a plain View, then
        // castView checks its type for the field. The same View object then serves the activity
        // field, the kept reference and the listener.
        View llShouchang = Utils.findRequiredView(source, R.id.ll_shouchang, "field 'llShouchang' and method 'onViewClicked'");
        target.llShouchang = Utils.castView(llShouchang, R.id.ll_shouchang, "field 'llShouchang'", LinearLayout.class);
        // Kept here so that unbind can still reach the view after it has set target.llShouchang to
        // null.
        llShouchangView = llShouchang;
        // DebouncingOnClickListener calls doClick only when a click does not follow too quickly on
        // an earlier debounced click, so a quick double tap runs the handler once.
        llShouchang.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners forward to the same handler and pass the clicked view. The
                // activity has to tell the views apart itself, for example by their ids.
                target.onViewClicked(v);
            }
        });

        target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
        target.tvToolbarOther = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_other, "field 'tvToolbarOther'", TextView.class);
        target.idHouseFacility = Utils.findRequiredViewAsType(source, R.id.id_house_facility, "field 'idHouseFacility'", RecyclerView.class);
        target.residenceTitle = Utils.findRequiredViewAsType(source, R.id.tv_residence_title, "field 'residenceTitle'", TextView.class);
        target.dayRentMoney = Utils.findRequiredViewAsType(source, R.id.day_rent_money, "field 'dayRentMoney'", TextView.class);
        target.monthRentMoney = Utils.findRequiredViewAsType(source, R.id.month_rent_money, "field 'monthRentMoney'", TextView.class);
        target.residenceArea = Utils.findRequiredViewAsType(source, R.id.id_residence_area, "field 'residenceArea'", TextView.class);
        target.residenceCategory = Utils.findRequiredViewAsType(source, R.id.residence_category, "field 'residenceCategory'", TextView.class);
        target.freeRentDay = Utils.findRequiredViewAsType(source, R.id.free_rent_day, "field 'freeRentDay'", TextView.class);
        target.residence_floor = Utils.findRequiredViewAsType(source, R.id.residence_floor, "field 'residence_floor'", TextView.class);
        target.residenceOrientation = Utils.findRequiredViewAsType(source, R.id.residence_orientation, "field 'residenceOrientation'", TextView.class);
        target.residenceEleovtor = Utils.findRequiredViewAsType(source, R.id.residence_eleovtor, "field 'residenceEleovtor'", TextView.class);
        target.residencePropertyFee = Utils.findRequiredViewAsType(source, R.id.residence_property_fee, "field 'residencePropertyFee'", TextView.class);
        target.propertyRating = Utils.findRequiredViewAsType(source, R.id.property_rating, "field 'propertyRating'", TextView.class);
        target.registeredCompany = Utils.findRequiredViewAsType(source, R.id.registered_company, "field 'registeredCompany'", TextView.class);
        target.floorHeight = Utils.findRequiredViewAsType(source, R.id.floor_height, "field 'floorHeight'", TextView.class);
        target.renovationCategory = Utils.findRequiredViewAsType(source, R.id.renovation_category, "field 'renovationCategory'", TextView.class);
        target.workstationNumber = Utils.findRequiredViewAsType(source, R.id.workstation_number, "field 'workstationNumber'", TextView.class);
        target.tvLoaction = Utils.findRequiredViewAsType(source, R.id.tv_loaction, "field 'tvLoaction'", TextView.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
        target.idMapview = Utils.findRequiredViewAsType(source, R.id.id_mapview, "field 'idMapview'", FrameLayout.class);
        target.rvDituzhoubian = Utils.findRequiredViewAsType(source, R.id.rv_dituzhoubian, "field 'rvDituzhoubian'", RecyclerView.class);
        target.tvQitianNum = Utils.findRequiredViewAsType(source, R.id.tv_qitian_num, "field 'tvQitianNum'", TextView.class);
        target.tvSanshitianNum = Utils.findRequiredViewAsType(source, R.id.tv_sanshitian_num, "field 'tvSanshitianNum'", TextView.class);
        target.tvZonNum = Utils.findRequiredViewAsType(source, R.id.tv_zon_num, "field 'tvZonNum'", TextView.class);
        target.rvHouseState = Utils.findRequiredViewAsType(source, R.id.rv_house_state, "field 'rvHouseState'", RecyclerView.class);
        // The local variable is spelled tvFangwudongtaiStart, while the id, the activity field and
        // the kept reference use tvFangwudontaiStart. Only the local differs, so renaming one of
        // the others means changing the id, the activity field and the matching lines in unbind
        // together.
        View tvFangwudongtaiStart = Utils.findRequiredView(source, R.id.tv_fangwudontai_start, "field 'tvFangwudontaiStart' and method 'onViewClicked'");
        target.tvFangwudontaiStart = Utils.castView(tvFangwudongtaiStart, R.id.tv_fangwudontai_start, "field 'tvFangwudontaiStart'", TextView.class);
        tvFangwudontaiStartView = tvFangwudongtaiStart;
        tvFangwudongtaiStart.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.llFangwudongtai = Utils.findRequiredViewAsType(source, R.id.ll_fangwudongtai, "field 'llFangwudongtai'", LinearLayout.class);

        // Follows the same find, cast, keep and listen steps as llShouchang. Each of the six
        // clickable views repeats these steps, and unbind has a matching pair of lines for each.
        View tvGenjinStart = Utils.findRequiredView(source, R.id.tv_genjin_start, "field 'tvGenjinStart' and method 'onViewClicked'");
        target.tvGenjinStart = Utils.castView(tvGenjinStart, R.id.tv_genjin_start, "field 'tvGenjinStart'", TextView.class);
        tvGenjinStartView = tvGenjinStart;
        tvGenjinStart.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvZhiwei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'tvZhiwei'", TextView.class);
        target.tvMendian = Utils.findRequiredViewAsType(source, R.id.tv_mendian, "field 'tvMendian'", TextView.class);
        target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
        target.ivMingpian = Utils.findRequiredViewAsType(source, R.id.iv_mingpian, "field 'ivMingpian'", ImageView.class);
        target.tvGengjinFangshi = Utils.findRequiredViewAsType(source, R.id.tv_gengjin_fangshi, "field 'tvGengjinFangshi'", TextView.class);
        target.tvGenjinneiron = Utils.findRequiredViewAsType(source, R.id.tv_genjinneiron, "field 'tvGenjinneiron'", TextView.class);
        target.tvGjNextTime = Utils.findRequiredViewAsType(source, R.id.tv_gj_next_time, "field 'tvGjNextTime'", TextView.class);
        target.tvGjTime = Utils.findRequiredViewAsType(source, R.id.tv_gj_time, "field 'tvGjTime'", TextView.class);
        target.rvGenjinImg = Utils.findRequiredViewAsType(source, R.id.rv_genjin_img, "field 'rvGenjinImg'", RecyclerView.class);
        target.llGenjinjilu = Utils.findRequiredViewAsType(source, R.id.ll_genjinjilu, "field 'llGenjinjilu'", LinearLayout.class);
        target.llDoubleBtn = Utils.findRequiredViewAsType(source, R.id.ll_double_btn, "field 'llDoubleBtn'", LinearLayout.class);
        // llFenxiang, llXiajia and llToEdit use the same pattern. Adding another clickable view
        // needs its own kept-view field, these four steps here and a listener-clearing pair in
        // unbind.
        View llFenxiang = Utils.findRequiredView(source, R.id.ll_fenxiang, "field 'llFenxiang' and method 'onViewClicked'");
        target.llFenxiang = Utils.castView(llFenxiang, R.id.ll_fenxiang, "field 'llFenxiang'", LinearLayout.class);
        llFenxiangView = llFenxiang;
        llFenxiang.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View llXiajia = Utils.findRequiredView(source, R.id.ll_xiajia, "field 'llXiajia' and method 'onViewClicked'");
        target.llXiajia = Utils.castView(llXiajia, R.id.ll_xiajia, "field 'llXiajia'", LinearLayout.class);
        llXiajiaView = llXiajia;
        llXiajia.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvXiajia = Utils.findRequiredViewAsType(source, R.id.tv_xiajia, "field 'tvXiajia'", TextView.class);
        View llToEdit = Utils.findRequiredView(source, R.id.ll_to_edit, "field 'llToEdit' and method 'onViewClicked'");
        target.llToEdit = Utils.castView(llToEdit, R.id.ll_to_edit, "field 'llToEdit'", LinearLayout.class);
        llToEditView = llToEdit;
        llToEdit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvToEdit = Utils.findRequiredViewAsType(source, R.id.tv_to_edit, "field 'tvToEdit'", TextView.class);
        target.tvSellingType = Utils.findRequiredViewAsType(source, R.id.tv_selling_type, "field 'tvSellingType'", TextView.class);
        // The field tihuLayout receives the view with id text0, while text1 to text10 below share
        // their names with their ids. Matching goes by the id argument only and never by the field
        // name.
        target.tihuLayout = Utils.findRequiredViewAsType(source, R.id.text0, "field 'tihuLayout'", LinearLayout.class);
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", LinearLayout.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", LinearLayout.class);
        target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", LinearLayout.class);
        target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", LinearLayout.class);
        target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", LinearLayout.class);
        target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", LinearLayout.class);
        target.text7 = Utils.findRequiredViewAsType(source, R.id.text7, "field 'text7'", LinearLayout.class);
        target.text8 = Utils.findRequiredViewAsType(source, R.id.text8, "field 'text8'", LinearLayout.class);
        target.text9 = Utils.findRequiredViewAsType(source, R.id.text9, "field 'text9'", LinearLayout.class);
        target.text10 = Utils.findRequiredViewAsType(source, R.id.text10, "field 'text10'", LinearLayout.class);
        target.houseDesc = Utils.findRequiredViewAsType(source, R.id.house_desc, "field 'houseDesc'", TextView.class);
    }

    /**
     * CallSuper requires any override to call this method, so the field clearing and listener
     * removal below still run.
     */
    @Override
    @CallSuper
    public void unbind() {
        ResidenceDetailsActivity target = this.target;
        // A second call throws instead of repeating the work. The kept view fields are already
        // null at that point, so the listener clearing could not run again anyway.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is dropped before anything else, so any later call fails the check above.
        this.target = null;

        // Nulls every activity field assigned in the constructor, tihuLayout included, so the
        // activity stops holding views after unbinding. A field added to the constructor needs a
        // matching line here.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.rvBanner = null;
        target.tvMsg = null;
        target.rvRelatedPersonnel = null;
        target.llViewGroup = null;
        target.llAboutPeople = null;
        target.tvShouchang = null;
        target.llShouchang = null;
        target.tvFenxiang = null;
        target.tvToolbarOther = null;
        target.idHouseFacility = null;
        target.residenceTitle = null;
        target.dayRentMoney = null;
        target.monthRentMoney = null;
        target.residenceArea = null;
        target.residenceCategory = null;
        target.freeRentDay = null;
        target.residence_floor = null;
        target.residenceOrientation = null;
        target.residenceEleovtor = null;
        target.residencePropertyFee = null;
        target.propertyRating = null;
        target.registeredCompany = null;
        target.floorHeight = null;
        target.renovationCategory = null;
        target.workstationNumber = null;
        target.tvLoaction = null;
        target.tablayout = null;
        target.idMapview = null;
        target.rvDituzhoubian = null;
        target.tvQitianNum = null;
        target.tvSanshitianNum = null;
        target.tvZonNum = null;
        target.rvHouseState = null;
        target.tvFangwudontaiStart = null;
        target.llFangwudongtai = null;
        target.tvGenjinStart = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvZhiwei = null;
        target.tvMendian = null;
        target.ivCall = null;
        target.ivMingpian = null;
        target.tvGengjinFangshi = null;
        target.tvGenjinneiron = null;
        target.tvGjNextTime = null;
        target.tvGjTime = null;
        target.rvGenjinImg = null;
        target.llGenjinjilu = null;
        target.llDoubleBtn = null;
        target.llFenxiang = null;
        target.llXiajia = null;
        target.tvXiajia = null;
        target.llToEdit = null;
        target.tvToEdit = null;
        target.tvSellingType = null;
        target.tihuLayout = null;
        target.text1 = null;
        target.text2 = null;
        target.text3 = null;
        target.text4 = null;
        target.text5 = null;
        target.text6 = null;
        target.text7 = null;
        target.text8 = null;
        target.text9 = null;
        target.text10 = null;
        target.houseDesc = null;

        // Listeners are removed through the kept references because the activity fields are null
        // by now. Each anonymous listener holds the activity, so a listener left attached would
        // keep the activity reachable from its view.
        llShouchangView.setOnClickListener(null);
        llShouchangView = null;
        tvFangwudontaiStartView.setOnClickListener(null);
        tvFangwudontaiStartView = null;
        tvGenjinStartView.setOnClickListener(null);
        tvGenjinStartView = null;
        llFenxiangView.setOnClickListener(null);
        llFenxiangView = null;
        llXiajiaView.setOnClickListener(null);
        llXiajiaView = null;
        llToEditView.setOnClickListener(null);
        llToEditView = null;
    }
}
