// Stand-in for the Baidu search SDK: suggests five places named after the keyword, in the keyword's part of the city.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.LocalPlaces;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    private static final int COUNT = 5;
    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        final SuggestionResult result = new SuggestionResult();
        String keyword = option.keyword == null ? "" : option.keyword.trim();
        if (keyword.isEmpty()) {
            result.error = SuggestionResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            String city = option.city == null ? "" : option.city;
            // The city's point, then the keyword's own spot up to 3 km from it.
            LatLng centre = LocalPlaces.offset(LocalPlaces.pointOf(city),
                    Math.abs(keyword.hashCode() % 3000), keyword.hashCode() % 360);
            List<SuggestionResult.SuggestionInfo> list = new ArrayList<>();
            // Every non-blank keyword gets exactly five suggestions, whereas the real service
            // returns however many places match, possibly none.
            for (int i = 0; i < COUNT; i++) {
                SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                info.key = i == 0 ? keyword : keyword + (i + 1);
                info.city = city;
                info.address = city + info.key;
                info.pt = LocalPlaces.offset(centre, 300 * i, i * 72);
                LocalPlaces.remember(info.key, info.address, info.pt);
                list.add(info);
            }
            result.suggestions = list;
        }
        LocalPlaces.answer(() -> {
            if (!destroyed && listener != null) {
                listener.onGetSuggestionResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
