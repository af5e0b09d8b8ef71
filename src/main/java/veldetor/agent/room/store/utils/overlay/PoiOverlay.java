/*
 * Draws a POI search result on the map as labelled markers and forwards marker taps to a per-POI
 * handler. setData supplies the result, the context for inflating views and the icon drawable.
 * getOverlayOptions then builds one marker per located POI, at most 20, each drawn from an
 * inflated layout that shows the POI name and that icon. Each marker's Bundle holds the POI's
 * position in getAllPoi(), and onMarkerClick passes that position to onPoiClick.
 */
package veldetor.agent.room.store.utils.overlay;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;

import veldetor.agent.room.store.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示poi的overlay
 *
 */
public class PoiOverlay extends OverlayManager {

    /**
     * Upper bound on markers built per result; POIs with no location are skipped and not counted.
     */
    private static final int MAX_POI_SIZE = 20;
    private PoiResult mPoiResult = null;
    private Context context = null;
    /**
     * The same drawable is used as the icon background for every marker built in one pass.
     */
    private Drawable drawable = null;

    /**
     * 构造函数
     * @param baiduMap 承载覆盖物的地图对象
     */
    public PoiOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    /**
     * 设置POI数据
     * @param cxt
     * @param result POI搜索结果，其中带位置的点会被添加为标注
     */
    public void setData(Context cxt, PoiResult result, Drawable drawable) {
        this.mPoiResult = result;
        this.context = cxt;
        this.drawable = drawable;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        // Returns null when no result or no POI list is set, so setData must be called before the
        // options are built.
        if (mPoiResult != null && mPoiResult.getAllPoi() != null) {
            List<OverlayOptions> markerList = new ArrayList<OverlayOptions>();
            int poiSize = 0;
            for (int i = 0; i < mPoiResult.getAllPoi().size() && poiSize < MAX_POI_SIZE; i++) {
                if (mPoiResult.getAllPoi().get(i).location != null) {
                    poiSize++;
                    BitmapDescriptor bitmapDescriptor;
                    // A fresh view is inflated for every marker and handed to fromView as that
                    // marker's icon, so each icon shows its own POI name; this needs the context
                    // from setData.
                    View view = View.inflate(context, R.layout.item_marker, null);
                    TextView tv_location = view.findViewById(R.id.id_text_location);
                    ImageView id_img_ico = view.findViewById(R.id.id_img_ico);
                    LinearLayout layout = view.findViewById(R.id.tv_ll_ico);
                    // The icon row in item_marker is made visible before the view becomes the
                    // icon.
                    layout.setVisibility(View.VISIBLE);
                    tv_location.setText(mPoiResult.getAllPoi().get(i).name);
                    id_img_ico.setBackground(drawable);
                    bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
                    Bundle bundle = new Bundle();
                    // The stored index is i, the position in getAllPoi(), not the marker count.
                    // For example, if POI 0 has no location, the first marker gets index 1.
                    bundle.putInt("index", i);
                    markerList.add(new MarkerOptions().icon(bitmapDescriptor)
                            .extraInfo(bundle).position(mPoiResult.getAllPoi().get(i).location));
                }
            }
            return markerList;
        }
        return null;
    }

    /**
     * 获取POI搜索结果
     * @return 返回PoiResult对象
     */
    public PoiResult getPoiResult() {
        return mPoiResult;
    }

    /**
     * 点击某个POI标注时调用，输出该POI的名称
     * @param i poi索引
     * @return 始终返回false
     */
    public boolean onPoiClick(int i) {
        // Logs the name of the POI found at the marker's index.
        if (mPoiResult.getAllPoi()!=null) {
            if(mPoiResult.getAllPoi().get(i)!=null)
            Log.e("TAG", mPoiResult.getAllPoi().get(i).name);

        }
        return false;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) { // 把本图层标注的点击分发到onPoiClick
        // Taps on markers outside this overlay's mOverlayList, or on markers without extra info,
        // return false without being handled.
        if (!mOverlayList.contains(marker)) {
            return false;
        }
        if (marker.getExtraInfo() != null) {
            return onPoiClick(marker.getExtraInfo().getInt("index"));
        }
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }
}
