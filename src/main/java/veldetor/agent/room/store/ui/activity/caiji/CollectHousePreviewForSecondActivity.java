/*
 * Shows a collected second-hand house listing for confirmation, then either publishes it or sends
 * it to the full editor. onCreate reads the listing from the "data" extra. showData renders it and
 * copies its fields into a PushErshoufangContentBean, and getImage fetches the pictures and splits
 * them into image groups plus collectImgList. The collect button runs checkData. If it passes,
 * pushSecondHouse asks for confirmation and posts; if it fails, the bean is saved as a draft and
 * PushErshoufangActivity1 opens. houseContentBean and collectImgList carry state between these
 * steps.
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
import veldetor.agent.room.store.model.CommonBean;
import veldetor.agent.room.store.ui.activity.H5Activity;
import veldetor.agent.room.store.ui.activity.caiji.adapter.CollectHouseImagePreviewAdapter;
import veldetor.agent.room.store.ui.activity.caiji.model.CollectErShouFangBean;
import veldetor.agent.room.store.ui.activity.caiji.model.CollectHouseImageBean;
import veldetor.agent.room.store.ui.activity.pushhouse.PushErshoufangActivity1;
import veldetor.agent.room.store.ui.activity.pushhouse.model.GetImgGroupBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PushErshoufangContentBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PushHouseBean;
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

public class CollectHousePreviewForSecondActivity extends BaseActivity {
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.img_known_service_agreement)
    ImageView imgKnownServiceAgreement;
    @BindView(R.id.txt_yonghuyinsi)
    TextView txtYonghuyinsi;
    @BindView(R.id.txt_caiji)
    TextView txtCaiji;


    private CollectHouseImagePreviewAdapter adapter;
    /**
     * Mirrors the service agreement checkbox. It starts true, so the collect button works without
     * a tap, and each tap on imgKnownServiceAgreement flips it and swaps the drawable.
     */
    private boolean isSelected = true;
    private CollectErShouFangBean.DataBean.HouseDetailsBean collectData;
    /**
     * Form model created by showData and given its image groups by getImage. checkData validates
     * it, pushSecondHouse reads it, and it is saved as a JSON draft for the editor. It is null
     * until showData runs.
     */
    private PushErshoufangContentBean houseContentBean;
    /**
     * Set from the checkbox in the publish dialog. After a successful publish, settingWeihuren
     * sends its request only when this is true.
     */
    private boolean isSettingWeihuren = false;
    @BindView(R.id.tv_house_title)
    TextView tv_house_title;
    @BindView(R.id.id_selling_price)
    TextView id_selling_price;
    @BindView(R.id.id_hall_room)
    TextView id_hall_room;
    @BindView(R.id.id_house_area)
    TextView id_house_area;
    @BindView(R.id.txt_dj)
    TextView txt_dj;
    @BindView(R.id.txt_jjrxm)
    TextView txt_jjrxm;
    @BindView(R.id.txt_jjrdh)
    TextView txt_jjrdh;
    @BindView(R.id.txt_ssjjgs)
    TextView txt_ssjjgs;
    @BindView(R.id.txt_zlc)
    TextView txt_zlc;
    @BindView(R.id.txt_cx)
    TextView txt_cx;
    @BindView(R.id.txt_zx)
    TextView txt_zx;
    /**
     * Id and type pairs sent as image_ids, filled only by a successful getImage: type "0" for the
     * first image, "1" for each later one. Entries are added and never removed.
     */
    private List<Map<String, String>> collectImgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent flag is set before the content view, and the status bar colour is then
        // set to white.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_collect_house_preview_for_second);
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.white),true);
        // Binding must follow setContentView, since the bound views come from that layout, and
        // must precede every use of those fields below.
        ButterKnife.bind(this);
        // Every later step reads this listing, and the next calls dereference it, so the caller
        // must supply the "data" extra.
        collectData= (CollectErShouFangBean.DataBean.HouseDetailsBean) getIntent().getSerializableExtra("data");
        initToolbar();
        // The grid first shows the images carried in the extra; getImage later replaces them with
        // the fetched list.
        initRecyclerView();
        imgKnownServiceAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelected = !isSelected;
                if (isSelected)
                    imgKnownServiceAgreement.setImageResource(R.drawable.danxuan);
                else
                    imgKnownServiceAgreement.setImageResource(R.drawable.danxuan1);
            }
        });
        txtYonghuyinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CollectHousePreviewForSecondActivity.this, H5Activity.class);
                intent.putExtra("pageUrl", Constant.WEB_URL+"/modelPageNew/xieyi/yonghuyinsian");
                intent.putExtra("title", "平台用户隐私协议");
                startActivity(intent);
            }
        });
        txtCaiji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens past this point unless the agreement checkbox is ticked.
                if (isSelected) {
                    // A failed check saves the current bean as a draft and opens the editor. The
                    // listing id and third-party agent details are passed as extras, so the editor
                    // keeps its link to the collected listing.
                    if (!checkData()){
                        String json = new Gson().toJson(houseContentBean);
                        SharedPreUtils.getInstance(AppManager.getTopActivity()).saveHouseSell(json);
                        startActivity(new Intent(CollectHousePreviewForSecondActivity.this, PushErshoufangActivity1.class)
                                .putExtra("isCollectHouse",true).putExtra("images",collectData.getImages()).putExtra("collect_id",collectData.getId())
                                .putExtra("thirdparty_agent_name",collectData.getThirdparty_agent_name()).putExtra("thirdparty_agent_company",collectData.getThirdparty_agent_company())
                                .putExtra("thirdparty_agent_mobile",collectData.getThirdparty_agent_mobile()));
                    }else{
                        // A passed check only shows the confirmation dialog; the request goes out
                        // when the user presses its continue button.
                        pushSecondHouse();
                    }
                } else
                    com.hjq.toast.ToastUtils.show("请先勾选\"我已知悉《服务协议》权益\"");
            }
        });

        // showData must run before getImage, because getImage's success handler calls
        // houseContentBean.setImgListData and needs the bean to exist.
        showData(collectData);
        getImage();

    }

    private void getImage() {
        // Fetches the listing's images by collect id. A loading dialog is shown on subscribe, and
        // each result branch below dismisses it.
        Api.getInstance().getHouseCollectToErShouFangImage(collectData.getId()).compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog("");
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CollectHouseImageBean>() {
            @Override
            public void accept(CollectHouseImageBean bean) throws Exception {
                if (bean.getCode()==0){
                    dismissLoadingDialog("");
                    // The fetched list is written back into collectData, so checkData and the
                    // "images" extras of later intents see it rather than the list from the
                    // intent.
                    collectData.setImages(bean.getData().getList());
                    adapter.setData(bean.getData().getList());


                    // With an empty or null list, the image groups and collectImgList stay
                    // untouched, so checkData fails and the editor opens instead of publishing.
                    if (bean.getData().getList()!=null&&bean.getData().getList().size()>0){
                        // The groups returned here are changed in place and then handed as a whole
                        // to houseContentBean.
                        List<UploadImgGoupBean> gropu = GetImgGroupBean.getGropu();

                        // first image goes to the cover group (type 0), the rest to the second group (type 1)
                        List<UploadimgBean.DataBean> mImgSmall = gropu.get(0).getmImgSmall();
                        // Clearing first stops images left in this shared group from earlier use
                        // from mixing with this listing's cover.
                        mImgSmall.clear();
                        mImgSmall.add(bean.getData().getList().get(0));
                        Map<String,String> map1=new HashMap<>();
                        map1.put("id",bean.getData().getList().get(0).getId());
                        map1.put("type","0");
                        collectImgList.add(map1);

                        List<UploadimgBean.DataBean> mImgSmall1 = gropu.get(1).getmImgSmall();
                        mImgSmall1.clear();
                        // Example with five fetched images: the loop moves images 1 to 4 into the
                        // second group and adds four type "1" entries, so collectImgList holds
                        // five entries in all.
                        for (int i=1;i<bean.getData().getList().size();i++){
                            mImgSmall1.add(bean.getData().getList().get(i));
                            Map<String,String> map=new HashMap<>();
                            map.put("id",bean.getData().getList().get(i).getId());
                            map.put("type","1");
                            collectImgList.add(map);

                        }
                        // Adds one empty entry when the second group has fewer than four images.
                        // With 3 fetched images it holds 2 plus this empty entry; with 5 it holds
                        // 4 and gets none. collectImgList never receives this entry.
                        if (mImgSmall1.size()<4)
                            mImgSmall1.add(new UploadimgBean.DataBean("",""));
                        houseContentBean.setImgListData(gropu);
                    }


                }else{
                    dismissLoadingDialog("");
                    // A non-zero code leaves the images and groups as they were, so the later
                    // check still sees the intent's image list and an empty collectImgList.
                    StateUtils.codeAnalysis(CollectHousePreviewForSecondActivity.this,bean.getCode(),bean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The handled exception text is passed on, and dismissLoadingDialog shows it as a
                // toast.
                dismissLoadingDialog(ExceptionHelper.handleException(throwable));
            }
        });
    }

    /**
     * Returns true only when the bean can be published as it is. Each failed rule shows a toast
     * and returns false, except an unparsable floor pair, which returns false silently. The click
     * handler routes a false result to the editor.
     */
    private boolean checkData() {
        // Both areas must be non-empty for the comparison to run. For example, taonei "90" and
        // jianzhu "89.5" give 90 > 89.5, so the check fails.
        if ((!TextUtils.isEmpty(houseContentBean.getTaoneiArea())&&!TextUtils.isEmpty(houseContentBean.getJianzhuArea()))&&(Float.parseFloat(houseContentBean.getTaoneiArea()) > Float.parseFloat(houseContentBean.getJianzhuArea()))) {
            Toast.makeText(this, "套内面积应小于建筑面积", Toast.LENGTH_SHORT).show();
            return false;
        }
        // showData stores 0 when the collected lat is empty, so a listing without coordinates
        // always stops here.
        if (houseContentBean.getLat() < 1) {
            Toast.makeText(this, "您的小区信息有误请重新填写", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The pair is parsed only when a floor is set. Floor "12" with total "10" shows the toast.
        // A total of "" makes parseInt throw, which returns false with no message.
        if (!TextUtils.isEmpty(houseContentBean.getFloorId())) {
            try {
                int floor_to_num = Integer.parseInt(houseContentBean.getTotal_floorId());
                int floor_num = Integer.parseInt(houseContentBean.getFloorId());
                if (floor_to_num < floor_num) {
                    Toast.makeText(this, "所在层不能小于所在层", Toast.LENGTH_LONG).show();
                    return false;
                }
            } catch (NumberFormatException e) {
                return false;
            }
        }

        // The city is checked by name, not by CityId. Both collectData's images and collectImgList
        // must be non-empty. collectImgList fills only after getImage succeeds, so a tap before
        // the images arrive goes to the editor.
        if (TextUtils.isEmpty(houseContentBean.getProvinceId()) || TextUtils.isEmpty(houseContentBean.getCity())
                || TextUtils.isEmpty(houseContentBean.getAreaId()) || TextUtils.isEmpty(houseContentBean.getHouseName()) ||
                TextUtils.isEmpty(houseContentBean.getJianzhuArea()) || TextUtils.isEmpty(houseContentBean.getRoomId()) ||
                TextUtils.isEmpty(houseContentBean.getHallId()) || TextUtils.isEmpty(houseContentBean.getToiletId()) ||
                TextUtils.isEmpty(houseContentBean.getOrientationId()) || TextUtils.isEmpty(houseContentBean.getTitile()) ||
                TextUtils.isEmpty(houseContentBean.getPrice()) || TextUtils.isEmpty(houseContentBean.getZhuangxiuleixinId()) ||
                (collectData.getImages() == null || collectData.getImages().size() == 0) || collectImgList.isEmpty()) {
            Toast.makeText(this, "请完善信息", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 发布二手房
     */
    private void pushSecondHouse() {
        // Gathers up to four premises permit image ids in slot order 1 to 4 and skips the empty
        // slots.
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(houseContentBean.getImage1Id()))
            list.add(houseContentBean.getImage1Id());
        if (!TextUtils.isEmpty(houseContentBean.getImage2Id()))
            list.add(houseContentBean.getImage2Id());
        if (!TextUtils.isEmpty(houseContentBean.getImage3Id()))
            list.add(houseContentBean.getImage3Id());
        if (!TextUtils.isEmpty(houseContentBean.getImage4Id()))
            list.add(houseContentBean.getImage4Id());

        // The map is built now and captured by the dialog's click handler, so changes to the bean
        // after this point are not sent. Fields that showData never set carry whatever the bean
        // returns for them.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("province_id", houseContentBean.getProvinceId());
        maps.put("city_id", houseContentBean.getCityId());
        maps.put("district_id", houseContentBean.getAreaId());
        maps.put("house_name", houseContentBean.getHouseName());
        maps.put("xiaoqu_uid", houseContentBean.getUid());
        maps.put("lng", houseContentBean.getLog() + "");
        maps.put("lat", houseContentBean.getLat() + "");
        maps.put("unit", houseContentBean.getUnitId());
        maps.put("floor", houseContentBean.getFloorId());
        maps.put("total_floor", houseContentBean.getTotal_floorId());
        maps.put("building_no", houseContentBean.getLouhao());
        maps.put("house_number", houseContentBean.getMenpaihao());
        maps.put("room", houseContentBean.getRoomId());
        maps.put("hall", houseContentBean.getHallId());
        maps.put("toilet", houseContentBean.getToiletId());
        maps.put("jianzhu_area", houseContentBean.getJianzhuArea());
        maps.put("taonei_area", houseContentBean.getTaoneiArea());
        maps.put("orientation", houseContentBean.getOrientationId());
        maps.put("dianti", houseContentBean.getDiantiId());
        maps.put("elevator", houseContentBean.getTiID());
        maps.put("door", houseContentBean.getHuId());
        maps.put("chanquannianxian", houseContentBean.getChanquannianxianId());
        maps.put("jianzhuniandai", houseContentBean.getJianzhuniandaiId());
        maps.put("fangwuyongtu", houseContentBean.getFangwuyontuId());
        // The permit ids gathered above are joined into one value by Utils.getListToString.
        maps.put("premises_permit_ids", Utils.getListToString(list));
        maps.put("quanlixingzhi", houseContentBean.getQuanlixinzhiId());

        maps.put("house_title", houseContentBean.getTitile());
        maps.put("total_price", houseContentBean.getPrice());

        maps.put("zhuangxiuleixing", houseContentBean.getZhuangxiuleixinId());
        maps.put("fangwunianxian", houseContentBean.getGoumainianxianId());


        maps.put("house_tag", Utils.getListToString(houseContentBean.getLable()));

        maps.put("fangdongzishu", houseContentBean.getFwjsMessage());
        maps.put("shifouweiyi", houseContentBean.getShifouweiyiId());

        maps.put("xiaoqujieshao", houseContentBean.getXqjsMessage());
        maps.put("fujinxuexiao", houseContentBean.getFjxxMessage());
        maps.put("fangyuanyoushi", houseContentBean.getFyysMessage());
        maps.put("yezhuxintai", houseContentBean.getYzxtMessage());
        maps.put("shuifeixiangqing", houseContentBean.getSfxqMessage());
        maps.put("huoququdao", houseContentBean.getQudaoId());
        maps.put("shenhe", "0");
        // Serialised as a JSON array of the id and type maps, for example
        // [{"id":"a","type":"0"},{"id":"b","type":"1"}]. Key order inside each object follows
        // HashMap iteration.
        maps.put("image_ids", JSONObject.toJSONString(collectImgList));
        maps.put("collect_id", collectData.getId());
        maps.put("thirdparty_agent_name", collectData.getThirdparty_agent_name());
        maps.put("thirdparty_agent_company", collectData.getThirdparty_agent_company());
        maps.put("thirdparty_agent_mobile", collectData.getThirdparty_agent_mobile());

        // The dialog only collects the maintainer choice and the confirmation; publishing starts
        // from its positive button.
        TakePushHouseOrderDialog builder = new TakePushHouseOrderDialog(this)
                .builder().setTitle("您的房源基本信息已经录入完成\n是否发布").setNegativeButton();
        // The checkbox callback stores each change, and settingWeihuren reads it after a
        // successful publish.
        builder.setWeihurenCheck(new TakePushHouseOrderDialog.OnCallBackListener() {
            @Override
            public void onClick(boolean check) {
                isSettingWeihuren = check;
            }
        });
        builder.setPositiveButton("继续发布", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the captured map. The loading dialog opens on subscribe and is closed in
                // both result handlers.
                Api.getInstance().pushErshoufangByCollect(maps).compose(RxScheduler.observableTransformer())
                        .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("发布房源");
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PushHouseBean>() {
                    @Override
                    public void accept(PushHouseBean bean) throws Exception {
                        dismissLoadingDialog("");
                        // Code 0 means published, and 10004 means the server wants more
                        // information. Any other code goes to StateUtils.codeAnalysis.
                        if (bean.getCode() == 0 || bean.getCode() == 10004) {
                            if (bean.getCode() == 0) {
                                com.hjq.toast.ToastUtils.show("发布成功");
                                // The maintainer request is started before this screen finishes
                                // and runs on its own subscription.
                                settingWeihuren(bean.getData().getSerial_number());
                                String json = new Gson().toJson(houseContentBean);
                                // The success screen gets the serial number, the displayed title,
                                // the images and the bean as JSON.
                                startActivity(new Intent(CollectHousePreviewForSecondActivity.this, CollectHouseSuccessActivity.class)
                                        .putExtra("type", 0).putExtra("serial_number", bean.getData().getSerial_number()).putExtra("houseTitle",tv_house_title.getText().toString()).putExtra("isCollectHouse",true).putExtra("images",collectData.getImages()).putExtra("select_house_synthetic_video", json));
                                finish();
                            } else if (bean.getCode() == 10004) {
                                // The same draft-and-editor route as a failed checkData is used,
                                // and this screen stays open underneath.
                                com.hjq.toast.ToastUtils.show("请完善信息");
                                String json = new Gson().toJson(houseContentBean);
                                SharedPreUtils.getInstance(AppManager.getTopActivity()).saveHouseSell(json);
                                startActivity(new Intent(CollectHousePreviewForSecondActivity.this, PushErshoufangActivity1.class)
                                        .putExtra("isCollectHouse",true).putExtra("images",collectData.getImages()).putExtra("collect_id",collectData.getId())
                                        .putExtra("thirdparty_agent_name",collectData.getThirdparty_agent_name()).putExtra("thirdparty_agent_company",collectData.getThirdparty_agent_company())
                                        .putExtra("thirdparty_agent_mobile",collectData.getThirdparty_agent_mobile()));
                            }else {
                                StateUtils.codeAnalysis(CollectHousePreviewForSecondActivity.this,bean.getCode(),bean.getMsg());
                            }
                        } else {
                            StateUtils.codeAnalysis(CollectHousePreviewForSecondActivity.this,bean.getCode(),bean.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                    }
                });
            }
        }).show();
    }

    /**
     * 设置维护人
     */
    private void settingWeihuren(String serial_number) {
        // Does nothing unless the dialog's maintainer checkbox was ticked at publish time.
        if (isSettingWeihuren) {
            // Sends the new listing's serial number with user's personnel serial number. The
            // result and any error are received and ignored, so a failure gives no feedback.
            Api.getInstance().pushChangeWeihuren(serial_number, user.getPersonnel_serial_number()).compose(RxScheduler
                    .observableTransformer()).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CommonBean>() {
                @Override
                public void accept(CommonBean bean) throws Exception {
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            });
        }
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("确认信息");
    }

    private void initRecyclerView() {
        // Lays out the image previews in a three-column grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with the images from the intent extra; getImage calls setData once
        // the fetch succeeds.
        adapter = new CollectHouseImagePreviewAdapter(this, collectData.getImages());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        if (!TextUtils.isEmpty(msg))
            com.hjq.toast.ToastUtils.show(msg);
    }
    /**
     * 显示数据
     *
     * @param item 二手房bean
     */
    private void showData(CollectErShouFangBean.DataBean.HouseDetailsBean item) {
        // Each empty source field is shown as "--". Units are appended only to present values: 万元
        // for the price, ㎡ for the area and 元/㎡ for the unit price.
        tv_house_title.setText(TextUtils.isEmpty(item.getHouse_title()) ? "--" : item.getHouse_title());
        id_selling_price.setText(TextUtils.isEmpty(item.getTotal_price()) ? "--" : item.getTotal_price() + "万元");
        String room = TextUtils.isEmpty(item.getRoom()) ? "--" : item.getRoom();
        String hall = TextUtils.isEmpty(item.getHall()) ? "--" : item.getHall();
        String toilet = TextUtils.isEmpty(item.getToilet()) ? "--" : item.getToilet();
        // Each part falls back on its own. For example, room "3", hall "2" and an empty toilet
        // give "3室2厅--卫".
        id_hall_room.setText(room + "室" + hall + "厅" + toilet + "卫");
        id_house_area.setText(TextUtils.isEmpty(item.getJianzhu_area()) ? "--" : item.getJianzhu_area() + "㎡");
        txt_dj.setText(TextUtils.isEmpty(item.getUnit_price()) ? "--" : item.getUnit_price() + "元/㎡");

        txt_zlc.setText(TextUtils.isEmpty(item.getTotal_floor()) ? "--" : item.getTotal_floor());
        txt_cx.setText(TextUtils.isEmpty(item.getOrientation_text()) ? "--" : item.getOrientation_text());
        txt_zx.setText(TextUtils.isEmpty(item.getZhuangxiuleixing_text()) ? "--" : item.getZhuangxiuleixing_text());

        txt_jjrxm.setText(TextUtils.isEmpty(item.getThirdparty_agent_name()) ? "--" : item.getThirdparty_agent_name());
        txt_jjrdh.setText(TextUtils.isEmpty(item.getThirdparty_agent_mobile()) ? "--" : item.getThirdparty_agent_mobile());
        txt_ssjjgs.setText(TextUtils.isEmpty(item.getThirdparty_agent_company()) ? "--" : item.getThirdparty_agent_company());

        // A new bean is made on each call. It takes only the fields below from the listing, so any
        // field not copied here stays unset for checkData and pushSecondHouse.
        houseContentBean = new PushErshoufangContentBean();
        houseContentBean.setProvinceId(item.getProvince_id());
        houseContentBean.setProvince(item.getProvince_name());
        houseContentBean.setCityId(item.getCity_id());
        houseContentBean.setCity(item.getCity_name());
        houseContentBean.setAreaId(item.getDistrict_id());
        houseContentBean.setArea(item.getDistrict_name());
        houseContentBean.setHouseName(item.getHouse_name());
        houseContentBean.setFloorId(item.getFloor());
        houseContentBean.setTotal_floorId(item.getTotal_floor());
        houseContentBean.setRoomId(item.getRoom());
        houseContentBean.setHallId(item.getHall());
        houseContentBean.setToiletId(item.getToilet());
        houseContentBean.setOrientationId(item.getOrientation());
        houseContentBean.setJianzhuniandaiId(item.getJianzhuniandai());
        houseContentBean.setUnitId(item.getUnit());
        houseContentBean.setLouhao(item.getBuilding_no());
        houseContentBean.setTaoneiArea(item.getTaonei_area());
        houseContentBean.setJianzhuArea(item.getJianzhu_area());
        // Empty coordinates become 0 rather than failing to parse, and a lat of 0 is then rejected
        // by checkData.
        houseContentBean.setLat(TextUtils.isEmpty(item.getLat()) ? 0 : Double.parseDouble(item.getLat()));
        houseContentBean.setLog(TextUtils.isEmpty(item.getLng()) ? 0 : Double.parseDouble(item.getLng()));

        // Only the first four permit images are mapped into slots 1 to 4; any further ones are
        // ignored.
        if (item.getHouse_premises_permit_images()!=null){
            for (int i=0;i<item.getHouse_premises_permit_images().size();i++){
                UploadimgBean.DataBean imgsBean=item.getHouse_premises_permit_images().get(i);
                if (i==0){
                    houseContentBean.setImage1Id(imgsBean.getId());
                    houseContentBean.setImage1(imgsBean.getImage());
                }else if (i==1){
                    houseContentBean.setImage2Id(imgsBean.getId());
                    houseContentBean.setImage2(imgsBean.getImage());
                }else if (i==2){
                    houseContentBean.setImage3Id(imgsBean.getId());
                    houseContentBean.setImage3(imgsBean.getImage());
                }else if (i==3){
                    houseContentBean.setImage4Id(imgsBean.getId());
                    houseContentBean.setImage4(imgsBean.getImage());
                }
            }
        }

        houseContentBean.setPrice(item.getTotal_price());
        houseContentBean.setTitile(item.getHouse_title());
        houseContentBean.setZhuangxiuleixinId(item.getZhuangxiuleixing());
        houseContentBean.setLable(item.getHouse_tag());
        houseContentBean.setFangwuyontuId(item.getFangwuyongtu());
        houseContentBean.setChanquannianxianId(item.getChanquannianxian());

        houseContentBean.setXqjsMessage(item.getXiaoqujieshao());
        houseContentBean.setFwjsMessage(item.getFangwujieshao());
        houseContentBean.setFjxxMessage(item.getFujinxuexiao());
        houseContentBean.setFyysMessage(item.getFangyuanyoushi());
    }
}
