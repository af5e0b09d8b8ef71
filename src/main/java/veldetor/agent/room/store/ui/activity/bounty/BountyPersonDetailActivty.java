/*
 * Shows one referral from a bounty: the referrer's avatar, name, store, time and clue state, plus
 * the clue's flow history in a list. The person arrives as a serializable intent extra, and the
 * flow is fetched from Api at start. A status change posts the new state and then refetches the
 * flow. The setting bar is shown only when the caller passes "self" or the current user's
 * personnel serial number.
 */
package veldetor.agent.room.store.ui.activity.bounty;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.bounty.adapter.BountyPersonFlowAdapter;
import veldetor.agent.room.store.ui.activity.bounty.model.BountyPersonFlowListBean;
import veldetor.agent.room.store.ui.activity.bounty.model.BountyPersonListBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 悬赏推荐人详情：推荐人信息与线索流程；悬赏发布人可把线索标为无效或有效。
 */
public class BountyPersonDetailActivty extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_start_details)
    TextView tvStartDetails;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zhiwei)
    TextView tvZhiwei;
    @BindView(R.id.tv_mendian)
    TextView tvMendian;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.iv_mingpian)
    ImageView ivMingpian;
    @BindView(R.id.rv_genjin_status)
    RecyclerView rvGenjinStatus;
    @BindView(R.id.ll_cancle)
    LinearLayout llCancle;
    @BindView(R.id.tv_toolbar_other)
    TextView tvToolbarOther;
    @BindView(R.id.iv_toolbar_other)
    ImageView ivToolbarOther;
    @BindView(R.id.ll_commint)
    LinearLayout llCommint;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_commint)
    TextView tvCommint;

    /**
     * Set once in onCreate from the "person_data" extra; every request and view below reads its id
     * or fields.
     */
    private BountyPersonListBean.DataBean.ListBean person;
    /**
     * The same list object is handed to the adapter, so it is refilled in place rather than
     * replaced.
     */
    private List<BountyPersonFlowListBean.DataBean.ListBean> flowList = new ArrayList<>();
    private BountyPersonFlowAdapter flowAdapter;

    /** 线索状态的显示名 */
    public static String stateName(String state) {
        // A null state yields an empty label, and any unknown code, including an empty string,
        // falls to the default. For example, "pending" gives 待确认 and "foo" gives 已推荐.
        // BountyPersonAdapter calls this too, which keeps list and detail labels the same.
        if (state == null) return "";
        switch (state) {
            case "notview": return "未查看";
            case "pending": return "待确认";
            case "valid": return "有效线索";
            case "done": return "已成交";
            case "invalid": return "无效线索";
            case "settled": return "已结算";
            default: return "已推荐";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bounty_person_detail);
        unbinder = ButterKnife.bind(this);
        initToolbarNav(toolbar);
        toolbarTitle.setText("推荐人详情");
        // The caller must put the person under "person_data"; the lines below dereference it
        // without a check.
        person = (BountyPersonListBean.DataBean.ListBean) getIntent().getSerializableExtra("person_data");
        String owner = getIntent().getStringExtra("selfPersonnelSerialNumber");
        // "self" short-circuits the comparison, so a caller can grant owner controls without
        // knowing the user's serial number.
        boolean isOwner = "self".equals(owner) || TextUtils.equals(owner, user.getPersonnel_serial_number());
        llSetting.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        Glide.with(this).load(person.getTouxiang_image()).into(ivHead);
        tvName.setText(person.getPersonnel_name());
        tvMendian.setText(person.getStore_name());
        tvCreateTime.setText(person.getCreate_time());
        tvStatus.setText(stateName(person.getClue_state()));
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        ivCall.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + person.getMobile()))));
        rvGenjinStatus.setLayoutManager(new LinearLayoutManager(this));
        flowAdapter = new BountyPersonFlowAdapter(R.layout.item_bounty_flow, flowList);
        rvGenjinStatus.setAdapter(flowAdapter);
        // The first fetch runs here; later fetches follow each successful status change.
        getFlowList();
    }

    private void getFlowList() {
        // ExceptionHelper turns network errors into a message, which is shown through
        // dismissLoadingDialog; that method toasts only nonempty text.
        Api.getInstance().getBountyPersonFlowList(person.getId())
                .compose(RxScheduler.<BountyPersonFlowListBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // On code 0 the list is cleared and refilled from the response before
                    // setNewData redraws. Any other code goes to StateUtils.codeAnalysis.
                    if (bean.getCode() == 0) {
                        flowList.clear();
                        flowList.addAll(bean.getData().getList());
                        flowAdapter.setNewData(flowList);
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }

    public void onViewClicked(View view) {
        // Only ll_cancle marks the clue invalid; any other clicked view marks it valid.
        String state = view.getId() == R.id.ll_cancle ? "invalid" : "valid";
        Api.getInstance().getBountyStatus(person.getId(), state)
                .compose(RxScheduler.<BountyPersonListBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        ToastUtils.show("操作成功");
                        // The label comes from the requested state, not from the response body.
                        // The flow is then refetched to show the new step.
                        tvStatus.setText(stateName(state));
                        getFlowList();
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }

    /**
     * Left empty, so requests on this screen show no progress dialog.
     */
    @Override
    public void showLoadingDialog(String msg) {
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        // An empty message shows no toast.
        if (msg.length() > 0) {
            ToastUtils.show(msg);
        }
    }
}
