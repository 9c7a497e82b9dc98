/*
 * Applies a finished avatar load to the view in the PersonAgeAdapter's list currently tagged with
 * the avatar URL, drawing it as that view's background as the adapter does.
 */
package guangzhou.qt.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import guangzhou.qt.commond.ImageCallback;

final class PersonAgeImageCallback implements ImageCallback {

    PersonAgeImageCallback(PersonAgeAdapter personageadapter) {
        this.adapter = personageadapter;
    }

    @Override
    public final void onImageLoaded(Drawable drawable, String imageUrl, ImageView imageView) {
        ImageView imageViewByTag = (ImageView) adapter.listView.findViewWithTag(imageUrl);
        // A missing match or a null drawable leaves the list untouched.
        if (imageViewByTag != null && drawable != null)
            imageViewByTag.setBackgroundDrawable(drawable);
    }

    final PersonAgeAdapter adapter;
}
