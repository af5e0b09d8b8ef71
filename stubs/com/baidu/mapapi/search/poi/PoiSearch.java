// Stand-in for the Baidu search SDK: a nearby search answers places named after its keywords, spread around the centre within the radius, 20 in all.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.LocalPlaces;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final int TOTAL = 20;
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        final PoiResult result = new PoiResult();
        List<PoiInfo> pois = new ArrayList<>();
        // Places are made up from the keywords, so any non-blank keyword finds results, while the
        // real search returns only existing places.
        if (option.location != null && option.keyword != null && !option.keyword.trim().isEmpty()) {
            String[] keywords = option.keyword.split("\\$");
            int first = option.pageNum * option.pageCapacity;
            for (int i = first; i < Math.min(TOTAL, first + option.pageCapacity); i++) {
                String keyword = keywords[i % keywords.length];
                int distance = option.radius * (i + 1) / (TOTAL + 1);
                String name = keyword + (i / keywords.length + 1);
                pois.add(LocalPlaces.remember(name, name + "，距中心" + distance + "米",
                        LocalPlaces.offset(option.location, distance, i * 137.5)));
            }
        }
        if (pois.isEmpty()) {
            result.error = PoiResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.pois = pois;
        }
        LocalPlaces.answer(() -> {
            if (!destroyed && listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
