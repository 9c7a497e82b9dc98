/*
 * Loads the hot keyword list in the background and swaps it into the activity's keyword flow view;
 * a null result only shows a toast.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.api.UserService;

/** 热词请求 */
final class HotKeywordTask extends AsyncTask {
	final SearchActivity activity;


	HotKeywordTask(SearchActivity searchactivity) {
		activity = searchactivity;
	}
	@Override
	protected final Object doInBackground(Object aobj[]) {
		new UserService(activity.context);
		return UserService.loadTdNames();
	}

	@Override
	protected final void onPostExecute(Object obj) {
		String as1[] = (String[]) obj;
		if (as1 != null) {
			activity.keywordsFlow.clearKeywords();
			// The list is stored on the activity so a later fling can refill the flow from the
			// same array.
			activity.hotKeywords = as1;
			SearchActivity.fillKeywords(activity.keywordsFlow, activity.hotKeywords);
			activity.keywordsFlow.showKeywords();
		} else {
			Toast.makeText(activity.context, "无热门关键字", Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	protected final void onPreExecute() {
	}
}
