/*
 * Sets an asynchronously loaded avatar on the list row image whose tag is still that URL.
 */
package guangzhou.talk.activity;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import guangzhou.qt.commond.ImageCallback;

/** 加载老乡头像* */
final class ShieldImageCallback implements ImageCallback {
	final ShieldListAdapter adapter;

	ShieldImageCallback(ShieldListAdapter arrayadapter) {
		adapter = arrayadapter;
	}

	@Override
	public final void onImageLoaded(Drawable drawable, String s, ImageView imageview) {
		// The image is looked up by tag because recycled rows may now show another user; no match
		// means nothing is set.
		ImageView imageviewByTag = (ImageView) adapter.listView
				.findViewWithTag(s);
		if (imageviewByTag != null && drawable != null) {
			imageviewByTag.setBackgroundDrawable(drawable);
		}
	}
}
