/*
 * Pages through job search results for JobInfoActivity. JobInfoLoadWaiter and SortOptionListener
 * start it with pageNumber, categoryId and sortType. onPreExecute shows either the footer for
 * later pages or a loading popup for the first page. onPostExecute merges the results into
 * jobList, sets hasMore and refreshes the adapter.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.view.View;

import guangzhou.qt.R;
import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.ProductInfo;
import guangzhou.qt.view.TextPopup;

import java.util.List;

/**
 * Searches jobs using the activity's filters, a page of pageSize at a time; it takes the page
 * number, category and sort type as its three string parameters (the category is the activity's).
 */
final class JobInfoLoadTask extends AsyncTask<String, Object, Object> {
	final JobInfoActivity activity;

	JobInfoLoadTask(JobInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(String... inputParams) {
		// Only inputParams[0] (the page) and inputParams[2] (the sort type) are read, the second
		// parameter goes unused, and pageSize is sent as a string.
		return new UserService(this.activity.context).searchJobs(
				WelcomeActivity.defaultChannel, activity.workAreaId,
				activity.workHotAreaId, activity.beginTimeId,
				activity.workAgeId, activity.jobPayId,
				activity.categoryId, inputParams[0], String.valueOf(activity.pageSize),
				inputParams[2]);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected final void onPostExecute(Object result) {
		List<ProductInfo> informationList = (List<ProductInfo>) result;
		CommonCTQT.dismissLoading(activity.loadingPopup);
		activity.footerLayout.setVisibility(View.GONE);
		// hasMore starts false on every result and is set true only when more pages remain.
		activity.hasMore = false;

		// showLoading is consumed by a first-page load. A later first-page load shows a popup only
		// if something sets it true again, as SortOptionListener does.
		if (activity.pageNumber == 1) {
			if (activity.showLoading == true) {
				activity.showLoading = false;
			}
		}

		if (informationList.size() > 0) {
			if (activity.pageNumber == 1) {
				// A first page replaces the list, and later pages append to it.
				activity.jobList.clear();
			}

			activity.jobList.addAll(informationList);
			activity.adapter.notifyDataSetChanged();
			// The first item's label is parsed as the page count. With label "5", page 2 sets
			// hasMore and page 5 does not. A non-numeric label throws NumberFormatException.
			int count = Integer.valueOf(activity.jobList.get(0).getLabel())
					.intValue();

			if (count > this.activity.pageNumber) {
				activity.hasMore = true;
			}

			if ((activity.jobList.size() != 0)
					&& (activity.pageNumber == 1)) {
				// Scrolls to the top only on first-page loads that returned rows.
				activity.listView.setSelection(0);
			}

			if (activity.refreshing == true) {
				activity.refreshing = false;
			}
		} else {
			// An empty result clears the whole list, on any page.
			activity.jobList.clear();
			activity.adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected final void onPreExecute() {
		// Later pages show the footer. A first page shows a popup over the body only when
		// showLoading is true, and the popup is kept in loadingPopup for onPostExecute to dismiss.
		if (activity.pageNumber != 1) {
			activity.footerLayout.setVisibility(View.VISIBLE);
		} else {
			if (activity.pageNumber == 1) {
				if (activity.showLoading == true) {
					activity.loadingPopup = new TextPopup(this.activity.context,
							this.activity
							.findViewById(R.id.body), "加载中...");
				}
			}
		}
	}
}
