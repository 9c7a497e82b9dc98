/*
 * Callback for a remote avatar download that sets the loaded drawable as the background of the
 * activity's avatarView, ignoring the passed ImageView and URL.
 */
package guangzhou.talk.activity;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import guangzhou.qt.commond.ImageCallback;

/**
 * @description 远程加载头像下载回调
 */
final class DrawableBackgroundCallback implements ImageCallback {
	final MyFutureActivity activity;

	DrawableBackgroundCallback(MyFutureActivity myFutureActivity) {
		activity = myFutureActivity;
	}

	@Override
	public final void onImageLoaded(Drawable imageDrawable, String imageUrl, ImageView view) {
		// Skips the update when avatarView is null or no image arrived, which keeps the previous
		// background.
		if (activity.avatarView != null && imageDrawable != null) {
			// 直接设置图片背景
			activity.avatarView.setBackgroundDrawable(imageDrawable);
		}
	}
}
