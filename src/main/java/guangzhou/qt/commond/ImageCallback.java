/*
 * Lets a caller of ImageLoader act on a finished background load.
 */
package guangzhou.qt.commond;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * ImageLoader在主线程回调，加载失败时drawable为null
 */
public interface ImageCallback {

	/**
	 * imageUrl is the cache key, which for inline images is the Base64 data itself.
	 */
	void onImageLoaded(Drawable drawable, String imageUrl, ImageView imageView);
}
