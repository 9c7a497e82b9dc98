/*
 * Applies a sort choice from JobInfoActivity's menu. It resets to page 1 and sets showLoading so
 * JobInfoLoadTask shows its popup. It then relabels topButton and reloads with the new sortType.
 */
package guangzhou.talk.activity;

import guangzhou.qt.R;
import guangzhou.qt.view.ActionPopupCallback;

final class SortOptionListener implements ActionPopupCallback {
	final JobInfoActivity activity;

	SortOptionListener(JobInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onActionSelected(int selectedIndex) {
		// Going back to page 1 makes JobInfoLoadTask replace the list instead of appending, and
		// scroll to the top.
		this.activity.pageNumber = 1;
		String pageNum = String.valueOf(this.activity.pageNumber);
		String section = String.valueOf(this.activity.categoryId);
		activity.showLoading = true;
		// Any index other than 0 or 1 still resets pageNumber and showLoading but starts no load.
		if (selectedIndex == 0) {
			this.activity.topButton.setText(this.activity.context
					.getString(R.string.hint_sort_latest));
			this.activity.sortType = String.valueOf(selectedIndex);
			new JobInfoLoadTask(activity).execute(pageNum, section,
					this.activity.sortType);
		} else if (selectedIndex == 1) {
			this.activity.topButton.setText(this.activity.context
					.getString(R.string.hint_sort_mclicked));
			// The second menu entry is sent as sort type "2".
			this.activity.sortType = String.valueOf(selectedIndex + 1);
			new JobInfoLoadTask(activity).execute(pageNum, section,
					this.activity.sortType);
		}
	}
}
