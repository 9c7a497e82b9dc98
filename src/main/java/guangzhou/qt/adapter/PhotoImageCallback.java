/*
 * Applies a finished photo load to the cell in the PhotoGridAdapter's gridView currently tagged
 * with the photo URL, as its background; a missing cell or a null drawable changes nothing.
 */
package guangzhou.qt.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import guangzhou.qt.commond.ImageCallback;

final class PhotoImageCallback implements ImageCallback {

    PhotoImageCallback(PhotoGridAdapter photogridadapter) {
        this.adapter = photogridadapter;
    }

    @Override
    public final void onImageLoaded(Drawable drawable, String imageUrl, ImageView imageView) {
        ImageView imageViewByTag = (ImageView) adapter.gridView.findViewWithTag(imageUrl);
        if (imageViewByTag != null && drawable != null)
            imageViewByTag.setBackgroundDrawable(drawable);
    }

    final PhotoGridAdapter adapter;
}
