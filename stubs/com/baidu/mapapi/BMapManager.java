// Stand-in for the Baidu map SDK (com.baidu.mapapi): the map engine; nothing is started.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {

	public BMapManager(Context context) {
	}

	public boolean start() {
		return true;
	}
}
