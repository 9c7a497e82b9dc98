/*
 * Fills the first tab with a package banner, a sales summary and a list of money rows. loadData
 * starts ProfileLoadTask and ListLoadTask when online, and they report back through showCouponInfo
 * and showMoneyItems. The banner pages go through MyPagerAdapter, and MyOnPageChangeListener keeps
 * the dots in step. viewPager, dotLayout, dotViews and bannerItems are package-visible so these
 * tasks can fill them.
 */
package guangzhou.talk.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.commond.ImageLoader;
import guangzhou.qt.model.CouponInfo;
import guangzhou.qt.model.Credentials;

import java.util.ArrayList;
import java.util.List;

/**
 * 聚财首页, the first tab of WCMainTabActivity: the package banner, the sales summary and the money
 * items. The banner list is the static setmealList that the detail screens read by position.
 */
public class WCMyJCActivity extends WCBaseActivity {

	ImageLoader imageLoader = new ImageLoader();
	ViewPager viewPager;
	LinearLayout dotLayout;
	View bannerPlaceholder;
	/**
	 * One dot per banner page. MyOnPageChangeListener indexes it by page position, so its length
	 * has to match the page count.
	 */
	ImageView[] dotViews;
	ArrayList bannerItems;
	/**
	 * Set once the banner has pages, so ProfileLoadTask starts the banner load only once.
	 */
	boolean bannerLoaded = false;
	/**
	 * Has to be filled before showMoneyItems runs, because that method iterates it without a null
	 * check.
	 */
	List moneyItems;
	private TextView summaryTitleText;
	private TextView summaryCountText;
	private TextView summaryAmountText;
	private LinearLayout moneyLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_wc_myjc);
		super.onCreate(savedInstanceState);
	}

	@Override
	public final void loadData() {
		if (!CommonUtil.isNetworkConnected(getApplicationContext())) {
			CommonUtil.showNoNetworkToast(this);
		} else {
			// No loading dialog here: a tab's embedded activity cannot add a dialog window of its
			// own, so PackageBannerTask's dismissLoading has nothing to close.
			new ProfileLoadTask(this).execute();
			// The two tasks run independently, so the summary and the money rows can appear in
			// either order.
			new ListLoadTask(this).execute();
		}
	}

	@Override
	public final void initView() {
		viewPager = (ViewPager) findViewById(R.id.myjc_banner_pager);
		dotLayout = (LinearLayout) findViewById(R.id.myjc_banner_dots);
		bannerPlaceholder = findViewById(R.id.myjc_banner_default);
		summaryTitleText = (TextView) findViewById(R.id.myjc_summary_title);
		summaryCountText = (TextView) findViewById(R.id.myjc_summary_count);
		summaryAmountText = (TextView) findViewById(R.id.myjc_summary_amount);
		moneyLayout = (LinearLayout) findViewById(R.id.myjc_money_layout);
		// The mall button opens WCMallActivity.
		bindOpenTarget(R.id.myjc_mall_button, WCMallActivity.class);
	}

	/**
	 * Shows the summary loaded by ProfileLoadTask.
	 */
	final void showCouponInfo(CouponInfo info) {
		summaryTitleText.setText(info.title);
		// code is shown as the sale count, and expiry as the amount with a ￥ prefix.
		setPriceLabel(summaryCountText, "", info.code, "");
		setPriceLabel(summaryAmountText, "￥", info.expiry, "");
	}

	/**
	 * One row per money item loaded by ListLoadTask: the name and the amount.
	 */
	final void showMoneyItems() {
		// Old rows are removed first, so calling this again replaces the list instead of appending
		// to it.
		moneyLayout.removeAllViews();
		LayoutInflater inflater = LayoutInflater.from(this);
		for (int i = 0; i < moneyItems.size(); i++) {
			// getUserName supplies the row's name, and getPassword supplies the value shown after
			// ￥.
			Credentials item = (Credentials) moneyItems.get(i);
			// Inflated with a null parent, so the layout parameters on the row XML's root are not
			// applied.
			View row = inflater.inflate(R.layout.listitem_myjc_money, null);
			((TextView) row.findViewById(R.id.myjc_money_name)).setText(item.getUserName());
			((TextView) row.findViewById(R.id.myjc_money_value)).setText("￥" + item.getPassword());
			moneyLayout.addView(row);
		}
	}

	/**
	 * Serves the banner pages built by PackageBannerTask.
	 */
	public static class MyPagerAdapter extends PagerAdapter {

		final WCMyJCActivity host;
		/**
		 * The pager reads this list directly, so replacing or changing it needs
		 * notifyDataSetChanged to update the pager.
		 */
		public List pages;

		public MyPagerAdapter(WCMyJCActivity activity, List pages) {
			super();
			host = activity;
			this.pages = pages;
		}

		/**
		 * destroyItem removes the view at the given position, so pages must still hold that view
		 * when the pager discards it.
		 */
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) pages.get(position));
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public int getCount() {
			return pages.size();
		}

		/**
		 * Adds the page view at index 0 of the pager and returns the view itself as the page key,
		 * which isViewFromObject compares by identity.
		 */
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView((View) pages.get(position), 0);
			return pages.get(position);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			// No state is saved, and restoreState ignores what it receives.
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}
	}

	/**
	 * Keeps the banner dots in step with the pager: only the dot of the current page is focused.
	 */
	public static class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		final WCMyJCActivity host;

		public MyOnPageChangeListener(WCMyJCActivity activity) {
			host = activity;
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int position) {
			// Only the dot at position gets the focused image, e.g. with 3 dots and position 1,
			// dots 0 and 2 get the plain image.
			for (int i = 0; i < host.dotViews.length; i++) {
				host.dotViews[i].setImageResource(i == position ? R.drawable.page_indicator_focused
						: R.drawable.page_indicator);
			}
		}
	}
}
