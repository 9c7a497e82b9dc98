/*
 * Loads images from a URL or from inline Base64 data through a soft-reference cache it shares with
 * ImageLoadRunnable. A cache hit is returned at once. A miss starts a thread that gets the bytes,
 * decodes them and caches the drawable, then posts the result back through the handler. Avatars
 * are also kept as files, which are read before the network.
 */
package guangzhou.qt.commond;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 异步加载图片：已加载过的直接返回，否则在后台线程加载，完成后在主线程回调
 */
public final class ImageLoader {

	/**
	 * A cleared soft reference counts as a miss. The concurrent map lets workers write while the
	 * main thread reads.
	 */
	final Map<String, SoftReference<Drawable>> imageCache = new ConcurrentHashMap<String, SoftReference<Drawable>>();
	/**
	 * Bound to the main looper, so posts from workers run on the UI thread whichever thread built
	 * the loader.
	 */
	final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * 加载图片
	 * @param imageUrl 图片地址，为null时用imageData
	 * @param imageData 图片内容的Base64（聊天图片存在本地的内容）
	 * @param imageView 显示的控件
	 * @param imageType 0为一般图片，其他为好友头像，同时存到SD卡
	 * @param callback 加载完成的回调
	 * @return Drawable 已加载过时返回，否则为null
	 */
	public Drawable loadDrawable(String imageUrl, String imageData, ImageView imageView,
			int imageType, ImageCallback callback) {
		// A URL wins over data; if both are null or empty, null is returned and no callback ever
		// comes.
		String key = imageUrl != null ? imageUrl : imageData;
		if (key == null || key.length() == 0) {
			return null;
		}
		SoftReference<Drawable> reference = imageCache.get(key);
		if (reference != null && reference.get() != null) {
			return reference.get();
		}
		// isUrl depends only on whether imageUrl was given, not on what the key looks like.
		new Thread(new ImageLoadRunnable(this, key, imageUrl != null, imageView, imageType, callback)).start();
		return null;
	}

	/**
	 * 在后台线程取得图片
	 * @return Drawable 失败时为null
	 */
	static Drawable loadImage(String key, boolean isUrl, int imageType) {
		try {
			byte[] data;
			if (!isUrl) {
				data = Base64.decode(key, Base64.DEFAULT);
			} else {
				// 好友头像存在SD卡上，刷新好友列表时这个目录会被清空
				File file = new File("/sdcard/ctqt/friend", String.valueOf(key.hashCode()));
				// Only avatars (imageType != 0) use the saved file, which is named by the decimal
				// key.hashCode(), so the same URL always maps to the same file.
				if (imageType != 0 && file.exists()) {
					return Drawable.createFromPath(file.getPath());
				}
				InputStream in = new URL(key).openStream();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
				}
				in.close();
				data = out.toByteArray();
				// Only avatars are written, and only when the SD card is mounted; the bytes are
				// decoded either way.
				if (imageType != 0 && CommonUtil.isSdCardMounted()) {
					file.getParentFile().mkdirs();
					FileOutputStream fileOut = new FileOutputStream(file);
					fileOut.write(data);
					fileOut.close();
				}
			}
			// decodeByteArray returns null for bytes that are not an image, which becomes a null
			// result rather than an exception.
			Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
			return bitmap == null ? null : new BitmapDrawable(bitmap);
		} catch (Exception e) {
			// Any failure (network, file or bad Base64) ends as null, which ImageLoadRunnable
			// passes on to the callback.
			e.printStackTrace();
			return null;
		}
	}
}
