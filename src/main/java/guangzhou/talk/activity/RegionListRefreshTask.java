/*
 * Loads the area list through loadAreaList in the background. It fills MyAreaActivity's areaCodes
 * from the values and areaNames from the keys, then shows areaCodes in areaList through a new
 * RegionListAdapter.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import java.util.List;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.KeyValue;

final class RegionListRefreshTask extends AsyncTask {
	final MyAreaActivity activity;

	RegionListRefreshTask(MyAreaActivity myAreaActivity) {
		activity = myAreaActivity;
	}

	protected final void onPreExecute() {
	
	}
	protected final Object doInBackground(Object... arg0) {
		UserService service = new UserService(activity.context);
		String channel = WelcomeActivity.defaultChannel;
		return service.loadAreaList();		
	}

	protected final void onPostExecute(Object arg0) {
		List<KeyValue> list = (List<KeyValue>) arg0;	
		
		// An empty list changes no arrays and sets no adapter, so the list keeps whatever it
		// showed before.
		if (list.size() > 0) {
			activity.areaNames = new String[list.size()];
			activity.areaCodes = new String[list.size()];
			activity.areaIds = new String[list.size()];
			
			for (int i = 0 ; i < list.size(); i++) {
				activity.areaCodes[i] = list.get(i).getValue();
				activity.areaNames[i] = list.get(i).getKey();				
			}
			
			RegionListAdapter adapter = new RegionListAdapter(activity, activity.context, activity.areaCodes);
			activity.areaList.setAdapter(adapter);			
		}
	}	
	
}
