/*
 * Applies a finished image load to the view in the ListImageAdapter's listView currently tagged
 * with the image URL, as its image.
 */
package guangzhou.qt.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import guangzhou.qt.commond.ImageCallback;

final class ListImageCallback implements ImageCallback {

    ListImageCallback(ListImageAdapter listimageadapter) {
        this.adapter = listimageadapter;
    }

    @Override
    public final void onImageLoaded(Drawable drawable, String imageUrl, ImageView imageView) {
        // No tagged match or a null drawable leaves the list unchanged.
        ImageView imageViewByTag = (ImageView) adapter.listView.findViewWithTag(imageUrl);
        if (imageViewByTag != null && drawable != null)
            imageViewByTag.setImageDrawable(drawable);
    }

    final ListImageAdapter adapter;
}
