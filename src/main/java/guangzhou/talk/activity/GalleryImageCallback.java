/*
 * An image-load callback bound to one ImageView when it is built. When a picture arrives it is set
 * on that view, and the view passed to the callback is ignored.
 */
package guangzhou.talk.activity;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import guangzhou.qt.commond.ImageCallback;

/**
 * Shows a phone picture that finishes loading later in the gallery cell it was requested for.
 */
final class GalleryImageCallback implements ImageCallback {
	private final ImageView imageView;

	GalleryImageCallback(final ImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	public final void onImageLoaded(final Drawable drawable, final String url, final ImageView view) {
		// A null drawable leaves the current image in place.
		if (drawable != null) {
			this.imageView.setImageDrawable(drawable);
		}
	}
}
