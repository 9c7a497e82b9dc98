/*
 * Runnable posted on CityListActivity's handler that reposts itself every pageSize milliseconds
 * until cityList has a non-zero size.
 */
package guangzhou.talk.activity;

import guangzhou.qt.view.TextPopup;

/**
 * Polls until the city list has a size, then shows the loading popup and loads the cities.
 */
final class CityListLayoutWaiter implements Runnable {
	final CityListActivity activity;

	CityListLayoutWaiter(CityListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		if (activity.cityList.getWidth() > 0 && activity.cityList.getHeight() > 0) {
			// TextPopup is anchored to cityList, so it is created only after that view has been
			// measured.
			activity.commonDialog = new TextPopup(activity.context, activity.cityList, "加载中...");
			// No parameter is passed, so CityQueryTask runs the full load rather than a search.
			new CityQueryTask(activity).execute();
		} else {
			activity.handler.postDelayed(this, activity.pageSize);
		}
	}
}
