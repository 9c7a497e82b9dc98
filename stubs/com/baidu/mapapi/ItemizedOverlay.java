// Stand-in for the Baidu map SDK (com.baidu.mapapi): a layer of marked points; nothing is drawn.
package com.baidu.mapapi;

import android.graphics.drawable.Drawable;

public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {

	public ItemizedOverlay(Drawable marker) {
	}

	// Puts the drawable's anchor at the middle of its bottom edge.
	protected static Drawable boundCenterBottom(Drawable marker) {
		int width = marker.getIntrinsicWidth();
		int height = marker.getIntrinsicHeight();
		marker.setBounds(-width / 2, -height, width - width / 2, 0);
		return marker;
	}

	/**
	 * Empty here, so createItem and size are never called; the SDK's populate reads every item
	 * through them.
	 */
	protected final void populate() {
	}

	protected abstract Item createItem(int index);

	public abstract int size();
}
