// Stand-in for the Baidu search SDK: geocodes a city and address to a stable point computed from the text (remembered as a place); reverse geocodes a point to the nearest remembered place, else to its coordinates.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.LocalPlaces;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;
import java.util.Locale;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        final GeoCodeResult result = new GeoCodeResult();
        String city = option.city == null ? "" : option.city;
        String address = option.address == null ? "" : option.address;
        if ((city + address).trim().isEmpty()) {
            result.error = GeoCodeResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            // Any non-blank text gets a point, so a misspelt or made-up address is never reported
            // as not found, unlike the real geocoding service.
            result.location = LocalPlaces.pointOf(city + address);
            LocalPlaces.remember(address, city + address, result.location);
        }
        LocalPlaces.answer(() -> {
            if (!destroyed && listener != null) {
                listener.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        if (option.location == null || Math.abs(option.location.latitude) > 90
                || Math.abs(option.location.longitude) > 180) {
            result.error = ReverseGeoCodeResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            List<PoiInfo> near = LocalPlaces.near(option.location, option.radius);
            result.location = option.location;
            result.poiList = near;
            result.address = near.isEmpty()
                    ? String.format(Locale.US, "%.6f,%.6f", option.location.latitude, option.location.longitude)
                    : near.get(0).address;
        }
        LocalPlaces.answer(() -> {
            if (!destroyed && listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
