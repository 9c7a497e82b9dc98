/*
 * Fetches the option list for WelcomeActivity.defaultChannel with
 * UserService.loadSetmealArrayList. It keeps the list in areaList for ShowOptionsDialogListener
 * and builds index-aligned arrays from it. An empty result changes nothing.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import java.util.List;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.KeyValue;

final class LoadFilterOptionsTask extends AsyncTask {

	LoadFilterOptionsTask(FilterActivity act) {
		super();
		this.activity = act;
	}

	protected final Object doInBackground(Object[] params) {
		UserService service = new UserService(this.activity.context);
		String channel = WelcomeActivity.defaultChannel;
		return service.loadSetmealArrayList(channel);
	}

	protected final void onPostExecute(Object result) {
		List workAreaResult = (List) result;
		if (workAreaResult.size() > 0) {
			this.activity.areaList = workAreaResult;
			this.activity.areaNames = new String[workAreaResult.size() + 1];
			this.activity.areaIds = new String[workAreaResult.size() + 1];
			this.activity.yearOptions = new String[workAreaResult.size() + 1];
			// Slot 0 is fixed: areaIds holds "不限" and areaNames holds "0". After that, areaIds
			// gets each value and areaNames each key, so three results give arrays of length 4.
			this.activity.areaIds[0] = "不限";
			this.activity.yearOptions[0] = "0";
			this.activity.areaNames[0] = "0";
			for (int i = 1; i <= workAreaResult.size(); ++i) {
				this.activity.areaIds[i] = ((KeyValue) workAreaResult
						.get(i - 1)).getValue();
				this.activity.areaNames[i] = ((KeyValue) workAreaResult
						.get(i - 1)).getKey();
			}
		}
	}

	protected final void onPreExecute() {
	}

	final FilterActivity activity;
}
