/*
 * Callback for an asynchronous image load: the drawable goes on the activity's logo view, and the
 * image URL and target view passed in are ignored.
 */
package guangzhou.talk.activity;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import guangzhou.qt.commond.ImageCallback;

/**
 * Sets a loaded image as the business logo's background.
 */
final class BusinessImageCallback implements ImageCallback {
	final BusinessInfoActivity activity;

	BusinessImageCallback(BusinessInfoActivity activity) {
		this.activity = activity;
	}

	public final void onImageLoaded(Drawable drawable,
			String imageUrl, ImageView imageView) {
		// Nothing is set if the view is gone or the image failed to load.
		if ((this.activity.logoView != null) && (drawable != null))
			this.activity.logoView.setBackgroundDrawable(drawable);
	}
}
