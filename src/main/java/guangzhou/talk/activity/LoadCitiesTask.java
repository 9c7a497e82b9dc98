/*
 * Reads all cities from a new DatabaseHelper in the background, fills the activity's three
 * parallel arrays by position, and installs a TextIconAdapter when the list is not empty. Column 0
 * of each row goes to cityNames, column 1 to citySpells and column 2 to cityIds.
 * ChooseCityItemClickListener compares citySpells with cityNames and reads these arrays by the
 * tapped row.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.adapter.TextIconAdapter;
import guangzhou.qt.database.DatabaseHelper;

final class LoadCitiesTask extends AsyncTask {

	final ChooseCityActivity activity;

	LoadCitiesTask(ChooseCityActivity choosecityactivity) {
		super();
		activity = choosecityactivity;
	}

	@Override
	protected final Object doInBackground(Object aobj[]) {
		// The helper is kept on the activity as cityDb, so it outlives this task.
		activity.cityDb = new DatabaseHelper(activity.context);
		activity.cityList = activity.cityDb.getCitys();
		activity.cityIds = new String[activity.cityList.size()];
		activity.cityNames = new String[activity.cityList.size()];
		activity.citySpells = new String[activity.cityList.size()];
		int i = 0;
		while (i < activity.cityList.size()) {
			activity.cityIds[i] = ((String[]) activity.cityList.get(i))[2];
			activity.citySpells[i] = ((String[]) activity.cityList.get(i))[1];
			activity.cityNames[i] = ((String[]) activity.cityList.get(i))[0];
			i++;
		}
		return null;
	}

	@Override
	protected final void onPostExecute(Object obj) {
		if (activity.cityList.size() != 0) {
			TextIconAdapter texticonadapter = new TextIconAdapter(
					activity.context, activity.cityList);
			activity.listView.setAdapter(texticonadapter);
		}
	}

	@Override
	protected final void onPreExecute() {
	}
}
