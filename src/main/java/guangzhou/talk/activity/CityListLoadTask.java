/*
 * AsyncTask for WCChoosePlaceActivity. UserService.loadAreaTypes runs off the main thread. Then
 * onPostExecute, back on the UI thread, closes the loading indicator, maps each AreaType to its
 * areaName and installs an ArrayAdapter and a ChoosePlaceItemClickListener on listView.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.AreaType;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the areas where package cards are sold and lists their names.
 */
final class CityListLoadTask extends AsyncTask {
	final WCChoosePlaceActivity activity;

	CityListLoadTask(final WCChoosePlaceActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(final Object... params) {
		return new UserService(this.activity).loadAreaTypes();
	}

	@Override
	protected final void onPostExecute(final Object o) {
		final List list = (List) o;
		super.onPostExecute(list);
		this.activity.dismissLoading();
		final ArrayList<String> names = new ArrayList<String>();
		// Names keep the order the service returned; an empty list gives an empty screen.
		for (int i = 0; i < list.size(); i++) {
			names.add(((AreaType) list.get(i)).areaName);
		}
		this.activity.listView.setAdapter(new ArrayAdapter<String>(this.activity, android.R.layout.simple_list_item_1, names));
		this.activity.listView.setOnItemClickListener(new ChoosePlaceItemClickListener(this.activity));
	}
}
