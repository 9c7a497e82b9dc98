/*
 * AsyncTask shared by CityListActivity's initial load and its search. doInBackground records which
 * mode ran in the search field. onPostExecute, on the UI thread, reads that field to decide
 * whether to switch to the search panel or refill cityList. Both paths first dismiss commonDialog,
 * so the caller must have set it.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import guangzhou.qt.adapter.TextItemAdapter;
import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;

import java.util.List;

/**
 * With no parameter it loads all cities into the city list (the cached copy when the server gives
 * none); with a city name as its parameter it fills the search list with the matches.
 */
final class CityQueryTask extends AsyncTask<String, Object, Object> {
	final CityListActivity activity;
	/**
	 * Written on the background thread and read in onPostExecute; AsyncTask orders those two
	 * calls, so no lock is needed.
	 */
	private boolean search = false;

	CityQueryTask(CityListActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(String... params) {
		if (params.length > 0) {
			search = true;
			return UserService.loadAreaList(params[0]);
		}
		UserService service = new UserService(activity.context);
		List list = service.loadAreas();
		if (list.size() == 0) {
			list = service.loadCachedAreas();
		}
		return list;
	}

	@Override
	protected final void onPostExecute(Object result) {
		List list = (List) result;
		CommonCTQT.dismissLoading(activity.commonDialog);
		// Rows hold KeyValue items: the key is the city id and the value its name.
		if (search) {
			activity.cityLayout.setVisibility(View.GONE);
			activity.searchLayout.setVisibility(View.VISIBLE);
			activity.searchList.setAdapter(new TextItemAdapter(activity.context, list, activity.searchList));
			if (list.size() == 0) {
				Toast.makeText(activity.context, "没有找到该城市", Toast.LENGTH_SHORT).show();
			}
		} else {
			activity.cityList.setAdapter(new TextItemAdapter(activity.context, list, activity.cityList));
		}
	}
}
