/*
 * Shows one bounty, picked by the "bounty_id" intent extra, and lets the user act on it. onCreate
 * binds the views, sets up the toolbar and the recommender list, then requests the details.
 * initView fills the screen and compares the publisher's personnel serial number with the
 * logged-in user's to choose a role: the publisher sees every recommender and an open or close
 * button, while anyone else sees only their own recommendations and a recommend button. The bottom
 * button's label doubles as that state, because onViewClicked reads it to decide which request to
 * send. Each request subscribes on the io scheduler and delivers on the main thread. Each one
 * shows a progress dialog when subscribed, closes it on a result, and hands any non-zero code to
 * StateUtils.codeAnalysis.
 */
package veldetor.agent.room.store.ui.activity.bounty;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.JingjirenCardActivity;
import veldetor.agent.room.store.ui.activity.bounty.adapter.BountyDetailsImageAdapter;
import veldetor.agent.room.store.ui.activity.bounty.adapter.BountyPersonAdapter;
import veldetor.agent.room.store.ui.activity.bounty.model.BountyDetailsBean;
import veldetor.agent.room.store.ui.activity.bounty.model.BountyPersonListBean;
import veldetor.agent.room.store.ui.activity.liebian.model.ShareBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CircleImageView;
import veldetor.agent.room.store.view.HintSmileDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BountyDetailsActivity extends BaseActivity {
    @BindView(R.id.ll_chengjiao)
    LinearLayout llChengjiao;
    @BindView(R.id.tv_buy_yusuan)
    TextView tvBuyYusuan;
    @BindView(R.id.iv_mingpian)
    ImageView ivMingpian;
    /**
     * Set to true only when the details request returns code 0, so onResume refreshes the
     * recommender list only after the role fields have been filled.
     */
    private boolean isLoad = false;
    @BindView(R.id.tv_creat_time)
    TextView tvCreatTime;
    /**
     * The bounty key from the launching intent, sent with every request on this screen and passed
     * on to the full recommender list screen.
     */
    private String bounty_id;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private BountyDetailsImageAdapter bountyDetailsImageAdapter;
    /**
     * Holds the house type from the details response; initView compares it with "office_building"
     * to choose the budget label.
     */
    private String office_building;
    @BindView(R.id.tv_tuijian_price)
    TextView tvTuijianPrice;
    @BindView(R.id.tv_yongjing)
    TextView tvYongjing;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mendian)
    TextView tvMendian;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_yixiang)
    TextView tvYixiang;
    @BindView(R.id.tv_house_area)
    TextView tvHouseArea;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_bounty_msg)
    TextView tvBountyMsg;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.rv_tuijianren)
    RecyclerView rvTuijianren;

    private BountyPersonAdapter bountyPersonAdapter;
    @BindView(R.id.ll_youxiao)
    LinearLayout llYouxiao;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_toolbar_other)
    ImageView ivToolbarOther;
    /**
     * One list instance is shared with bountyPersonAdapter. The list callbacks clear and refill it
     * with at most three entries, and the item click reads it by adapter position.
     */
    List<BountyPersonListBean.DataBean.ListBean> bountyPersonList = new ArrayList<>();
    /**
     * The publisher's personnel serial number from the details response. It decides the role in
     * initView and onResume, and it is forwarded to the recommender detail screen.
     */
    private String selfPersonnelSerialNumber;
    @BindView(R.id.ll_faburen)
    RelativeLayout llFaburen;
    @BindView(R.id.ll_tuijianren)
    LinearLayout llTuijianren;
    @BindView(R.id.tv_start_tuijianren)
    TextView tvStartTuijianren;
    /**
     * Card image value from the details response; whether it is empty picks the card icon and
     * decides if a click opens the card screen or only shows a toast.
     */
    private String jingjiren_image;
    @BindView(R.id.ll_faburen2)
    TextView llFaburen2;
    @BindView(R.id.rent_budget)
    TextView rent_budget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag is set before the layout is inflated; the white status bar
        // colour is applied after it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_bounty_details);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding must come before initToolbar and initTuijianRenRecycle, because both touch bound
        // views.
        unbinder = ButterKnife.bind(this);
        bounty_id = getIntent().getStringExtra("bounty_id");
        initToolbar();
        initTuijianRenRecycle();
        // The adapter is created first because the list requests started from initView call
        // setNewData on it.
        getBountyData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, while the details request is still pending and
        // isLoad is false, so the first list load comes from initView. Later resumes, such as
        // returning from a recommender screen, reload the list with the same role test initView
        // uses.
        if (isLoad) {
            if (selfPersonnelSerialNumber.equals(user.getPersonnel_serial_number())) {
                getBountyPersonList();
            } else {
                getBountyPersonListByme();
            }
        }
    }

    //推荐人列表
    private void initTuijianRenRecycle() {
        rvTuijianren.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same list object that the fetch callbacks later clear and refill.
        bountyPersonAdapter = new BountyPersonAdapter(R.layout.item_bounty_personnel, bountyPersonList);
        rvTuijianren.setAdapter(bountyPersonAdapter);
        bountyPersonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_start_details:
                        // The position indexes bountyPersonList, which matches the adapter's data
                        // because setNewData is given that same list; the bean travels as an
                        // intent extra alongside the publisher's number.
                        BountyDetailsActivity.this.startActivity(new Intent(BountyDetailsActivity.this, BountyPersonDetailActivty.class).putExtra("selfPersonnelSerialNumber", selfPersonnelSerialNumber).putExtra("person_data", bountyPersonList.get(position)));
                        break;
                }
            }
        });
    }

    //获取悬赏数据
    private void getBountyData() {
        // Loads the bounty details; on success it fills the views, starts the role-specific
        // recommender request, and builds the horizontal image strip.
        Api.getInstance().getBountyDetails(bounty_id)
                .compose(RxScheduler.<BountyDetailsBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        BountyDetailsActivity.this.showLoadingDialog("悬赏详情");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        // isLoad is raised before initView runs; the callback runs on the main
                        // thread, so no onResume can run between the two.
                        isLoad = true;
                        // Must be assigned before initView, which reads office_building to choose
                        // the budget label.
                        office_building = bean.getData().getHouse_type();
                        initView(bean.getData());
                        // A new image adapter and a horizontal layout manager are made on each
                        // successful load, fed with the image name list from the response.
                        bountyDetailsImageAdapter = new BountyDetailsImageAdapter(this, bean.getData().getImage_urls_name());
                        LinearLayoutManager gm = new LinearLayoutManager(this);
                        gm.setOrientation(LinearLayoutManager.HORIZONTAL);
                        recyclerView.setLayoutManager(gm);
                        recyclerView.setAdapter(bountyDetailsImageAdapter);
                    } else {
                        // Any code other than 0 is handed to StateUtils, and the views keep their
                        // current content.
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    // On a transport error the helper's message goes to dismissLoadingDialog,
                    // which shows it in a toast whenever it is non-empty.
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    //填充数据到view
    private void initView(BountyDetailsBean.DataBean data) {
        selfPersonnelSerialNumber = data.getPersonnel_serial_number();
        jingjiren_image = data.getJingjiren_image();
        // When the publisher's number equals the user's, the publisher rows are hidden and the
        // full recommender list is loaded; otherwise the rows are shown and only the user's own
        // recommendations are fetched.
        if (data.getPersonnel_serial_number().equals(user.getPersonnel_serial_number())) {
            llFaburen.setVisibility(View.GONE);
            llFaburen2.setVisibility(View.GONE);
            // A state of exactly "normal" labels the button "关闭悬赏"; any other state labels it
            // "开启悬赏". onViewClicked maps these labels to closeBounty(0) and closeBounty(1).
            btnLogin.setText(data.getState().equals("normal") ? "关闭悬赏" : "开启悬赏");
            getBountyPersonList();
        } else {
            llFaburen.setVisibility(View.VISIBLE);
            llFaburen2.setVisibility(View.VISIBLE);
            btnLogin.setText("立即推荐");
            getBountyPersonListByme();
        }
        // Only the icon changes here; the click handler checks jingjiren_image again before
        // opening the card screen.
        if (StringUtil.isEmpty(jingjiren_image)) {
            ivMingpian.setImageResource(R.drawable.no_agent_card);
        } else {
            ivMingpian.setImageResource(R.drawable.mingpian);
        }

        tvTitle.setText(data.getTitle());
        tvCreatTime.setText("发布时间：" + data.getCreate_time());
        // The amount is compared as text, so only the exact string "0" hides the clue reward row.
        if (data.getClue_money().equals("0")) {
            llYouxiao.setVisibility(View.GONE);
        } else {
            llYouxiao.setVisibility(View.VISIBLE);
        }
        // The deal row is hidden only when the deal money is "0" and the ratio is also 0; either
        // one alone keeps it visible.
        if (data.getDeal_money().equals("0") && data.getDeal_ratio() == 0) {
            llChengjiao.setVisibility(View.GONE);
        } else {
            llChengjiao.setVisibility(View.VISIBLE);
        }

        double deal_ratio = data.getDeal_ratio();
        tvTuijianPrice.setText("¥" + data.getClue_money());
        // The reward type picks the commission text. With "deal", a non-zero money is written
        // first, and a positive ratio then overwrites it with the "佣金" prefix; for example, money
        // "500" and ratio 5 end as the ratio text. With "all", a ratio of 0 shows the money, and
        // any other ratio shows a bare percentage. Any other type leaves tvYongjing unchanged.
        if ("clue".equals(data.getReward_type())) {
            tvYongjing.setText("¥" + data.getDeal_money());
        } else if ("deal".equals(data.getReward_type())) {
            if (!data.getDeal_money().equals("0")) {
                tvYongjing.setText("¥" + data.getDeal_money());
            }
            if (data.getDeal_ratio() > 0) {
                tvYongjing.setText("佣金" + StringUtil.formatDoubleUp(deal_ratio) + "%");
            }
        } else if ("all".equals(data.getReward_type())) {
            if (data.getDeal_ratio() == 0) {
                tvYongjing.setText("¥" + data.getDeal_money());
            } else {
                tvYongjing.setText(StringUtil.formatDoubleUp(deal_ratio) + "%");
            }

        }
        // The same default head image is used while loading and when the load fails.
        Glide.with(this)
                .load(data.getTouxiang_image())
                .placeholder(R.drawable.ico_head_portrait)
                .error(R.drawable.ico_head_portrait)
                .into(ivHead);
        tvName.setText(data.getAgent_name());
        // The shop name, with the store name appended after a full-width colon when present. For
        // example, shop "A" and store "B" give "A：B", shop empty and store "B" give "：B", and
        // store empty gives just "A".
        String jmdName = !TextUtils.isEmpty(data.getShop_name())?data.getShop_name():"";
        jmdName = !TextUtils.isEmpty(data.getStore_name())?jmdName+"："+data.getStore_name():jmdName;
        tvMendian.setText(jmdName);
        // Province, city and district are joined with hyphens as they come from the response.
        tvAddress.setText(data.getProvince_name() + "-" + data.getCity_name() + "-" + data.getDistrict_name());
        // The "office_building" type gets the rent budget label, and every other type gets the
        // purchase budget label.
        if (office_building.equals("office_building")) {
            rent_budget.setText("租房预算：");
        } else {
            rent_budget.setText("购房预算：");
        }
        tvHouseName.setText(data.getCommunity_name());
        tvYixiang.setText(data.getHouse_type_name());
        tvHouseArea.setText(data.getArea_name());
        tvHouseType.setText(data.getRoom_name());
        tvBuyYusuan.setText(data.getMoney_name());
        tvBountyMsg.setText(data.getDetail());
    }

    //获取悬赏推荐人 发布人查看推荐人
    private void getBountyPersonList() {
        // Publisher path: loads every recommender for this bounty. This is also the resume refresh
        // when the user is the publisher.
        Api.getInstance().getBountyPersonList(bounty_id)
                .compose(RxScheduler.<BountyPersonListBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        BountyDetailsActivity.this.showLoadingDialog("悬赏推荐人列表");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        // The screen lists at most three entries. For example, five results keep
                        // the first three and reveal the "more" link, while two results keep both.
                        // A null or empty list changes nothing, so the previous entries and
                        // visibility stay.
                        if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                            llTuijianren.setVisibility(View.VISIBLE);
                            bountyPersonList.clear();
                            if (bean.getData().getList().size() > 3) {
                                tvStartTuijianren.setVisibility(View.VISIBLE);
                                bountyPersonList.add(bean.getData().getList().get(0));
                                bountyPersonList.add(bean.getData().getList().get(1));
                                bountyPersonList.add(bean.getData().getList().get(2));
                            } else {
                                bountyPersonList.addAll(bean.getData().getList());
                            }
                            // setNewData is given the same list object the adapter already holds,
                            // after it has been refilled.
                            bountyPersonAdapter.setNewData(bountyPersonList);
                        }
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    //非发布人查看自己的推荐人
    private void getBountyPersonListByme() {
        // Non-publisher path, using the same trimming as getBountyPersonList but the by-me
        // endpoint. It also runs after a successful recommendation so the new entry appears.
        Api.getInstance().getBountyPersonListByMe(bounty_id)
                .compose(RxScheduler.<BountyPersonListBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        BountyDetailsActivity.this.showLoadingDialog("悬赏推荐人列表");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                            llTuijianren.setVisibility(View.VISIBLE);
                            bountyPersonList.clear();
                            // For example, four results keep indexes 0 to 2 and show the link to
                            // BountyPersonMoreActivity; three or fewer are copied whole.
                            if (bean.getData().getList().size() > 3) {
                                tvStartTuijianren.setVisibility(View.VISIBLE);
                                bountyPersonList.add(bean.getData().getList().get(0));
                                bountyPersonList.add(bean.getData().getList().get(1));
                                bountyPersonList.add(bean.getData().getList().get(2));
                            } else {
                                bountyPersonList.addAll(bean.getData().getList());
                            }
                            bountyPersonAdapter.setNewData(bountyPersonList);
                        }
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    //设置标题
    private void initToolbar() {
        // Besides the title, the share icon is made visible and resized to 50 by 50 pixels,
        // because LayoutParams sizes are in pixels.
        initToolbarNav(toolbar);
        toolbarTitle.setText("悬赏详情");
        //显示分享按钮
        ivToolbarOther.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = ivToolbarOther.getLayoutParams();
        params.width = 50;
        params.height = 50;
        ivToolbarOther.setLayoutParams(params);
        ivToolbarOther.setImageResource(R.drawable.fenxiang);
    }


    /**
     * The label passed by callers is ignored; only the shared progress dialog is shown.
     */
    @Override
    public void showLoadingDialog(String str) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String str) {
        // Success paths pass an empty string, so only error paths produce the "请求失败" toast with
        // the error message appended.
        closeProgressDialog();
        if (str.length() > 0) {
            Toast.makeText(this, "请求失败" + str, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.iv_toolbar_other, R.id.btn_login, R.id.iv_mingpian, R.id.tv_start_tuijianren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // The action follows the exact label text, which initView and closeBounty set; a
                // label matching none of the three does nothing.
                if (btnLogin.getText().toString().equals("立即推荐")) {
                    //立即推荐 (直接推荐)
                    bountyAtOnceRecommend();
                } else if (btnLogin.getText().toString().equals("关闭悬赏")) {
                    // 关闭悬赏
                    closeBounty(0);
                } else if (btnLogin.getText().toString().equals("开启悬赏")) {
                    // 开启悬赏
                    closeBounty(1);
                }
                break;
            case R.id.tv_start_tuijianren:
                // Opens the full recommender list for the same bounty; this link is visible only
                // when a list request returned more than three entries.
                startActivity(new Intent(this, BountyPersonMoreActivity.class).putExtra("bounty_id",bounty_id));
                break;
            //查看名片
            case R.id.iv_mingpian:
                // The card screen opens only when the details carried a non-empty card value;
                // otherwise a toast explains that no card was uploaded.
                if(!TextUtils.isEmpty(jingjiren_image)){
                    Intent intent = new Intent(this, JingjirenCardActivity.class);
                    intent.putExtra("jingjirenKapian", jingjiren_image);
                    startActivity(intent);
                }else {
                    ToastUtils.show("该经纪人未上传经纪人信息卡");
                }
                break;
            case R.id.iv_toolbar_other:
                // Requests share data for this bounty with the "award_details" type, and opens the
                // share board only when the response code is 0.
                Api.getInstance().getShare(bounty_id, "award_details")
                        .compose(RxScheduler.<ShareBean>observableTransformer())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                BountyDetailsActivity.this.showLoadingDialog("分享");
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bean -> {
                            dismissLoadingDialog("");
                            if (bean.getCode() == 0) {
                                fenxiang(bean.getData());
                            } else {
                                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                            }
                        }, e -> {
                            dismissLoadingDialog(ExceptionHelper.handleException(e));
                        });
                break;
                default:
                    break;
        }
    }

    //分享
    private void fenxiang(ShareBean.DataBean data) {
        // The action built here only opens the board, limited to WeChat, WeChat Moments and QQ;
        // each tap builds and sends a new ShareAction for the chosen platform.
        ShareAction shareAction = new ShareAction(this).withText("hello");
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ
        ).setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // Only WeChat with a non-empty mini program origin id is shared as a mini program
                // card, using the 200 image, the mini program path and the origin id as user name.
                // Every other case falls through to a web link share with the regular image.
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    if (!TextUtils.isEmpty(data.getXcx_origin_id())) {
                        UMImage image = new UMImage(BountyDetailsActivity.this, data.getImage_200());
                        UMMin umMin = new UMMin(data.getH5_url());
                        umMin.setThumb(image);
                        umMin.setTitle(data.getTitle());
                        // An empty introduction is replaced with a single space, so the
                        // description set is never empty.
                        umMin.setDescription(TextUtils.isEmpty(data.getIntroduce()) ? " " : data.getIntroduce());
                        umMin.setPath(data.getXcx_url());
                        umMin.setUserName(data.getXcx_origin_id());
                        new ShareAction(BountyDetailsActivity.this).withMedia(umMin).setPlatform(share_media).share();
                        // The return stops the web share below from also being sent for the mini
                        // program case.
                        return;
                    }
                }
                UMImage image = new UMImage(BountyDetailsActivity.this, data.getImage());
                UMWeb web = new UMWeb(data.getH5_url());
                web.setTitle(data.getTitle());
                web.setThumb(image);
                // The same empty-introduction fallback as the mini program branch.
                web.setDescription(TextUtils.isEmpty(data.getIntroduce()) ? " " : data.getIntroduce());
                new ShareAction(BountyDetailsActivity.this).withMedia(web).setPlatform(share_media).share();
            }
        }).open();

    }


    //点击开启或者关闭悬赏
    private void closeBounty(int stateSwich) {
        // stateSwich 0 closes the bounty and 1 opens it. On success the label flips to the
        // opposite action, so the next click sends the reverse request without reloading details.
        Api.getInstance().bountyStateSwitch(bounty_id, stateSwich)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        BountyDetailsActivity.this.showLoadingDialog("立刻推荐");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // If the request fails, the label keeps its old text, so a retry sends the
                    // same state again.
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        if (stateSwich == 0) {//关闭
                            btnLogin.setText("开启悬赏");
                        } else {//开启
                            btnLogin.setText("关闭悬赏");
                        }
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {

                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    //直接推荐
    private void bountyAtOnceRecommend() {
        // Sends an immediate recommendation for this bounty. On code 0 it reloads the user's own
        // recommender list and shows a success dialog.
        Api.getInstance().bountyAtOnceRecommend(bounty_id)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        BountyDetailsActivity.this.showLoadingDialog("立刻推荐");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        // The list reload starts before the dialog is built; both happen in the
                        // same main-thread callback.
                        getBountyPersonListByme();
                        HintSmileDialog hintSmileDialog = new HintSmileDialog(this).builder()
                                .setMsg("恭喜您推荐成功！")
                                .setNegativeButton("继续推荐", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // "继续推荐" opens the bounty list screen while this screen
                                        // stays on the back stack.
                                        startActivity(new Intent(BountyDetailsActivity.this, BountyListActivity.class));
                                    }
                                })
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    // The confirm listener adds no action of its own.
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                        hintSmileDialog.show();
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

}
