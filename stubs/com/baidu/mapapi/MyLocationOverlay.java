// Stand-in for the Baidu map SDK (com.baidu.mapapi): the device's position layer; there is no position here.
package com.baidu.mapapi;

import android.content.Context;

public class MyLocationOverlay extends Overlay {

	public MyLocationOverlay(Context context, MapView mapView) {
	}

	/**
	 * Always false here; the SDK's overlay returns true once it has registered for location
	 * updates.
	 */
	public boolean enableMyLocation() {
		return false;
	}
}
