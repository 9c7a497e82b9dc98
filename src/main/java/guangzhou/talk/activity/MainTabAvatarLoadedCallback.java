/*
 * Receives the loaded image and sets it as avatarImage's background. The url and view handed to
 * the callback are ignored, and a null drawable changes nothing.
 */
package guangzhou.talk.activity;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import guangzhou.qt.commond.ImageCallback;

/**
 * Puts the loaded avatar onto the side menu. A failed load leaves the default image.
 */
final class MainTabAvatarLoadedCallback implements ImageCallback {
	final MainTabActivity activity;

	MainTabAvatarLoadedCallback(MainTabActivity activity) {
		this.activity = activity;
	}

	public final void onImageLoaded(Drawable drawable, String imageUrl, ImageView imageView) {
		if (drawable != null) {
			activity.avatarImage.setBackgroundDrawable(drawable);
		}
	}
}
