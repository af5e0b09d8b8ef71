/*
 * Turns a list of place suggestions into map markers and routes taps on them back to the matching
 * suggestion. setData stores the list. getOverlayOptions then builds up to 20 markers with the
 * same icon from the entries that have a point. Each marker carries its entry's list position in a
 * Bundle, which onMarkerClick reads to call onPoiClick.
 */
package veldetor.agent.room.store.utils.overlay;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.search.sug.SuggestionResult;

import veldetor.agent.room.store.R;

import java.util.ArrayList;
import java.util.List;

public class CheckPoiOverlay extends OverlayManager{

    /**
     * Caps how many markers are built; entries without a point don't count toward it.
     */
    private static final int MAX_POI_SIZE = 20;
    private List<SuggestionResult.SuggestionInfo> mPoiResult = null;
    private Context context = null;

    public CheckPoiOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(Context cxt,List<SuggestionResult.SuggestionInfo> results){
        mPoiResult = results;
        context = cxt;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        // With no data set yet, this returns null rather than an empty list.
        if (mPoiResult == null) {
            return null;
        }
        List<OverlayOptions> markerList = new ArrayList<OverlayOptions>();
        int poiSize = 0;
        // i walks the full list while poiSize counts only placed markers. So if entry 0 lacks a
        // point, the first marker carries index 1, which still maps back to the right entry.
        for (int i = 0; i < mPoiResult.size() && poiSize < MAX_POI_SIZE; i++) {
            if (mPoiResult.get(i).pt != null) {
                poiSize++;
                BitmapDescriptor bitmapDescriptor;
                    bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ico_loaction);
                Bundle bundle = new Bundle();
                bundle.putInt("index", i);
                markerList.add(new MarkerOptions().icon(bitmapDescriptor)
                        .extraInfo(bundle).position(mPoiResult.get(i).getPt()));
            }
        }
        return markerList;
    }

    public List<SuggestionResult.SuggestionInfo> getPoiResult(){
        return mPoiResult;
    }

    /**
     * Only logs the address of the tapped entry and returns false.
     */
    public boolean onPoiClick(int index) {
        if (mPoiResult != null) {
            if (mPoiResult.get(index) != null)
                Log.e("TAG", mPoiResult.get(index).getAddress());

        }
        return false;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // Markers not in the inherited mOverlayList, or with no extra info, return false without
        // any lookup.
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
