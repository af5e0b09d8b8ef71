/*
 * Shows one customer's record, found by the customer_number intent extra, together with the first
 * follow-up entry the server returns. From this screen the user can edit the record, call the
 * customer, list all follow-ups or add one. onCreate binds the views and starts two independent
 * requests: the details request fills the field rows and the fab through setKeyuanView, and the
 * follow-up request fills the follow-up card. The fab action in addGongfangchi depends on
 * is_gongke from the last details load. Coming back from any activity started for a result reloads
 * both requests.
 */
package veldetor.agent.room.store.ui.activity.kehu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.model.CommonBean;
import veldetor.agent.room.store.ui.activity.JingjirenCardActivity;
import veldetor.agent.room.store.ui.activity.gonkechi.GonkechiBiliActivity;
import veldetor.agent.room.store.ui.activity.kehu.model.KeyuanDetailsBean;
import veldetor.agent.room.store.ui.activity.kehu.model.KeyuanGenjinListBean;
import veldetor.agent.room.store.ui.activity.new_house.adapter.HouseBannerAdapter;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CircleImageView;
import veldetor.agent.room.store.view.TakeOrderDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户详情
 */
public class KehuDetailsActivity extends BaseActivity {
  @BindView(R.id.ns_view)
  NestedScrollView nsView;
  @BindView(R.id.close)
  ImageView close;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.iv_fab)
  ImageView ivFab;
  @BindView(R.id.update)
  TextView update;
  @BindView(R.id.call_phone)
  LinearLayout callPhone;
  @BindView(R.id.tv_khxm)
  TextView tvKhxm;
  @BindView(R.id.tv_lxfs)
  TextView tvLxfs;
  @BindView(R.id.tv_khbh)
  TextView tvKhbh;
  @BindView(R.id.tv_zhiwei)
  TextView tvZhiwei;
  @BindView(R.id.tv_xb)
  TextView tvXb;
  @BindView(R.id.tv_khdj)
  TextView tvKhdj;
  @BindView(R.id.tv_gsyj)
  TextView tvGsyj;
  @BindView(R.id.tv_lrsj)
  TextView tvLrsj;
  @BindView(R.id.tv_khly)
  TextView tvKhly;
  @BindView(R.id.tv_csqy)
  TextView tvCsqy;
  @BindView(R.id.tv_khzt)
  TextView tvKhzt;
  @BindView(R.id.tv_ssjjr)
  TextView tvSsjjr;
  @BindView(R.id.tv_bz)
  TextView tvBz;
  @BindView(R.id.tv_xqmc)
  TextView tvXqmc;
  @BindView(R.id.tv_hx)
  TextView tvHx;
  @BindView(R.id.tv_zj)
  TextView tvZj;
  @BindView(R.id.tv_mj)
  TextView tvMj;
  @BindView(R.id.tv_yt)
  TextView tvYt;
  @BindView(R.id.tv_zx)
  TextView tvZx;
  @BindView(R.id.tv_lc)
  TextView tvLc;
  @BindView(R.id.ll_ed_genjin_start)
  LinearLayout llEdGenjinStart;
  @BindView(R.id.iv_mingpian)
  ImageView ivMingpian;
  @BindView(R.id.iv_head)
  CircleImageView ivHead;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_mendian)
  TextView tvMendian;
  @BindView(R.id.tv_genjinneiron)
  TextView tvGenjinneiron;
  @BindView(R.id.iv_call)
  ImageView ivCall;
  @BindView(R.id.ll_genjinjilu)
  LinearLayout llGenjinjilu;
  @BindView(R.id.tv_genjin_start)
  TextView tvGenjinStart;
  @BindView(R.id.money_type)
  TextView moneyType;
  @BindView(R.id.tv_gengjin_fangshi)
  TextView tvGengjinFangshi;
  @BindView(R.id.tv_gj_time)
  TextView tvGjTime;
  @BindView(R.id.rv_genjin_img)
  RecyclerView rvGenjinImg;
  @BindView(R.id.tv_gj_next_time)
  TextView tvGjNextTime;
  /**
   * Key for every request and for every screen opened from here; it is passed on as read, even
   * when the launching intent lacks the extra.
   */
  private String customer_number;
  /**
   * Backing list shared with genjinImgAdapter, emptied and refilled in place on each follow-up
   * load.
   */
  List<String> genjinImgList = new ArrayList<>();
  private HouseBannerAdapter genjinImgAdapter;
  /**
   * Set only by setKeyuanView from the details response. It stays 0 until then, but the fab has no
   * listener before that first load.
   */
  private int is_gongke;
  /**
   * A value of 1, which is also the default when the type extra is missing, hides the edit, fab,
   * add-follow-up and call controls; any other value leaves them as the layout defines them.
   */
  private int display = 0;

  /**
   * Does nothing, so the showLoadingDialog and dismissLoadingDialog calls in getKeyuandetailsInfo
   * have no visible effect on this screen.
   */
  @Override
  public void showLoadingDialog(String msg) {

  }

  @Override
  public void dismissLoadingDialog(String msg) {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The status bar is made translucent before the content view is set, and StatusBarCompat then
    // paints it white with the light-bar flag.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    setContentView(R.layout.activity_kehu_details);
    StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
    // Binding must come before initGenjingRecycle and the requests, because they touch bound
    // views; unbinder is inherited from BaseActivity.
    unbinder = ButterKnife.bind(this);
    customer_number = getIntent().getStringExtra("customer_number");
    initGenjingRecycle();
    getKeyuandetailsInfo();
    getKeyuanGenjinJIlu();
    // Read after the requests have started, but their results are observed on the main thread and
    // cannot render until onCreate returns, so these controls are already hidden by then.
    display = getIntent().getIntExtra("type", 1);
    if (display == 1) {
      update.setVisibility(View.GONE);
      ivFab.setVisibility(View.GONE);
      llEdGenjinStart.setVisibility(View.GONE);
      callPhone.setVisibility(View.GONE);
    }
  }

  /**
   * Fab tap. 1 does nothing, and 0 opens GonkechiBiliActivity with request code ACTIVITI_INTENT. Any other
   * value calls addGongkechi directly, passing 2 when is_gongke is 2 and -1 otherwise.
   */
  private void addGongfangchi() {
    if (is_gongke == 1) return;
    if (is_gongke == 0) {
      // GonkechiBiliActivity's result comes back through onActivityResult, which reloads both
      // sections.
      startActivityForResult(new Intent(this, GonkechiBiliActivity.class).putExtra("customer_number", customer_number), GonkechiBiliActivity.ACTIVITI_INTENT);
    } else {
      // The four trailing arguments are empty strings. On success the details are reloaded so that
      // the fab icon and is_gongke show the new state.
      Api.getInstance().addGongkechi(customer_number, (is_gongke == 0 || is_gongke == 2) ? 2 : -1, "", "", "", "")
          .compose(RxScheduler.<CommonBean>observableTransformer())
          .subscribeOn(Schedulers.io())
          .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
          })
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(bean -> {
            if (bean.getCode() == 0) {
              ToastUtils.show("操作成功");
              getKeyuandetailsInfo();
            } else {
              // Non-zero codes go to StateUtils.codeAnalysis with the server message instead of
              // being shown here.
              StateUtils.codeAnalysis(KehuDetailsActivity.this, bean.getCode(), bean.getMsg());
            }
          }, e -> {
            // Network or parse failures only show a toast; nothing is refreshed.
            ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
          });
    }

  }

  private void initGenjingRecycle() {
    // Horizontal strip of follow-up images. The adapter keeps genjinImgList, so later loads change
    // that same list.
    rvGenjinImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    genjinImgAdapter = new HouseBannerAdapter(R.layout.item_genjin_img, genjinImgList);
    rvGenjinImg.setAdapter(genjinImgAdapter);
  }

  private void getKeyuanGenjinJIlu() {
    // The second argument is empty, and only the first entry of the returned list is displayed.
    Api.getInstance().getKeyuanGenjinList(customer_number, "")
        .compose(RxScheduler.<KeyuanGenjinListBean>observableTransformer())
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(bean -> {
          if (bean.getCode() == 0) {
            List<KeyuanGenjinListBean.DataBean.ListBean> list = bean.getData().getList();
            // With an empty list the card's visibility is left as it was, keeping whatever the
            // layout or an earlier load set.
            if (list.size() > 0) {
              llGenjinjilu.setVisibility(View.VISIBLE);
              KeyuanGenjinListBean.DataBean.ListBean genjinBean = list.get(0);
              // Glide shows the default head icon while loading and when the load fails.
              Glide.with(this).load(genjinBean.getShop_personnel_info().getTouxiang_image()).error(R.drawable.ico_head_portrait).placeholder(R.drawable.ico_head_portrait).into(ivHead);
              tvMendian.setText("门店：" + genjinBean.getShop_personnel_info().getStore_name());
              tvName.setText(genjinBean.getShop_personnel_info().getName());
              tvGengjinFangshi.setText("跟进方式：" + genjinBean.getGenjin_type());
              tvGenjinneiron.setText("跟进内容：" + genjinBean.getRemarks());
              tvGjNextTime.setText("下次跟进时间：" + genjinBean.getNext_genjin_time());
              tvGjTime.setText("跟进时间：" + genjinBean.getCreate_time());

              // The list is emptied before adding so that a reload does not append the previous
              // entry's images; the strip is hidden when the entry has no images.
              genjinImgList.clear();
              genjinImgList.addAll(genjinBean.getImages());
              genjinImgAdapter.setNewData(genjinImgList);
              rvGenjinImg.setVisibility(genjinImgList.size() > 0 ? View.VISIBLE : View.GONE);

              // These listeners are set on each load and capture this entry, so a reload replaces
              // them with listeners for the new first entry. The dialog titles itself with the
              // agent's mobile number and opens the dialer with ACTION_DIAL, which does not place
              // the call.
              ivCall.setOnClickListener(v -> {
                TakeOrderDialog orderDialog = new TakeOrderDialog(this);
                orderDialog.builder().setTitle(genjinBean.getShop_personnel_info().getMobile()).setNegativeButton().setPositiveButton("拨打", new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + genjinBean.getShop_personnel_info().getMobile());
                    intent.setData(data);
                    startActivity(intent);
                  }
                }).show();
              });

              // The icon shows whether the agent has a card image. The click handler checks the
              // same field again to choose between a toast and opening JingjirenCardActivity with
              // the image value.
              if (StringUtil.isEmpty(genjinBean.getShop_personnel_info().getJingjiren_image())) {
                ivMingpian.setImageResource(R.drawable.no_agent_card);
              } else {
                ivMingpian.setImageResource(R.drawable.mingpian);
              }

              ivMingpian.setOnClickListener(v -> {
                if (TextUtils.isEmpty(genjinBean.getShop_personnel_info().getJingjiren_image())) {
                  ToastUtils.show("该经纪人未上传经纪人信息卡");
                } else {
                  Intent kapian = new Intent(KehuDetailsActivity.this, JingjirenCardActivity.class);
                  kapian.putExtra("jingjirenKapian", genjinBean.getShop_personnel_info().getJingjiren_image());
                  startActivity(kapian);
                }
              });

            }
          } else {
            StateUtils.codeAnalysis(KehuDetailsActivity.this, bean.getCode(), bean.getMsg());
          }
        }, e -> {
          ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
        });
  }

  /**
   * Loads the customer record and hands its edit section to setKeyuanView. It also runs after a
   * successful fab action and on every activity result.
   */
  private void getKeyuandetailsInfo() {
    Api.getInstance().keyuanDetailsInfo(customer_number)
        .compose(RxScheduler.<KeyuanDetailsBean>observableTransformer())
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            showLoadingDialog("客源编号");
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(bean -> {
          dismissLoadingDialog("");
          if (bean.getCode() == 0) {
            KeyuanDetailsBean.DataBean.EditBean keyuanBean = bean.getData().getEdit();
            setKeyuanView(keyuanBean);
          } else {
            StateUtils.codeAnalysis(KehuDetailsActivity.this, bean.getCode(), bean.getMsg());
          }
        }, e -> {
          dismissLoadingDialog(ExceptionHelper.handleException(e));
          ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
        });
  }

  private void setKeyuanView(KeyuanDetailsBean.DataBean.EditBean keyuan) {
    // Values other than 0, 1 and 2 leave the fab icon unchanged.
    is_gongke = keyuan.getIs_gongke();
    if (is_gongke == 0) {
      ivFab.setImageResource(R.drawable.ico_fab_yiruke);
    }
    if (is_gongke == 1) {
      ivFab.setImageResource(R.drawable.ico_fab_shenhe);
    }
    if (is_gongke == 2) {
      ivFab.setImageResource(R.drawable.ico_fab_yichuke);
    }
    // The listener is attached only here, after a successful load, so taps on the fab do nothing
    // until is_gongke is known.
    ivFab.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        addGongfangchi();
      }
    });
    tvKhbh.setText(keyuan.getCustomer_number());
    tvKhxm.setText(keyuan.getNick_name());
    tvLxfs.setText(keyuan.getMobile());
    // The chain below overrides this line for 1, 2 and 0; any other value keeps this line's
    // result, so for example sex 3 shows 女.
    tvXb.setText(keyuan.getSex() == 1 ? "男" : "女");
    if (keyuan.getSex() == 1) {
      tvXb.setText("男");
    } else if (keyuan.getSex() == 2) {
      tvXb.setText("女");
    } else if (keyuan.getSex() == 0) {
      tvXb.setText("未知");
    }
    tvKhdj.setText(keyuan.getRank());
    tvGsyj.setText(keyuan.getYixiang());
    tvLrsj.setText(keyuan.getInput_time());
    tvKhly.setText(keyuan.getSource());
    tvKhzt.setText(keyuan.getCustomer_status());
    tvSsjjr.setText(keyuan.getJingjiren_name());
    tvBz.setText(keyuan.getRemarks());
    tvCsqy.setText(keyuan.getYixiangquyu());
    // Blank optional text fields show "-" instead of an empty row.
    tvXqmc.setText(TextUtils.isEmpty(keyuan.getXiaoqu_name()) ? "-" : keyuan.getXiaoqu_name());
    tvHx.setText(TextUtils.isEmpty(keyuan.getHuxing_str()) ? "-" : keyuan.getHuxing_str());
    // The rental intents 租房 and 业主出租 label the price row as monthly rent in yuan. Every other
    // value, including null, uses the total-price label in units of ten thousand yuan.
    if ("租房".equals(keyuan.getYixiang()) || "业主出租".equals(keyuan.getYixiang())) {
      moneyType.setText("租金（元/月）");
    } else {
      moneyType.setText("总价（万元）");
    }
    // If both bounds are empty, shows 暂无. If max is set, shows "min-max", e.g. "100-200", or max
    // alone when min is empty. If only min is set, shows min alone.
    if (StringUtil.isEmpty(keyuan.getZongjia_min()) && StringUtil.isEmpty(keyuan.getZongjia_max())) {
      tvZj.setText("暂无");
    } else if (!StringUtil.isEmpty(keyuan.getZongjia_max()))
      tvZj.setText(StringUtil.isEmpty(keyuan.getZongjia_min()) ? keyuan.getZongjia_max() : keyuan.getZongjia_min() + "-" + keyuan.getZongjia_max());
    else if (!StringUtil.isEmpty(keyuan.getZongjia_min())) tvZj.setText(keyuan.getZongjia_min());

    // The area range follows the same rules as the price range, so for example a min of 50 with an
    // empty max shows 50.
    if (StringUtil.isEmpty(keyuan.getArea_min()) && StringUtil.isEmpty(keyuan.getArea_max())) {
      tvMj.setText("暂无");
    } else if (!StringUtil.isEmpty(keyuan.getArea_max()))
      tvMj.setText(StringUtil.isEmpty(keyuan.getArea_min()) ? keyuan.getArea_max() : keyuan.getArea_min() + "-" + keyuan.getArea_max());
    else if (!StringUtil.isEmpty(keyuan.getArea_min())) tvMj.setText(keyuan.getArea_min());
    tvYt.setText(TextUtils.isEmpty(keyuan.getFangwuyongtu_str()) ? "-" : keyuan.getFangwuyongtu_str());
    tvZx.setText(TextUtils.isEmpty(keyuan.getZhuangxiuleixing_str()) ? "-" : keyuan.getZhuangxiuleixing_str());
    tvLc.setText(TextUtils.isEmpty(keyuan.getFloor_type_str()) ? "-" : keyuan.getFloor_type_str());
  }

  @OnClick({R.id.close, R.id.update, R.id.call_phone, R.id.tv_genjin_start, R.id.ll_ed_genjin_start})
  public void onViewClicked(View view) {
    // Ids come from the @OnClick list; the fab is handled separately in setKeyuanView.
    switch (view.getId()) {
      case R.id.close:
        finish();
        break;
      case R.id.update:
        startActivity(new Intent(this, UpdateKeyuanActivity.class).putExtra("customer_number", customer_number));
        break;
      case R.id.call_phone:
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Dials whatever the phone row currently shows, so before the details load it uses the
        // layout's text.
        Uri data = Uri.parse("tel:" + tvLxfs.getText().toString());
        intent.setData(data);
        startActivity(intent);
        break;
      case R.id.tv_genjin_start:
        // The name and phone passed on are read from the displayed rows, not from the response.
        startActivity(new Intent(this, AllKehuGenjinActivity.class).putExtra("customer_number", customer_number).putExtra("name", tvKhxm.getText().toString()).putExtra("phone", tvLxfs.getText().toString()));
        break;
      case R.id.ll_ed_genjin_start:
        // Request code 10001 is never checked, because onActivityResult reloads for any result.
        startActivityForResult(new Intent(this, EditorUserGenjinActivity.class).putExtra("customer_number", customer_number), 10001);
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // Both sections reload whatever the request code or result code, including when the user
    // cancels and returns.
    super.onActivityResult(requestCode, resultCode, data);
    getKeyuandetailsInfo();
    getKeyuanGenjinJIlu();
  }
}
