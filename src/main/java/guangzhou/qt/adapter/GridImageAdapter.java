/*
 * Binds PhoneBean objects to a GridView of square cells, each with a title, an optional badge and
 * a cover image. getView inflates a cell once, sizes it from the display width, caches its views
 * in a GridImageHolder set as the view tag, and refills title, badge and cover for each item.
 * Covers load through an ImageLoader. A later result is placed by GridImageCallback, which finds
 * the cover in gridView by the tag set here.
 */
package guangzhou.qt.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import guangzhou.qt.commond.ImageLoader;
import guangzhou.qt.model.PhoneBean;

import java.util.List;

/**
 * Implementation of the ArrayAdapter interface for mapping dynamic data to the
 * views that the GridView displays.
 * 
 */
public final class GridImageAdapter extends ArrayAdapter {
	private Context context;
	/**
	 * GridImageCallback searches this grid for the cover view tagged with a loaded image key.
	 */
	GridView gridView;
	private ImageLoader imageLoader;
	private LayoutInflater inflater;

	public GridImageAdapter(Context context, List paramList, GridView paramGridView) {
		super(context, 0, paramList);
		this.context = context;
		this.inflater = ((LayoutInflater) context
				.getSystemService("layout_inflater"));
		this.imageLoader = new ImageLoader();
		this.gridView = paramGridView;
	}

	@Override
	public final long getItemId(int paramInt) {
		return 0L;
	}

	@Override
	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		// The context must be an Activity, or this cast throws ClassCastException.
		Display mDisplay = ((Activity) context)
				.getWindowManager().getDefaultDisplay();
		GridImageHolder gridImageHolder;
		if (paramView == null) {
			gridImageHolder = new GridImageHolder(this);
			paramView = this.inflater.inflate(2130903180, null);
			// Each new cell is a square 47% of the display width: a 1080-pixel display gives (int)
			// 507.6 = 507 pixels on each side.
			paramView.setLayoutParams(new AbsListView.LayoutParams(
					(int) (mDisplay.getWidth() * 0.47), (int) (mDisplay.getWidth() * 0.47)));
			gridImageHolder.badgeView = ((ImageView) paramView
					.findViewById(2131100110));
			gridImageHolder.titleView = ((TextView) paramView
					.findViewById(2131099661));
			gridImageHolder.coverView = ((ImageView) paramView
					.findViewById(2131100109));
			paramView.setTag(gridImageHolder);
		} else {
			gridImageHolder = (GridImageHolder) paramView.getTag();
		}

		PhoneBean phoneBean = (PhoneBean) getItem(paramInt);
		gridImageHolder.titleView.setText(phoneBean.phoneType);
		// tagType "0" hides the badge, and "1" or "2" show it with one of two backgrounds; any
		// other value leaves the badge untouched.
		if ("0".equals(phoneBean.tagType)) {
			gridImageHolder.badgeView.setVisibility(View.GONE);
		} else if ("1".equals(phoneBean.tagType)) {
			gridImageHolder.badgeView.setVisibility(View.VISIBLE);
			gridImageHolder.badgeView
					.setBackgroundResource(2130837831);
		} else if ("2".equals(phoneBean.tagType)) {
			gridImageHolder.badgeView.setVisibility(View.VISIBLE);
			gridImageHolder.badgeView
					.setBackgroundResource(2130837829);
		}
		gridImageHolder.coverView.setTag(phoneBean.listPic);
		Drawable drawable = this.imageLoader.loadDrawable(
				phoneBean.listPic, null, gridImageHolder.coverView, 0,
				new GridImageCallback(this));
		// Without a drawable yet, a fallback background is shown, which GridImageCallback can
		// replace later.
		if (drawable == null) {
			gridImageHolder.coverView
					.setBackgroundResource(2130837830);
		} else {
			gridImageHolder.coverView.setBackgroundDrawable(drawable);
		}
		return paramView;
	}
}
