/*
 * Shows a fixed property location on a Baidu map with a custom centre marker, and lets the user
 * search nearby points of interest by category. Each category button in onViewClicked starts an
 * asynchronous nearby search and records the category index in lableTag through checkedLable. When
 * results arrive, the search listener reads lableTag to choose the overlay icon, redraws the map
 * and adds the centre marker back. Results are kept in allPoi so a marker tap can look up its POI
 * by the index stored in the marker's extra info, then fill the details panel and show an info
 * window. onCreate must bind views before initView, initMap and initPoi run, because each of them
 * uses bound views or the map.
 */
package veldetor.agent.room.store.ui;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.utils.overlay.PoiOverlay;
import veldetor.agent.room.store.view.GoMapDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度地图附近poi搜索
 */

public class BaiduMapActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_mapview)
    MapView mMapView;
    @BindView(R.id.tv_toolbar_other)
    TextView tv_toolbar_other;
    @BindView(R.id.id_ditie_ll)
    LinearLayout idDitieLl;
    @BindView(R.id.id_gongjiao_ll)
    LinearLayout idGongjiaoLl;
    @BindView(R.id.id_yinghang_ll)
    LinearLayout idYinghangLl;
    @BindView(R.id.id_xuexiao_ll)
    LinearLayout idXuexiaoLl;
    @BindView(R.id.id_yiyuan_ll)
    LinearLayout idYiyuanLl;
    @BindView(R.id.id_gouwu_ll)
    LinearLayout idGouwuLl;
    @BindView(R.id.id_meishi_ll)
    LinearLayout idMeishiLl;
    @BindView(R.id.id_lable_ll)
    LinearLayout idLableLl;
    @BindView(R.id.id_name)
    TextView idName;
    @BindView(R.id.id_address)
    TextView idAddress;
    @BindView(R.id.id_distance)
    TextView idDistance;
    @BindView(R.id.id_mapdetails)
    LinearLayout idMapdetails;


    /**
     * Map controller taken from mMapView in initMap; both the search listener and the marker-click
     * handler draw on it.
     */
    private BaiduMap map;
    private PoiSearch mPoiSearch;
    /**
     * Latest search results; marker taps index into this list, so it has to match the markers
     * currently on the map.
     */
    private List<PoiInfo> allPoi;
    /**
     * Category index from 0 to 6, set by checkedLable; it picks both the highlighted tab and the
     * result icon used by the listener. Before any click it is 0.
     */
    private int lableTag;
    /**
     * Holds the first child of each child of idLableLl, added in layout order by initView;
     * checkedLable selects tabs by their position in this list.
     */
    List<LinearLayout> viewList=new ArrayList<>();
    /**
     * Fixed centre used for the camera, the centre marker, every nearby search and the navigation
     * dialog.
     */
    private LatLng latLng;
    /**
     * Text shown in the info window when the centre marker is tapped.
     */
    private String locationName = "默认地址";
    private GoMapDialog goMapDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); //透明状态栏
        setContentView(R.layout.activity_baidu_map);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        // The centre must be set before initView and initMap, which read it for the dialog and the
        // camera.
        latLng = new LatLng(40.625114, 109.936541);
        initToolbar();
        initView();
        initMap();
        initPoi();
    }

    /**
     * Creates the search client and attaches listener; onViewClicked needs mPoiSearch to exist,
     * and onDestroy destroys it.
     */
    private void initPoi() {
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(listener);
    }

    /**
     * Receives nearby-search results asynchronously. The icon depends on lableTag when the result
     * arrives, not when the search was started, so a later click changes it.
     */
    OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
        public void onGetPoiResult(PoiResult result) {
            //获取POI检索结果
            allPoi = result.getAllPoi();
            //接下来将数据传到地图上
            if (allPoi != null){
                // Clearing also removes the centre marker, which is why the marker is added again
                // at the end of this callback.
                map.clear();
                // The click handler reads an "index" from each marker's extra info and looks it up
                // in allPoi, so markers from this overlay are matched to results by that key.
                PoiOverlay overlay = new PoiOverlay(map);
                switch (lableTag){
                    case 0:
                        overlay.setData(BaiduMapActivity.this,result,getResources().getDrawable(R.drawable.ico_subway));
                        break;
                    case 1:
                        overlay.setData(BaiduMapActivity.this,result,getResources().getDrawable(R.drawable.ico_bus));
                        break;
                    case 2:
                        overlay.setData(BaiduMapActivity.this,result,getResources().getDrawable(R.drawable.ico_bank));
                        break;
                    case 3:
                        overlay.setData(BaiduMapActivity.this,result,getResources().getDrawable(R.drawable.ico_school));
                        break;
                    case 4:
                        overlay.setData(BaiduMapActivity.this,result,getResources().getDrawable(R.drawable.ico_hospital));
                        break;
                    case 5:
                        overlay.setData(BaiduMapActivity.this,result,getResources().getDrawable(R.drawable.ico_shopping));
                        break;
                    case 6:
                        overlay.setData(BaiduMapActivity.this,result,getResources().getDrawable(R.drawable.ico_food));
                        break;
                }
                overlay.addToMap();
                overlay.zoomToSpan();
            }
            else{
                // With no results, the map keeps only the centre marker that is added below.
                map.clear();
            }
            //设置自定义图标
            BitmapDescriptor icon = BitmapDescriptorFactory
                    .fromResource(R.drawable.property_point);
            Bundle b = new Bundle();
            // Index -1 marks the centre marker, so the click handler shows locationName instead of
            // looking up a POI.
            b.putInt("index", -1);
            OverlayOptions option_center = new MarkerOptions()
                    .position(latLng).extraInfo(b).icon(icon);
            map.addOverlay(option_center);
        }

        public void onGetPoiDetailResult(PoiDetailResult result) {
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };

    /**
     * Centres the camera on latLng at zoom 16, draws the centre marker, and installs one tap
     * handler shared by the centre marker and the POI markers.
     */
    private void initMap() {
        map = mMapView.getMap();

        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(16.0f);
        builder.target(latLng);
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        //设置自定义图标
        BitmapDescriptor icon = BitmapDescriptorFactory
                .fromResource(R.drawable.property_point);
        Bundle b = new Bundle();
        b.putInt("index", -1);
        OverlayOptions option_center = new MarkerOptions()
                .position(latLng).extraInfo(b).icon(icon);
        map.addOverlay(option_center);
        map.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // A marker without an index key reads as 0 and is treated as the first POI.
                int flag = marker.getExtraInfo().getInt("index",0);
                String text = "";
                if (flag ==-1){
                    text = locationName;
                }
                if (flag!=-1){
                    // This check prevents a lookup before any search has returned results; in that
                    // case text stays empty and an empty info window is shown.
                    if (allPoi != null && allPoi.size() > 0){
                        PoiInfo poiInfo = allPoi.get(flag);
                        idMapdetails.setVisibility(View.VISIBLE);
                        idAddress.setText(poiInfo.getAddress());
                        idName.setText(poiInfo.getName());
                        // Distance runs from the property centre to the tapped marker's position
                        // and is formatted by Utils.getLatLngDistance.
                        idDistance.setText("距该房源:"+Utils.getLatLngDistance(latLng,marker.getPosition()));
                        text = allPoi.get(flag).getName();
                    }
                }
                TextView textView = (TextView) View.inflate(getApplicationContext(), R.layout.item_marker_text, null);
                textView.setText(text);
                // The y offset of -120 places the window above the marker's anchor point instead
                // of over it.
                InfoWindow infoWindow = new InfoWindow(textView, marker.getPosition(), -120);
                map.showInfoWindow(infoWindow);
                return false;
            }
        });
    }

    /**
     * Builds the navigation dialog for latLng and collects the selectable tab views; the tab order
     * in the layout must match indices 0 to 6 used by onViewClicked.
     */
    private void initView() {
        goMapDialog = new GoMapDialog(this, "", "", "",latLng.latitude,latLng.longitude);
        for (int i=0;i<idLableLl.getChildCount();i++){
            LinearLayout linearLayout = (LinearLayout) idLableLl.getChildAt(i);
            LinearLayout rootView = (LinearLayout) linearLayout.getChildAt(0);
            viewList.add(rootView);
        }

        tv_toolbar_other.setOnClickListener(view -> {
            // The dialog is offered only when at least one of four map apps, checked by package
            // name, is installed; otherwise a toast says none is installed.
            if (Utils.isAvilible(this, "com.baidu.BaiduMap") || Utils.isAvilible(this, "com.google.android.apps.maps") || Utils.isAvilible(this, "com.tencent.map") || Utils.isAvilible(this, "com.autonavi.minimap")) {
                goMapDialog.show();
            } else {
                ToastUtils.show("您尚未安装地图软件！");
            }
        });
    }

    private void initToolbar() {
        toolbarTitle.setText("位置及周边");
        tv_toolbar_other.setText("导航");
        initToolbarNav(toolbar);
    }
    /**
     * Each category runs the same nearby search around latLng with radius 3000, asking for the
     * first page of 10 results. The cases differ only in keyword and category index.
     */
    @OnClick({R.id.id_ditie, R.id.id_gongjiao, R.id.id_yinghang, R.id.id_xuexiao, R.id.id_yiyuan, R.id.id_gouwu, R.id.id_meishi})
    public void onViewClicked(View view) {
        // Hides the details panel from an earlier marker tap, because its POI list is about to be
        // replaced.
        idMapdetails.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.id_ditie://地铁
                mPoiSearch.searchNearby(new PoiNearbySearchOption()
                        .location(latLng).radius(3000).keyword("地铁").pageCapacity(10).pageNum(0));
                checkedLable(0);
                break;
            case R.id.id_gongjiao://公交
                mPoiSearch.searchNearby(new PoiNearbySearchOption()
                        .location(latLng).radius(3000).keyword("公交").pageCapacity(10).pageNum(0));
                checkedLable(1);
                break;
            case R.id.id_yinghang://银行
                mPoiSearch.searchNearby(new PoiNearbySearchOption()
                        .location(latLng).radius(3000).keyword("银行").pageCapacity(10).pageNum(0));
                checkedLable(2);
                break;
            case R.id.id_xuexiao://学校
                mPoiSearch.searchNearby(new PoiNearbySearchOption()
                        .location(latLng).radius(3000).keyword("学校").pageCapacity(10).pageNum(0));
                checkedLable(3);
                break;
            case R.id.id_yiyuan://医院
                mPoiSearch.searchNearby(new PoiNearbySearchOption()
                        .location(latLng).radius(3000).keyword("医院").pageCapacity(10).pageNum(0));
                checkedLable(4);
                break;
            case R.id.id_gouwu://购物
                mPoiSearch.searchNearby(new PoiNearbySearchOption()
                        .location(latLng).radius(3000).keyword("购物").pageCapacity(10).pageNum(0));
                checkedLable(5);
                break;
            case R.id.id_meishi://美食
                mPoiSearch.searchNearby(new PoiNearbySearchOption()
                        .location(latLng).radius(3000).keyword("美食").pageCapacity(10).pageNum(0));
                checkedLable(6);
                break;
        }
    }

    /**
     * Stores the category for the pending result callback and highlights only viewList entry i; i
     * must be below viewList.size().
     */
    private void checkedLable(int i) {
        lableTag = i;
        for (int j=0;j<viewList.size();j++){
            viewList.get(j).setSelected(false);
        }
        viewList.get(i).setSelected(true);
    }


    @Override
    public void showLoadingDialog(String message) {
        showProgressDialog();
    }

    /**
     * msg must not be null, because its length is read.
     */
    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        if (msg.length()!=0){
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        // mPoiSearch is created in initPoi during onCreate, so it is set by the time this runs.
        mPoiSearch.destroy();
        super.onDestroy();
    }
}
