// Stand-in for the Baidu map SDK (com.baidu.mapapi): an activity that hosts a MapView; no map is drawn.
package com.baidu.mapapi;

import android.app.Activity;

public abstract class MapActivity extends Activity {

	protected abstract boolean isRouteDisplayed();

	public boolean initMapActivity(BMapManager manager) {
		return manager != null;
	}
}
