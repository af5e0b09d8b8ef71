/*
 * A search screen where the user types a residential-compound name and picks one match, which is
 * returned to the caller as an activity result. onCreate reads province, city and area filters
 * from the launching Intent, builds the list, then attaches the search-box watcher. Each non-blank
 * edit sends those filters and the user's token to the server's searchxiaoqu call, and the reply
 * refills the shared allSuggestions list behind the adapter. Tapping a row packs its name,
 * address, uid and coordinates into the intent field and finishes. A Baidu SuggestionSearch and
 * GeoCoder live for the activity's lifetime. The reverse-geocode listener writes into that same
 * intent field, so it needs a row to have been tapped first.
 */
package veldetor.agent.room.store.ui.activity.pushhouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.pushhouse.adapter.ObtainHouseNameAdapter;
import veldetor.agent.room.store.ui.activity.pushhouse.model.SearchXiaoquBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


/**
 * @Description: 获取小区名称信息
 */
public class ObtainHouseNameActivity extends BaseActivity {
    @BindView(R.id.id_et_seek)
    EditText idEtSeek;
    @BindView(R.id.id_tv_cancle)
    TextView idTvCancle;
    @BindView(R.id.id_obtain_house_recycle)
    RecyclerView idObtainHouseRecycle;
    /**
     * The adapter receives this very instance and the code clears and refills it in place. The
     * adapter, the click handler and the search callback therefore all index the same rows.
     */
    private List<SearchXiaoquBean.DataBean.ListBean> allSuggestions;
    private ObtainHouseNameAdapter obtainHouseNameAdapter;
    //注册百度建议查询监听
    private SuggestionSearch mSuggestionSearch;
    //注册百度反地址查询  由经纬度得到地址
    private GeoCoder mCoder;
    /**
     * Stays null until a row is tapped; the reverse-geocode listener adds extras to whatever
     * instance is here.
     */
    private Intent intent;
    /**
     * Holds the last non-blank trimmed query, which is handed to the adapter with each accepted
     * result.
     */
    private String keyStr;
    /**
     * Filled by getIntentData and passed unchanged into every search request; they stay null if
     * the caller sends no such extras.
     */
    private String province;
    private String city;
    private String area;
    private static final String TAG = "ObtainHouseNameActivity";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    //关键字搜索的监听
    OnGetSuggestionResultListener suggestionListener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        }
    };
    //  百度反地址的监听
    OnGetGeoCoderResultListener geoCodeListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // Only an error-free result goes on; any other result leaves the screen open with
            // nothing returned.
            if (null != result && result.error == SearchResult.ERRORNO.NO_ERROR) {
                List<PoiInfo> p = result.getPoiList();
                // The address comes from the first POI only. With an empty POI list no "address"
                // extra is set, but province still is.
                if (p != null && p.size() > 0) {
                    //获取周边容易信息
                    String address = p.get(0).address;
                    intent.putExtra("address", address);
                }
                String provinceStr = result.getAddressDetail().province;
                //获取省
                intent.putExtra("province", provinceStr);
                //页面跳转  传值
                setResult(RESULT_OK, intent);
                finish();

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_obtain_house_name);
        unbinder = ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white),true);
        // getIntentData runs before initLisener so the filters exist before any search.
        // initObtainHouseRecycle also runs first, because the watcher uses allSuggestions and the
        // adapter.
        getIntentData();
        initObtainHouseRecycle();
        //工具栏
        initToolbar();
        //搜索输入框 建议找出框监听
        initLisener();

        initSuggestion();
        getGeoCoder();

    }
    /**
     * 初始化工具栏
     */
    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("搜索");
    }

    /**
     * 获取地址坐标 根据坐标获取地址
     */
    public void getGeoCoder() {
        // The coder is kept in a field so onDestroy can release it.
        mCoder = GeoCoder.newInstance();
        mCoder.setOnGetGeoCodeResultListener(geoCodeListener);
    }

    /**
     * 获取上个界面获取的信息并赋值
     */
    private void getIntentData() {
        // Reads the region filters that the search request will use.
        Intent intentage = getIntent();
        province = intentage.getStringExtra("province");
        city = intentage.getStringExtra("city");
        area = intentage.getStringExtra("area");
    }

    /**
     * 初始化监听事件
     */
    private void initLisener() {

        //取消
        idTvCancle.setOnClickListener(view -> finish());

        idEtSeek.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit with at least one non-blank character sends a server search.
                // Only a response for the text currently in the box replaces the list.
                if (editable.toString().trim().length() >= 1) {
                    // The field is overwritten on every non-blank edit, so later callbacks cannot
                    // use it to tell which request they belong to.
                    keyStr = editable.toString().trim();
                    // A per-request copy of the query. If the user types "ab" then "abc" and the
                    // "ab" reply arrives late, it is compared against "abc" and dropped.
                    final String requestKey = keyStr;
                    // Requests run asynchronously. Retrofit on Android delivers these callbacks on
                    // the main thread, so they may touch views directly.
                    Api.getInstance().searchxiaoqu(keyStr, province, city, area, user.getToken()).enqueue(new Callback<SearchXiaoquBean>() {
                        @Override
                        public void onResponse(Call<SearchXiaoquBean> call, Response<SearchXiaoquBean> response) {
                            if (!requestKey.equals(idEtSeek.getText().toString().trim())) {
                                return;
                            }
                            SearchXiaoquBean searchXiaoquBean = response.body();
                            // Retrofit gives a null body for unsuccessful HTTP responses; these
                            // are ignored and the current list stays.
                            if (searchXiaoquBean == null) {
                                return;
                            }
                            // Code 0 means success. Any other code is passed, together with the
                            // server message, to StateUtils.codeAnalysis.
                            if (searchXiaoquBean.getCode()==0) {
                                List<SearchXiaoquBean.DataBean.ListBean> listBeans = searchXiaoquBean.getData().getList();
                                // A null list leaves the previous rows showing.
                                if (listBeans != null) {
                                    allSuggestions.clear();
                                    allSuggestions.addAll(listBeans);
                                    // The staleness check has passed, so keyStr equals requestKey
                                    // here.
                                    obtainHouseNameAdapter.setKeyStr(keyStr);
                                    // The same list instance is passed back, after being refilled
                                    // just above.
                                    obtainHouseNameAdapter.setNewData(allSuggestions);
                                }
                            }else{
                                StateUtils.codeAnalysis(ObtainHouseNameActivity.this,searchXiaoquBean.getCode(),searchXiaoquBean.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<SearchXiaoquBean> call, Throwable t) {
                            // On a network failure only a toast is shown; the list keeps its last
                            // contents.
                            Toast.makeText(ObtainHouseNameActivity.this,"请求异常:"+ ExceptionHelper.handleException(t),Toast.LENGTH_SHORT).show();
                        }
                    });
                } else if (editable.toString().trim().length() <= 0) {
                    allSuggestions.clear();
                    obtainHouseNameAdapter.setNewData(allSuggestions);
                }
            }
        });

    }

    /**
     * 小区名称的RecycleView中的查询条目监听
     */
    private void initObtainHouseRecycle() {
        // The list must exist before the adapter is built, because the adapter keeps this
        // instance.
        allSuggestions = new ArrayList<>();
        idObtainHouseRecycle.setLayoutManager(new LinearLayoutManager(this));
        obtainHouseNameAdapter = new ObtainHouseNameAdapter(R.layout.item_obtain_house, allSuggestions);
        idObtainHouseRecycle.setAdapter(obtainHouseNameAdapter);

        // Position indexes allSuggestions directly because the adapter shows that same list.
        obtainHouseNameAdapter.setOnItemClickListener((adapter, view, position) -> {
            Log.e(TAG,allSuggestions.get(position).toString());
            String houseCity = allSuggestions.get(position).getName();

            // The city value is read but discarded; it is not added to the result.
            allSuggestions.get(position).getCity();
            String address = allSuggestions.get(position).getAddress();
            String uid = allSuggestions.get(position).getUid();
            SearchXiaoquBean.DataBean.ListBean.LocationBean locationBean = allSuggestions.get(position).getLocation();
            intent = new Intent();
            //封装数据
            intent.putExtra("houseCity", houseCity);
            // The row's address is returned under the "district" key; "houseCity" carries the
            // name.
            intent.putExtra("district", address);
            // The coordinates arrive as strings and are parsed to doubles. A null location or a
            // non-numeric value throws here and the activity does not return a result.
            intent.putExtra("lat", Double.parseDouble(locationBean.getLat()));
            intent.putExtra("lng", Double.parseDouble(locationBean.getLng()));
            intent.putExtra("uid", uid);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * 销毁百度建议查询监听和反地址查询监听
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both searchers are created in onCreate; the null checks cover a destroy that happens
        // before they were set.
        if (null != mSuggestionSearch) {
            mSuggestionSearch.destroy();
        }
        if (null != mCoder) {
            mCoder.destroy();
        }
    }

    /**
     * 查询建议初始化
     */
    private void initSuggestion() {
        //创建 SuggestionSearch 对象
        mSuggestionSearch = SuggestionSearch.newInstance();
        // Suggestion replies go to suggestionListener, whose callback has an empty body.
        mSuggestionSearch.setOnGetSuggestionResultListener(suggestionListener);
    }


    /**
     * 关键字查询
     */

    private void initSuggestion(String cityStr, String keyWord) {
        // Sends a keyword suggestion request limited to cityStr; the reply arrives asynchronously
        // at suggestionListener.
        mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                .city(cityStr)
                .keyword(keyWord));
    }

    /**
     * The loading hooks from BaseActivity do nothing on this screen.
     */
    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }

}
