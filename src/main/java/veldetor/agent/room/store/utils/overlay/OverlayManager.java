/*
 * Base for groups of map overlays. Each addToMap call asks the subclass for its options, adds each
 * one to the BaiduMap and records the returned Overlay in mOverlayList, which zoomToSpan later
 * reads to find the markers' bounds. The subclass supplies click handling through the listener
 * methods.
 */
package veldetor.agent.room.store.utils.overlay;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组覆盖物：子类给出 getOverlayOptions，addToMap 把它们加到地图并接管标注点击，zoomToSpan 把地图移到它们中间。
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener, BaiduMap.OnPolylineClickListener {

    protected final BaiduMap mBaiduMap;
    /**
     * Grows on every addToMap call, and nothing here removes entries, so calling addToMap twice
     * adds each option twice.
     */
    protected final List<Overlay> mOverlayList = new ArrayList<>();

    public OverlayManager(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
    }

    public abstract List<OverlayOptions> getOverlayOptions();

    public final void addToMap() {
        if (mBaiduMap == null) {
            return;
        }
        List<OverlayOptions> options = getOverlayOptions();
        if (options != null) {
            for (OverlayOptions option : options) {
                mOverlayList.add(mBaiduMap.addOverlay(option));
            }
        }
        // Replaces any marker click listener the map already had, so afterwards this group
        // receives the marker clicks.
        mBaiduMap.setOnMarkerClickListener(this);
    }

    /**
     * 把地图中心移到本组标注的经纬度中点
     */
    public void zoomToSpan() {
        // The extremes start at the opposite limits, so the first marker sets all four.
        double minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE, minLng = Double.MAX_VALUE, maxLng = -Double.MAX_VALUE;
        boolean any = false;
        for (Overlay overlay : mOverlayList) {
            // Only Marker overlays count; polylines and other shapes do not move the centre.
            if (overlay instanceof Marker) {
                LatLng p = ((Marker) overlay).getPosition();
                minLat = Math.min(minLat, p.latitude);
                maxLat = Math.max(maxLat, p.latitude);
                minLng = Math.min(minLng, p.longitude);
                maxLng = Math.max(maxLng, p.longitude);
                any = true;
            }
        }
        // any stays false when there are no markers, which avoids centring on the sentinel values.
        if (mBaiduMap != null && any) {
            // Markers at latitudes 30 and 32 and longitudes 120 and 121 give the centre (31,
            // 120.5).
            LatLng center = new LatLng((minLat + maxLat) / 2, (minLng + maxLng) / 2);
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(center).build()));
        }
    }
}
