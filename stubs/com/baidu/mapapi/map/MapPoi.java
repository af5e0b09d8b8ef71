// Stand-in for the Baidu map SDK: a named place of the base map (the plain map shows none, so none is ever tapped).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapPoi {
    private LatLng position;

    public LatLng getPosition() {
        return position;
    }
}
