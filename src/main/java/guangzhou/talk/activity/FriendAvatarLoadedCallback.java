/*
 * Image-load callback for the friend screen. It sets the loaded drawable as the activity's avatar
 * image and ignores the URL and view it is handed. A null drawable or missing avatar view leaves
 * the current image unchanged.
 */
package guangzhou.talk.activity;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import guangzhou.qt.commond.ImageCallback;

final class FriendAvatarLoadedCallback implements ImageCallback {
	final FriendInfoActivity activity;

	FriendAvatarLoadedCallback(FriendInfoActivity activity) {
		this.activity = activity;
	}

	public final void onImageLoaded(Drawable drawable,
			String imageUrl, ImageView imageView) {

		if ((this.activity.avatarView != null) && (drawable != null))
			this.activity.avatarView.setImageDrawable(drawable);
	}
}
