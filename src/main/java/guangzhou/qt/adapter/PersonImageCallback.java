/*
 * Applies a finished avatar load to the view in the PersonAdapter's listView currently tagged with
 * the avatar URL, as its background; group rows carry a null tag and so never match.
 */
package guangzhou.qt.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import guangzhou.qt.commond.ImageCallback;

final class PersonImageCallback implements ImageCallback {

    PersonImageCallback(PersonAdapter take) {
        this.adapter = take;
    }

    @Override
    public final void onImageLoaded(Drawable drawable, String imageUrl, ImageView imageView) {
        ImageView imageViewByTag = (ImageView) adapter.listView.findViewWithTag(imageUrl);
        if (imageViewByTag != null && drawable != null)
            imageViewByTag.setBackgroundDrawable(drawable);
    }

    final PersonAdapter adapter;
}
