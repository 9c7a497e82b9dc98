/*
 * A map overlay with a single marker: the item is built in the constructor and returned for every
 * index.
 */
package guangzhou.qt.gps;

import android.graphics.drawable.Drawable;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.ItemizedOverlay;
import com.baidu.mapapi.OverlayItem;

/**
 * A map layer with one marker at the given point.
 */
public class MyOverLayItem extends ItemizedOverlay<OverlayItem> {

	private OverlayItem item;

	public MyOverLayItem(Drawable marker, GeoPoint point, String title) {
		// boundCenterBottom sets the marker bounds so that its bottom centre sits on the point.
		super(boundCenterBottom(marker));
		item = new OverlayItem(point, title, "");
		// Must run after item is set, since populating reads size() and createItem().
		populate();
	}

	@Override
	protected OverlayItem createItem(int index) {
		return item;
	}

	@Override
	public int size() {
		return 1;
	}
}
