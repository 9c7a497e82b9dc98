/*
 * Runs a keyword search for one page and merges the results into the activity's jobsList.
 * onPreExecute clears the list for page 1 or shows emptyLayout for later pages. onPostExecute then
 * replaces, appends or reports no results, and sets hasMore. It applies a result only if the
 * search box still matches the keyword that was searched.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import guangzhou.qt.R;
import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.ProductInfo;
import guangzhou.qt.view.TextPopup;

import java.util.List;

/** 搜索 */
final class SearchTask extends AsyncTask {
	final SearchActivity activity;

	SearchTask(SearchActivity searchactivity) {
		activity = searchactivity;
	}

	/**
	 * Runs on the worker thread yet reads the edit text.
	 */
	private List loadSearchResults(String[] as) {
		try {
			// The keyword is stored on the activity so onPostExecute can compare it with the box's
			// current text. Spaces become %20, so "red shoe" is sent as "red%20shoe".
			activity.keyword = activity.searchEdit.getText().toString().trim()
					.replace(" ", "%20");
		} catch (Exception e) {
		}

		UserService userservice = (new UserService(activity.context));
		// as[0] is the page index and as[1] is the page size, in the order the text watcher passes
		// them.
		return userservice.loadJobsByCategory(activity.keyword, as[0], as[1]);
	}

	@Override
	protected final Object doInBackground(Object aobj[]) {
		return loadSearchResults((String[]) aobj);
	}

	@Override
	protected final void onPostExecute(Object obj) {
		List list = (List) obj;
		CommonCTQT.dismissLoading(activity.loadingDialog);
		activity.emptyLayout.setVisibility(View.GONE);
		// 有结果，且为第一页，且没有新的查询的情况下
		if (list.size() > 0 && activity.pageIndex == 1
				&& activity.searchEdit.getText().toString().trim()
						.replace(" ", "%20").equals(activity.keyword)) {
			activity.jobsList.clear();
			activity.keywordsFlow.setVisibility(View.GONE);
			activity.resultList.setVisibility(View.VISIBLE);
			activity.jobsList.addAll(list);
			activity.resultAdapter.notifyDataSetChanged();
			activity.hasMore = true;
			// 没有结果，为第一页
		} else if (!(activity.pageIndex != 1 || !activity.searchEdit.getText()
				.toString().trim().replace(" ", "%20")
				.equals(activity.keyword))) {
			activity.jobsList.clear();
			activity.keywordsFlow.setVisibility(View.VISIBLE);
			activity.resultList.setVisibility(View.GONE);
			Toast.makeText(activity.context, "没有搜索结果", Toast.LENGTH_SHORT)
					.show();
			activity.hasMore = false;
			// 有结果，且不为第一页，且没有新的查询的情况下
		} else if (list.size() > 0 && activity.pageIndex != 1
				&& activity.searchEdit.getText().toString().trim()
						.replace(" ", "%20").equals(activity.keyword)) {
			activity.keywordsFlow.setVisibility(View.GONE);
			activity.resultList.setVisibility(View.VISIBLE);
			activity.jobsList.addAll(list);
			activity.resultAdapter.notifyDataSetChanged();
			// The first item's label is read as a page count: with label 5 and pageIndex 3,
			// hasMore stays true.
			if (Integer.valueOf(
					((ProductInfo) activity.jobsList.get(0)).getLabel()).intValue() > activity.pageIndex) {
				activity.hasMore = true;
			} else {
				activity.hasMore = false;
			}
		}
	}

	@Override
	protected final void onPreExecute() {
		if (activity.pageIndex == 1) {
			activity.jobsList.clear();
			activity.resultAdapter.notifyDataSetChanged();
		}
		if (activity.pageIndex != 1) {
			activity.emptyLayout.setVisibility(View.VISIBLE);
		} else if (activity.pageIndex == 1
				&& (activity.loadingDialog == null || !activity.loadingDialog
						.isShowing())) {
			// 开始加载...
			activity.loadingDialog = new TextPopup(activity.context, activity
					.findViewById(R.id.main), "搜索中...");
		}
	}
}
