/*
 * Sets an asynchronously loaded photo as the background of the friend-search image view still
 * tagged with that photo's URL. A null drawable, or no view with that tag left in the list, leaves
 * everything unchanged.
 */
package guangzhou.qt.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import guangzhou.qt.commond.ImageCallback;

final class FriendImageCallback implements ImageCallback {
	final FriendSearchAdapter adapter;

	FriendImageCallback(FriendSearchAdapter friendsearchadapter) {
		super();
		adapter = friendsearchadapter;
	}

	@Override
	public final void onImageLoaded(Drawable drawable, String s, ImageView imageview) {
		ImageView foundView = (ImageView) adapter.listView
				.findViewWithTag(s);
		if (foundView != null && drawable != null) {
			foundView.setBackgroundDrawable(drawable);
			return;
		} else {
			return;
		}
	}

}
