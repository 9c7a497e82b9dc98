/*
 * Fetches the phone list in the background. Then, on the UI thread, it dismisses the loading
 * popup, publishes the list through WCMallActivity's two static fields and binds it to the grid
 * through a GridImageAdapter.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.adapter.GridImageAdapter;
import guangzhou.qt.api.UserService;

import java.util.List;

/**
 * Loads the first page of phones on sale and shows them in the mall grid.
 */
final class MallLoadTask extends AsyncTask {
	final WCMallActivity activity;

	MallLoadTask(final WCMallActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(final Object... params) {
		// Page "1" with size "20": this always asks for the first 20 items, and no later page is
		// requested here.
		return new UserService(this.activity).loadPhoneSaleList("1", "20");
	}

	@Override
	protected final void onPostExecute(final Object o) {
		final List list = (List) o;
		super.onPostExecute(list);
		this.activity.dismissLoading();
		// Both lists are the loaded phones; the screens that read them copy or index them.
		WCMallActivity.mallItems = list;
		WCMallActivity.phoneList = list;
		this.activity.gridView.setAdapter(new GridImageAdapter(this.activity, list, this.activity.gridView));
	}
}
