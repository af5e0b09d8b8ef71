// Stand-in for the Baidu search SDK: answer type of a POI detail or indoor search (no caller asks for one).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
