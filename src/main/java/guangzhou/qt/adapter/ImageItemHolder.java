/*
 * Caches the image and two text views of a ProductListAdapter row, so a recycled row can be
 * refilled directly.
 */
package guangzhou.qt.adapter;

import android.widget.TextView;

import guangzhou.qt.view.MyImageView;

/**
 * A view holder that holds key-value-image item
 * 
 */
final class ImageItemHolder {
	final ProductListAdapter owner;
	public MyImageView image;
	public TextView subtitle;
	public TextView title;

	private ImageItemHolder(ProductListAdapter productlistadapter) {
		owner = productlistadapter;
	}

	/**
	 * Delegates to the private constructor; the byte value is not stored.
	 */
	ImageItemHolder( ProductListAdapter productlistadapter,
			byte byte1) {
		this(productlistadapter);
	}
}
