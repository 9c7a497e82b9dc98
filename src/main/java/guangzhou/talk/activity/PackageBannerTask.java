/*
 * Builds the package banner on WCMyJCActivity. The package list is fetched off the UI thread and
 * also stored in the static setmealList. One page and one indicator dot are then created for each
 * package whose status is not "0". Page listeners receive the package's index in the full list,
 * while dot listeners receive the page index, so the two use different numbering. bannerLoaded is
 * set only after a non-empty list is shown, and ProfileLoadTask checks it before starting this
 * task again.
 */
package guangzhou.talk.activity;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import guangzhou.qt.R;
import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.ProductItem;

import java.util.ArrayList;
import java.util.HashMap;

public final class PackageBannerTask extends AsyncTask {
	final WCMyJCActivity activity;

	public PackageBannerTask(final WCMyJCActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(final Object... params) {
		final WCMyJCActivity activity = this.activity;
		if (!CommonUtil.isNetworkConnected(activity.getApplicationContext())) {
			// Without a network the task returns null, and onPostExecute then only dismisses the
			// loading indicator.
			return null;
		}
		else {
			final UserService userService = new UserService(this.activity);
			final ArrayList loadSetmealDetails = userService.loadSetmealDetails();
			final ArrayList list = new ArrayList();
			list.add(loadSetmealDetails);
			// Stored during the background step, before onPostExecute runs, so BannerClickListener
			// can later look items up by their original index.
			WCMyJCActivity.setmealList = loadSetmealDetails;
			return list;
		}
	}

	@Override
	protected final void onPostExecute(final Object o) {
		final ArrayList<ArrayList<ProductItem>> list = (ArrayList<ArrayList<ProductItem>>)o;
		super.onPostExecute(list);
		this.activity.dismissLoading();
		if (list != null && list.size() > 0) {
			this.activity.bannerItems = (ArrayList) list.get(0);
			if (this.activity.bannerItems != null && this.activity.bannerItems.size() > 0) {
				// keep the original list position of every package shown in the banner
				final ArrayList<HashMap<Integer, ProductItem>> list2 = new ArrayList<HashMap<Integer, ProductItem>>();
				for (int n = 0; n < this.activity.bannerItems.size(); ++n) {
					final ProductItem productItem = (ProductItem) this.activity.bannerItems.get(n);
					if (!"0".equals(productItem.status)) {
						final HashMap<Integer, ProductItem> hashMap = new HashMap<Integer, ProductItem>();
						hashMap.put(n, productItem);
						list2.add(hashMap);
					}
				}
				// For example, statuses "0","1","2" give two pages keyed 1 and 2, with dots at
				// page indexes 0 and 1.
				final int size = list2.size();
				this.activity.dotViews = new ImageView[size];
				final ArrayList<ImageView> list3 = new ArrayList<ImageView>();
				for (int n2 = 0; n2 < size; ++n2) {
					final HashMap<Integer, ProductItem> hashMap2 = list2.get(n2);
					(this.activity.dotViews[n2] = new ImageView(this.activity.getApplicationContext())).setPadding(5, 5, 5, 5);
					// Each map holds exactly one entry, so its first key is the package's original
					// index in bannerItems.
					final int intValue = hashMap2.keySet().iterator().next();
					this.activity.dotViews[n2].setOnClickListener(new PageDotClickListener(this, n2));
					// Only the first dot starts as focused, which matches setCurrentItem(0) below.
					if (n2 == 0) {
						this.activity.dotViews[n2].setImageResource(R.drawable.page_indicator_focused);
					}
					else {
						this.activity.dotViews[n2].setImageResource(R.drawable.page_indicator);
					}
					this.activity.dotLayout.addView(this.activity.dotViews[n2]);
					final ImageView imageView = new ImageView(this.activity.getApplicationContext());
					imageView.setScaleType(ImageView.ScaleType.FIT_XY);
					imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
					imageView.setOnClickListener(new BannerClickListener(this, intValue));
					final String level = hashMap2.get(intValue).level;
					// A non-null return is an image already at hand and is set as the background.
					// A null return shows the default banner until ImageLoadCallback replaces it.
					final Drawable drawable = this.activity.imageLoader.loadDrawable(level, null, imageView, 0, new ImageLoadCallback(this, imageView));
					if (drawable == null) {
						imageView.setImageResource(R.drawable.wc_app_default_banner);
					}
					else {
						imageView.setBackgroundDrawable(drawable);
					}
					this.activity.bannerPlaceholder.setVisibility(View.GONE);
					list3.add(imageView);
				}
				this.activity.viewPager.setAdapter(new WCMyJCActivity.MyPagerAdapter(this.activity, list3));
				this.activity.viewPager.setCurrentItem(0);
				// The page-change listener is attached after the adapter and initial page are set.
				this.activity.viewPager.setOnPageChangeListener(new WCMyJCActivity.MyOnPageChangeListener(this.activity));
				this.activity.bannerLoaded = true;
			}
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}
}
