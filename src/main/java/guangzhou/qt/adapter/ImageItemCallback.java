/*
 * Applies a finished image load to whichever view in the ImageItemAdapter's list is currently
 * tagged with the image URL, as its image.
 */
package guangzhou.qt.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import guangzhou.qt.commond.ImageCallback;

final class ImageItemCallback implements ImageCallback {

    ImageItemCallback(ImageItemAdapter imageitemadapter) {
        this.adapter = imageitemadapter;
    }

    @Override
    public final void onImageLoaded(Drawable drawable, String imageUrl, ImageView imageView) {
        // Looking up by tag skips rows since rebound to another URL; no match or a null drawable
        // does nothing.
        ImageView imageViewByTag = (ImageView) adapter.listView.findViewWithTag(imageUrl);
        if (imageViewByTag != null && drawable != null)
            imageViewByTag.setImageDrawable(drawable);
    }

    final ImageItemAdapter adapter;
}
