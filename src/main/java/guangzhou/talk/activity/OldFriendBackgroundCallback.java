/*
 * Image-load callback for the old friend screen. It sets the loaded drawable as the avatar view's
 * background, ignoring the URL and view passed in. A null drawable or missing avatar view changes
 * nothing.
 */
package guangzhou.talk.activity;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import guangzhou.qt.commond.ImageCallback;

final class OldFriendBackgroundCallback implements ImageCallback {
	final FriendInfoOldActivity activity;

	OldFriendBackgroundCallback(FriendInfoOldActivity activity) {
		this.activity = activity;
	}

	public final void onImageLoaded(Drawable drawable,
			String imageUrl, ImageView imageView) {
		if ((this.activity.avatarView != null) && (drawable != null))
			this.activity.avatarView.setBackgroundDrawable(drawable);
	}
}
