/*
 * Fetches the blocked-contacts list in the background and rebuilds the screen from it. A non-empty
 * list gets a fresh adapter; an empty one hides the list view and shows a toast.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import guangzhou.qt.api.UserService;

import java.util.List;

/** 异步请求老乡屏蔽列表 */
final class LoadShieldListTask extends AsyncTask {
	final RemoveShieldActivity activity;

	LoadShieldListTask(RemoveShieldActivity removeshieldactivity) {
		activity = removeshieldactivity;
	}

	@Override
	protected final Object doInBackground(Object aobj[]) {

		return (new UserService(activity.context))
				.loadFriendsList();
	}

	@Override
	protected final void onPostExecute(Object obj) {
		List list = (List) obj;
		activity.shieldList.clear();
		// Clears the id string the remove button builds, because a new adapter resets every
		// checkbox.
		activity.searchText = "";
		if (list.size() > 0) {
			activity.listView.setVisibility(View.VISIBLE);
			// shieldList is replaced before the adapter is built so both share one list, keeping
			// shieldMap positions aligned with shieldList.
			activity.shieldList = list;
			ShieldListAdapter removeshieldadapter = new ShieldListAdapter(
					activity, activity.context, list,
					activity.listView);
			activity.listView.setAdapter(removeshieldadapter);
		} else {
			activity.listView.setVisibility(View.GONE);
			Toast.makeText(activity.context, "暂时没有屏蔽老乡", Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	protected final void onPreExecute() {
	}
}
