/*
 * Lets the user choose a latitude and longitude on a Baidu map and returns them as "lng" and "lat"
 * extras. onCreate reads city, area and a starting point from the intent, then forward-geocodes
 * city plus area; initMap runs only from that result, so the map object, overlay and tap handlers
 * exist only after it arrives. Tapping the map or a map POI reverse-geocodes that point, and a
 * successful reverse result draws an address marker and stores its coordinates in lng and lat. A
 * keyword search asks for suggestions limited to the city and draws them through CheckPoiOverlay.
 * Tapping a suggestion marker adds a label showing that suggestion's coordinates and address.
 */
package veldetor.agent.room.store.ui.activity.push_new_house;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.utils.overlay.CheckPoiOverlay;

import java.util.List;

public class CheckedMapLatlngActivity extends BaseActivity {
    private static final String TAG = "CheckedMapLatlngActivit";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_mapview)
    MapView idMapview;
    @BindView(R.id.et_key)
    EditText etKey;
    /**
     * mBaiduMap and poiOverlay stay null until initMap runs, which is why the suggestion callback
     * checks both.
     */
    private BaiduMap mBaiduMap;
    private GeoCoder mCoder;
    private String city;
    private String area;
    /**
     * lng and lat start from the intent (0 when absent) and change on each successful reverse
     * geocode; a value of 0 or less counts as not chosen, both for the initial lookup and on
     * submit.
     */
    private double lng;
    private double lat;
    private SuggestionSearch mSuggestionSearch;
    private List<SuggestionResult.SuggestionInfo> allPoi;
    private CheckPoiOverlay poiOverlay;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_checked_map_latlng);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        city = getIntent().getStringExtra("city");
        area = getIntent().getStringExtra("area");
        lng = getIntent().getDoubleExtra("lng", 0);
        lat = getIntent().getDoubleExtra("lat", 0);
        initToolbar();
        initNiLoaction();
        initSug();
        // Enter starts a search; returning false leaves the key to the EditText's normal handling.
        etKey.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    search();
                }
                return false;
            }
        });
    }

    /**
     * Called after requestSuggestion. A non-null list replaces everything on the map with
     * suggestion markers and zooms to fit them, and a null list just clears the map; results that
     * arrive before the map exists are ignored.
     */
    OnGetSuggestionResultListener listener3 = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult suggestionResult) {
            Log.e(TAG, new Gson().toJson(suggestionResult));
            if (mBaiduMap == null || poiOverlay == null) {
                return;
            }
            allPoi = suggestionResult.getAllSuggestions();
            Log.e(TAG, new Gson().toJson(allPoi));
            if (allPoi != null) {
                mBaiduMap.clear();
                poiOverlay.setData(CheckedMapLatlngActivity.this, allPoi);
                poiOverlay.addToMap();
                poiOverlay.zoomToSpan();
            } else {
                mBaiduMap.clear();
            }
        }
    };

    private void initSug() {
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(listener3);
    }


    /**
     * Centres on latLng at zoom 16, or sets only the zoom when latLng is null, and turns off the
     * compass, overlook and rotate gestures.
     */
    private void initMap(LatLng latLng) {
        //地图初始化
        mBaiduMap = idMapview.getMap();
        MapStatus.Builder builder2 = new MapStatus.Builder();
        builder2.zoom(16.0f);
        if (latLng != null)
            builder2.target(latLng);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder2.build()));
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        uiSettings.setCompassEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        // Shows the intent's starting point as an address marker; mCoder already exists because
        // initNiLoaction created it before the forward result could call this method.
        if (lat > 0 && lng > 0)
            mCoder.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(new LatLng(lat, lng)).newVersion(1).radius(500));
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Clearing first leaves only the marker from the newest reverse geocode on the
                // map.
                mBaiduMap.clear();
                mCoder.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(latLng).newVersion(1).radius(500));
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
                mBaiduMap.clear();
                mCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mapPoi.getPosition()).newVersion(1).radius(500));
            }
        });
        // Created only once the map exists; the suggestion callback and the marker handler below
        // both draw through it.
        poiOverlay = new CheckPoiOverlay(mBaiduMap);
        BaiduMap.OnMarkerClickListener listener1 = new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (marker.getExtraInfo() == null) {
                    return false;
                }
                // The "index" extra points into allPoi; -1 means no index was stored.
                int po = marker.getExtraInfo().getInt("index", -1);
                if (po != -1 && allPoi != null && allPoi.size() > 0) {
                    SuggestionResult.SuggestionInfo poiInfo = allPoi.get(po);
                    lng = poiInfo.getPt().longitude;
                    lat = poiInfo.getPt().latitude;
                }
                return false;
            }
        };
        mBaiduMap.setOnMarkerClickListener(listener1);
        // Markers without extra info, such as the address markers added in this class, are passed
        // through. Otherwise the handler redraws all suggestions and then adds a label marker with
        // the tapped suggestion's coordinates and address.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (marker.getExtraInfo() == null) {
                    return false;
                }
                mBaiduMap.clear();
                poiOverlay.setData(CheckedMapLatlngActivity.this, allPoi);
                poiOverlay.addToMap();
                poiOverlay.zoomToSpan();
                int po = marker.getExtraInfo().getInt("index", 0);
                if (po != -1 && allPoi != null && allPoi.size() > 0) {
                    SuggestionResult.SuggestionInfo poiInfo = allPoi.get(po);
                    View view = View.inflate(CheckedMapLatlngActivity.this, R.layout.item_location_content_marker, null);
                    TextView tvZb = view.findViewById(R.id.tv_zuobiao);
                    TextView tvAddress = view.findViewById(R.id.tv_address);
                    // The label reads latitude first, then longitude, separated by a comma.
                    tvZb.setText(poiInfo.getPt().latitude + "," + poiInfo.getPt().longitude);
                    tvAddress.setText(poiInfo.getAddress());
                    BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(view);
                    MarkerOptions options = new MarkerOptions().position(new LatLng(poiInfo.getPt().latitude, poiInfo.getPt().longitude)).icon(descriptor);
                    mBaiduMap.addOverlay(options);
                }
                return false;
            }
        });

    }


    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("请选择小区坐标");
    }

    OnGetGeoCoderResultListener listener2 = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            // Without a location the map is never initialised, so mBaiduMap and poiOverlay stay
            // unset.
            if (geoCodeResult == null || geoCodeResult.getLocation() == null) {
                return;
            }
            // On NO_ERROR the map centres on the geocoded point; any other error still builds the
            // map, but with no centre set.
            if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                double latitude = geoCodeResult.getLocation().latitude;
                double longitude = geoCodeResult.getLocation().longitude;
                Log.e(TAG, "latitude:" + latitude);
                Log.e(TAG, "longitude:" + longitude);
                initMap(new LatLng(latitude, longitude));
            } else {
                double latitude = geoCodeResult.getLocation().latitude;
                double longitude = geoCodeResult.getLocation().longitude;
                Log.e(TAG, "latitude:" + latitude);
                Log.e(TAG, "longitude:" + longitude);
                initMap(null);
            }


        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            // On success the marker text reads "latitude,longitude" above the address, e.g.
            // "30.5,114.3", and that point becomes the value submit will return.
            if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                View view = View.inflate(CheckedMapLatlngActivity.this, R.layout.item_location_content_marker, null);
                TextView tvZb = view.findViewById(R.id.tv_zuobiao);
                TextView tvAddress = view.findViewById(R.id.tv_address);
                tvZb.setText(reverseGeoCodeResult.getLocation().latitude + "," + reverseGeoCodeResult.getLocation().longitude);
                tvAddress.setText(reverseGeoCodeResult.getAddress());
                BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(view);
                MarkerOptions options = new MarkerOptions().position(reverseGeoCodeResult.getLocation()).icon(descriptor);
                mBaiduMap.addOverlay(options);
                lng = reverseGeoCodeResult.getLocation().longitude;
                lat = reverseGeoCodeResult.getLocation().latitude;
            } else {
                // On failure lng and lat keep their previous values and the user is asked to tap
                // another spot.
                ToastUtils.show("获取坐标异常,请点击其他地区");
            }
        }
    };

    /**
     * Forward-geocodes the intent's city and area; the answer arrives in
     * listener2.onGetGeoCodeResult, which builds the map.
     */
    private void initNiLoaction() {
        mCoder = GeoCoder.newInstance();
        mCoder.setOnGetGeoCodeResultListener(listener2);
        mCoder.geocode(new GeoCodeOption().city(city).address(area));
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    /**
     * A non-empty error is shown as a toast after the progress dialog closes.
     */
    @Override
    public void dismissLoadingDialog(String error) {
        closeProgressDialog();
        if (error.length() > 0) {
            ToastUtils.show("请求失败：" + error);
        }
    }


    /**
     * The MapView is told about each resume, pause and destroy of the activity through these
     * overrides.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (idMapview != null) {
            idMapview.onResume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (idMapview != null) {
            idMapview.onPause();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (idMapview != null) {
            idMapview.onDestroy();
        }
        // Both search objects were created in onCreate, so they are released here together with
        // the map.
        mCoder.destroy();
        mSuggestionSearch.destroy();
    }


    @OnClick({R.id.tv_select_key, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_key:
                search();
                break;
            case R.id.tv_submit:
                // Both coordinates must be positive; with no extras and no successful tap they are
                // still 0, so only the toast appears.
                if (lng > 0 && lat > 0) {
                    setResult(RESULT_OK, new Intent().putExtra("lng", lng).putExtra("lat", lat));
                    finish();
                } else {
                    ToastUtils.show("请先点击地图，选择位置");
                }
                break;
        }
    }

    private void search() {
        String key = etKey.getText().toString().trim();
        // A blank or whitespace-only keyword sends no request.
        if (TextUtils.isEmpty(key))
            return;
        // citylimit(true) keeps suggestions inside the city passed in the intent.
        mSuggestionSearch.requestSuggestion(new SuggestionSearchOption()
                .citylimit(true)
                .city(city)
                .keyword(key));
    }
}
