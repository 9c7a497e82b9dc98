/*
 * Reads the towns of activity.areaId from cityDb in the background. Each row's id and name are
 * copied into zipCodes and extraNames at the same index, and the list is then shown or hidden.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.view.View;

import guangzhou.qt.adapter.TextAdapter;

/**
 * Loads the towns of areaId into two parallel arrays: town ids and town names.
 */
final class LoadTownsTask extends AsyncTask {

	final ChooseTownsActivity activity;

	LoadTownsTask(ChooseTownsActivity choosetownsactivity) {
		super();
		activity = choosetownsactivity;
	}

	@Override
	protected final Object doInBackground(Object aobj[]) {
		activity.townList = activity.cityDb.getTowns(activity.areaId);
		// Both arrays are sized to the row count. For three towns each holds three entries, and
		// index i in either array matches row i of townList.
		activity.zipCodes = new String[activity.townList.size()];
		activity.extraNames = new String[activity.townList.size()];
		for (int i = 0; i < activity.townList.size(); i++) {
			// Column 0 is the town id and 2 its name.
			activity.zipCodes[i] = ((String[]) activity.townList.get(i))[0];
			activity.extraNames[i] = ((String[]) activity.townList.get(i))[2];
		}
		return null;
	}

	@Override
	protected final void onPostExecute(Object obj) {
		// An empty result hides the list.
		if (activity.townList.size() != 0) {
			activity.listView.setVisibility(View.VISIBLE);
			// The adapter is given the raw rows of townList, not the two arrays.
			activity.listView.setAdapter(new TextAdapter(activity.context, activity.townList));
		} else {
			activity.listView.setVisibility(View.GONE);
		}
	}
}
