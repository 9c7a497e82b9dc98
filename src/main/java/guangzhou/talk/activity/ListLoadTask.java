/*
 * Loads the money items for WCMyJCActivity in the background, then passes them to showMoneyItems
 * on the UI thread.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.api.UserService;

import java.util.ArrayList;
import java.util.List;

public final class ListLoadTask extends AsyncTask {
	final WCMyJCActivity activity;

	public ListLoadTask(final WCMyJCActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(final Object... params) {
		final WCMyJCActivity activity = this.activity;
		final UserService userService = new UserService(activity);
		final List loadMoneyItems = userService.loadMoneyItems();
		// The result becomes the only element of a wrapper list, and onPostExecute reads it back
		// from index 0.
		final ArrayList list = new ArrayList();
		list.add(loadMoneyItems);
		return list;
	}

	@Override
	protected final void onPostExecute(final Object o) {
		final ArrayList list = (ArrayList) o;
		super.onPostExecute(list);
		// If the wrapper is null or empty, moneyItems keeps its previous value and showMoneyItems
		// is not called.
		if (list != null && list.size() > 0) {
			this.activity.moneyItems = (List) list.get(0);
			this.activity.showMoneyItems();
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}
}
