/*
 * Binds CartItem objects to recycled ListView rows that show two text lines and an image. getView
 * inflates a row once, caches its child views in an ImageRowHolder stored as the view tag, and
 * refills them on every call. Each image is requested from an ImageLoader. A later result reaches
 * the row through AsyncImageCallback, which finds the row's image view in listView by tag.
 */
package guangzhou.qt.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.commond.ImageLoader;
import guangzhou.qt.model.CartItem;
import guangzhou.qt.view.MyImageView;

import java.util.List;

/**
 * Implementation of the ArrayAdapter interface for mapping dynamic data to the
 * views that the ListView displays.
 * 
 * 
 */
public final class AsyncImageListAdapter extends ArrayAdapter {
	ImageRowHolder cachedHolder;
	private Context context;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	/**
	 * AsyncImageCallback searches this list for the image view whose tag matches a loaded image.
	 */
	ListView listView;

	public AsyncImageListAdapter(Context paramContext, List paramList,
			ListView paramListView) {
		super(paramContext, 0, paramList);
		cachedHolder = null;
		this.context = paramContext;
		this.inflater = ((LayoutInflater) paramContext
				.getSystemService("layout_inflater"));
		this.imageLoader = new ImageLoader();
		this.listView = paramListView;
	}

	@Override
	public final long getItemId(int paramInt) {
		return 0L;
	}

	@Override
	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		ImageRowHolder localImageRowHolder;
		// A null view means nothing can be reused, so the row is inflated and its children looked
		// up once; otherwise the holder saved in the tag is reused.
		if(paramView == null) {
			paramView = this.inflater.inflate(2130903144,
					null);
			localImageRowHolder = new ImageRowHolder(this, (byte) 0);
			localImageRowHolder.image = ((MyImageView) paramView
					.findViewById(2131099708));
			localImageRowHolder.name = ((TextView) paramView
					.findViewById(2131100050));
			localImageRowHolder.summary = ((TextView) paramView
					.findViewById(2131100051));
			paramView.setTag(localImageRowHolder);
		}else {
			localImageRowHolder = (ImageRowHolder) paramView.getTag();
		}

		CartItem cartItem = (CartItem) getItem(paramInt);
		localImageRowHolder.name.setText(cartItem.getProductId());
		localImageRowHolder.summary.setText(cartItem.getName());
		// This tag is the same key passed to loadDrawable, so the callback can tell whether this
		// view still belongs to the row that asked for the image.
		localImageRowHolder.image.setTag(cartItem
				.getCount());
		
		Drawable imagecontent =  this.imageLoader.loadDrawable(cartItem.getCount(), null,
				localImageRowHolder.image, 0, new AsyncImageCallback(this));
		// A non-null result is applied at once; otherwise only the callback can set the image.
		if(imagecontent != null){
			localImageRowHolder.image.setBackgroundDrawable(imagecontent);		
		}
		
		return paramView;
	}
}
