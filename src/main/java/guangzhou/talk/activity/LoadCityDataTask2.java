/*
 * Syncs area and business data in the background for MyFutureActivity. On success it records
 * loading=1 in versionPrefs and opens ChooseCityActivity with register=myfuture; on failure it
 * shows a short toast.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import guangzhou.qt.api.UserService;

final class LoadCityDataTask2 extends AsyncTask {
	final MyFutureActivity activity;
	
	LoadCityDataTask2(MyFutureActivity myFutureActivity) {
		activity = myFutureActivity;
	}
	
	

	protected final void onPreExecute() {}
	
	protected final Object doInBackground(Object... arg0) {
		UserService s = new UserService(activity.context);
		
		s.syncCachedAreas();
		// Only the business sync result becomes the task result; the area sync's return value is
		// not checked.
		return s.syncCachedBusiness();
	}

	protected final void onPostExecute(Object arg0) {			
		// The result is cast to Boolean and unboxed, so doInBackground must hand back a non-null
		// Boolean.
		if ((Boolean) arg0) {			
			Toast.makeText(activity.context, "加载数据成功", Toast.LENGTH_SHORT).show();
			SharedPreferences.Editor editor = activity.versionPrefs.edit();
			editor.putString("loading", "1");
			editor.commit();

			Intent i = new Intent(activity.context, ChooseCityActivity.class);
			Bundle b = new Bundle();
			b.putString("register", "myfuture");
			i.putExtras(b);
			activity.startActivity(i);
		} else {				
			Toast.makeText(activity.context, "加载数据失败", Toast.LENGTH_SHORT).show();						
		}	
	}
}
