/*
 * Fetches a KeyValue option list for WelcomeActivity.defaultChannel off the UI thread, then fills
 * the activity's choiceKeys and choiceLabels arrays from it on the UI thread.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import java.util.List;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.KeyValue;

final class LoadOptionListTask extends AsyncTask {
	final MyFutureActivity activity;
	
	LoadOptionListTask(MyFutureActivity myFutureActivity) {
		activity = myFutureActivity;
	}
	

	protected final void onPreExecute() {
		
	}
	
	protected final Object doInBackground(Object... arg0) {
		return new UserService(activity.context).loadSetmealArrayList(WelcomeActivity.defaultChannel);		
	}

	protected final void onPostExecute(Object arg0) {
		List<KeyValue> list = (List<KeyValue>) arg0;	
		
		// An empty list leaves the previous choiceKeys and choiceLabels untouched.
		if (list.size() > 0) {
			activity.choiceKeys = new String[list.size()];
			activity.choiceLabels = new String[list.size()];						
			
			// Both arrays are filled by the same index, so choiceKeys[i] and choiceLabels[i]
			// always describe the same option.
			for (int i = 0 ; i < list.size(); i++) {
				activity.choiceLabels[i] = list.get(i).getValue();
				activity.choiceKeys[i] = list.get(i).getKey();				
			}						
		}
	}
}
