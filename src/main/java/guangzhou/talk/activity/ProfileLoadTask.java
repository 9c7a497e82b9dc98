/*
 * Loads the stats summary for WCMyJCActivity and shows it as coupon info. It then starts
 * PackageBannerTask unless the banner is already loaded, so the banner request begins only after
 * this one has finished.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.CouponInfo;

import java.util.ArrayList;

public final class ProfileLoadTask extends AsyncTask {
	final WCMyJCActivity activity;

	public ProfileLoadTask(final WCMyJCActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(final Object... params) {
		final WCMyJCActivity activity = this.activity;
		if (!CommonUtil.isNetworkConnected(activity.getApplicationContext())) {
			// Without a network null is returned. The coupon view is then skipped, but the banner
			// task still starts.
			return null;
		}
		else {
			final UserService userService = new UserService(this.activity);
			final CouponInfo loadStatsSummary = userService.loadStatsSummary();
			final ArrayList list = new ArrayList();
			list.add(loadStatsSummary);
			return list;
		}
	}

	@Override
	protected final void onPostExecute(final Object o) {
		final ArrayList<Object> list = (ArrayList<Object>)o;
		super.onPostExecute(list);
		if (list != null && list.size() > 0) {
			this.activity.showCouponInfo((CouponInfo)list.get(0));
		}
		// This is checked on every run, so later profile loads do not rebuild a banner that is
		// already shown.
		if (!this.activity.bannerLoaded) {
			new PackageBannerTask(this.activity).execute();
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}
}
