/*
 * Holds the name, image and summary views of one AsyncImageListAdapter row; the byte constructor
 * only forwards to the private one.
 */
package guangzhou.qt.adapter;

import android.widget.TextView;

import guangzhou.qt.view.MyImageView;

final class ImageRowHolder {
	public TextView name;
	public MyImageView image;
	public TextView summary;
	final AsyncImageListAdapter owner;

	private ImageRowHolder(AsyncImageListAdapter asyncimagelistadapter) {
		super();
		owner = asyncimagelistadapter;
	}

	ImageRowHolder(AsyncImageListAdapter asyncimagelistadapter, byte unused) {
		this(asyncimagelistadapter);
	}

}
