/*
 * Lazily makes one instance, which adds a my-location layer to a map view and can recentre it.
 */
package guangzhou.qt.gps;

import android.app.Activity;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.MyLocationOverlay;

/**
 * Shows the device's own position on a map and, given a point, centres the map there.
 */
public class MapLocator {

	private static MapLocator instance = null;

	public static MapLocator getInstance() {
		if (instance == null) {
			instance = new MapLocator();
		}
		return instance;
	}

	public void locate(Activity activity, MapView mapView, GeoPoint point) {
		// A new overlay is added on every call; earlier ones stay in the view's overlay list.
		MyLocationOverlay myLocation = new MyLocationOverlay(activity, mapView);
		myLocation.enableMyLocation();
		mapView.getOverlays().add(myLocation);
		// With a null point only the overlay is added, and the map keeps its centre.
		if (point != null) {
			mapView.getController().setCenter(point);
		}
	}
}
