/*
 * Receives avatars loaded by ImageLoader for ShareFriendAdapter and sets each one as the
 * background of the list view whose tag equals the image URL. It does nothing when no such view or
 * no drawable exists.
 */
package guangzhou.talk.activity;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import guangzhou.qt.commond.ImageCallback;

final class ShareFriendImageCallback implements ImageCallback {

	final ShareFriendAdapter adapter;
	
	ShareFriendImageCallback(ShareFriendAdapter adapter){
		
		this.adapter = adapter;
	}
	
	@Override
	public final void onImageLoaded(Drawable imageDrawable, String imageUrl, ImageView imageTag) {

		ImageView imageViewByTag = (ImageView) adapter.listView.findViewWithTag(imageUrl);

		if (imageViewByTag != null && imageDrawable != null) {
			imageViewByTag.setBackgroundDrawable(imageDrawable);
		}
		
	}
}
