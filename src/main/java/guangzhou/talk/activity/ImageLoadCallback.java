/*
 * Receives a banner image once its asynchronous load finishes and puts it into the ImageView
 * captured at construction.
 */
package guangzhou.talk.activity;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import guangzhou.qt.commond.ImageCallback;

final class ImageLoadCallback implements ImageCallback {
	final PackageBannerTask loadTask;
	private final ImageView imageView;

	ImageLoadCallback(final PackageBannerTask loadTask, final ImageView imageView) {
		this.loadTask = loadTask;
		this.imageView = imageView;
	}

	@Override
	public final void onImageLoaded(final Drawable drawable,
			final String s, final ImageView imageView) {
		// The ImageView argument is ignored in favour of the stored one. A null drawable leaves
		// the default banner set by PackageBannerTask in place.
		if (this.imageView != null && drawable != null) {
			this.imageView.setImageDrawable(drawable);
		}
	}
}
