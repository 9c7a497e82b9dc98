/*
 * Delivers an image loaded for AsyncImageListAdapter to the list image view whose tag equals the
 * image key.
 */
package guangzhou.qt.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import guangzhou.qt.commond.ImageCallback;

/**
 * Callback that returns the image for ListView.
 * 
 */
final class AsyncImageCallback implements ImageCallback {
	final AsyncImageListAdapter owner;

	AsyncImageCallback(AsyncImageListAdapter asyncimagelistadapter) {
		owner = asyncimagelistadapter;
	}

	@Override
	public final void onImageLoaded(Drawable paramDrawable, String paramString,
			ImageView paramImageView) {
		// The view is found by tag because rows are recycled; with no match or a null drawable
		// nothing changes.
		ImageView localImageView = (ImageView) owner.listView
				.findViewWithTag(paramString);
		if ((localImageView == null) || (paramDrawable == null))
			return;
		localImageView.setBackgroundDrawable(paramDrawable);
	}
}
