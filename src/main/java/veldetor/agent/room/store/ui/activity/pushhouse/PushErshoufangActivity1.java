/*
 * Runs the first step of publishing or editing a second-hand house listing. It collects the
 * location, community, floor, unit, room layout, areas, orientation and similar choices, up to
 * four certificate images and a growing list of entrust-agreement images. A draft is read from
 * SharedPreUtils as JSON in initView and written back in onStop. publishhousepage fetches the
 * option lists into contract and maps the draft's saved ids back to labels and picker positions.
 * One shared picker serves most rows, and optionFlag, set just before each show, tells its
 * callback which fields to fill. Photos go through camera or album, Luban compression and
 * sendPhoto, into the slot chosen by currentPosition.
 */
package veldetor.agent.room.store.ui.activity.pushhouse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.Constant;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.pushhouse.adapter.UpLoadPictureAdapter;
import veldetor.agent.room.store.ui.activity.pushhouse.model.CityPushHouseBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PublishhousepageBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PushErshoufangContentBean;
import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;
import veldetor.agent.room.store.utils.IntentUtils;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.PhotographDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 发布二手房源-基本信息
 */
public class PushErshoufangActivity1 extends  BaseActivity {
    /**
     * Log tag shared by the debug output in this class; lengthFilter logs under the same literal.
     */
    private static final String TAG = "SendHouseBasicsActivity";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_city_tv)
    TextView idCityTv;
    @BindView(R.id.id_city_ll)
    LinearLayout idCityLl;
    @BindView(R.id.id_house_name_iv)
    ImageView id_house_name_iv;
    @BindView(R.id.id_house_tv)
    TextView idHouseTv;
    @BindView(R.id.id_house_ll)
    LinearLayout idHouseLl;
    @BindView(R.id.id_floot_tv)
    TextView idFlootTv;
    @BindView(R.id.id_floot_ll)
    LinearLayout idFlootLl;
    @BindView(R.id.id_louhao_num)
    EditText idLouhaoNum;
    @BindView(R.id.id_danyuan_tv)
    TextView idDanyuanTv;
    @BindView(R.id.id_danyuan_ll)
    LinearLayout idDanyuanLl;
    @BindView(R.id.id_door_num)
    EditText idDoorNum;
    @BindView(R.id.id_shuxing_tv)
    TextView idShuxingTv;
    @BindView(R.id.id_shuxing_ll)
    LinearLayout idShuxingLl;
    @BindView(R.id.id_taonei_area)
    EditText idTaoneiArea;
    @BindView(R.id.id_jianzhu_area)
    EditText idJianzhuArea;
    @BindView(R.id.id_oritation_tv)
    TextView idOritationTv;
    @BindView(R.id.id_oritation_ll)
    LinearLayout idOritationLl;
    @BindView(R.id.id_jianzhuniandai_tv)
    TextView idJianzhuniandaiTv;
    @BindView(R.id.id_dianti_tv)
    TextView idDiantiTv;
    @BindView(R.id.id_dianti_ll)
    LinearLayout idDiantiLl;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.id_tihubili_tv)
    TextView idTihubiliTv;
    @BindView(R.id.id_fangwuyontu_tv)
    TextView idFangwuyontuTv;
    @BindView(R.id.id_estate_warrant)
    RecyclerView idEstateWarrant;
    @BindView(R.id.id_img_little_recycle)
    RecyclerView idImgLittleRecycle;
    @BindView(R.id.tv_bitian)
    TextView tvBitian;
    @BindView(R.id.id_tv_title)
    TextView idTvTitle;

    /**
     * pvNoLinkOptions is the unlinked picker reused by every option row, and pvOptions is the
     * linked province/city/area picker.
     */
    private OptionsPickerView pvNoLinkOptions;
    private OptionsPickerView pvOptions;


    /**
     * Each choice is kept as a display label plus an id, and the ids are what onStop saves. They
     * start empty so the TextUtils.isEmpty checks in onViewClicked and onStop read "not chosen"
     * until a value arrives from the draft, a picker or a text field.
     */
    private String province = "";
    private String provinceId = "";
    private String city = "";
    private String cityId = "";
    private String area = "";
    private String areaId = "";
    private String houseName = "";

    private String floor = "";
    private String floorId = "";
    private String total_floor = "";
    private String total_floorId = "";
    private String room = "";
    private String roomId = "";
    private String hall = "";
    private String hallId = "";
    private String toilet = "";
    private String toiletId = "";


    private String orientation = "";
    private String orientationId = "";
    private String jianzhuniandai = "";
    private String jianzhuniandaiId = "";
    private String unit = "";
    private String unitId = "";
    private String dianti = "";
    private String diantiId = "";
    private String louhao = "";
    private String menpaihao = "";
    private String taoneiArea = "";
    private String jianzhuArea = "";
    private String fangwuyontu = "";
    private String fangwuyontuId = "";

    /**
     * The two halves of the elevator-to-household ratio chosen in the TIHUBILI picker; ti/tiID
     * come from the first column and hu/huId from the second.
     */
    private String ti = "";
    private String tiID = "";
    private String hu = "";
    private String huId = "";

    /**
     * URL and id of the four certificate slots, kept in step with pictureList positions 0 to 3 by
     * the delete handler and sendPhoto.
     */
    private String image1 = "";
    private String image1Id = "";
    private String image2 = "";
    private String image2Id = "";
    private String image3 = "";
    private String image3Id = "";
    private String image4 = "";
    private String image4Id = "";
    /**
     * Community coordinates, taken from the draft or from the ObtainHouseNameActivity result. The
     * next-step button refuses to continue while lat is below 1.
     */
    private double lng;
    private double lat;
    /**
     * Option lists returned by publishhousepage; it stays null until that response arrives, so
     * onViewClicked blocks the picker rows until then.
     */
    private PublishhousepageBean.DataBean contract;
    /**
     * Column data handed to pvNoLinkOptions. Each row clears and refills them before showing the
     * picker, and the selection callback reads them by index, so they always hold whatever the
     * most recently opened row put there.
     */
    private List<PublishhousepageBean.DataBean.ContentBean> contract1;
    private List<PublishhousepageBean.DataBean.ContentBean> contract2;
    private List<PublishhousepageBean.DataBean.ContentBean> contract3;
    /**
     * HOUSENAME is also used as the request code for ObtainHouseNameActivity. It must stay
     * distinct from REQUEST_CAMERA and REQUEST_ALBUM, the photo results in onActivityResult. The other
     * values only serve as optionFlag tags for the shared picker.
     */
    public static final int CITYNAME = 300;
    public static final int HOUSENAME = 301;
    public static final int FLOOTNUM = 302;
    public static final int DANYUAN = 304;
    public static final int FANGWUSHUX = 306;
    public static final int ORTATION = 309;
    public static final int DIANTI = 310;
    public static final int JIANZHUNIANDAI = 311;
    public static final int TIHUBILI = 312;
    public static final int FANGWUYONTU = 313;
    /**
     * Tag of the row that opened the shared picker; the pvNoLinkOptions callback switches on it to
     * decide which fields the selected positions fill.
     */
    private int optionFlag;

    private PhotographDialog photographDialog;
    /**
     * Camera output file created in taksPhoto and read back when the REQUEST_CAMERA result
     * arrives, so it must survive between those two calls.
     */
    private File file;
    /**
     * Target of the next upload: 0 to 3 select a certificate slot in pictureList, and 4 selects
     * the entrust-agreement list.
     */
    private int currentPosition;
    private LinearLayoutManager linearLayoutManager;
    private UpLoadPictureAdapter upLoadPictureAdapter;
    private UpLoadPictureAdapter entrustImgAdapter;
    private List<UploadimgBean.DataBean> pictureList;
    private List<CityPushHouseBean.DataBean.ListBean> cityContract1 = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityContract2 = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> cityContract3 = new ArrayList<>();
    /**
     * Picker start positions derived from the draft ids in publishhousepage; they stay 0 when the
     * draft has no id for that field.
     */
    private int floorIndex;
    private int total_floorIndex;
    private int roomIndex;
    private int hallIndex;
    private int toiletIndex;
    private int orientationIndex;
    private int jianzhuniandaiIndex;
    private int unitIndex;
    private int diantiIndex;
    /**
     * Read from the launching intent and only forwarded to PushErshoufangActivity2.
     */
    private int offTheShelf;
    /**
     * The draft as parsed from SharedPreUtils; initView fills fields from it and publishhousepage
     * reads its saved option ids.
     */
    private PushErshoufangContentBean basicsBean;
    private String uid = "";

    /**
     * Entrust-agreement images. It never becomes empty, because initView seeds it and the delete
     * handler blanks the last item instead of removing it. Uploads always write into its last
     * element.
     */
    List<UploadimgBean.DataBean> entrustImgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made translucent and then tinted white through StatusBarCompat before
        // the layout's views are bound.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_push_ershoufang1);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        // A missing "off_the_shelf" extra reads as 0.
        offTheShelf = getIntent().getIntExtra("off_the_shelf", 0);
        initToolbar();
        initListener();
        // Both pickers are built before any row can be tapped, since onViewClicked calls them
        // directly.
        initOptionsPick();
        photographDialog = new PhotographDialog(this);
        // Both recycler setups must run before initView, because initView appends the four
        // certificate slots and the restored entrust images to the lists those adapters display.
        initEstateWarrantRecycle();
        initEntrustImgRecycle();
        initView();
        // These two requests run concurrently, and their responses may arrive in either order.
        // publishhousepage depends on basicsBean, which initView has already set.
        publishhousepage();
        citylist();
    }

    /**
     * Sets up the horizontal entrust-agreement strip, marked optional by hiding the required
     * marker while keeping its space in the layout.
     */
    private void initEntrustImgRecycle() {
        tvBitian.setVisibility(View.INVISIBLE);
        idTvTitle.setText("请上传委托协议（选填）");
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        idImgLittleRecycle.setLayoutManager(linearLayoutManager);
        entrustImgAdapter = new UpLoadPictureAdapter(R.layout.item_upload_house_img2, entrustImgList);
        idImgLittleRecycle.setAdapter(entrustImgAdapter);
        // Every tap targets position 4 whatever item was tapped, because sendPhoto always writes
        // an entrust upload into the last element of entrustImgList.
        entrustImgAdapter.setOnItemClickListener((BaseQuickAdapter, view, i) -> {
            currentPosition = 4;
            // The camera and album buttons are rebound on each show, so their lambdas always refer
            // to this activity.
            if (!photographDialog.isShowing()) {
                photographDialog.show();
                photographDialog.setFirstButton("拍照", (v) -> {
                    taksPhoto();
                });
                photographDialog.setSecondButton("相册", (v) -> {
                    IntentUtils.takeSd(this);
                });
            }
        });
        entrustImgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_del) {
                    // With two or more items the tapped one is removed; a lone item is blanked
                    // instead, so the list never empties. For example, [A, empty] deleting A gives
                    // [empty], and deleting from [empty] leaves [empty].
                    if (entrustImgList.size() >= 2) {
                        entrustImgAdapter.remove(position);
                    } else {
                        entrustImgList.set(position, new UploadimgBean.DataBean("", ""));
                        entrustImgAdapter.setNewData(entrustImgList);
                    }
                }
            }
        });
    }

    /**
     * Sets up the two-column grid of certificate slots. The grid's position i maps straight to
     * currentPosition and to the image1 to image4 fields.
     */
    private void initEstateWarrantRecycle() {
        idEstateWarrant.setLayoutManager(new GridLayoutManager(this, 2));
        pictureList = new ArrayList<>();
        upLoadPictureAdapter = new UpLoadPictureAdapter(R.layout.item_upload_house_img, pictureList);
        idEstateWarrant.setAdapter(upLoadPictureAdapter);
        upLoadPictureAdapter.setOnItemClickListener((BaseQuickAdapter, view, i) -> {
            currentPosition = i;
            if (!photographDialog.isShowing()) {
                photographDialog.show();
                photographDialog.setFirstButton("拍照", (v) -> {
                    taksPhoto();
                });
                photographDialog.setSecondButton("相册", (v) -> {
                    IntentUtils.takeSd(this);
                });
            }
        });
        upLoadPictureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_del) {
                    // The slot is blanked rather than removed so the list keeps four entries and
                    // positions stay aligned with image1 to image4. The matching fields are then
                    // cleared so onStop does not save the deleted image.
                    pictureList.set(position, new UploadimgBean.DataBean("", ""));
                    upLoadPictureAdapter.setNewData(pictureList);
                    switch (position) {
                        case 0:
                            image1 = "";
                            image1Id = "";
                            break;
                        case 1:
                            image2 = "";
                            image2Id = "";
                            break;
                        case 2:
                            image3 = "";
                            image3Id = "";
                            break;
                        case 3:
                            image4 = "";
                            image4Id = "";
                        default:
                    }
                }
            }
        });
    }

    /**
     * The file is timestamped in the external cache dir and kept in the field, so the
     * REQUEST_CAMERA branch of onActivityResult can compress the same file after
     * IntentUtils.checkCameraPermission has used it.
     */
    private void taksPhoto() {
        file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        IntentUtils.checkCameraPermission(this, file);
    }

    /**
     * Restores the draft into fields and views. It needs a saved draft, because Gson returns null
     * for a null or empty string and the getters below would then throw.
     */
    private void initView() {
        basicsBean = new Gson()
                .fromJson(SharedPreUtils.getInstance(this).getHouseSell(), PushErshoufangContentBean.class);
        uid = basicsBean.getUid();
        province = basicsBean.getProvince();
        provinceId = basicsBean.getProvinceId();
        city = basicsBean.getCity();
        cityId = basicsBean.getCityId();
        area = basicsBean.getArea();
        areaId = basicsBean.getAreaId();
        houseName = basicsBean.getHouseName();
        louhao = basicsBean.getLouhao();
        menpaihao = basicsBean.getMenpaihao();

        taoneiArea = basicsBean.getTaoneiArea();
        jianzhuArea = basicsBean.getJianzhuArea();
        lng = basicsBean.getLog();
        lat = basicsBean.getLat();
        // The location label is shown when any of its three parts is present.
        if (!TextUtils.isEmpty(province) || !TextUtils.isEmpty(city) || !TextUtils.isEmpty(area)) {
            idCityTv.setText(province + "/" + city + "/" + area);
        }
        // A saved community name replaces the placeholder arrow, which the city picker shows again
        // when it clears the name.
        if (!TextUtils.isEmpty(houseName)) {
            idHouseTv.setText(houseName);
            id_house_name_iv.setVisibility(View.GONE);
        }
        // These setText calls fire the watchers added in initListener, which store trimmed copies
        // back into the same fields.
        idDoorNum.setText(menpaihao);
        idTaoneiArea.setText(taoneiArea);
        idJianzhuArea.setText(jianzhuArea);
        idLouhaoNum.setText(louhao);

         image1 = basicsBean.getImage1();
         image1Id = basicsBean.getImage1Id();
         image2 = basicsBean.getImage2();
         image2Id = basicsBean.getImage2Id();
         image3 = basicsBean.getImage3();
         image3Id = basicsBean.getImage3Id();
         image4 = basicsBean.getImage4();
         image4Id = basicsBean.getImage4Id();
        // All four slots are added even when empty, so pictureList always has indices 0 to 3 for
        // the certificate grid.
        pictureList.add(new UploadimgBean.DataBean(image1Id, image1));
        pictureList.add(new UploadimgBean.DataBean(image2Id, image2));
        pictureList.add(new UploadimgBean.DataBean(image3Id, image3));
        pictureList.add(new UploadimgBean.DataBean(image4Id, image4));

        // Saved entrust images are restored as they were stored; otherwise a single blank item is
        // added so the strip has something to tap.
        if (basicsBean.getEntrustImgList() != null) {
            entrustImgList.addAll(basicsBean.getEntrustImgList());
        } else {
            entrustImgList.add(new UploadimgBean.DataBean("", ""));
        }
        // A saved serial number marks an existing listing, so the title switches from publishing
        // to editing.
        if (TextUtils.isEmpty(basicsBean.getSerial_number())) {
            toolbarTitle.setText("发布房源");
        } else {
            toolbarTitle.setText("编辑房源");
        }
    }

    /**
     * The watchers keep the four free-text fields in sync as the user types, so the button handler
     * and onStop read current values without querying the views. The two area fields also get the
     * decimal filter.
     */
    private void initListener() {
        setWatchListener(idLouhaoNum);
        setWatchListener(idDoorNum);
        setWatchListener(idTaoneiArea);
        setWatchListener(idJianzhuArea);
        idTaoneiArea.setFilters(new InputFilter[]{lengthFilter});
        idJianzhuArea.setFilters(new InputFilter[]{lengthFilter});
    }

    /**
     * A single watcher class serves all four fields: afterTextChanged switches on the view id and
     * stores the trimmed text into the matching field.
     */
    private void setWatchListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                switch (editText.getId()) {
                    case R.id.id_louhao_num:
                        louhao = editable.toString().trim();
                        break;
                    case R.id.id_door_num:
                        menpaihao = editable.toString().trim();
                        break;
                    case R.id.id_taonei_area:
                        taoneiArea = editable.toString().trim();
                        break;
                    case R.id.id_jianzhu_area:
                        jianzhuArea = editable.toString().trim();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
    }

    /**
     * The title is ignored; only the shared progress dialog is shown.
     */
    @Override
    public void showLoadingDialog(String title) {
        showProgressDialog();
    }

    /**
     * Success paths pass an empty title and close silently. Error paths pass the exception
     * message, which is shown after the failure prefix.
     */
    @Override
    public void dismissLoadingDialog(String title) {
        closeProgressDialog();
        if (title.length() > 0) {
            Toast.makeText(this, "请求失败" + title, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 显示选项
     */
    private void initOptionsPick() {
        //城市
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = cityContract1.get(options1).getName();
                provinceId = cityContract1.get(options1).getId() + "";
                city = cityContract1.get(options1).getCity().get(options2).getName();
                cityId = cityContract1.get(options1).getCity().get(options2).getId() + "";
                // citylist pads cities without areas with one blank entry, so options3 can point
                // past the real area list. In that case the area is cleared; for example, a city
                // with null area gives options3 = 0, area "" and a label ending in "/".
                if (cityContract1.get(options1).getCity().get(options2).getArea() != null
                        && cityContract1.get(options1).getCity().get(options2).getArea().size() > options3) {
                    area = cityContract1.get(options1).getCity().get(options2).getArea().get(options3).getName();
                    areaId = cityContract1.get(options1).getCity().get(options2).getArea().get(options3).getId() + "";
                } else {
                    area = "";
                    areaId = "";
                }
                idCityTv.setText(province + "/" + city + "/" + area);
                // The community depends on the chosen area, so any new location clears the house
                // name and shows the arrow again.
                id_house_name_iv.setVisibility(View.VISIBLE);
                idHouseTv.setText("");
                houseName = "";
            }
        }).build();

        // These lists are created once and then cleared and refilled by each picker row, never
        // replaced, so the references held here stay valid.
        contract1 = new ArrayList<>();
        contract2 = new ArrayList<>();
        contract3 = new ArrayList<>();
        pvNoLinkOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            switch (optionFlag) {
                // Both columns come from the same floor list, so their values compare directly,
                // and they must parse as integers. For example, floor value 5 with total value 3
                // shows the toast and returns without storing anything.
                case FLOOTNUM:
                    int Num1 = Integer.parseInt(contract1.get(options1).getValue());
                    int Num2 = Integer.parseInt(contract2.get(options2).getValue());
                    if (Num2 < Num1) {
                        Toast.makeText(PushErshoufangActivity1.this, "所在楼层不能大于总楼层，请重新选择", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    idFlootTv.setText(contract1.get(options1).getText1() + "/" + contract2.get(options2).getText1());
                    floor = contract1.get(options1).getText1();
                    floorId = contract1.get(options1).getValue() + "";
                    total_floor = contract2.get(options2).getText1();
                    total_floorId = contract2.get(options2).getValue() + "";
                    break;
                case DANYUAN:
                    idDanyuanTv.setText(contract1.get(options1).getText1());
                    unit = contract1.get(options1).getText1();
                    unitId = contract1.get(options1).getValue() + "";
                    break;
                case FANGWUSHUX:
                    // The three columns map to room, hall and toilet in that order, and the label
                    // joins them with "/".
                    idShuxingTv.setText(contract1.get(options1).getText1() + "/" +
                            contract2.get(options2).getText1() + "/" +
                            contract3.get(options3).getText1());
                    room = contract1.get(options1).getText1();
                    roomId = contract1.get(options1).getValue() + "";
                    hall = contract2.get(options2).getText1();
                    hallId = contract2.get(options2).getValue() + "";
                    toilet = contract3.get(options3).getText1();
                    toiletId = contract3.get(options3).getValue() + "";
                    break;
                case ORTATION:
                    idOritationTv.setText(contract1.get(options1).getText1());
                    orientation = contract1.get(options1).getText1();
                    orientationId = contract1.get(options1).getValue() + "";
                    break;
                case JIANZHUNIANDAI:
                    idJianzhuniandaiTv.setText(contract1.get(options1).getText1());
                    jianzhuniandai = contract1.get(options1).getText1();
                    jianzhuniandaiId = contract1.get(options1).getValue() + "";
                    break;
                case DIANTI:
                    idDiantiTv.setText(contract1.get(options1).getText1());
                    dianti = contract1.get(options1).getText1() + "";
                    diantiId = contract1.get(options1).getValue() + "";
                    Log.e(TAG, "diantiID = " + contract1.get(options1).getValue());
                    Log.e(TAG, "电梯 = " + contract1.get(options1).getText1());

                    break;
                case FANGWUYONTU:
                    idFangwuyontuTv.setText(contract1.get(options1).getText1());
                    fangwuyontu = contract1.get(options1).getText1();
                    fangwuyontuId = contract1.get(options1).getValue() + "";
                    break;
                case TIHUBILI:   //梯户比例
                    // The ratio label joins the two texts with no separator, in the same way
                    // publishhousepage rebuilds it from the draft.
                    idTihubiliTv.setText(contract1.get(options1).getText1() + contract2.get(options2).getText1());
                    ti = contract1.get(options1).getText1();
                    tiID = contract1.get(options1).getValue() + "";
                    hu = contract2.get(options2).getText1();
                    huId = contract2.get(options2).getValue() + "";
                    break;
                default:
                    break;
            }
        }).setCancelColor(getResources().getColor(R.color.character_dark)).isDialog(false).build();

    }

    @OnClick({R.id.btn_login, R.id.id_dianti_ll, R.id.id_tihubili_ll, R.id.id_city_ll, R.id.id_taonei_rl, R.id.id_louhao_rl, R.id.id_floot_ll, R.id.id_jianzhu_rl,
            R.id.id_danyuan_ll, R.id.id_door_rl, R.id.id_shuxing_ll, R.id.id_house_ll, R.id.id_oritation_ll, R.id.id_jianzhuniandai_ll, R.id.id_fangwuyontu_ll})
    public void onViewClicked(View view) {
        // The keyboard is closed first so the picker or next screen is not hidden behind it.
        closeKeyBoard();
        // Rows that read contract are blocked with a toast until publishhousepage has returned.
        // The city, house, text and button rows do not use it.
        if (contract == null && (view.getId() == R.id.id_jianzhuniandai_ll || view.getId() == R.id.id_oritation_ll
                || view.getId() == R.id.id_tihubili_ll || view.getId() == R.id.id_dianti_ll
                || view.getId() == R.id.id_fangwuyontu_ll || view.getId() == R.id.id_shuxing_ll
                || view.getId() == R.id.id_danyuan_ll || view.getId() == R.id.id_floot_ll)) {
            Toast.makeText(this, "数据加载中，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (view.getId()) {
            case R.id.btn_login:
                Log.e(TAG, "city  " + city + " Ids  " + provinceId + "-" + cityId + "-" + areaId);
                Log.e(TAG, "houseName  " + houseName);
                Log.e(TAG, "floorId  " + floorId + "--" + floor);
                Log.e(TAG, "toiletId  " + total_floorId + "--" + total_floor);
                Log.e(TAG, "louhao  " + louhao);
                Log.e(TAG, "unitId  " + unitId + "--" + unit);
                Log.e(TAG, "menpaihao  " + menpaihao);
                Log.e(TAG, "roomId  " + roomId + "--" + room);
                Log.e(TAG, "hallId  " + hallId + "--" + hall);
                Log.e(TAG, "toiletId  " + toiletId + "--" + toilet);
                Log.e(TAG, "taoneiArea  " + taoneiArea);
                Log.e(TAG, "jianzhuArea  " + jianzhuArea);


                Log.e(TAG, "orientationId  " + orientationId + "--" + orientation);
                Log.e(TAG, "diantiId" + diantiId + "--" + dianti);
                Log.e(TAG, "uid" + uid);
                Log.e(TAG, "经纬度" + lat);
                Log.e(TAG, "经纬度" + lng);

                // The check runs only when both areas are filled, and the filter keeps them
                // parseable. For example, an inner area of 90 against a building area of 85 stops
                // here.
                if (!TextUtils.isEmpty(taoneiArea) && !TextUtils.isEmpty(jianzhuArea)) {
                    if (Float.parseFloat(taoneiArea) > Float.parseFloat(jianzhuArea)) {
                        Toast.makeText(this, "套内面积应小于建筑面积", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Coordinates default to 0 when the community result or draft lacks them, so
                // anything below 1 is treated as no valid community. The name is cleared to force
                // a new selection.
                if (lat < 1) {
                    Toast.makeText(this, "您的小区信息有误请重新填写", Toast.LENGTH_SHORT).show();
                    houseName = "";
                    idHouseTv.setText(houseName);
                    return;
                }
                // The ids are compared as integers only when both parse; empty or non-numeric ids
                // throw and skip the check. A mismatch only shows a long toast, and flow continues
                // to the completeness check.
                try {
                    int total_floor1 = Integer.parseInt(total_floorId);
                    int floor1 = Integer.parseInt(floorId);
                    if (total_floor1 < floor1) {
                        Toast.makeText(this, "所在层不能小于所在层", Toast.LENGTH_LONG).show();
                    }
                } catch (NumberFormatException e) {
                }

                // Only city, community, building area and the room, hall, toilet and orientation
                // ids are required here; the other fields may be empty.
                if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(houseName)
                        && !TextUtils.isEmpty(jianzhuArea)
                        && !TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(hallId)
                        && !TextUtils.isEmpty(toiletId) && !TextUtils.isEmpty(orientationId)
                        ) {
                    // The field values are not put in this intent. onStop, which runs as the next
                    // screen covers this one, writes them into the saved draft.
                    Intent intent = new Intent(PushErshoufangActivity1.this, PushErshoufangActivity2.class);
                    intent.putExtra("content", contract);
                    intent.putExtra("off_the_shelf", offTheShelf);
                    // The collect-house extras are copied through only when the incoming intent
                    // sets isCollectHouse.
                    intent.putExtra("isCollectHouse", getIntent().getBooleanExtra("isCollectHouse", false));
                    if (getIntent().getBooleanExtra("isCollectHouse", false)) {
                        intent.putExtra("collect_id", getIntent().getStringExtra("collect_id"))
                                .putExtra("images", getIntent().getSerializableExtra("images"))
                                .putExtra("thirdparty_agent_name", getIntent().getStringExtra("thirdparty_agent_name"))
                                .putExtra("thirdparty_agent_company", getIntent().getStringExtra("thirdparty_agent_company"))
                                .putExtra("thirdparty_agent_mobile", getIntent().getStringExtra("thirdparty_agent_mobile"));
                    }
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "请完善信息", Toast.LENGTH_SHORT).show();
                }
                break;
            // The city lists are handed over on every open, so the picker shows whatever citylist
            // has built so far and shows empty columns before its response.
            case R.id.id_city_ll:
                optionFlag = CITYNAME;
                pvOptions.setPicker(cityContract1, cityContract2, cityContract3);
                pvOptions.show();
                break;

            // Each single-column row follows the same steps: set optionFlag and the title, refill
            // contract1 from contract, pass it as the only column, restore the remembered position
            // and show.
            case R.id.id_jianzhuniandai_ll:
                optionFlag = JIANZHUNIANDAI;
                pvNoLinkOptions.setTitleText("请选择建筑年代");
                contract1.clear();
                contract1.addAll(contract.getJianzhuniandai());
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.setSelectOptions(jianzhuniandaiIndex);
                pvNoLinkOptions.show();
                break;
            case R.id.id_oritation_ll:
                optionFlag = ORTATION;
                pvNoLinkOptions.setTitleText("请选择朝向");
                contract1.clear();
                contract1.addAll(contract.getOrientation());
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.setSelectOptions(orientationIndex);
                pvNoLinkOptions.show();
                break;
            // The ratio uses two columns, elevators then households, and restores no earlier
            // position.
            case R.id.id_tihubili_ll:  //梯户比例
                optionFlag = TIHUBILI;
                pvNoLinkOptions.setTitleText("请选择梯户比例");
                contract1.clear();
                contract2.clear();
                contract1.addAll(contract.getElevator());
                contract2.addAll(contract.getDoor());
                pvNoLinkOptions.setNPicker(contract1, contract2, null);
                pvNoLinkOptions.show();
                break;
            case R.id.id_dianti_ll:
                optionFlag = DIANTI;
                pvNoLinkOptions.setTitleText("请选择电梯");
                contract1.clear();
                contract1.addAll(contract.getDianti());
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.setSelectOptions(diantiIndex);
                pvNoLinkOptions.show();
                break;
            // The text rows only focus their field and raise the keyboard; the watchers then
            // capture the input.
            case R.id.id_door_rl:
                Utils.showSoftInputFromWindow(this,idDoorNum);
                break;
            case R.id.id_taonei_rl:
                Utils.showSoftInputFromWindow(this,idTaoneiArea);
                break;
            case R.id.id_louhao_rl:
                Utils.showSoftInputFromWindow(this,idLouhaoNum);
                break;
            // House use restores no earlier position; publishhousepage keeps its index only as a
            // local.
            case R.id.id_fangwuyontu_ll:
                optionFlag = FANGWUYONTU;
                pvNoLinkOptions.setTitleText("请选择房屋用途");
                contract1.clear();
                contract1.addAll(contract.getFangwuyongtu());
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.show();
                break;
            case R.id.id_jianzhu_rl:
                Utils.showSoftInputFromWindow(this,idJianzhuArea);
                break;
            // Three columns feed the FANGWUSHUX branch of the callback, with positions restored
            // from the draft.
            case R.id.id_shuxing_ll:
                optionFlag = FANGWUSHUX;
                pvNoLinkOptions.setTitleText("请选择房屋属性");
                contract1.clear();
                contract2.clear();
                contract3.clear();
                contract1.addAll(contract.getRoom());
                contract2.addAll(contract.getHall());
                contract3.addAll(contract.getToilet());
                pvNoLinkOptions.setNPicker(contract1, contract2, contract3);
                pvNoLinkOptions.setSelectOptions(roomIndex, hallIndex, toiletIndex);
                pvNoLinkOptions.show();
                break;
            case R.id.id_danyuan_ll:
                optionFlag = DANYUAN;
                pvNoLinkOptions.setTitleText("请选择单元号");
                contract1.clear();
                contract1.addAll(contract.getUnit());
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.setSelectOptions(unitIndex);
                pvNoLinkOptions.show();
                break;

            case R.id.id_floot_ll:
                optionFlag = FLOOTNUM;
                pvNoLinkOptions.setTitleText("请选择楼层");
                contract1.clear();
                contract2.clear();
                // The total-floor column reuses each floor value with 共 prefixed to its label, so
                // both columns share values and the callback's floor comparison compares like with
                // like.
                List<PublishhousepageBean.DataBean.ContentBean> list2 = new ArrayList<>();
                for (int i = 0; i < contract.getFloor().size(); i++) {
                    list2.add(new PublishhousepageBean.DataBean.ContentBean(contract.getFloor().get(i).getValue(), "共" + contract.getFloor().get(i).getText1()));
                }
                contract1.addAll(contract.getFloor());
                contract2.addAll(list2);
                pvNoLinkOptions.setNPicker(contract1, contract2, null);
                pvNoLinkOptions.setSelectOptions(floorIndex, total_floorIndex);
                pvNoLinkOptions.show();
                break;

            // Choosing a community needs an area first, because the area, city and province are
            // passed to ObtainHouseNameActivity. Its result returns under HOUSENAME.
            case R.id.id_house_ll:
                Intent intent = new Intent(PushErshoufangActivity1.this, ObtainHouseNameActivity.class);
                if (!TextUtils.isEmpty(area)) {
                    intent.putExtra("province", province);
                    intent.putExtra("city", city);
                    intent.putExtra("area", area);
                    startActivityForResult(intent, HOUSENAME);
                } else {
                    Toast.makeText(this, "请先选择城市/区域选项", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
        }
    }

    /**
     * The window-token check keeps Utils.closeSoftInput from running for a focused view that is
     * not attached.
     */
    public void closeKeyBoard() {
        if (getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                Utils.closeSoftInput(this, getCurrentFocus());
            }
        }
    }

    /**
     * Fetches the option lists and restores the draft's choices. Each saved id is mapped by
     * Utils.getContractText to a position in the matching list, and -1 clears that label. The
     * positions found seed the pickers' start selections, and the labels are written into the
     * views at the end.
     */
    public void publishhousepage() {
        Api.getInstance().publishhousepage()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    public void accept(Disposable o) throws Exception {
                        // The loading dialog opens when the request is subscribed and closes in
                        // both outcomes through dismissLoadingDialog.
                        showLoadingDialog("发布房源基础信息");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        if (bean.getCode() == 0) {
                            // From here on the picker rows in onViewClicked are enabled.
                            contract = bean.getData();
                            // Each id is reloaded from the draft even if initView did not set it,
                            // so the field always reflects the saved value once this response is
                            // handled.
                            floorId = basicsBean.getFloorId();
                            if (!TextUtils.isEmpty(floorId)) {
                                floorIndex = Utils.getContractText(contract.getFloor(), floorId);
                                if (floorIndex == -1) {
                                    floor = "";
                                } else {
                                    floor = contract.getFloor().get(floorIndex).getText1();
                                }
                            }
                            // The total floor is looked up in the same floor list, because the
                            // second picker column is built from it.
                            total_floorId = basicsBean.getTotal_floorId();
                            if (!TextUtils.isEmpty(floorId)) {
                                total_floorIndex = Utils.getContractText(contract.getFloor(), total_floorId);
                                if (total_floorIndex == -1) {
                                    total_floor = "";
                                } else {
                                    total_floor = contract.getFloor().get(total_floorIndex).getText1();
                                }
                            }
                            roomId  = basicsBean.getRoomId();
                            if (!TextUtils.isEmpty(roomId)) {
                                roomIndex = Utils.getContractText(contract.getRoom(), roomId);
                                if (roomIndex == -1) {
                                    room = "";
                                } else {
                                    room = contract.getRoom().get(roomIndex).getText1();
                                }
                            }
                            hallId= basicsBean.getHallId();
                            if (!TextUtils.isEmpty(hallId)) {
                                hallIndex = Utils.getContractText(contract.getHall(), hallId);
                                if (hallIndex == -1) {
                                    hall = "";
                                } else {
                                    hall = contract.getHall().get(hallIndex).getText1();
                                }
                            }
                            toiletId= basicsBean.getToiletId();
                            if (!TextUtils.isEmpty(toiletId)) {
                                toiletIndex = Utils.getContractText(contract.getToilet(), toiletId);
                                if (toiletIndex == -1) {
                                    toilet = "";
                                } else {
                                    toilet = contract.getToilet().get(toiletIndex).getText1();
                                }
                            }
                            orientationId = basicsBean.getOrientationId();
                            if (!TextUtils.isEmpty(orientationId)) {
                                orientationIndex = Utils.getContractText(contract.getOrientation(), orientationId);
                                if (orientationIndex == -1) {
                                    orientation = "";
                                } else {
                                    orientation = contract.getOrientation().get(orientationIndex).getText1();
                                }
                            }
                            jianzhuniandaiId = basicsBean.getJianzhuniandaiId();
                            if (!TextUtils.isEmpty(jianzhuniandaiId)) {
                                jianzhuniandaiIndex = Utils.getContractText(contract.getJianzhuniandai(), jianzhuniandaiId);
                                if (jianzhuniandaiIndex == -1) {
                                    jianzhuniandai = "";
                                } else {
                                    jianzhuniandai = contract.getJianzhuniandai().get(jianzhuniandaiIndex).getText1();
                                }
                            }
                            unitId = basicsBean.getUnitId();
                            if (!TextUtils.isEmpty(unitId)) {
                                unitIndex = Utils.getContractText(contract.getUnit(), unitId);
                                if (unitIndex == -1) {
                                    unit = "";
                                } else {
                                    unit = contract.getUnit().get(unitIndex).getText1();
                                }
                            }
                            diantiId = basicsBean.getDiantiId();
                            if (!TextUtils.isEmpty(diantiId)) {
                                diantiIndex = Utils.getContractText(contract.getDianti(), diantiId);
                                if (diantiIndex == -1) {
                                    dianti = "";
                                } else {
                                    dianti = contract.getDianti().get(diantiIndex).getText1();
                                }
                            }

                            fangwuyontuId = basicsBean.getFangwuyontuId();
                            if (!TextUtils.isEmpty(fangwuyontuId)) {
                                // Only the label is kept here; the position stays local and is
                                // never used to preselect the house-use picker.
                                int fangwuyongtuIndex = Utils.getContractText(contract.getFangwuyongtu(), fangwuyontuId);
                                if (fangwuyongtuIndex == -1) {
                                    fangwuyontu = "";
                                } else {
                                    fangwuyontu = contract.getFangwuyongtu().get(fangwuyongtuIndex).getText1();
                                }
                            }
                            //梯户比例
                            tiID = basicsBean.getTiID();
                            if (!TextUtils.isEmpty(tiID)) {
                                int tiIndex = Utils.getContractText(contract.getElevator(), tiID);
                                if (tiIndex == -1) {
                                    ti = "";
                                } else {
                                    ti = contract.getElevator().get(tiIndex).getText1();
                                }
                            }
                            huId = basicsBean.getHuId();
                            if (!TextUtils.isEmpty(huId)) {
                                int huIndex = Utils.getContractText(contract.getDoor(), huId);
                                if (huIndex == -1) {
                                    hu = "";
                                } else {
                                    hu = contract.getDoor().get(huIndex).getText1();
                                }
                            }

                            // Empty ti and hu leave the ratio label blank.
                            idTihubiliTv.setText(ti+hu);
                            // The floor label is written only when either half is known, so an
                            // empty draft keeps the layout's placeholder.
                            if (!TextUtils.isEmpty(floor) || !TextUtils.isEmpty(total_floor)) {
                                idFlootTv.setText(floor + "/" + total_floor);
                            }
                            // With no room restored, the layout label shows the room/hall/toilet
                            // hint instead of an empty "//" text.
                            if (TextUtils.isEmpty(room)) {
                                idShuxingTv.setHint("室/厅/卫");
                            } else {
                                idShuxingTv.setText(room + "/" + hall + "/" + toilet);
                            }
                            idDanyuanTv.setText(unit);
                            idFangwuyontuTv.setText(fangwuyontu);
                            idOritationTv.setText(orientation);
                            idJianzhuniandaiTv.setText(jianzhuniandai);
                            idDiantiTv.setText(dianti);
                        }
                    } else {
                        // A non-zero code is passed to StateUtils.codeAnalysis with the server
                        // message, and contract stays null.
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, throwable -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });
    }


    /**
     * Builds the three linked column lists for pvOptions from the server's province, city and area
     * tree. No loading dialog is shown, and a failure is only toasted.
     */
    public void citylist() {
        Api.getInstance().citylistErshoufang()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    public void accept(Disposable o) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        if (bean.getCode() == 0) {
                            // cityContract1 is replaced, but cityContract2 and cityContract3 are
                            // only appended to, so the positions match only because this runs once
                            // per activity.
                            cityContract1 = bean.getData().getList();
                            for (int i = 0; i < cityContract1.size(); i++) {
                                ArrayList<String> list1 = new ArrayList<>();
                                ArrayList<ArrayList<String>> list2 = new ArrayList<>();
                                // For province i, list1 collects its city names and list2 holds
                                // one area-name list per city, giving cityContract2[i][j] and
                                // cityContract3[i][j][k].
                                for (int j = 0; j < cityContract1.get(i).getCity().size(); j++) {
                                    list1.add(cityContract1.get(i).getCity().get(j).getName());
                                    ArrayList<String> list3 = new ArrayList<>();
                                    if (cityContract1.get(i).getCity().get(j).getArea() != null &&
                                            cityContract1.get(i).getCity().get(j).getArea().size() != 0) {
                                        for (int k = 0; k < cityContract1.get(i).getCity().get(j).getArea().size(); k++) {
                                            list3.add(cityContract1.get(i).getCity().get(j).getArea().get(k).getName());
                                        }
                                    } else {
                                        // A city without areas gets one blank entry so the third
                                        // column never empties; the pvOptions callback then sets
                                        // area to "".
                                        list3.add("");
                                    }
                                    list2.add(list3);
                                }
                                cityContract2.add(list1);
                                cityContract3.add(list2);
                            }
                        }
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, throwable -> {
                    ToastUtils.show("请求失败：" + ExceptionHelper.handleException(throwable));
                });
    }

    /**
     * Only RESULT_OK results are handled; cancelled pickers, camera and album leave everything
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {//Activity.RESULT_OK=-1
            switch (requestCode) {
                case HOUSENAME:
                    // The community result sets the label, name, uid and coordinates together.
                    // Missing coordinates read as 0, which the next-step check then rejects.
                    idHouseTv.setText(data.getStringExtra("houseCity"));
                    houseName = data.getStringExtra("houseCity");
                    uid = (data.getStringExtra("uid"));
                    lat = (data.getDoubleExtra("lat", 0));
                    lng = (data.getDoubleExtra("lng", 0));
                    break;
                case IntentUtils.REQUEST_CAMERA:
                    // The file created in taksPhoto is compressed before upload. ignoreBy(100)
                    // sets Luban's size threshold below which a file is left as it is.
                    Luban.with(this).load(file).ignoreBy(100).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File files) {
                            sendPhoto(files);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.show("上传失败");
                        }
                    }).launch();
                    break;
                case IntentUtils.REQUEST_ALBUM:
                    // The album pick is converted to a file before the null check on the Uri. The
                    // compress-and-upload chain matches the camera branch.
                    Uri data1 = data.getData();
                    File files = IntentUtils.getFileFromUri(data1, this);
                    if (data1 != null) {
                        Luban.with(this).load(files).ignoreBy(100).setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File files) {
                                sendPhoto(files);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.show("上传失败");
                            }
                        }).launch();
                    }
                    break;
                default:
            }
        }
    }

    /**
     * Uploads one compressed image and files the result by currentPosition. Certificate slots
     * write their URL and id into image1 to image4 and pictureList. The entrust strip fills its
     * last item and then appends a fresh blank one.
     */
    private void sendPhoto(File files) {
        if (files.length() < 0) {
            ToastUtils.show("上传失败");
        }
        // The upload type is the position plus one, so certificate slots 0 to 3 upload as types 1
        // to 4 and the entrust strip as 5.
        int currentType = currentPosition + 1;
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), files);
        // The file goes in the multipart form field "image" under its own file name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", files.getName(), requestFile);
        Api.getInstance().upLoadFangchanzhengImg(currentType + "",
                user.getToken(),
                "1",
                "Android " + Build.VERSION.SDK,
                Constant.VERSION,
                System.currentTimeMillis() / 1000 + "",
                "0",
                "YOUR_APP_SECRET",
                body)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("上传图片");
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        // currentPosition is read when the response arrives, and the four cases
                        // keep the image fields in step with pictureList.
                        switch (currentPosition) {
                            case 0:
                                image1 = bean.getData().getImage();
                                image1Id = bean.getData().getId() + "";
                                break;
                            case 1:
                                image2 = bean.getData().getImage();
                                image2Id = bean.getData().getId() + "";
                                break;
                            case 2:
                                image3 = bean.getData().getImage();
                                image3Id = bean.getData().getId() + "";
                                break;
                            case 3:
                                image4 = bean.getData().getImage();
                                image4Id = bean.getData().getId() + "";
                            default:
                        }
                        // The last entrust item is always the blank one, so it takes the upload
                        // and a new blank is appended. For example, [A, blank] becomes [A, B,
                        // blank], and the strip scrolls to the new blank.
                        if (currentPosition == 4) {
                            entrustImgList.set(entrustImgList.size() - 1, new UploadimgBean.DataBean(bean.getData().getId() + "", bean.getData().getImage()));
                            entrustImgList.add(new UploadimgBean.DataBean("", ""));
                            linearLayoutManager.scrollToPositionWithOffset(entrustImgList.size() - 1, 0);
                        }
                        if (currentPosition ==4) {
                            entrustImgAdapter.setNewData(entrustImgList);
                        } else {
                            pictureList.set(currentPosition, new UploadimgBean.DataBean(bean.getData().getId() + "", bean.getData().getImage()));
                            upLoadPictureAdapter.setNewData(pictureList);
                        }
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, throwable -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });
    }

    /**
     * Limits the area fields to two decimal places. dest is the current text and dstart/dend the
     * range being replaced. Returning null keeps the input as typed, returning source accepts it,
     * and "" rejects it.
     */
    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Log.e("SendHouseBasicsActivity", "source=" + source + ",start=" + start +
                    ",end=" + end + ",dest=" + dest.toString() + ",dstart=" + dstart + ",dend=" + dend);
            // A dot typed into an empty field becomes "0.", so the value still parses as a float.
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            // Splitting on the dot isolates the fraction already typed; text without a dot gives
            // one element and is not limited.
            String[] split = dest.toString().split("\\.");
            if (split.length > 1) {       //如果包含小数点（分隔出来元素数量 > 1）
                String s = split[1];    //小数部分的字符

                //如果字符数量 = 2 的时候
                if (s.length() == 2) {
                    //如果光标在小数点前面，执行正常输入，不做限制
                    if (dest.length() - dend >= 3) {
                        return source;
                    } else { //否则不允许输入
                        return "";
                    }
                }
            }
            return null;

        }
    };

    /**
     * Saves this step into the draft whenever the screen stops, including when
     * PushErshoufangActivity2 covers it. The draft is stored only when at least one listed field
     * is filled.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (!TextUtils.isEmpty(city) || !TextUtils.isEmpty(houseName) || !TextUtils.isEmpty(floorId)
                || !TextUtils.isEmpty(louhao) || !TextUtils.isEmpty(menpaihao) || !TextUtils.isEmpty(taoneiArea)
                || !TextUtils.isEmpty(jianzhuArea) || !TextUtils.isEmpty(total_floor) || !TextUtils.isEmpty(unitId) ||
                !TextUtils.isEmpty(roomId) || !TextUtils.isEmpty(hallId) || !TextUtils.isEmpty(toiletId) ||
                !TextUtils.isEmpty(orientationId) || !TextUtils.isEmpty(jianzhuniandaiId) || !TextUtils.isEmpty(diantiId)) {
            // The stored draft is parsed again rather than reusing basicsBean, so the latest saved
            // values are what setBasics1 updates before the JSON is written back.
            basicsBean = new Gson()
                    .fromJson(SharedPreUtils.getInstance(this).getHouseSell(), PushErshoufangContentBean.class);
            basicsBean.setBasics1(true, province, provinceId, city, cityId, area, areaId, houseName, floorId, total_floorId,
                    roomId, hallId, toiletId, orientationId, jianzhuniandaiId, unitId, diantiId,
                     louhao, menpaihao, taoneiArea, jianzhuArea, uid, lng, lat, image1, image1Id, image2, image2Id,
                    image3, image3Id, image4, image4Id,  ti ,tiID, hu,huId,fangwuyontuId,entrustImgList);
            SharedPreUtils.getInstance(this).saveHouseSell(new Gson().toJson(basicsBean));
        }
    }

}
