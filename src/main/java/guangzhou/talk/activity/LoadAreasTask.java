/*
 * Loads the areas for the activity's current cityId in the background, splits each row into the
 * activity's three parallel arrays, then shows or hides the list. Each row is a String array:
 * column 0 goes to firstLevelNames, column 1 to thirdLevelNames and column 2 to secondLevelNames.
 * The item click and dialog listeners index these arrays by list position.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.view.View;

import guangzhou.qt.adapter.TextImageAdapter;

final class LoadAreasTask extends AsyncTask {

	final ChooseAreaActivity activity;

	LoadAreasTask(ChooseAreaActivity chooseareaactivity) {
		super();
		activity = chooseareaactivity;
	}

	@Override
	protected final Object doInBackground(Object aobj[]) {
		activity.areaList = activity.areaHelper.getAreas(activity.cityId);
		activity.secondLevelNames = new String[activity.areaList.size()];
		activity.firstLevelNames = new String[activity.areaList.size()];
		activity.thirdLevelNames = new String[activity.areaList.size()];
		int i = 0;
		while (i < activity.areaList.size()) {
			activity.secondLevelNames[i] = ((String[]) activity.areaList.get(i))[2];
			activity.thirdLevelNames[i] = ((String[]) activity.areaList.get(i))[1];
			activity.firstLevelNames[i] = ((String[]) activity.areaList.get(i))[0];
			i++;
		}
		return null;
	}

	@Override
	protected final void onPostExecute(Object obj) {
		// An empty result hides the list instead of installing an adapter.
		if (activity.areaList.size() != 0) {
			activity.listView.setVisibility(View.VISIBLE);
			TextImageAdapter textimageadapter = new TextImageAdapter(
					activity.context, activity.areaList);
			activity.listView.setAdapter(textimageadapter);
		} else {
			activity.listView.setVisibility(View.GONE);
		}
	}

	@Override
	protected final void onPreExecute() {
	}
}
