// Stand-in for the Baidu map SDK: something shown on the map (a marker or a line).
package com.baidu.mapapi.map;

public class Overlay {
}
