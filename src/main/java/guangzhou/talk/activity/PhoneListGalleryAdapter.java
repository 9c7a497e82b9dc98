/*
 * Gallery adapter over a list of picture URL strings, where each cell is a full-size ImageView
 * filled from the ImageLoader or, after download, through a GalleryImageCallback. The list is held
 * by reference, so changes in the caller's list show once the gallery reloads.
 * PhoneDetailGalleryAdapter only supplies a different list.
 */
package guangzhou.talk.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import guangzhou.qt.commond.ImageLoader;

import java.util.List;

/**
 * One gallery cell per picture path of the phone shown.
 */
class PhoneListGalleryAdapter extends BaseAdapter {
	private final Context context;
	private final List picPaths;
	/**
	 * One loader per adapter instance, shared by all of its cells.
	 */
	private final ImageLoader imageLoader = new ImageLoader();

	PhoneListGalleryAdapter(final WCPhoneListActivity activity) {
		this(activity, activity.picPaths);
	}

	PhoneListGalleryAdapter(final Context context, final List picPaths) {
		this.context = context;
		this.picPaths = picPaths;
	}

	@Override
	public final int getCount() {
		// Count and items come straight from picPaths; an empty list gives an empty gallery.
		return this.picPaths.size();
	}

	@Override
	public final Object getItem(final int position) {
		return this.picPaths.get(position);
	}

	@Override
	public final long getItemId(final int position) {
		// The position doubles as the id, so ids do not stay stable when the list changes.
		return position;
	}

	@Override
	public final View getView(final int position, final View convertView, final ViewGroup parent) {
		// A new ImageView is built on every call and convertView is not reused, so each cell is
		// its own callback target.
		final ImageView imageView = new ImageView(this.context);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// The items must be Strings, otherwise this cast throws.
		final String url = (String) this.picPaths.get(position);
		// A null drawable means the picture is still loading; the callback sets it later.
		final Drawable drawable = this.imageLoader.loadDrawable(url, null, imageView, 0, new GalleryImageCallback(imageView));
		if (drawable != null) {
			imageView.setImageDrawable(drawable);
		}
		return imageView;
	}
}
