/*
 * Fetches the plans with their phones on a worker thread, stores them in WCTcListActivity's static
 * setmealList and asks the activity to show them.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.api.UserService;

import java.util.ArrayList;

/**
 * Loads the mall's plans, each with its phones, and shows them on the package screen.
 */
final class TcListLoadTask extends AsyncTask {
	final WCTcListActivity activity;

	TcListLoadTask(final WCTcListActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(final Object... params) {
		return new UserService(this.activity).loadSetmealPhones();
	}

	@Override
	protected final void onPostExecute(final Object o) {
		super.onPostExecute(o);
		this.activity.dismissLoading();
		// Set before showMallPlans, which reads it; a null result is stored as null.
		WCTcListActivity.setmealList = (ArrayList) o;
		this.activity.showMallPlans();
	}
}
