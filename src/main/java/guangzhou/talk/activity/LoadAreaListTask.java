/*
 * Loads the area choices for WelcomeActivity.defaultChannel with UserService.loadSetmealArrayList,
 * fills the activity's index-aligned name arrays and sets an AreaListAdapter on its list. An empty
 * result keeps the previous arrays and list.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import java.util.List;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.KeyValue;

final class LoadAreaListTask extends AsyncTask {

	LoadAreaListTask(FliterAreaActivity act) {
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
			// Each array is one longer than the result because slot 0 is the fixed "不限" entry with
			// id "0". Three results give arrays of length 4, with result j at index j + 1.
			this.activity.provinceNames = new String[workAreaResult.size() + 1];
			this.activity.cityNames = new String[workAreaResult.size() + 1];
			this.activity.districtNames = new String[workAreaResult.size() + 1];

			this.activity.cityNames[0] = "不限";
			this.activity.districtNames[0] = "0";
			this.activity.provinceNames[0] = "0";
			for (int i = 1; i <= workAreaResult.size(); ++i) {
				// Values go to cityNames for display and keys go to provinceNames, which
				// AreaItemClickListener later saves as the chosen id.
				this.activity.cityNames[i] = ((KeyValue) workAreaResult
						.get(i - 1)).getValue();
				this.activity.provinceNames[i] = ((KeyValue) workAreaResult
						.get(i - 1)).getKey();
			}
			AreaListAdapter contentAdapter = new AreaListAdapter(
					this.activity, this.activity.context,
					this.activity.cityNames);
			this.activity.areaListView.setAdapter(contentAdapter);
		}
	}

	protected final void onPreExecute() {
	}

	final FliterAreaActivity activity;
}
