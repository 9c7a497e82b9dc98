/*
 * Fetches the family number list off the main thread. Back on the main thread it replaces the
 * activity's numbers list, refreshes the adapter, and shows a toast when there are none.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;

import java.util.List;

/**
 * Loads the bound family numbers and lists them.
 */
final class FamilyNumberLoadTask extends AsyncTask<Object, Void, List> {
	final FamilyNumberActivity activity;

	FamilyNumberLoadTask(FamilyNumberActivity activity) {
		this.activity = activity;
	}

	@Override
	protected List doInBackground(Object... params) {
		return new UserService(activity.context).loadPersonList();
	}

	@Override
	protected void onPostExecute(List list) {
		CommonCTQT.dismissLoading(activity.loadingDialog);
		// The list is cleared before adding, so a reload replaces the old rows; a null result
		// leaves it empty.
		activity.numbers.clear();
		if (list != null) {
			activity.numbers.addAll(list);
		}
		activity.adapter.notifyDataSetChanged();
		// Covers both an empty list and a null result, since either leaves numbers empty.
		if (activity.numbers.isEmpty()) {
			Toast.makeText(activity.context, "还没有设置亲情号码", Toast.LENGTH_SHORT).show();
		}
	}
}
