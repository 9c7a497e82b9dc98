package guangzhou.qt.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import guangzhou.qt.commond.ImageCallback;

/**
 * Callback that returns the image for GridView.
 * 
 */
final class GridImageCallback implements ImageCallback {
	final GridImageAdapter owner;

	GridImageCallback(GridImageAdapter gridimageadapter) {
		owner = gridimageadapter;
	}

	@Override
	public final void onImageLoaded(Drawable paramDrawable, String paramString,
			ImageView paramImageView) {
		// The cover is looked up by tag rather than through the passed view because cells are
		// recycled; a missing view or a null drawable means no change.
		ImageView localImageView = (ImageView) owner.gridView
				.findViewWithTag(paramString);
		if ((localImageView == null) || (paramDrawable == null))
			return;
		localImageView.setBackgroundDrawable(paramDrawable);
	}
}
