/*
 * Shows a collected rental listing for the agent to confirm, then either publishes it or hands it
 * to the full rental editor when it is incomplete. onCreate reads the listing from the "data"
 * intent extra, and showData fills the read-only views and builds a PushRentHouseContentBean from
 * it. getImage then fetches the listing's images, splits them into a cover group and a detail
 * group, and records their ids in collectImgList. Tapping txtCaiji requires the agreement toggle
 * to be on; checkData then chooses between pushRentHouse, which builds the request map and
 * confirms through a dialog, and saving the bean as a draft before opening PushRentHouseActivity1.
 * After a successful publish, settingWeihuren may send a follow-up request, and the success screen
 * replaces this one.
 */
package veldetor.agent.room.store.ui.activity.caiji;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.Constant;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.H5Activity;
import veldetor.agent.room.store.ui.activity.caiji.adapter.CollectHouseImagePreviewAdapter;
import veldetor.agent.room.store.ui.activity.caiji.model.CollectZuFangBean;
import veldetor.agent.room.store.ui.activity.push_rent_house.PushRentHouseActivity1;
import veldetor.agent.room.store.ui.activity.push_rent_house.model.PushRentHouseContentBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.GetImgGroupBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.UploadImgGoupBean;
import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;
import veldetor.agent.room.store.utils.AppManager;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.TakePushHouseOrderDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectHousePreviewForRentActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;

    // 服务协议
    @BindView(R.id.img_known_service_agreement)
    ImageView imgKnownServiceAgreement;
    @BindView(R.id.txt_caiji)
    TextView txtCaiji;
    @BindView(R.id.txt_yonghuyinsi)
    TextView txtYonghuyinsi;
    /**
     * Agreement state, checked by default; the toggle's click handler flips it and txtCaiji
     * refuses to continue while it is false.
     */
    private boolean isSelected = true;

    // 展示
    @BindView(R.id.tv_house_title)
    TextView tv_house_title;
    @BindView(R.id.id_selling_price)
    TextView id_selling_price;
    @BindView(R.id.id_hall_room)
    TextView id_hall_room;
    @BindView(R.id.id_house_area)
    TextView id_house_area;
    @BindView(R.id.txt_fkfs)
    TextView txt_fkfs;
    @BindView(R.id.txt_zlc)
    TextView txt_zlc;
    @BindView(R.id.txt_cx)
    TextView txt_cx;
    @BindView(R.id.txt_zx)
    TextView txt_zx;
    @BindView(R.id.txt_ptss)
    TextView txt_ptss;
    @BindView(R.id.txt_jtcx)
    TextView txt_jtcx;
    @BindView(R.id.txt_zbpt)
    TextView txt_zbpt;
    @BindView(R.id.txt_jjrxm)
    TextView txt_jjrxm;
    @BindView(R.id.txt_jjrdh)
    TextView txt_jjrdh;
    @BindView(R.id.txt_ssjjgs)
    TextView txt_ssjjgs;

    /**
     * Grid adapter for the image previews, seeded with the intent's images and given the fetched
     * list by getImage.
     */
    private CollectHouseImagePreviewAdapter adapter;
    /**
     * Listing received through the intent; getImage overwrites its images with the server list,
     * which checkData and the extras passed to later screens then use.
     */
    private CollectZuFangBean.DataBean.HouseDetailsBean collectData;

    /**
     * Request and draft model built by showData; getImage attaches the image groups to it,
     * pushRentHouse reads it, and it is serialized with Gson for the draft and the success screen.
     */
    private PushRentHouseContentBean pushRentHouseContentBean;

    /**
     * One map per fetched image with keys "id" and "type" ("0" for the first image, "1" for the
     * rest), appended by getImage and serialized into the image_ids request field.
     */
    private List<Map<String, String>> collectImgList = new ArrayList<>();

    /**
     * Checkbox state reported by the confirm dialog; settingWeihuren reads it after a successful
     * publish to decide whether to send its request.
     */
    private boolean isSettingWeihuren = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_collect_house_preview_for_rent);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        ButterKnife.bind(this);

        // The rest of onCreate dereferences this bean, so the "data" extra must be present.
        collectData = (CollectZuFangBean.DataBean.HouseDetailsBean) getIntent().getSerializableExtra("data");

        initToolbar();
        initRecyclerView();
        // Flips the agreement flag and swaps the radio drawable so the icon matches the state
        // txtCaiji checks.
        imgKnownServiceAgreement.setOnClickListener(v -> {
            isSelected = !isSelected;
            if (isSelected) {
                imgKnownServiceAgreement.setImageResource(R.drawable.danxuan);
            } else {
                imgKnownServiceAgreement.setImageResource(R.drawable.danxuan1);
            }
        });

        txtYonghuyinsi.setOnClickListener(v -> {
            Intent intent = new Intent(this, H5Activity.class);
            intent.putExtra("pageUrl", Constant.WEB_URL + "/modelPageNew/xieyi/yonghuyinsian");
            intent.putExtra("title", "平台用户隐私协议");
            startActivity(intent);
        });

        txtCaiji.setOnClickListener(v -> {
            if (isSelected) {
                // checkData returns true only when every required field is present and consistent;
                // any false result, whether or not it showed a toast, sends the agent to the
                // editor with the current bean as a draft.
                if (!checkData()) {
                    // The draft is stored through SharedPreUtils.saveHouseRent before
                    // PushRentHouseActivity1 opens; the same save and navigation happen when the
                    // server answers 10004.
                    String select_house_synthetic_video = new Gson().toJson(pushRentHouseContentBean);
                    SharedPreUtils.getInstance(AppManager.getTopActivity()).saveHouseRent(select_house_synthetic_video);
                    startActivity(new Intent(CollectHousePreviewForRentActivity.this, PushRentHouseActivity1.class)
                            .putExtra("isCollectHouse", true)
                            .putExtra("images", collectData.getImages())
                            .putExtra("collect_id", collectData.getId())
                            .putExtra("thirdparty_agent_name", collectData.getThirdparty_agent_name())
                            .putExtra("thirdparty_agent_company", collectData.getThirdparty_agent_company())
                            .putExtra("thirdparty_agent_mobile", collectData.getThirdparty_agent_mobile()));
                } else {
                    // Complete data skips the editor: pushRentHouse builds the request and asks
                    // for confirmation.
                    pushRentHouse();
                }
            } else {
                ToastUtils.show("请先勾选\"我已知悉《服务协议》权益\"");
            }
        });

        // showData creates pushRentHouseContentBean, which both getImage's success callback and
        // the txtCaiji handler use.
        showData(collectData);
        // Called once per onCreate; because collectImgList is only ever appended to, each call
        // adds another set of id entries.
        getImage();
    }

    /**
     * Fetches the listing's images by collect id, shows a loading dialog while subscribed, and on
     * code 0 pushes the list into collectData, the adapter and the bean's image groups.
     */
    private void getImage() {
        Api.getInstance().getHouseCollectToZuFangImage(collectData.getId())
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Only code 0 changes any state; other codes go to StateUtils.codeAnalysis,
                    // and transport errors become a toast through dismissLoadingDialog.
                    if (bean.getCode() == 0) {
                        // An empty message closes the progress dialog without showing a toast.
                        dismissLoadingDialog("");
                        collectData.setImages(bean.getData().getList());
                        adapter.setData(bean.getData().getList());

                        // An empty or null list leaves the groups and collectImgList untouched, so
                        // the bean gets no image groups.
                        if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                            // Group 0 receives the cover and group 1 the detail images; their
                            // lists are cleared and refilled in place.
                            List<UploadImgGoupBean> gropu = GetImgGroupBean.getGropu();
                            List<UploadimgBean.DataBean> mImgSmall1 = gropu.get(0).getmImgSmall();
                            mImgSmall1.clear();
                            mImgSmall1.add(bean.getData().getList().get(0));

                            Map<String, String> coverImg = new HashMap<>();
                            coverImg.put("id", bean.getData().getList().get(0).getId());
                            coverImg.put("type", "0");
                            collectImgList.add(coverImg);

                            List<UploadimgBean.DataBean> mImgSmall2 = gropu.get(1).getmImgSmall();
                            mImgSmall2.clear();
                            // Starts at index 1 because index 0 already went to the cover group.
                            for (int i = 1; i < bean.getData().getList().size(); i++) {
                                UploadimgBean.DataBean dataBean = bean.getData().getList().get(i);
                                mImgSmall2.add(dataBean);

                                Map<String, String> detailImg = new HashMap<>();
                                detailImg.put("id", bean.getData().getList().get(i).getId());
                                detailImg.put("type", "1");
                                collectImgList.add(detailImg);
                            }
                            // 不足4张时补一个空位
                            if (mImgSmall2.size() < 4) {
                                mImgSmall2.add(new UploadimgBean.DataBean("", ""));
                            }
                            // Attaching the groups to the bean makes them part of the Gson draft
                            // passed to the editor and the success screen.
                            pushRentHouseContentBean.setImgListData(gropu);
                        }
                    } else {
                        dismissLoadingDialog("");
                        StateUtils.codeAnalysis(CollectHousePreviewForRentActivity.this, bean.getCode(), bean.getMsg());
                    }
                }, throwable -> {
                    // ExceptionHelper's message reaches the user because dismissLoadingDialog
                    // toasts any non-empty text.
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });
    }

    /**
     * Validates the bean before publishing and returns true only when all checks pass; most
     * failures show a toast, but unparsable numbers return false silently.
     */
    private boolean checkData() {
        // The area comparison runs only when both areas are filled. Example: taonei "95.5" and
        // jianzhu "90" give a toast and false, while "80" and "90" pass on to the next check.
        if (!TextUtils.isEmpty(pushRentHouseContentBean.getTaoneiArea()) && !TextUtils.isEmpty(pushRentHouseContentBean.getJianzhuArea())) {
            try {
                float taoneiArea = Float.parseFloat(pushRentHouseContentBean.getTaoneiArea());
                float jianzhuArea = Float.parseFloat(pushRentHouseContentBean.getJianzhuArea());
                if (taoneiArea > jianzhuArea) {
                    Toast.makeText(this, "套内面积应小于建筑面积", Toast.LENGTH_SHORT).show();
                    return false;
                }
            } catch (NumberFormatException e) {
                // A non-numeric area returns false without a toast, which still routes the agent
                // to the editor.
                return false;
            }
        }
        // showData stores 0 when the listing has no latitude, so missing coordinates always fail
        // here, as does any value below 1.
        if (pushRentHouseContentBean.getLat() < 1) {
            Toast.makeText(this, "小区信息有误请重新填写", Toast.LENGTH_SHORT).show();
            return false;
        }
        // A floor without a total floor still fails, because parsing the empty or null total
        // throws and returns false.
        if (!TextUtils.isEmpty(pushRentHouseContentBean.getFloorId())) {
            try {
                int total_floorId = Integer.parseInt(pushRentHouseContentBean.getTotal_floorId());
                int floorId = Integer.parseInt(pushRentHouseContentBean.getFloorId());
                // Example: floor "5" with total "3" gives 3 < 5, so a toast and false.
                if (total_floorId < floorId) {
                    Toast.makeText(this, "所在层不能小于所在层", Toast.LENGTH_LONG).show();
                    return false;
                }
            } catch (NumberFormatException e) {
                return false;
            }
        }
        // The negated disjunction is true only when every listed string is non-empty, the facility
        // list has at least one entry and collectData has at least one image.
        if (!(TextUtils.isEmpty(pushRentHouseContentBean.getProvinceId()) || TextUtils.isEmpty(pushRentHouseContentBean.getCity())
                || TextUtils.isEmpty(pushRentHouseContentBean.getAreaId()) || TextUtils.isEmpty(pushRentHouseContentBean.getHouseName())
                || TextUtils.isEmpty(pushRentHouseContentBean.getJianzhuArea())
                || TextUtils.isEmpty(pushRentHouseContentBean.getRoomId()) || TextUtils.isEmpty(pushRentHouseContentBean.getHallId())
                || TextUtils.isEmpty(pushRentHouseContentBean.getToiletId()) || TextUtils.isEmpty(pushRentHouseContentBean.getOrientationId())
                || TextUtils.isEmpty(pushRentHouseContentBean.getTitile()) || TextUtils.isEmpty(pushRentHouseContentBean.getPrice())
                || TextUtils.isEmpty(pushRentHouseContentBean.getFukuanfangshiId()) || TextUtils.isEmpty(pushRentHouseContentBean.getZhuangxiuleixinId())
                || pushRentHouseContentBean.getHouse_facility() == null || pushRentHouseContentBean.getHouse_facility().size() == 0
                || collectData.getImages() == null || collectData.getImages().size() == 0)) {
            return true;
        }
        Toast.makeText(this, "请完善信息", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Builds the publish request from the bean and collectData, then shows a confirm dialog whose
     * positive button sends it; the server's reply decides between the success screen, the editor
     * and a generic error handler.
     */
    private void pushRentHouse() {
        // Collects only the non-empty permit image ids, in slot order. Example: slots 1 and 3 set
        // gives a two-element list.
        List<String> prt = new ArrayList<>();
        if (!TextUtils.isEmpty(pushRentHouseContentBean.getImage1Id())) {
            prt.add(pushRentHouseContentBean.getImage1Id());
        }
        if (!TextUtils.isEmpty(pushRentHouseContentBean.getImage2Id())) {
            prt.add(pushRentHouseContentBean.getImage2Id());
        }
        if (!TextUtils.isEmpty(pushRentHouseContentBean.getImage3Id())) {
            prt.add(pushRentHouseContentBean.getImage3Id());
        }
        if (!TextUtils.isEmpty(pushRentHouseContentBean.getImage4Id())) {
            prt.add(pushRentHouseContentBean.getImage4Id());
        }

        // Every string value falls back to "" so the map never holds null; only the coordinates
        // and list-derived fields skip that guard.
        HashMap<String, String> map = new HashMap<>();
        map.put("province_id", pushRentHouseContentBean.getProvinceId() == null ? "" : pushRentHouseContentBean.getProvinceId());
        map.put("province_name", pushRentHouseContentBean.getProvince() == null ? "" : pushRentHouseContentBean.getProvince());
        map.put("city_id", pushRentHouseContentBean.getCityId() == null ? "" : pushRentHouseContentBean.getCityId());
        map.put("city_name", pushRentHouseContentBean.getCity() == null ? "" : pushRentHouseContentBean.getCity());
        map.put("district_id", pushRentHouseContentBean.getAreaId() == null ? "" : pushRentHouseContentBean.getAreaId());
        map.put("district_name", pushRentHouseContentBean.getArea() == null ? "" : pushRentHouseContentBean.getArea());
        map.put("house_name", pushRentHouseContentBean.getHouseName() == null ? "" : pushRentHouseContentBean.getHouseName());
        map.put("xiaoqu_uid", pushRentHouseContentBean.getUid() == null ? "" : pushRentHouseContentBean.getUid());
        // Coordinates are sent as double text; a listing without them goes out as "0.0", although
        // checkData rejects that before this point.
        map.put("lng", pushRentHouseContentBean.getLog() + "");
        map.put("lat", pushRentHouseContentBean.getLat() + "");
        map.put("unit", pushRentHouseContentBean.getUnitId() == null ? "" : pushRentHouseContentBean.getUnitId());
        map.put("floor", pushRentHouseContentBean.getFloorId() == null ? "" : pushRentHouseContentBean.getFloorId());
        map.put("total_floor", pushRentHouseContentBean.getTotal_floorId() == null ? "" : pushRentHouseContentBean.getTotal_floorId());
        map.put("building_no", pushRentHouseContentBean.getLouhao() == null ? "" : pushRentHouseContentBean.getLouhao());
        map.put("house_number", pushRentHouseContentBean.getMenpaihao() == null ? "" : pushRentHouseContentBean.getMenpaihao());
        map.put("room", pushRentHouseContentBean.getRoomId() == null ? "" : pushRentHouseContentBean.getRoomId());
        map.put("hall", pushRentHouseContentBean.getHallId() == null ? "" : pushRentHouseContentBean.getHallId());
        map.put("toilet", pushRentHouseContentBean.getToiletId() == null ? "" : pushRentHouseContentBean.getToiletId());
        map.put("jianzhu_area", pushRentHouseContentBean.getJianzhuArea() == null ? "" : pushRentHouseContentBean.getJianzhuArea());
        map.put("taonei_area", pushRentHouseContentBean.getTaoneiArea() == null ? "" : pushRentHouseContentBean.getTaoneiArea());
        map.put("orientation", pushRentHouseContentBean.getOrientationId() == null ? "" : pushRentHouseContentBean.getOrientationId());
        map.put("dianti", pushRentHouseContentBean.getDiantiId() == null ? "" : pushRentHouseContentBean.getDiantiId());
        map.put("elevator", pushRentHouseContentBean.getTiID() == null ? "" : pushRentHouseContentBean.getTiID());
        map.put("door", pushRentHouseContentBean.getHuId() == null ? "" : pushRentHouseContentBean.getHuId());
        map.put("fangwuyongtu", pushRentHouseContentBean.getFangwuyontuId() == null ? "" : pushRentHouseContentBean.getFangwuyontuId());
        String premises_permit_ids = Utils.getListToString(prt);
        map.put("premises_permit_ids", premises_permit_ids);
        map.put("house_title", pushRentHouseContentBean.getTitile() == null ? "" : pushRentHouseContentBean.getTitile());
        map.put("zujin", pushRentHouseContentBean.getPrice() == null ? "" : pushRentHouseContentBean.getPrice());
        map.put("zhuangxiuleixing", pushRentHouseContentBean.getZhuangxiuleixinId() == null ? "" : pushRentHouseContentBean.getZhuangxiuleixinId());
        map.put("house_tag", Utils.getListToString(pushRentHouseContentBean.getLable()));
        map.put("peitaosheshi", Utils.getListToString(pushRentHouseContentBean.getHouse_facility()));
        map.put("fangdongzishu", pushRentHouseContentBean.getFwjsMessage() == null ? "" : pushRentHouseContentBean.getFwjsMessage());
        map.put("zhifufangshi", pushRentHouseContentBean.getFukuanfangshiId() == null ? "" : pushRentHouseContentBean.getFukuanfangshiId());
        map.put("fangwuleixing", pushRentHouseContentBean.getFangwuyontuId() == null ? "" : pushRentHouseContentBean.getFangwuyontuId());
        map.put("zuqishichang", pushRentHouseContentBean.getZuiduanzuqiId() == null ? "" : pushRentHouseContentBean.getZuiduanzuqiId());
        // Fixed value for every publish from this screen.
        map.put("shenhe", "0");

        // 用于绑定采集房源数据
        String image_ids = JSONObject.toJSONString(collectImgList);
        // Example: a cover and one detail image serialize to an array of two objects, each with
        // its id and its type "0" or "1"; with no fetched images this is "[]".
        map.put("image_ids", image_ids == null ? "" : image_ids);
        map.put("collect_id", collectData.getId() == null ? "" : collectData.getId());
        map.put("thirdparty_agent_name", collectData.getThirdparty_agent_name() == null ? "" : collectData.getThirdparty_agent_name());
        map.put("thirdparty_agent_company", collectData.getThirdparty_agent_company() == null ? "" : collectData.getThirdparty_agent_company());
        map.put("thirdparty_agent_mobile", collectData.getThirdparty_agent_mobile() == null ? "" : collectData.getThirdparty_agent_mobile());

        // The map is captured when the dialog is built, so changes made to the bean while the
        // dialog is open are not sent.
        TakePushHouseOrderDialog takePushHouseOrderDialog = new TakePushHouseOrderDialog(this);
        takePushHouseOrderDialog.builder().setTitle("您的房源基本信息已经录入完成\n是否发布").setNegativeButton().setWeihurenCheck(isSettingWeihuren -> {
            // The lambda parameter shadows the field of the same name, so the qualified this is
            // what makes this line store the checkbox state in the activity instead of reassigning
            // the parameter.
            CollectHousePreviewForRentActivity.this.isSettingWeihuren = isSettingWeihuren;
        }).setPositiveButton("继续发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the publish request on the io scheduler and handles the reply on the main
                // thread, with a loading dialog shown while subscribed.
                Api.getInstance().pushRentHouseByCollect(map)
                        .compose(RxScheduler.observableTransformer())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoadingDialog("发布房源");
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bean -> {
                            // The dialog is closed before branching so every reply code leaves the
                            // screen usable.
                            dismissLoadingDialog("");
                            if (bean.getCode() == 0) {
                                ToastUtils.show("发布成功");
                                // 设置维护人
                                settingWeihuren(bean.getData().getSerial_number());
                                // The success screen gets the bean as JSON along with the serial
                                // number, the displayed title and the images.
                                String select_house_synthetic_video = new Gson().toJson(pushRentHouseContentBean);
                                startActivity(new Intent(CollectHousePreviewForRentActivity.this, CollectHouseSuccessActivity.class)
                                        .putExtra("type", 1)
                                        .putExtra("serial_number", bean.getData().getSerial_number())
                                        .putExtra("houseTitle", tv_house_title.getText().toString())
                                        .putExtra("isCollectHouse", true)
                                        .putExtra("images", collectData.getImages())
                                        .putExtra("select_house_synthetic_video", select_house_synthetic_video)
                                );
                                // Closing the preview keeps the back button from returning to an
                                // already published listing.
                                finish();
                            } else if (bean.getCode() == 10004) {
                                Toast.makeText(CollectHousePreviewForRentActivity.this, "请完善信息", Toast.LENGTH_SHORT).show();
                                String select_house_synthetic_video = new Gson().toJson(pushRentHouseContentBean);
                                SharedPreUtils.getInstance(AppManager.getTopActivity()).saveHouseRent(select_house_synthetic_video);
                                startActivity(new Intent(CollectHousePreviewForRentActivity.this, PushRentHouseActivity1.class)
                                        .putExtra("isCollectHouse", true)
                                        .putExtra("images", collectData.getImages())
                                        .putExtra("collect_id", collectData.getId())
                                        .putExtra("thirdparty_agent_name", collectData.getThirdparty_agent_name())
                                        .putExtra("thirdparty_agent_company", collectData.getThirdparty_agent_company())
                                        .putExtra("thirdparty_agent_mobile", collectData.getThirdparty_agent_mobile()));
                            } else {
                                // Any other code goes to the shared StateUtils handler, and the
                                // agent stays on the preview.
                                StateUtils.codeAnalysis(CollectHousePreviewForRentActivity.this, bean.getCode(), bean.getMsg());
                            }
                        }, throwable -> {
                            dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                        });
            }
        }).show();
    }

    /**
     * Sends a request tied to the new serial number and the current user's personnel serial
     * number, but only when the dialog checkbox was on; it shows no loading dialog and ignores
     * both the result and any error.
     */
    public void settingWeihuren(String serial_number) {
        if (isSettingWeihuren) {
            // user is not declared in this class, so it comes from BaseActivity.
            Api.getInstance().pushRentChangeWeihuren(serial_number, user.getPersonnel_serial_number())
                    .compose(RxScheduler.observableTransformer())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                    }, throwable -> {
                    });
        }
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("确认信息");
    }

    private void initRecyclerView() {
        // Three image previews per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        // Seeds the adapter with the images already in the intent extra; getImage later replaces
        // them through setData.
        adapter = new CollectHouseImagePreviewAdapter(this, collectData.getImages());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Fills the read-only views, using "--" for empty values, then builds a new
     * pushRentHouseContentBean from the same listing. Only the fields copied here are set, and the
     * publish map uses the bean's defaults for the rest.
     */
    private void showData(CollectZuFangBean.DataBean.HouseDetailsBean data) {
        tv_house_title.setText(TextUtils.isEmpty(data.getHouse_title()) ? "--" : data.getHouse_title());
        // Concatenation binds tighter than the conditional, so the unit suffix is added only to a
        // real value. Example: "3000" becomes "3000元/月", while an empty value shows just "--".
        id_selling_price.setText(TextUtils.isEmpty(data.getZujin()) ? "--" : data.getZujin() + "元/月");
        String room = TextUtils.isEmpty(data.getRoom()) ? "--" : data.getRoom();
        String hall = TextUtils.isEmpty(data.getHall()) ? "--" : data.getHall();
        String toilet = TextUtils.isEmpty(data.getToilet()) ? "--" : data.getToilet();
        // Each part falls back on its own. Example: room "2", empty hall and toilet "1" show
        // "2室--厅1卫".
        id_hall_room.setText(room + "室" + hall + "厅" + toilet + "卫");
        id_house_area.setText(TextUtils.isEmpty(data.getJianzhu_area()) ? "--" : data.getJianzhu_area() + "㎡");
        txt_fkfs.setText(TextUtils.isEmpty(data.getZhifufangshi_text()) ? "--" : data.getZhifufangshi_text());
        txt_zlc.setText(TextUtils.isEmpty(data.getTotal_floor()) ? "--" : data.getTotal_floor());
        txt_cx.setText(TextUtils.isEmpty(data.getOrientation_text()) ? "--" : data.getOrientation_text());
        txt_zx.setText(TextUtils.isEmpty(data.getZhuangxiuleixing_text()) ? "--" : data.getZhuangxiuleixing_text());
        txt_ptss.setText(TextUtils.isEmpty(data.getPeitaosheshi_text()) ? "--" : data.getPeitaosheshi_text());
        txt_jtcx.setText(TextUtils.isEmpty(data.getJiaotongchuxing()) ? "--" : data.getJiaotongchuxing());
        txt_zbpt.setText(TextUtils.isEmpty(data.getZhoubianpeitao()) ? "--" : data.getZhoubianpeitao());
        txt_jjrxm.setText(TextUtils.isEmpty(data.getThirdparty_agent_name()) ? "--" : data.getThirdparty_agent_name());
        txt_jjrdh.setText(TextUtils.isEmpty(data.getThirdparty_agent_mobile()) ? "--" : data.getThirdparty_agent_mobile());
        txt_ssjjgs.setText(TextUtils.isEmpty(data.getThirdparty_agent_company()) ? "--" : data.getThirdparty_agent_company());

        // 参数
        pushRentHouseContentBean = new PushRentHouseContentBean();

        pushRentHouseContentBean.setProvinceId(data.getProvince_id());
        pushRentHouseContentBean.setProvince(data.getProvince_name());
        pushRentHouseContentBean.setCityId(data.getCity_id());
        pushRentHouseContentBean.setCity(data.getCity_name());
        pushRentHouseContentBean.setAreaId(data.getDistrict_id());
        pushRentHouseContentBean.setArea(data.getDistrict_name());

        pushRentHouseContentBean.setHouseName(data.getHouse_name());

        pushRentHouseContentBean.setFloorId(data.getFloor());
        pushRentHouseContentBean.setTotal_floorId(data.getTotal_floor());

        pushRentHouseContentBean.setRoomId(data.getRoom());
        pushRentHouseContentBean.setHallId(data.getHall());
        pushRentHouseContentBean.setToiletId(data.getToilet());
        pushRentHouseContentBean.setOrientationId(data.getOrientation());

        pushRentHouseContentBean.setUnitId(data.getUnit());
        pushRentHouseContentBean.setLouhao(data.getBuilding_no());

        pushRentHouseContentBean.setTaoneiArea(data.getTaonei_area());
        pushRentHouseContentBean.setJianzhuArea(data.getJianzhu_area());

        pushRentHouseContentBean.setFukuanfangshiId(data.getZhifufangshi());

        // An empty latitude or longitude becomes 0, which makes checkData's latitude test fail and
        // routes the agent to the editor.
        pushRentHouseContentBean.setLat(TextUtils.isEmpty(data.getLat()) ? 0 : Double.parseDouble(data.getLat()));
        pushRentHouseContentBean.setLog(TextUtils.isEmpty(data.getLng()) ? 0 : Double.parseDouble(data.getLng()));

        // Only the first four permit images fill the four slots; entries from index 4 on are
        // skipped.
        if (data.getHouse_premises_permit_images() != null) {
            for (int i = 0; i < data.getHouse_premises_permit_images().size(); i++) {
                UploadimgBean.DataBean dataBean = data.getHouse_premises_permit_images().get(i);
                if (i == 0) {
                    pushRentHouseContentBean.setImage1Id(dataBean.getId());
                    pushRentHouseContentBean.setImage1(dataBean.getImage());
                } else if (i == 1) {
                    pushRentHouseContentBean.setImage2Id(dataBean.getId());
                    pushRentHouseContentBean.setImage2(dataBean.getImage());
                } else if (i == 2) {
                    pushRentHouseContentBean.setImage3Id(dataBean.getId());
                    pushRentHouseContentBean.setImage3(dataBean.getImage());
                } else if (i == 3) {
                    pushRentHouseContentBean.setImage4Id(dataBean.getId());
                    pushRentHouseContentBean.setImage4(dataBean.getImage());
                }
            }
        }

        pushRentHouseContentBean.setPrice(data.getZujin());
        pushRentHouseContentBean.setTitile(data.getHouse_title());

        pushRentHouseContentBean.setZhuangxiuleixinId(data.getZhuangxiuleixing());
        pushRentHouseContentBean.setHouse_facility(data.getPeitaosheshi());
        pushRentHouseContentBean.setLable(data.getHouse_tag());
        pushRentHouseContentBean.setFwjsMessage(data.getFangyuanyoushi());

    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // Success paths pass "", so a toast appears only for error text such as ExceptionHelper's
        // message.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }
}
