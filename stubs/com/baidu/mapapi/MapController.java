// Stand-in for the Baidu map SDK (com.baidu.mapapi): moves and zooms nothing, as no map is drawn.
package com.baidu.mapapi;

public class MapController {

	public int setZoom(int level) {
		return level;
	}

	public void setCenter(GeoPoint point) {
	}

	public void animateTo(GeoPoint point) {
	}
}
