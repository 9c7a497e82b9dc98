/*
 * Shares an inflater, a single ImageLoader and the owning ListView with its subclasses, which call
 * loadImage from getView for each row picture.
 */
package guangzhou.qt.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import guangzhou.qt.commond.ImageLoader;

import java.util.List;

/**
 * Base of the list adapters whose rows show a picture from a URL. The picture view is tagged with
 * its URL so ListImageCallback finds the row again when the download ends.
 */
public abstract class ListImageAdapter extends ArrayAdapter {
	Context context;
	LayoutInflater inflater;
	private ImageLoader imageLoader;
	ListView listView;

	public ListImageAdapter(Context context, List list, ListView listview) {
		super(context, 0, list);
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageLoader();
		listView = listview;
	}

	@Override
	public final long getItemId(int position) {
		return 0L;
	}

	/**
	 * Shows the cached picture, or the placeholder until the download ends.
	 */
	final void loadImage(String url, ImageView imageView, int placeholder) {
		// The tag is set before the load starts, so the callback can find this view by its URL
		// when the download finishes.
		imageView.setTag(url);
		Drawable drawable = imageLoader.loadDrawable(url, null, imageView, 0, new ListImageCallback(this));
		// A null result means the picture is not cached yet; the placeholder stays until the
		// callback supplies the picture.
		if (drawable == null) {
			imageView.setImageResource(placeholder);
		} else {
			imageView.setImageDrawable(drawable);
		}
	}
}
