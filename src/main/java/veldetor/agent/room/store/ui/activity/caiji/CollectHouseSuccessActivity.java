/*
 * Shows the result screen after a house record has been saved. It offers four actions: going back
 * to the collection list, editing, sharing, and opening the house details. The int extra "type"
 * picks between the second-hand path (0) and the rental path (any other value). Editing chains two
 * API requests, merges both replies into a content bean, stores it as JSON through SharedPreUtils,
 * then starts the matching publish screen and finishes. Sharing chains a share-data request and an
 * authorization-list query, which decides whether a video button appears on the share board.
 * Custom buttons on the board open calendar, review or video-source screens.
 */
package veldetor.agent.room.store.ui.activity.caiji;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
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
import veldetor.agent.room.store.ui.activity.flow.model.author.DockingAppInfo;
import veldetor.agent.room.store.ui.activity.flow.service.FlowMatrixAuthorizationService;
import veldetor.agent.room.store.ui.activity.houselist.model.SecondHouseListBean;
import veldetor.agent.room.store.ui.activity.liebian.DuanpinHouseCheckedActivity;
import veldetor.agent.room.store.ui.activity.liebian.RiliHouseCheckedActivity;
import veldetor.agent.room.store.ui.activity.liebian.model.ShareBean;
import veldetor.agent.room.store.ui.activity.push_rent_house.PushRentHouseActivity1;
import veldetor.agent.room.store.ui.activity.push_rent_house.model.EditRentHouseData1;
import veldetor.agent.room.store.ui.activity.push_rent_house.model.EditRentHouseData2;
import veldetor.agent.room.store.ui.activity.push_rent_house.model.PushRentHouseContentBean;
import veldetor.agent.room.store.ui.activity.pushhouse.PushErshoufangActivity1;
import veldetor.agent.room.store.ui.activity.pushhouse.model.EditHouseData1;
import veldetor.agent.room.store.ui.activity.pushhouse.model.EditHouseData2;
import veldetor.agent.room.store.ui.activity.pushhouse.model.GetImgGroupBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PushErshoufangContentBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.UploadImgGoupBean;
import veldetor.agent.room.store.ui.activity.rent_house.RentHouseDetails;
import veldetor.agent.room.store.ui.activity.rent_house.model.RentHouseListBean;
import veldetor.agent.room.store.ui.activity.second_house.SecondHouseActivity;
import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;
import veldetor.agent.room.store.utils.AppManager;
import veldetor.agent.room.store.utils.DownFileUtils;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;
import veldetor.agent.room.store.view.VideoSourceDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：录入成功
 */
