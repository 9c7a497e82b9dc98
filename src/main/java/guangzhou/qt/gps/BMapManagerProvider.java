/*
 * Lazily creates one BMapManager from the application context and starts it on every request.
 */
package guangzhou.qt.gps;

import android.content.Context;

import com.baidu.mapapi.BMapManager;

/**
 * Holds the one map manager of the app; it is made and started on first use.
 */
public class BMapManagerProvider {

	private static BMapManager mapManager = null;

	public static BMapManager getMapManager(Context context) {
		if (mapManager == null) {
			mapManager = new BMapManager(context.getApplicationContext());
		}
		// Runs on every call, not only after creation.
		mapManager.start();
		return mapManager;
	}
}
