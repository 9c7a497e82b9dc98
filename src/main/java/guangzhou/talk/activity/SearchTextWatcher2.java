/*
 * Restarts the search from page 1 each time the search box's text becomes non-blank, and returns
 * to the hot keyword view when the text becomes blank.
 */
package guangzhou.talk.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import guangzhou.qt.api.UserService;

final class SearchTextWatcher2 implements TextWatcher {
	final SearchActivity activity;

	SearchTextWatcher2(SearchActivity searchactivity) {
		activity = searchactivity;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		String keyword = "";
		try {
			keyword = activity.searchEdit.getText().toString().trim()
					.replace(" ", "%20");
		} catch (Exception e) {
		}
		// 若关键词不为空，开始搜索
		if (keyword.length() > 0) {
			activity.jobsList.clear();
			// Resetting the page before SearchTask runs sends that task down its page-1 path,
			// which replaces results rather than appending them.
			activity.pageIndex = 1;

			if (activity.searchEdit.getText().toString().trim()
					.length() > 0) {
				(new UserService(activity.context)).startBackgroundV(keyword);
				// The page index and page size are passed as strings in that order, and SearchTask
				// reads them as as[0] and as[1].
				String strpageIndex = String.valueOf(activity.pageIndex);
				String strpageSize = String.valueOf(activity.pageSize);
				(new SearchTask(activity)).execute(new String[] {
						strpageIndex, strpageSize });
			}
		}
		// 若关键词为空，显示热门关键字
		else if (keyword.length() == 0) {
			activity.jobsList.clear();
			activity.pageIndex = 1;
			activity.resultAdapter.notifyDataSetChanged();
			activity.keywordsFlow.setVisibility(View.VISIBLE);
			activity.resultList.setVisibility(View.GONE);
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence charsequence, int i, int j,
			int k) {
	}

	@Override
	public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
	}
}
