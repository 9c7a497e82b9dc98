/*
 * Runs on its own worker thread for one load. It fetches the image, caches only a success, then
 * posts the result, null or not, to the main thread.
 */
package guangzhou.qt.commond;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * 后台加载一张图片，放入缓存后交给主线程回调
 */
final class ImageLoadRunnable implements Runnable {

	/**
	 * Supplies both the shared cache and the main-thread handler.
	 */
	final ImageLoader loader;
	private final String key;
	private final boolean isUrl;
	private final ImageView imageView;
	private final int imageType;
	private final ImageCallback callback;

	ImageLoadRunnable(ImageLoader loader, String key, boolean isUrl, ImageView imageView,
			int imageType, ImageCallback callback) {
		this.loader = loader;
		this.key = key;
		this.isUrl = isUrl;
		this.imageView = imageView;
		this.imageType = imageType;
		this.callback = callback;
	}

	public final void run() {
		Drawable drawable = ImageLoader.loadImage(key, isUrl, imageType);
		if (drawable != null) {
			// A failure is not cached, so the next loadDrawable for the same key starts a new
			// attempt.
			loader.imageCache.put(key, new SoftReference<Drawable>(drawable));
		}
		// Posting, rather than calling the callback here, keeps it on the main thread, where the
		// ImageView may be touched.
		loader.handler.post(new ImageLoadedRunnable(callback, drawable, key, imageView));
	}
}
