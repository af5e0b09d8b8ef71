/*
 * Collects the first page of a rental listing: location and house, picked options such as floor,
 * layout and orientation, typed numbers, four grid photos and a growing list of agreement photos.
 * onCreate builds the views and pickers, restores a saved draft through initView, and starts two
 * requests. publishhousepage loads the option lists into contract and maps the saved ids back onto
 * them, while citylist builds the three-level city wheels. Picker rows share one no-link picker
 * whose callback branches on optionFlag, and photos go from PhotographDialog through
 * onActivityResult and Luban compression to sendPhoto, which stores each result in the slot named
 * by currentPosition. onStop writes every field back as the draft, and the submit button checks
 * the fields before starting PushRentHouseActivity2.
 */
package veldetor.agent.room.store.ui.activity.push_rent_house;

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
import android.widget.RelativeLayout;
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
import veldetor.agent.room.store.ui.activity.push_rent_house.model.PushRentHouseContentBean;
import veldetor.agent.room.store.ui.activity.pushhouse.ObtainHouseNameActivity;
import veldetor.agent.room.store.ui.activity.pushhouse.adapter.UpLoadPictureAdapter;
import veldetor.agent.room.store.ui.activity.pushhouse.model.CityPushHouseBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PublishhousepageBean;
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
 * Extends BaseActivity, which supplies the user, unbinder, initToolbarNav and progress-dialog
 * members that this class uses without declaring them.
 */
