/*
 * Fetches fare records through UserService off the main thread. It then dismisses the popup the
 * layout waiter created and replaces the reward list's contents before refreshing its adapter.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;

import java.util.List;

/**
 * Loads the call-credit rewards and shows them in the list.
 */
final class CallsRewardLoadTask extends AsyncTask<Object, Object, Object> {

	final WCCallsRewardActivity activity;

	CallsRewardLoadTask(WCCallsRewardActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return new UserService(activity.context).loadFareRecords();
	}

	@Override
	protected final void onPostExecute(Object result) {
		CommonCTQT.dismissLoading(activity.dialog);
		// Clearing first means a repeated load replaces the rows.
		activity.rewards.clear();
		activity.rewards.addAll((List) result);
		activity.adapter.notifyDataSetChanged();
	}

}
