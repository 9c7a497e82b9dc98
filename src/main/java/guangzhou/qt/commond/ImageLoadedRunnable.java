/*
 * Carries one load result from a worker thread to the main thread and hands it to the callback
 * unchanged.
 */
package guangzhou.qt.commond;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * 在主线程把加载结果交给回调
 */
final class ImageLoadedRunnable implements Runnable {

	private final ImageCallback callback;
	private final Drawable drawable;
	private final String imageUrl;
	private final ImageView imageView;

	ImageLoadedRunnable(ImageCallback callback, Drawable drawable, String imageUrl, ImageView imageView) {
		this.callback = callback;
		this.drawable = drawable;
		this.imageUrl = imageUrl;
		this.imageView = imageView;
	}

	public final void run() {
		// drawable is null when the load failed. A null callback would throw here, on the main
		// thread.
		callback.onImageLoaded(drawable, imageUrl, imageView);
	}
}
