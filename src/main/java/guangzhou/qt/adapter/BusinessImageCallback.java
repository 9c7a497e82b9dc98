/*
 * Applies an asynchronously loaded image to the business-list image view that still carries the
 * loader's source string as its tag.
 */
package guangzhou.qt.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import guangzhou.qt.commond.ImageCallback;

final class BusinessImageCallback implements ImageCallback {
	final BusinessListAdapter adapter;

	BusinessImageCallback(BusinessListAdapter businesslistadapter) {
		super();
		adapter = businesslistadapter;
	}

	@Override
	public final void onImageLoaded(Drawable drawable, String s, ImageView imageview) {
		// Looking the view up by tag, rather than using the passed view, reaches only a row still
		// showing this item; a missing view or null drawable changes nothing.
		ImageView imageview1 = (ImageView) adapter.listView
				.findViewWithTag(s);
		if (imageview1 != null && drawable != null) {
			imageview1.setImageDrawable(drawable);
			return;
		} else {
			return;
		}
	}
}