public class CollectHouseSuccessActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, so this and the other bound views stay null until
     * that call has run.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    //操作界面成功提交
    @BindView(R.id.txt_caiji)
    TextView txtCaiji;
    /**
     * Starts the two-request edit flow for the current type and ends by leaving this screen for
     * the publish screen.
     */
    @BindView(R.id.txt_edit)
    TextView txtEdit;
    /**
     * Starts the share flow; the click handler passes a details kind string that matches the type.
     */
    @BindView(R.id.txt_share)
    TextView txtShare;
    /**
     * Opens the details screen for serial_number after closing the earlier collection screens.
     */
    @BindView(R.id.txt_look_house)
    TextView txtLookHouse;


    /**
     * Every branch in this class tests only type == 0, so any nonzero extra value takes the rental
     * path.
     */
    private int type = 0;  //0 二手房  1  租房
    /**
     * Key sent with every API request here and passed to each screen opened from here; it is null
     * if the extra was not supplied.
     */
    private String serial_number;

    /**
     * Not read in this class except to forward it unchanged to the publish screen in both edit
     * flows.
     */
    private boolean isCollectHouse = false;
    /**
     * Cast from the Serializable extra "images"; it is null when the extra is absent and is
     * forwarded as-is to the publish screen.
     */
    private ArrayList<UploadimgBean.DataBean> collectImages;//采集的图片

    /**
     * The order matters: setContentView must run before ButterKnife.bind so the bound ids exist,
     * and initToolbar must come after bind because it uses the bound toolbar fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_collect_house_success);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        ButterKnife.bind(this);
        initToolbar();

        // The extras are read once here; the click listeners below read these fields when clicked,
        // not when registered.
        type = getIntent().getIntExtra("type", 0);
        serial_number = getIntent().getStringExtra("serial_number");
        isCollectHouse = getIntent().getBooleanExtra("isCollectHouse", false);
        collectImages = (ArrayList<UploadimgBean.DataBean>)getIntent().getSerializableExtra("images") ;

        // Notifies observers of the collection list so they can refresh, closes the preview screen
        // of the matching kind through AppManager, then finishes this screen.
        txtCaiji.setOnClickListener(v -> {
            GlobalObserverHelper.collect_house_list.notifyObservers();
            if (type == 0) {
                AppManager.getAppManager().finishActivity(CollectHousePreviewForSecondActivity.class);
            } else {
                AppManager.getAppManager().finishActivity(CollectHousePreviewForRentActivity.class);
            }

            finish();
        });

        // No guard against repeat clicks, so each tap starts a new request chain.
        txtEdit.setOnClickListener(v -> {
            if (type == 0) editHouse();
            else editRentHouse();


        });

        // The share request is told which details page to share, "ershoufang_details" for type 0
        // and "zufang_details" otherwise.
        txtShare.setOnClickListener(v -> {
            if (type == 0) share("ershoufang_details");
            else share("zufang_details");

        });
        // The info screen is closed for both kinds, and only the preview screen of the current
        // kind is closed; this screen finishes after the details screen starts.
        txtLookHouse.setOnClickListener(v -> {
            AppManager.getAppManager().finishActivity(CollectHouseInfoActivity.class);
            if (type == 0) {
                //二手房
                AppManager.getAppManager().finishActivity(CollectHousePreviewForSecondActivity.class);
                startActivity(new Intent(this, SecondHouseActivity.class).putExtra("serial_number", serial_number));
            } else {
                //租房
                AppManager.getAppManager().finishActivity(CollectHousePreviewForRentActivity.class);
                startActivity(new Intent(this, RentHouseDetails.class).putExtra("serial_number", serial_number));
            }

            finish();
        });
    }

    //二手房编辑
    private void editHouse() {
        // First of two chained requests. A reply code of 0 passes its data to getEditHouse2. Any
        // other code goes to StateUtils.codeAnalysis, and a thrown error reaches
        // dismissLoadingDialog as a message from ExceptionHelper, which is shown as a toast.
        Api.getInstance().getEaitData1(this.serial_number)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Shows the progress dialog on subscribe; between the two requests it is
                    // dismissed and shown again by the next call.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("发布房源");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                            // An empty message closes the dialog without a toast.
                            dismissLoadingDialog("");
                            if (data.getCode() == 0) {
                                getEditHouse2(data.getData());
                            } else {
                                StateUtils.codeAnalysis(this, data.getCode(), data.getMsg());
                            }
                        },
                        throwable -> dismissLoadingDialog(ExceptionHelper.handleException(throwable)));
    }

    /**
     * Second request of the edit chain. editData1 is captured by the success lambda, so both
     * replies reach initEditData together only when both codes are 0.
     */
    private void getEditHouse2(EditHouseData1.DataBean editData1) {
        Api.getInstance().getEaitData2(this.serial_number)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("发布房源");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                            dismissLoadingDialog("");
                            if (data.getCode() == 0) {
                                initEditData(editData1, data.getData());
                            } else {
                                StateUtils.codeAnalysis(this, data.getCode(), data.getMsg());
                            }
                        },
                        throwable -> dismissLoadingDialog(ExceptionHelper.handleException(throwable)));
    }

    /**
     * Merges the two replies into a PushErshoufangContentBean: location, certificate images, basic
     * fields, price and contract fields, and grouped images. It then saves the bean as JSON with
     * saveHouseSell and hands off to PushErshoufangActivity1.
     */
    private void initEditData(EditHouseData1.DataBean editData1, EditHouseData2.DataBean editData2) {
        PushErshoufangContentBean bean = new PushErshoufangContentBean();

        EditHouseData2.DataBean.HouseBean houseBean = editData2.getHouse();
        //纬度 latitude  经度 longitude
        double latitude = Double.parseDouble(houseBean.getLat());
        double longitude = Double.parseDouble(houseBean.getLng());


        List<EditHouseData2.DataBean.HouseBean.HousePremisesPermitImagesBean> houseImgPermitList = houseBean.getHouse_premises_permit_images();

        // Each url/id pair starts empty, so a type with no matching entry reaches setBasics1 as a
        // pair of empty strings.
        String licenseImgUrl = "";
        String licenseImgId = "";

        String fwztzImgUrl = "";
        String fwztzImgId = "";

        String jzztzImgUrl = "";
        String jzztzImgId = "";

        String qttzImgUrl = "";
        String qttzImgId = "";


        // A later entry of the same type overwrites an earlier one, so the last wins: two type 2
        // entries leave the second one's image and id. Entries of any other type are ignored.
        for (int k = 0; k < houseImgPermitList.size(); k++) { // 按图片类型 1~4 取对应证件图片
            if (houseImgPermitList.get(k).getType() == 1) {
                licenseImgUrl = houseImgPermitList.get(k).getImage();
                licenseImgId = houseImgPermitList.get(k).getId();
            }
            if (houseImgPermitList.get(k).getType() == 2) {
                fwztzImgUrl = houseImgPermitList.get(k).getImage();
                fwztzImgId = houseImgPermitList.get(k).getId();
            }
            if (houseImgPermitList.get(k).getType() == 3) {
                jzztzImgUrl = houseImgPermitList.get(k).getImage();
                jzztzImgId = houseImgPermitList.get(k).getId();
            }
            if (houseImgPermitList.get(k).getType() == 4) {
                qttzImgUrl = houseImgPermitList.get(k).getImage();
                qttzImgId = houseImgPermitList.get(k).getId();
            }
        }

        // The placeholder is appended to the list object taken from the reply, so editData2 holds
        // the extra entry from this point on.
        List<UploadimgBean.DataBean> mWeiTuoSmall = editData2.getHouse().getWeituoxieyi_images();

        mWeiTuoSmall.add(new UploadimgBean.DataBean("", "")); // id和图片url都为空的占位项

        // All arguments are positional; the literal false and the two empty strings are fixed
        // values, not taken from the reply.
        bean.setBasics1(false,
                houseBean.getProvince_name(),
                houseBean.getProvince_id(),
                houseBean.getCity_name(),
                houseBean.getCity_id(),
                houseBean.getDistrict_name(),
                houseBean.getDistrict_id(),
                houseBean.getHouse_name(),
                houseBean.getFloor(),
                houseBean.getTotal_floor(),
                houseBean.getRoom(),
                houseBean.getHall(),
                houseBean.getToilet(),
                houseBean.getOrientation(),
                houseBean.getJianzhuniandai(),
                houseBean.getUnit(),
                houseBean.getDianti(),
                houseBean.getBuilding_no(),
                houseBean.getHouse_number(),
                houseBean.getTaonei_area(),
                houseBean.getJianzhu_area(),
                houseBean.getXiaoqu_uid(),
                longitude, latitude,
                licenseImgUrl, licenseImgId,
                fwztzImgUrl, fwztzImgId,
                jzztzImgUrl, jzztzImgId,
                qttzImgUrl, qttzImgId,
                "",
                houseBean.getElevator(),
                "", houseBean.getDoor(),
                houseBean.getFangwuyongtu(), mWeiTuoSmall);


        // In this second-hand flow the contract comes from editData1 and the house from editData2;
        // the rental flow reads them the other way round.
        EditHouseData1.DataBean.ContractBean priceBean = editData1.getContract();

        // Mostly contract fields, but the rights-type and property-term values come from
        // houseBean, not from priceBean.
        bean.setBasics2(priceBean.getHouse_title(),//标题
                priceBean.getTotal_price(),
                priceBean.getZhuangxiuleixing(),
                priceBean.getHuoququdao(),
                priceBean.getHouse_tag(),
                houseBean.getQuanlixingzhi(),  // 权利性质
                houseBean.getChanquannianxian(), // 产权年限
                priceBean.getFangwunianxian(), //房屋年限
                priceBean.getShifouweiyi(),
                priceBean.getFangdongzishu(),
                priceBean.getXiaoqujieshao(),
                priceBean.getFujinxuexiao(),
                priceBean.getFangyuanyoushi(),
                priceBean.getYezhuxintai(),
                priceBean.getShuifeixiangqing());

        // Each entry has a title and its own image list, and is matched into the local group
        // templates below.
        List<EditHouseData1.DataBean.ContractBean.ImageBean> imglistData1 = editData1.getContract().getImage();
        //显示图片列表
        List<UploadImgGoupBean> imgList = GetImgGroupBean.getGropu();
        for (int i = 0; i < imglistData1.size(); i++) {
            for (int j = 0; j < imgList.size(); j++) {
                String imgGroupTitle = imgList.get(j).getTitle();
                String imgGroupTitle1 = imglistData1.get(i).getTitle();// 主图，室内，小区等。。。

                // This is a substring match on the template title. A template "ABC图片" matches a
                // reply title "ABC", one reply group can fill several templates, and an empty
                // reply title matches every template.
                if (imgGroupTitle.indexOf(imgGroupTitle1) != -1) {
                    List<EditHouseData1.DataBean.ContractBean.ImageBean.ImglistBean> imgGroupData = imglistData1.get(i).getImglist();//每个类型对应的多张图url
                    List<UploadimgBean.DataBean> mImgSmall = imgList.get(j).getmImgSmall();
                    // Clears the template's existing entries so only the reply's images remain,
                    // each stored with its id and full image url.
                    mImgSmall.clear();
                    for (int k = 0; k < imgGroupData.size(); k++) {
                        mImgSmall.add(new UploadimgBean.DataBean(imgGroupData.get(k).getId(), imgGroupData.get(k).getImage())); // imgUrl的全路径
                    }

                    // Adds a trailing placeholder only when the group has fewer than 4 images and
                    // its title is not exactly "主图图片". For example, 3 images become 4 entries,
                    // while 4 or more images get no placeholder.
                    if (imgGroupData.size() < 4) {
                        if (!TextUtils.equals(imglistData1.get(i).getTitle(), "主图图片"))
                            mImgSmall.add(new UploadimgBean.DataBean("", "")); // id和图片url都为空的占位项
                    }
                }

            }
        }


        // The serial number and the filled groups are set after all other fields, just before
        // serialization.
        bean.setSerial_number(serial_number);//房源编号
        bean.setImgListData(imgList); // 房源图片分组

        // The JSON is written before the publish screen starts, and this screen finishes right
        // after, so Back does not return here.
        SharedPreUtils.getInstance(this).saveHouseSell(new Gson().toJson(bean));

        startActivity(new Intent(this, PushErshoufangActivity1.class).putExtra("isCollectHouse", isCollectHouse).putExtra("images",collectImages));
        finish();

    }

    //租房编辑
    private void editRentHouse() {
        // Same two-step pattern as editHouse, using the rental endpoints and lambda syntax for the
        // subscribe hook.
        Api.getInstance().getRentHouseEaitData1(this.serial_number)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog("发布房源"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                            dismissLoadingDialog("");
                            if (data.getCode() == 0) {
                                getEditRentHouse2(data.getData());
                            } else {
                                StateUtils.codeAnalysis(this, data.getCode(), data.getMsg());
                            }
                        },
                        throwable -> dismissLoadingDialog(ExceptionHelper.handleException(throwable)));
    }

    /**
     * Second rental request; it passes both replies to initEditRentData only when this reply's
     * code is 0.
     */
    private void getEditRentHouse2(EditRentHouseData1.DataBean editData1) {
        Api.getInstance().getRentHouseEaitData2(this.serial_number)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog("发布房源"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                            dismissLoadingDialog("");
                            if (data.getCode() == 0) {
                                initEditRentData(editData1, data.getData());
                            } else {
                                StateUtils.codeAnalysis(this, data.getCode(), data.getMsg());
                            }
                        },
                        throwable -> dismissLoadingDialog(ExceptionHelper.handleException(throwable)));
    }

    /**
     * Builds a PushRentHouseContentBean. The house comes from editData1 and the contract from
     * editData2. The bean is saved with saveHouseRent, then PushRentHouseActivity1 starts and this
     * screen finishes.
     */
    private void initEditRentData(EditRentHouseData1.DataBean editData1,
                                  EditRentHouseData2.DataBean editData2) {
        PushRentHouseContentBean bean = new PushRentHouseContentBean();
        EditRentHouseData1.DataBean.HouseBean houseBean = editData1.getHouse();
        //纬度 latitude  经度 longitude
        double latitude = Double.parseDouble(houseBean.getLat());
        double longitude = Double.parseDouble(houseBean.getLng());


        List<EditRentHouseData1.DataBean.HouseBean.HousePremisesPermitImagesBean> houseImgPermitList = houseBean.getHouse_premises_permit_images();

        String licenseImgUrl = "";
        String licenseImgId = "";

        String fwztzImgUrl = "";
        String fwztzImgId = "";

        String jzztzImgUrl = "";
        String jzztzImgId = "";

        String qttzImgUrl = "";
        String qttzImgId = "";

        // Same last-wins selection over types 1 to 4 as the second-hand flow; other types are
        // ignored.
        for (int k = 0; k < houseImgPermitList.size(); k++) { // 按图片类型 1~4 取对应证件图片
            if (houseImgPermitList.get(k).getType() == 1) {
                licenseImgUrl = houseImgPermitList.get(k).getImage();
                licenseImgId = houseImgPermitList.get(k).getId();
            }
            if (houseImgPermitList.get(k).getType() == 2) {
                fwztzImgUrl = houseImgPermitList.get(k).getImage();
                fwztzImgId = houseImgPermitList.get(k).getId();
            }
            if (houseImgPermitList.get(k).getType() == 3) {
                jzztzImgUrl = houseImgPermitList.get(k).getImage();
                jzztzImgId = houseImgPermitList.get(k).getId();
            }
            if (houseImgPermitList.get(k).getType() == 4) {
                qttzImgUrl = houseImgPermitList.get(k).getImage();
                qttzImgId = houseImgPermitList.get(k).getId();
            }
        }

        // As in the second-hand flow, the placeholder is appended to the reply's own list object.
        List<UploadimgBean.DataBean> mWeiTuoSmall = editData1.getHouse().getWeituoxieyi_images();
        mWeiTuoSmall.add(new UploadimgBean.DataBean("", "")); // id和图片url都为空的占位项
        // Differs from the second-hand call: there is no getJianzhuniandai argument, and the value
        // before the entrust images comes from getFangwuleixing instead of getFangwuyongtu.
        bean.setBasics1(false,
                houseBean.getProvince_name(),
                houseBean.getProvince_id(),
                houseBean.getCity_name(),
                houseBean.getCity_id(),
                houseBean.getDistrict_name(),
                houseBean.getDistrict_id(),
                houseBean.getHouse_name(),
                houseBean.getFloor(),
                houseBean.getTotal_floor(),
                houseBean.getRoom(),
                houseBean.getHall(),
                houseBean.getToilet(),
                houseBean.getOrientation(),
                houseBean.getUnit(),
                houseBean.getDianti(),
                houseBean.getBuilding_no(),
                houseBean.getHouse_number(),
                houseBean.getTaonei_area(),
                houseBean.getJianzhu_area(),
                houseBean.getXiaoqu_uid(),
                longitude, latitude,
                licenseImgUrl, licenseImgId,
                fwztzImgUrl, fwztzImgId,
                jzztzImgUrl, jzztzImgId,
                qttzImgUrl, qttzImgId,
                "",
                houseBean.getElevator(),
                "", houseBean.getDoor(),
                houseBean.getFangwuleixing(), mWeiTuoSmall);

        EditRentHouseData2.DataBean.ContractBean contractBean = editData2.getContract();
        // All eight values come from the contract; none come from houseBean.
        bean.setBasics2(contractBean.getHouse_title(),//租房标题
                contractBean.getZujin(),           //租金
                contractBean.getZhuangxiuleixing(), //装修类型
                contractBean.getHouse_tag(),       //房源标签
                contractBean.getPeitaosheshi(),     //配套设施
                contractBean.getFangdongzishu(),    //房东自述
                contractBean.getZhifufangshi(), //支付方式
                contractBean.getZuqishichang() //租期时长
        );


        // The rental reply's images use the second-hand image types, so the same matching loop
        // applies unchanged.
        List<EditHouseData1.DataBean.ContractBean.ImageBean> imglistData1 = editData2.getContract().getImage();
        //显示图片列表
        List<UploadImgGoupBean> imgList = GetImgGroupBean.getGropu();
        for (int i = 0; i < imglistData1.size(); i++) {
            for (int j = 0; j < imgList.size(); j++) {
                String imgGroupTitle = imgList.get(j).getTitle();
                String imgGroupTitle1 = imglistData1.get(i).getTitle();// 主图，室内，小区等。。。

                if (imgGroupTitle.indexOf(imgGroupTitle1) != -1) {
                    List<EditHouseData1.DataBean.ContractBean.ImageBean.ImglistBean> imgGroupData = imglistData1.get(i).getImglist();//每个类型对应的多张图url

                    List<UploadimgBean.DataBean> mImgSmall = imgList.get(j).getmImgSmall();
                    mImgSmall.clear(); // 清空分组里原有的图片
                    for (int k = 0; k < imgGroupData.size(); k++) {
                        mImgSmall.add(new UploadimgBean.DataBean(imgGroupData.get(k).getId(), imgGroupData.get(k).getImage())); // imgUrl的全路径
                    }
                    // Unlike the second-hand flow, the template title is replaced with the reply
                    // title, so a template "ABC图片" matched by "ABC" ends up titled "ABC".
                    imgList.get(j).setTitle(imglistData1.get(i).getTitle());

                    // The placeholder rule is the same as the second-hand flow: fewer than 4
                    // images and a title other than "主图图片".
                    if (imgGroupData.size() < 4) {
                        if (!TextUtils.equals(imglistData1.get(i).getTitle(), "主图图片"))
                            mImgSmall.add(new UploadimgBean.DataBean("", "")); // id和图片url都为空的占位项
                    }
                }

            }
        }

        bean.setSerial_number(serial_number);//房源编号
        bean.setImgListData(imgList); // 房源图片分组

        // Saved under the rental key so it does not overwrite the second-hand draft written by
        // saveHouseSell.
        SharedPreUtils.getInstance(this).saveHouseRent(new Gson().toJson(bean));

        // The same isCollectHouse flag and collected images that opened this screen are forwarded
        // unchanged.
        startActivity(new Intent(this, PushRentHouseActivity1.class).putExtra("isCollectHouse", isCollectHouse).putExtra("images",collectImages));
        finish();

    }

    //分享
    private void share(String shareType) {
        // The two trailing arguments are always empty strings here. On code 0 the share data goes
        // on to getAuthList; other codes go to StateUtils.codeAnalysis.
        Api.getInstance().getShare(serial_number, shareType, "", "")
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("分享");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                            dismissLoadingDialog("");
                            if (bean.getCode() == 0) {
                                getAuthList(bean.getData());
                            } else {
                                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                            }
                        },
                        throwable -> dismissLoadingDialog(ExceptionHelper.handleException(throwable)));
    }

    /**
     * 是否开启了视频
     */
    private void getAuthList(ShareBean.DataBean dataBean) {
        // Decides whether the share board offers the video button. A null or empty authorization
        // list calls fenxiang with hh true, so the button is hidden; any non-empty list shows it.
        // onRequest does nothing, and onError closes any dialog and toasts the message.
        FlowMatrixAuthorizationService service = new FlowMatrixAuthorizationService();
        service.getAuthList(new FlowMatrixAuthorizationService.CallBack() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(List<DockingAppInfo> list) {
                if (list == null || list.size() == 0) {
                    fenxiang(dataBean, true);
                } else {
                    fenxiang(dataBean, false);
                }
            }

            @Override
            public void onError(String msg) {
                dismissLoadingDialog(msg);
            }
        });

    }

    /**
     * 分享
     *
     * @param dataBean 分享数据
     * @param hh       为 true 时不显示短视频按钮
     */
    private void fenxiang(ShareBean.DataBean dataBean, boolean hh) {
        // The board lists the WEIXIN and WEIXIN_CIRCLE platforms plus the custom buttons added
        // after this chain. One callback handles every click, telling custom buttons apart from
        // platforms by whether s2 is null.
        ShareAction action = new ShareAction(this)
                .withText("hello")
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform s1, SHARE_MEDIA s2) {
                        // Runs on every board click, before the choice is handled, and deletes a
                        // file and a directory at fixed storage paths.
                        DownFileUtils.deleteSingleFile("/storage/emulated/0/video.mp4");
                        DownFileUtils.deleteDirectory("/storage/emulated/0/fdt/img/images");
                        // A null platform means a custom button was clicked; its keyword is the
                        // second argument given to addButton below.
                        if (s2 == null) {// 短视频  房产日历  房产短评
                            if (s1.mKeyword.equals("liuliang")) {
                                if (type == 0) {//二手房
                                    getSecondHouseInfoData();
                                } else //租房
                                    getRentHouseInfoData();
                            } else if (s1.mKeyword.equals("rili")) {
                                // The calendar and review screens both get serial_number under
                                // "jingxuanfangyuan" and a house_flag of "ershoufang" for type 0,
                                // "zufang" otherwise.
                                startActivity(new Intent(CollectHouseSuccessActivity.this, RiliHouseCheckedActivity.class).putExtra("jingxuanfangyuan", serial_number).putExtra("house_flag", type == 0 ? "ershoufang" : "zufang"));
                                // 房产短评
                            } else if (s1.mKeyword.equals("duanping")) {
                                startActivity(new Intent(CollectHouseSuccessActivity.this, DuanpinHouseCheckedActivity.class).putExtra("jingxuanfangyuan", serial_number).putExtra("house_flag", type == 0 ? "ershoufang" : "zufang"));

                            }

                        } else {//朋友圈 或者微信好友
                            // The smaller image_200 is used only for WEIXIN when a non-empty xcx
                            // origin id is present; every other case uses image.
                            UMImage thumb;
                            if (s2 == SHARE_MEDIA.WEIXIN && !TextUtils.isEmpty(dataBean.getXcx_origin_id())) {
                                thumb = new UMImage(CollectHouseSuccessActivity.this, dataBean.getImage_200());
                            } else {
                                thumb = new UMImage(CollectHouseSuccessActivity.this, dataBean.getImage());
                            }


                            // The same condition picks the share form: a UMMin mini-program card
                            // for WEIXIN with an origin id, otherwise a UMWeb link to the h5 url.
                            if (s2 == SHARE_MEDIA.WEIXIN && !TextUtils.isEmpty(dataBean.getXcx_origin_id())) {
                                UMMin umMin = new UMMin(dataBean.getH5_url());
                                umMin.setThumb(thumb);//绑定UMImage对象
                                umMin.setTitle(dataBean.getTitle());
                                // An empty introduce is replaced with a single space, so the
                                // description is never empty.
                                umMin.setDescription(TextUtils.isEmpty(dataBean.getIntroduce()) ? " " : dataBean.getIntroduce());
                                umMin.setPath(dataBean.getXcx_url());
                                umMin.setUserName(dataBean.getXcx_origin_id());
                                new ShareAction(CollectHouseSuccessActivity.this)
                                        .withMedia(umMin)
                                        .setPlatform(s2)
                                        .share();
                            } else {

                                // Used for WEIXIN_CIRCLE and for WEIXIN when no origin id is
                                // present. Its description gets the same single-space fallback.
                                UMWeb web = new UMWeb(dataBean.getH5_url()); //分享的外网url
                                web.setTitle(dataBean.getTitle());
                                web.setThumb(thumb);
                                web.setDescription(TextUtils.isEmpty(dataBean.getIntroduce()) ? " " : dataBean.getIntroduce());
                                new ShareAction(CollectHouseSuccessActivity.this)
                                        .withMedia(web)
                                        .setPlatform(s2)
                                        .share();
                            }

                        }
                    }
                });

        // hh is true only when the authorization list was null or empty, so the video button
        // appears only when at least one authorization exists.
        if (!hh) {
            action.addButton("短视频", "liuliang", "icon_video", "icon_video");
        }

        // The calendar and review buttons are added whatever the value of hh.
        action.addButton("房产日历", "rili", "home_rili", "home_rili");
        action.addButton("房产短评", "duanping", "home_duanping", "home_duanping");
        // Only opens the board; nothing is shared until the user picks a platform or button.
        action.open();
    }

    //二手房合成视频
    private void getSecondHouseInfoData() {
        // Rebuilds a list-item bean from the JSON extra "select_house_synthetic_video" and passes
        // it as JSON to VideoSourceDialog with kind "ershoufang". The layout string joins room,
        // hall and toilet counts, so 3, 2 and 1 give "3室2厅1卫".
        String synthetic_video = getIntent().getStringExtra("select_house_synthetic_video");
        PushErshoufangContentBean listBean = new Gson().fromJson(synthetic_video, PushErshoufangContentBean.class);
        SecondHouseListBean.DataBean.ListBean bean = new SecondHouseListBean.DataBean.ListBean();
        bean.setHouse_title(listBean.getTitile());
        bean.setHuxing(listBean.getRoomId() + "室" + listBean.getHallId() + "厅" + listBean.getToiletId() + "卫");
        bean.setJianzhu_area(listBean.getJianzhuArea());
        // Takes the first image of the first group, so the extra's JSON must hold at least one
        // group with at least one image.
        bean.setImage(listBean.getImgListData().get(0).getmImgSmall().get(0).getImage());//房源图片
        bean.setSerial_number(serial_number);

        new VideoSourceDialog(this).builder().setData(serial_number, "ershoufang", getIntent().getStringExtra("houseTitle"), new Gson().toJson(bean)).show();

    }


    //租房合成视频
    private void getRentHouseInfoData() {
        // Same as the second-hand version, but it also copies the price into zujin and passes the
        // kind "zufang".
        String synthetic_video = getIntent().getStringExtra("select_house_synthetic_video");
        PushRentHouseContentBean listBean = new Gson().fromJson(synthetic_video, PushRentHouseContentBean.class);
        RentHouseListBean.DataBean.ListBean bean = new RentHouseListBean.DataBean.ListBean();
        bean.setHouse_title(listBean.getTitile());
        bean.setHuxing(listBean.getRoomId() + "室" + listBean.getHallId() + "厅" + listBean.getToiletId() + "卫");
        bean.setJianzhu_area(listBean.getJianzhuArea());
        bean.setZujin(listBean.getPrice());
        // The same precondition applies: the first group needs at least one image.
        bean.setImage(listBean.getImgListData().get(0).getmImgSmall().get(0).getImage());//房源图片
        bean.setSerial_number(serial_number);

        new VideoSourceDialog(this).builder().setData(serial_number, "zufang", getIntent().getStringExtra("houseTitle"), new Gson().toJson(bean)).show();
    }

    /**
     * Runs after ButterKnife.bind, since it uses the bound toolbar and title views.
     */
    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("录入成功");
    }


    /**
     * The message is ignored; this only shows the base progress dialog.
     */
    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    /**
     * The dialog is always closed. A toast appears only for a non-empty message, which is why
     * success paths pass "" and error paths pass the error text.
     */
    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }


}