public class PushRentHouseActivity1 extends BaseActivity {
    private static final String TAG = "SendHouseBasicsActivity";
    /**
     * Request and picker codes. onViewClicked sets optionFlag to one of them just before
     * pvNoLinkOptions opens. HOUSENAME is also the request code for ObtainHouseNameActivity, so
     * onActivityResult matches it, and the values must stay distinct from each other and from the
     * IntentUtils request codes.
     */
    public static final int CITYNAME = 300;
    public static final int HOUSENAME = 301;
    public static final int FLOOTNUM = 302;
    public static final int DANYUAN = 304;
    public static final int FANGWUSHUX = 306;
    public static final int ORTATION = 309;
    public static final int DIANTI = 310;
    public static final int TIHUBILI = 312;
    public static final int FANGWUYONTU = 313;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.id_city_ll)
    LinearLayout idCityLl;
    @BindView(R.id.id_city_tv)
    TextView idCityTv;
    @BindView(R.id.id_door_num)
    EditText idDoorNum;
    @BindView(R.id.id_house_ll)
    LinearLayout idHouseLl;
    @BindView(R.id.id_house_tv)
    TextView idHouseTv;
    @BindView(R.id.id_louhao_num)
    EditText idLouhaoNum;
    @BindView(R.id.id_danyuan_tv)
    TextView idDanyuanTv;
    @BindView(R.id.id_danyuan_ll)
    LinearLayout idDanyuanLl;
    @BindView(R.id.id_tihubili_tv)
    TextView idTihubiliTv;
    @BindView(R.id.id_floot_ll)
    LinearLayout idFlootLl;
    @BindView(R.id.id_floot_tv)
    TextView idFlootTv;
    @BindView(R.id.id_shuxing_tv)
    TextView idShuxingTv;
    @BindView(R.id.id_fangwuyontu_tv)
    TextView idFangwuyontuTv;
    @BindView(R.id.id_oritation_tv)
    TextView idOritationTv;
    @BindView(R.id.id_oritation_ll)
    LinearLayout idOritationLl;
    @BindView(R.id.id_dianti_tv)
    TextView idDiantiTv;
    @BindView(R.id.id_taonei_area)
    EditText idTaoneiArea;
    @BindView(R.id.id_jianzhu_area)
    EditText idJianzhuArea;
    @BindView(R.id.id_estate_warrant)
    RecyclerView idEstateWarrant;
    @BindView(R.id.id_shuxing_ll)
    LinearLayout idShuxingLl;
    @BindView(R.id.id_dianti_ll)
    LinearLayout idDiantiLl;
    @BindView(R.id.id_tv_title)
    TextView idTvTitle;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.id_img_little_recycle)
    RecyclerView idImgLittleRecycle;
    @BindView(R.id.tv_bitian)
    TextView tvBitian;
    @BindView(R.id.id_house_name_iv)
    ImageView id_house_name_iv;
    @BindView(R.id.id_louhao_rl)
    RelativeLayout idLouhaoRl;
    /**
     * Option lists from publishhousepage. This stays null until that request succeeds, and both
     * onViewClicked and onStop test it for null to know whether the saved ids have been mapped
     * yet.
     */
    private PublishhousepageBean.DataBean contract;
    /**
     * Shared backing lists for pvNoLinkOptions, cleared and refilled each time a row opens the
     * picker. The select callback indexes into them, so they must still hold what the picker was
     * shown when the choice comes back.
     */
    private List<PublishhousepageBean.DataBean.ContentBean> contract1;
    private List<PublishhousepageBean.DataBean.ContentBean> contract2;
    private List<PublishhousepageBean.DataBean.ContentBean> contract3;

    /**
     * Holds four entries, one per grid slot in order, added in initView. A deleted or empty slot
     * holds a bean with blank id and image instead of being removed, so positions 0 to 3 stay
     * aligned with image1 to image4.
     */
    private List<UploadimgBean.DataBean> pictureList;
    private UpLoadPictureAdapter upLoadPictureAdapter;
    private UpLoadPictureAdapter entrustImgAdapter;
    /**
     * Values 0 to 3 name a grid slot and 4 names the agreement list. A tap sets it, and sendPhoto
     * reads it again when the upload's response arrives, which decides where that response is
     * stored.
     */
    private int currentPosition;

    /**
     * Camera output file created by taksPhoto. The REQUEST_CAMERA branch compresses this same
     * field, so it must not be replaced between taking the photo and getting the result.
     */
    private File file;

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

    private String unit = "";
    private String unitId = "";
    private String dianti = "";
    private String diantiId = "";
    private String louhao = "";
    private String menpaihao = "";
    private String taoneiArea = "";
    private String jianzhuArea = "";
    private String fangwuleixing = "";
    private String fangwuleixingId = "";

    private String ti = "";
    private String tiID = "";
    private String hu = "";
    private String huId = "";

    /**
     * Mirror the pictureList slots as separate fields so onStop can hand them to setBasics1. The
     * grid delete handler and sendPhoto update the fields and the list together.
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
     * Positions of the saved ids in contract's lists. publishhousepage finds them, and
     * setSelectOptions uses them so a reopened picker starts on the current choice. They stay 0
     * when nothing was saved.
     */
    private int orientationIndex;
    private int diantiIndex;
    private int floorIndex;
    private int total_floorIndex;
    private int unitIndex;
    private int roomIndex;
    private int hallIndex;
    private int toiletIndex;

    private LinearLayoutManager linearLayoutManager;
    private String uid = "";
    /**
     * Set from the draft or from ObtainHouseNameActivity. Submit refuses any lat below 1, so the
     * default 0 means no house has been located.
     */
    private double lng;
    private double lat;

    /**
     * cityContract1 holds the province beans. cityContract2 and cityContract3 are parallel name
     * lists that citylist builds, one list per province and one per city, in the shape the linked
     * picker expects.
     */
    private List<CityPushHouseBean.DataBean.ListBean> cityContract1 = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityContract2 = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> cityContract3 = new ArrayList<>();

    private int optionFlag;
    private OptionsPickerView pvOptions;
    private OptionsPickerView pvNoLinkOptions;
    private PushRentHouseContentBean basicsBean;

    private PhotographDialog photographDialog;

    /**
     * Starts with one blank placeholder when the draft has no list. sendPhoto fills the last entry
     * and appends a new blank one.
     */
    List<UploadimgBean.DataBean> entrustImgList = new ArrayList<>();
    /**
     * Read from the intent in onCreate and only forwarded to PushRentHouseActivity2.
     */
    private int offTheShelf;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_push_rent_house1);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding must come before any init method, because every one of them touches the bound
        // views.
        unbinder = ButterKnife.bind(this);
        offTheShelf = getIntent().getIntExtra("off_the_shelf", 0);
        initToolbar();
        // The watchers are attached before initView sets the texts. Those setText calls therefore
        // run afterTextChanged and store trimmed copies in louhao, menpaihao and the two area
        // fields.
        initListener();
        initOptionsPick();
        photographDialog = new PhotographDialog(this);
        // initEstateWarrantRecycle creates pictureList, so it must run before initView adds the
        // four saved slots to it.
        initEstateWarrantRecycle();
        initEntrustImgRecycle();//委托协议
        initView();
        // publishhousepage reads basicsBean in its callback, so initView has to run first to load
        // it.
        publishhousepage();
        citylist();
    }

    private void initEntrustImgRecycle() {
        // Marks the agreement upload as optional. A horizontal strip shows the entries with the
        // blank placeholder last.
        tvBitian.setVisibility(View.INVISIBLE);
        idTvTitle.setText("请上传委托协议（选填）");

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        idImgLittleRecycle.setLayoutManager(linearLayoutManager);

        entrustImgAdapter = new UpLoadPictureAdapter(R.layout.item_upload_house_img2, entrustImgList);
        idImgLittleRecycle.setAdapter(entrustImgAdapter);
        // Every item tap sets currentPosition to 4, even a tap on a filled image. sendPhoto then
        // writes into the last entry, not into the tapped one.
        entrustImgAdapter.setOnItemClickListener((adapter, view, position1) -> {
            currentPosition = 4;
            if (photographDialog.isShowing()) return;
            photographDialog.show();
            photographDialog.setFirstButton("拍照", v -> taksPhoto());
            photographDialog.setSecondButton("相册", v -> IntentUtils.takeSd(PushRentHouseActivity1.this));
        });
        entrustImgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() != R.id.iv_del) return;
                // With two or more entries the tapped item is removed through the adapter. With
                // only one it is blanked instead, so the list never becomes empty. Example: [img,
                // blank] deleting 0 gives [blank], and [blank] deleting 0 stays [blank].
                if (entrustImgList.size() >= 2) {
                    entrustImgAdapter.remove(position);
                } else {
                    entrustImgList.set(position, new UploadimgBean.DataBean("", ""));
                    entrustImgAdapter.setNewData(entrustImgList);
                }
            }
        });
    }

    private void initEstateWarrantRecycle() {
        // Two columns, so the four slots show as a 2x2 grid.
        idEstateWarrant.setLayoutManager(new GridLayoutManager(this, 2));
        pictureList = new ArrayList<>();
        upLoadPictureAdapter = new UpLoadPictureAdapter(R.layout.item_upload_house_img, pictureList);
        idEstateWarrant.setAdapter(upLoadPictureAdapter);
        upLoadPictureAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The adapter position is the slot index 0 to 3, kept for sendPhoto.
            currentPosition = i;
            if (photographDialog.isShowing()) return;
            photographDialog.show();
            photographDialog.setFirstButton("拍照", v -> taksPhoto());
            photographDialog.setSecondButton("相册", v -> IntentUtils.takeSd(PushRentHouseActivity1.this));
        });
        upLoadPictureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_del) {
                    // Blanking the slot instead of removing it keeps the four cells in place. The
                    // switch also clears the matching imageN fields, otherwise onStop would save
                    // the deleted image back into the draft.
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
                            break;
                    }
                }
            }
        });
    }

    private void taksPhoto() {
        // A millisecond timestamp names the file under the app's external cache dir.
        // onActivityResult reads the same field after the camera returns.
        file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        IntentUtils.checkCameraPermission(PushRentHouseActivity1.this, file);
    }

    private void initView() {
        // Restores the saved draft from SharedPreUtils. The stored JSON must parse to a bean,
        // because every later line reads from it. Picked-option ids are not restored here but in
        // publishhousepage, because their display texts need contract.
        basicsBean = new Gson().fromJson(SharedPreUtils.getInstance(this).getHouseRent(), PushRentHouseContentBean.class);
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

        // Shown when any one of the three parts is set, so a partial location shows with empty
        // parts, such as a trailing slash when there is no area.
        if (!TextUtils.isEmpty(province) || !TextUtils.isEmpty(city) || !TextUtils.isEmpty(area))
            idCityTv.setText(province + "/" + city + "/" + area);
        if (!TextUtils.isEmpty(houseName)) {
            idHouseTv.setText(houseName);
            // Hides the image once a house name is present. The city picker shows it again when it
            // clears the name.
            id_house_name_iv.setVisibility(View.GONE);
        }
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
        // The constructor takes the id first and the image second, the same order sendPhoto uses.
        pictureList.add(new UploadimgBean.DataBean(image1Id, image1));
        pictureList.add(new UploadimgBean.DataBean(image2Id, image2));
        pictureList.add(new UploadimgBean.DataBean(image3Id, image3));
        pictureList.add(new UploadimgBean.DataBean(image4Id, image4));

        // A draft without an agreement list gets one blank placeholder, so the strip has an entry
        // to tap.
        if (basicsBean.getEntrustImgList() != null) {
            entrustImgList.addAll(basicsBean.getEntrustImgList());
        } else {
            entrustImgList.add(new UploadimgBean.DataBean("", ""));
        }
        // A blank serial number marks a new listing rather than an edit and chooses the toolbar
        // title.
        if (TextUtils.isEmpty(basicsBean.getSerial_number())) toolbarTitle.setText("发布房源");
        else toolbarTitle.setText("编辑房源");
    }

    private void initListener() {
        setWatchListener(idLouhaoNum);
        setWatchListener(idDoorNum);
        setWatchListener(idTaoneiArea);
        setWatchListener(idJianzhuArea);
        // setFilters replaces any filters these fields had with lengthFilter, which limits the
        // decimals.
        idTaoneiArea.setFilters(new InputFilter[]{lengthFilter});
        idJianzhuArea.setFilters(new InputFilter[]{lengthFilter});
    }

    /**
     * Each field gets its own watcher, keyed on the field's id. It copies the trimmed text into
     * the matching String field so onStop and submit read current values without touching the
     * views.
     */
    private void setWatchListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                switch (editText.getId()) {
                    case R.id.id_louhao_num:
                        louhao = s.toString().trim();
                        break;
                    case R.id.id_door_num:
                        menpaihao = s.toString().trim();
                        break;
                    case R.id.id_taonei_area:
                        taoneiArea = s.toString().trim();
                        break;
                    case R.id.id_jianzhu_area:
                        jianzhuArea = s.toString().trim();
                        break;
                }
            }
        });
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String message) {
        // An empty message means success and only closes the dialog. Any other message is shown as
        // a failure toast. The request callbacks pass an empty string once a response arrives.
        closeProgressDialog();
        if (message.length() > 0)
            Toast.makeText(PushRentHouseActivity1.this, "请求失败" + message, Toast.LENGTH_SHORT).show();
    }

    private void initOptionsPick() {
        // Linked picker over cityContract1 to cityContract3. options1 is the province, options2 a
        // city in it, and options3 an area in that city.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                province = cityContract1.get(options1).getName();
                provinceId = cityContract1.get(options1).getId() + "";
                city = cityContract1.get(options1).getCity().get(options2).getName();
                cityId = cityContract1.get(options1).getCity().get(options2).getId() + "";
                // A city with no areas still has one blank row in cityContract3 (see citylist).
                // The bean check here skips reading options3, leaving area and areaId empty.
                // Example: province 0 with city 2 that has no areas shows the province and city
                // followed by an empty area.
                boolean noArea = cityContract1.get(options1).getCity().get(options2).getArea() == null
                        || cityContract1.get(options1).getCity().get(options2).getArea().size() == 0;
                area = noArea ? "" : cityContract1.get(options1).getCity().get(options2).getArea().get(options3).getName();
                areaId = noArea ? "" : cityContract1.get(options1).getCity().get(options2).getArea().get(options3).getId() + "";
                idCityTv.setText(province + "/" + city + "/" + area);

                // A new location invalidates the chosen house, so the name is cleared and the
                // house image shown again.
                id_house_name_iv.setVisibility(View.VISIBLE);
                idHouseTv.setText("");
                houseName = "";
            }
        }).build();

        // Created once here and reused by every open of the no-link picker.
        contract1 = new ArrayList<>();
        contract2 = new ArrayList<>();
        contract3 = new ArrayList<>();

        // One picker serves all single- and multi-column rows. optionFlag selects which fields the
        // chosen rows fill.
        pvNoLinkOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            switch (optionFlag) {
                // City and house name use their own flows, so these cases only end the switch.
                case CITYNAME:
                    break;
                case FLOOTNUM:
                    // Both columns carry the same floor values, so they compare as ints, and every
                    // value must parse or parseInt throws. Example: floor value 5 with total 3
                    // shows a toast and returns, leaving the previous selection untouched.
                    int floorID = Integer.parseInt(contract1.get(options1).getValue());
                    int total_floorID = Integer.parseInt(contract2.get(option2).getValue());
                    if (total_floorID < floorID) {
                        Toast.makeText(PushRentHouseActivity1.this, "所在楼层不能大于总楼层，请重新选择", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The second column's text already carries the 共 prefix added in
                    // onViewClicked.
                    idFlootTv.setText(contract1.get(options1).getText1() + "/" + contract2.get(option2).getText1());
                    floor = contract1.get(options1).getText1();
                    floorId = contract1.get(options1).getValue() + "";
                    total_floor = contract2.get(option2).getText1();
                    total_floorId = contract2.get(option2).getValue() + "";
                    break;
                case DANYUAN:
                    idDanyuanTv.setText(contract1.get(options1).getText1());
                    unit = contract1.get(options1).getText1();
                    unitId = contract1.get(options1).getValue() + "";
                    break;
                case FANGWUSHUX:
                    idShuxingTv.setText(contract1.get(options1).getText1() + "/"
                            + contract2.get(option2).getText1() + "/"
                            + contract3.get(options3).getText1());
                    room = contract1.get(options1).getText1();
                    roomId = contract1.get(options1).getValue() + "";
                    hall = contract2.get(option2).getText1();
                    hallId = contract2.get(option2).getValue() + "";
                    toilet = contract3.get(options3).getText1();
                    toiletId = contract3.get(options3).getValue() + "";
                    break;
                case ORTATION:
                    idOritationTv.setText(contract1.get(options1).getText1());
                    orientation = contract1.get(options1).getText1();
                    orientationId = contract1.get(options1).getValue() + "";
                    break;
                case DIANTI:
                    idDiantiTv.setText(contract1.get(options1).getText1());
                    dianti = contract1.get(options1).getText1() + "";
                    diantiId = contract1.get(options1).getValue() + "";
                    Log.e(TAG, "diantiID = " + contract1.get(options1).getValue());
                    Log.e(TAG, "电梯 = " + contract1.get(options1).getText1());
                    break;
                case HOUSENAME:
                    break;
                case TIHUBILI:
                    // Texts are joined with no separator, the same way publishhousepage shows the
                    // restored pair.
                    idTihubiliTv.setText(contract1.get(options1).getText1() + contract2.get(option2).getText1());
                    ti = contract1.get(options1).getText1();
                    tiID = contract1.get(options1).getValue() + "";
                    hu = contract2.get(option2).getText1();
                    huId = contract2.get(option2).getValue() + "";
                    break;
                case FANGWUYONTU:
                    idFangwuyontuTv.setText(contract1.get(options1).getText1());
                    fangwuleixing = contract1.get(options1).getText1();
                    fangwuleixingId = contract1.get(options1).getValue() + "";
                    break;
            }
        }).setCancelColor(getResources().getColor(R.color.character_dark)).isDialog(false).build();
    }

    /**
     * Every picker row relies on contract, so those rows do nothing until publishhousepage has
     * loaded it.
     */
    @OnClick({R.id.id_city_ll, R.id.id_floot_ll, R.id.id_shuxing_ll, R.id.id_danyuan_ll, R.id.id_dianti_ll,
            R.id.id_door_rl, R.id.id_louhao_rl, R.id.id_taonei_rl, R.id.id_jianzhu_rl, R.id.btn_login, R.id.id_oritation_ll, R.id.id_house_ll
            , R.id.id_fangwuyontu_ll, R.id.id_tihubili_ll
    })
    public void onViewClicked(View view) {
        closeKeyBoard();
        if (contract == null && (view.getId() == R.id.id_danyuan_ll || view.getId() == R.id.id_tihubili_ll
                || view.getId() == R.id.id_floot_ll || view.getId() == R.id.id_shuxing_ll
                || view.getId() == R.id.id_dianti_ll || view.getId() == R.id.id_oritation_ll
                || view.getId() == R.id.id_fangwuyontu_ll)) return;
        switch (view.getId()) {
            case R.id.id_city_ll:
                optionFlag = CITYNAME;
                // The lists are empty until citylist succeeds. Handing them over on every open
                // means a response that arrives late is still picked up, since citylist replaces
                // cityContract1.
                pvOptions.setPicker(cityContract1, cityContract2, cityContract3);
                pvOptions.show();
                break;
            case R.id.id_door_rl:
                Utils.showSoftInputFromWindow(this, idDoorNum);
                break;
            case R.id.id_louhao_rl:
                Utils.showSoftInputFromWindow(this, idLouhaoNum);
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
            case R.id.id_tihubili_ll:
                optionFlag = TIHUBILI;
                pvNoLinkOptions.setTitleText("请选择梯户比例");
                contract1.clear();
                contract2.clear();
                contract1.addAll(contract.getElevator());
                contract2.addAll(contract.getDoor());
                pvNoLinkOptions.setNPicker(contract1, contract2, null);
                pvNoLinkOptions.show();
                break;
            case R.id.id_floot_ll:
                optionFlag = FLOOTNUM;
                pvNoLinkOptions.setTitleText("请选择楼层");
                contract1.clear();
                contract2.clear();
                List<PublishhousepageBean.DataBean.ContentBean> floor = contract.getFloor();
                // Builds a second column with the same values but texts prefixed with 共, so both
                // wheels share ids and the FLOOTNUM branch can compare them.
                List<PublishhousepageBean.DataBean.ContentBean> total_floo = new ArrayList<>();
                for (int i = 0; i < contract.getFloor().size(); i++) {
                    PublishhousepageBean.DataBean.ContentBean bean = new PublishhousepageBean.DataBean.ContentBean(
                            contract.getFloor().get(i).getValue()
                            , "共" + contract.getFloor().get(i).getText1());
                    total_floo.add(bean);
                }
                contract1.addAll(floor);
                contract2.addAll(total_floo);
                pvNoLinkOptions.setNPicker(contract1, contract2, null);
                // Preselects the saved floor and total floor positions found by publishhousepage.
                pvNoLinkOptions.setSelectOptions(floorIndex, total_floorIndex);
                pvNoLinkOptions.show();
                break;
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

            case R.id.id_dianti_ll:
                optionFlag = DIANTI;
                pvNoLinkOptions.setTitleText("请选择电梯");
                contract1.clear();
                contract1.addAll(contract.getDianti());
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.setSelectOptions(diantiIndex);
                pvNoLinkOptions.show();
                break;
            case R.id.id_taonei_rl:
                Utils.showSoftInputFromWindow(this, idTaoneiArea);
                break;
            case R.id.id_jianzhu_rl:
                Utils.showSoftInputFromWindow(this, idJianzhuArea);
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
            case R.id.id_house_ll:
                Intent intent = new Intent(PushRentHouseActivity1.this, ObtainHouseNameActivity.class);
                // A house is searched within an area, so the area must be set first. Province,
                // city and area go as extras, and the result comes back under HOUSENAME.
                if (TextUtils.isEmpty(area)) {
                    Toast.makeText(PushRentHouseActivity1.this, "请先选择城市/区域选项", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent.putExtra("province", province);
                intent.putExtra("city", city);
                intent.putExtra("area", area);
                startActivityForResult(intent, HOUSENAME);
                break;
            case R.id.id_fangwuyontu_ll:
                optionFlag = FANGWUYONTU;
                pvNoLinkOptions.setTitleText("请选择房源类型");
                contract1.clear();
                contract1.addAll(contract.getFangwuleixing());
                pvNoLinkOptions.setNPicker(contract1, null, null);
                pvNoLinkOptions.show();
                break;
            case R.id.btn_login:
                Log.e(TAG, "city  " + city + " Ids  " + provinceId + "-" + cityId + "-" + areaId);
                Log.e(TAG, "houseName  " + houseName);
                Log.e(TAG, "floorId  " + floorId + "--" + this.floor);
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

                // Compared only when both areas are filled. Example: 90 inside and 85 built gives
                // a toast and stops, while equal values pass.
                if (!TextUtils.isEmpty(taoneiArea) && !TextUtils.isEmpty(jianzhuArea)) {
                    float tao = Float.parseFloat(taoneiArea);
                    float jian = Float.parseFloat(jianzhuArea);
                    if (tao > jian) {
                        Toast.makeText(PushRentHouseActivity1.this, "套内面积应小于建筑面积", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Below 1, including the default 0, the house is treated as unlocated. It is
                // cleared so it must be picked again through ObtainHouseNameActivity.
                if (lat < 1) {
                    Toast.makeText(PushRentHouseActivity1.this, "您的小区信息有误请重新填写", Toast.LENGTH_SHORT).show();
                    houseName = "";
                    idHouseTv.setText(houseName);
                    return;
                }
                // Shows a toast only, and submission goes on to the required-field check. A
                // NumberFormatException from either parse is swallowed.
                try {
                    int totalNum = Integer.parseInt(total_floor);
                    int floorNumInt = Integer.parseInt(floorId);
                    if (totalNum < floorNumInt) {
                        Toast.makeText(PushRentHouseActivity1.this, "所在层不能小于所在层", Toast.LENGTH_LONG).show();
                    }
                } catch (NumberFormatException e) {

                }
                // Required are city, house name, built area, and the room, hall, toilet and
                // orientation ids. The other fields may stay empty.
                if ((TextUtils.isEmpty(city) || TextUtils.isEmpty(houseName) || TextUtils.isEmpty(jianzhuArea)
                        || TextUtils.isEmpty(roomId) || TextUtils.isEmpty(hallId) || TextUtils.isEmpty(toiletId)
                        || TextUtils.isEmpty(orientationId))) {
                    Toast.makeText(PushRentHouseActivity1.this, "请完善信息", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent1 = new Intent(this, PushRentHouseActivity2.class);
                    // contract travels with the intent so the next page can use the option lists.
                    // The collect extras are forwarded only when isCollectHouse is true.
                    intent1.putExtra("content", contract);
                    intent1.putExtra("off_the_shelf", offTheShelf);
                    intent1.putExtra("isCollectHouse", getIntent().getBooleanExtra("isCollectHouse", false));
                    if (getIntent().getBooleanExtra("isCollectHouse", false)) {
                        intent1.putExtra("collect_id", getIntent().getStringExtra("collect_id"))
                                .putExtra("images", getIntent().getSerializableExtra("images"))
                                .putExtra("thirdparty_agent_name", getIntent().getStringExtra("thirdparty_agent_name"))
                                .putExtra("thirdparty_agent_company", getIntent().getStringExtra("thirdparty_agent_company"))
                                .putExtra("thirdparty_agent_mobile", getIntent().getStringExtra("thirdparty_agent_mobile"));
                    }
                    startActivity(intent1);
                }
                break;
        }
    }

    /**
     * 关闭键盘事件
     */
    public void closeKeyBoard() {
        // Acts only when a focused view with a window token exists, so with nothing focused the
        // call does nothing.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null)
            Utils.closeSoftInput(this, getCurrentFocus());
    }

    public void publishhousepage() {
        // Loads the option lists. On success it maps each id saved in basicsBean to a list
        // position and display text, then fills the picker views.
        Api.getInstance().publishRentHousepage().compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        PushRentHouseActivity1.this.showLoadingDialog("发布房源基础信息");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(homeBean -> {
                            PushRentHouseActivity1.this.dismissLoadingDialog("");
                            if (homeBean.getCode() == 0) {
                                if (homeBean.getCode() == 0) {

                                    // Setting contract unlocks the picker rows and makes onStop
                                    // save the live ids instead of the stored ones.
                                    contract = homeBean.getData();

                                    // Each block below follows one pattern: take the saved id,
                                    // find its index with Utils.getContractText, and take that
                                    // entry's text. An index of -1 blanks the text but keeps the
                                    // id. Example: a roomId found at index 2 sets roomIndex to 2
                                    // and room to entry 2's text.
                                    floorId = basicsBean.getFloorId();
                                    if (!TextUtils.isEmpty(floorId)) {
                                        floorIndex = Utils.getContractText(contract.getFloor(), floorId);
                                        if (floorIndex == -1) floor = "";
                                        else floor = contract.getFloor().get(floorIndex).getText1();

                                    }
                                    total_floorId = basicsBean.getTotal_floorId();
                                    if (!TextUtils.isEmpty(floorId)) {
                                        total_floorIndex = Utils.getContractText(contract.getFloor(), total_floorId);
                                        if (total_floorIndex == -1) total_floor = "";
                                        else total_floor = contract.getFloor().get(total_floorIndex).getText1();
                                    }
                                    roomId = basicsBean.getRoomId();
                                    if (!TextUtils.isEmpty(roomId)) {
                                        roomIndex = Utils.getContractText(contract.getRoom(), roomId);
                                        if (roomIndex == -1) room = "";
                                        else room = contract.getRoom().get(roomIndex).getText1();
                                    }
                                    hallId = basicsBean.getHallId();
                                    if (!TextUtils.isEmpty(hallId)) {
                                        hallIndex = Utils.getContractText(contract.getHall(), hallId);
                                        if (hallIndex == -1) hall = "";
                                        else hall = contract.getHall().get(hallIndex).getText1();
                                    }
                                    toiletId = basicsBean.getToiletId();
                                    if (!TextUtils.isEmpty(toiletId)) {
                                        toiletIndex = Utils.getContractText(contract.getToilet(), toiletId);
                                        if (toiletIndex == -1) toilet = "";
                                        else toilet = contract.getToilet().get(toiletIndex).getText1();
                                    }

                                    orientationId = basicsBean.getOrientationId();
                                    if (!TextUtils.isEmpty(orientationId)) {
                                        orientationIndex = Utils.getContractText(contract.getOrientation(), orientationId);
                                        if (orientationIndex == -1) orientation = "";
                                        else orientation = contract.getOrientation().get(orientationIndex).getText1();
                                    }
                                    unitId = basicsBean.getUnitId();
                                    if (!TextUtils.isEmpty(unitId)) {
                                        unitIndex = Utils.getContractText(contract.getUnit(), unitId);
                                        if (unitIndex == -1) unit = "";
                                        else unit = contract.getUnit().get(unitIndex).getText1();
                                    }
                                    diantiId = basicsBean.getDiantiId();
                                    if (!TextUtils.isEmpty(diantiId)) {
                                        diantiIndex = Utils.getContractText(contract.getDianti(), diantiId);
                                        if (diantiIndex == -1) dianti = "";
                                        else dianti = contract.getDianti().get(diantiIndex).getText1();
                                    }
                                    fangwuleixingId = basicsBean.getFangwuyontuId();
                                    if (!TextUtils.isEmpty(fangwuleixingId)) {
                                        // The index goes into a local because the house-type row
                                        // and the two-column ti/hu row open their picker without a
                                        // preselection.
                                        int indexCelling = Utils.getContractText(contract.getFangwuleixing(), fangwuleixingId);
                                        if (indexCelling == -1) fangwuleixing = "";
                                        else fangwuleixing = contract.getFangwuleixing().get(indexCelling).getText1();
                                    }

                                    tiID = basicsBean.getTiID();
                                    if (!TextUtils.isEmpty(tiID)) {
                                        int indexTi = Utils.getContractText(contract.getElevator(), tiID);
                                        if (indexTi == -1) ti = "";
                                        else ti = contract.getElevator().get(indexTi).getText1();
                                    }
                                    huId = basicsBean.getHuId();
                                    if (!TextUtils.isEmpty(huId)) {
                                        int indexHu = Utils.getContractText(contract.getDoor(), huId);
                                        if (indexHu == -1) hu = "";
                                        else hu = contract.getDoor().get(indexHu).getText1();
                                    }
                                    // Empty ti and hu leave the view blank.
                                    idTihubiliTv.setText(ti + hu);
                                    if (!TextUtils.isEmpty(floor) || !TextUtils.isEmpty(total_floor))
                                        idFlootTv.setText(floor + "/" + total_floor);

                                    // With no room text the view shows the 室/厅/卫 hint instead of
                                    // bare slashes.
                                    if (TextUtils.isEmpty(room)) idShuxingTv.setHint("室/厅/卫");
                                    else idShuxingTv.setText(room + "/" + hall + "/" + toilet);
                                    idDanyuanTv.setText(unit);
                                    idFangwuyontuTv.setText(fangwuleixing);
                                    idOritationTv.setText(orientation);
                                    idDiantiTv.setText(dianti);
                                    return;
                                }
                                StateUtils.codeAnalysis(PushRentHouseActivity1.this, homeBean.getCode(), homeBean.getMsg());
                            } else {
                                StateUtils.codeAnalysis(PushRentHouseActivity1.this, homeBean.getCode(), homeBean.getMsg());
                            }
                        }
                        , throwable -> PushRentHouseActivity1.this
                                .dismissLoadingDialog(ExceptionHelper.handleException(throwable)));
    }

    public void citylist() {
        // Fetches the province, city and area tree without a loading dialog and builds the linked
        // picker's name lists.
        Api.getInstance().citylistErshoufang().compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(homeBean -> {
                            if (homeBean.getCode() == 0) {
                                if (homeBean.getCode() == 0) {
                                    // cityContract1 is replaced while cityContract2 and
                                    // cityContract3 are appended to, so index i in all three lists
                                    // refers to the same province when each list starts empty.
                                    cityContract1 = homeBean.getData().getList();
                                    for (int i = 0; i < cityContract1.size(); i++) {
                                        ArrayList<String> cityContract2f = new ArrayList<>();
                                        ArrayList<ArrayList<String>> arrayList = new ArrayList<>();//城市对应区域
                                        for (int e = 0; e < cityContract1.get(i).getCity().size(); e++) {
                                            cityContract2f.add(cityContract1.get(i).getCity().get(e).getName());

                                            ArrayList<String> list = new ArrayList<>();
                                            // A city with null or empty areas gets one blank name
                                            // so the third wheel has a row. onOptionsSelect checks
                                            // the same condition and stores no area.
                                            if (cityContract1.get(i).getCity().get(e).getArea() == null || cityContract1.get(i).getCity().get(e).getArea().size() == 0) {
                                                list.add("");
                                            } else {
                                                for (int j = 0; j < cityContract1.get(i).getCity().get(e).getArea().size(); j++) {
                                                    list.add(cityContract1.get(i).getCity().get(e).getArea().get(j).getName());
                                                }
                                            }
                                            arrayList.add(list);
                                        }
                                        cityContract2.add(cityContract2f);
                                        cityContract3.add(arrayList);
                                    }
                                    return;
                                }
                                StateUtils.codeAnalysis(PushRentHouseActivity1.this, homeBean.getCode(), homeBean.getMsg());
                            } else {
                                StateUtils.codeAnalysis(PushRentHouseActivity1.this, homeBean.getCode(), homeBean.getMsg());
                            }
                        }
                        , throwable -> ToastUtils.show("请求失败：" + ExceptionHelper.handleException(throwable)));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result returns here before data is read.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case HOUSENAME:
                // houseCity, uid, lat and lng come from ObtainHouseNameActivity. A missing lat
                // becomes 0, which the submit check rejects.
                idHouseTv.setText(data.getStringExtra("houseCity"));
                houseName = data.getStringExtra("houseCity");
                uid = data.getStringExtra("uid");
                lat = data.getDoubleExtra("lat", 0);
                lng = data.getDoubleExtra("lng", 0);
                break;
            case IntentUtils.REQUEST_CAMERA://拍照
                // REQUEST_CAMERA is the camera, and it reads the file created in taksPhoto. Luban
                // leaves images under 100 KB uncompressed.
                Luban.with(this)
                        .load(file)
                        .ignoreBy(100)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                sendPhoto(file);
                            }

                            // On a compression error nothing is uploaded and no message is shown.
                            @Override
                            public void onError(Throwable e) {

                            }
                        }).launch();
                break;
            case IntentUtils.REQUEST_ALBUM://相册
                Uri uri = data.getData();
                // REQUEST_ALBUM is the album pick. Its content Uri is turned into a file before
                // compression.
                File albumFile = IntentUtils.getFileFromUri(uri, this);
                // Compression and upload run only when the pick returned a Uri.
                if (uri != null) {
                    Luban.with(this)
                            .load(albumFile)
                            .ignoreBy(100)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file1) {
                                    sendPhoto(file1);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            }).launch();
                }
                break;
        }
    }

    private void sendPhoto(File file) {
        if (file.length() < 0) ToastUtils.show("上传失败");
        // The slot number sent to the server is one-based. Grid slots 0 to 3 become 1 to 4, and
        // the agreement list becomes 5.
        int currentIndex = currentPosition + 1;
        final RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field image carries the compressed file under its own file name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        // The timestamp argument is the current time in whole seconds.
        Api.getInstance().upLoadRentFangchanzhengImg(currentIndex + "", user.getToken(),
                "1", "Android " + Build.VERSION.SDK,
                Constant.VERSION, (System.currentTimeMillis() / 1000L) + "", "0", "API_SECRET_PLACEHOLDER", part)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        PushRentHouseActivity1.this.showLoadingDialog("上传图片");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                            PushRentHouseActivity1.this.dismissLoadingDialog("");
                            if (bean.getCode() == 0) {
                                // currentPosition is read when the response arrives, not when the
                                // upload started, so it names the slot tapped most recently.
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
                                        break;
                                    case 4:
                                        // Fills the last entry with the upload, appends a new
                                        // blank one, and scrolls so that blank stays in view.
                                        // Example: [blank] becomes [img, blank].
                                        entrustImgList.set(entrustImgList.size() - 1, new UploadimgBean.DataBean(bean.getData().getId() + "", bean.getData().getImage()));
                                        entrustImgList.add(new UploadimgBean.DataBean("", ""));
                                        linearLayoutManager.scrollToPositionWithOffset(entrustImgList.size() - 1, 0);
                                        break;
                                }
                                // Grid slots are overwritten by index, which keeps the four cells
                                // in place, while the agreement list is refreshed as a whole.
                                if (currentPosition == 4) {
                                    entrustImgAdapter.setNewData(entrustImgList);
                                } else {
                                    pictureList.set(currentPosition, new UploadimgBean.DataBean(bean.getData().getId() + "", bean.getData().getImage()));
                                    upLoadPictureAdapter.setNewData(pictureList);
                                }
                                return;
                            }
                            StateUtils.codeAnalysis(PushRentHouseActivity1.this, bean.getCode(), bean.getMsg());
                        }
                        , throwable -> PushRentHouseActivity1.this
                                .dismissLoadingDialog(ExceptionHelper.handleException(throwable)));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Nothing is saved when every listed field is empty, so leaving an untouched form keeps
        // the stored draft as it was.
        if (TextUtils.isEmpty(city) && TextUtils.isEmpty(houseName) && TextUtils.isEmpty(floorId)
                && TextUtils.isEmpty(louhao) && TextUtils.isEmpty(menpaihao) && TextUtils.isEmpty(taoneiArea)
                && TextUtils.isEmpty(jianzhuArea) && TextUtils.isEmpty(total_floor) && TextUtils.isEmpty(unitId) && TextUtils.isEmpty(roomId)
                && TextUtils.isEmpty(hallId) && TextUtils.isEmpty(toiletId) && TextUtils.isEmpty(orientationId) && TextUtils.isEmpty(diantiId))
            return;
        // Starts from the stored draft rather than a new bean, so whatever else that JSON holds is
        // saved again along with these fields.
        basicsBean = new Gson().fromJson(SharedPreUtils.getInstance(this).getHouseRent(), PushRentHouseContentBean.class);
        // Until contract loads, the id fields still hold their initial empty strings, since
        // publishhousepage is what fills them from the draft and the pickers stay blocked. keepIds
        // passes the saved ids through instead, so a stop before the response does not erase them.
        boolean keepIds = contract == null;
        basicsBean.setBasics1(true, province, provinceId, city,
                cityId, area, areaId, houseName, keepIds ? basicsBean.getFloorId() : floorId,
                keepIds ? basicsBean.getTotal_floorId() : total_floorId, keepIds ? basicsBean.getRoomId() : roomId,
                keepIds ? basicsBean.getHallId() : hallId, keepIds ? basicsBean.getToiletId() : toiletId,
                keepIds ? basicsBean.getOrientationId() : orientationId, keepIds ? basicsBean.getUnitId() : unitId,
                keepIds ? basicsBean.getDiantiId() : diantiId,
                louhao, menpaihao, taoneiArea, jianzhuArea,
                uid, lng, lat, image1, image1Id, image2, image2Id,
                image3, image3Id, image4, image4Id,
                ti, keepIds ? basicsBean.getTiID() : tiID, hu, keepIds ? basicsBean.getHuId() : huId,
                keepIds ? basicsBean.getFangwuyontuId() : fangwuleixingId, entrustImgList);

        // Written back as JSON through the same SharedPreUtils pair that initView reads, so
        // reopening the page restores this state.
        SharedPreUtils.getInstance(this).saveHouseRent(new Gson().toJson(basicsBean));
    }

    /**
     * Keeps the area fields to at most two digits after a decimal point.
     */
    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            Log.e(TAG, "source=" + source + ",start=" + start + ",end=" + end
                    + ",dest=" + dest.toString() + ",dstart=" + dstart + ",dend=" + dend);

            // A point typed into an empty field is replaced by a leading zero and the point, so
            // the value never starts with a bare point.
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            // The edit position matters only when the current text already has exactly two
            // decimals. Edits ending at least three characters before the end, in the integer
            // part, pass, and others are dropped. Example: 12.34 has length 5, so dend 2 gives 3
            // and passes, while dend 5 gives 0 and is rejected.
            String[] str = dest.toString().split("\\.");
            if (str.length > 1 && str[1].length() == 2) {
                if (dest.length() - dend >= 3) {
                    return source;
                } else {
                    return "";
                }
            }
            // Returning null keeps the typed text unchanged.
            return null;
        }
    };
}
