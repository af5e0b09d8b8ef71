// Stand-in for the Baidu map SDK: a line on the map (only named by click listeners; nothing draws one).
package com.baidu.mapapi.map;

public class Polyline extends Overlay {
}
