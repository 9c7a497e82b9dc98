/*
 * Sends the comma-separated number list to UserService.postCancelAction on a background thread and
 * reports the outcome on the UI thread. onPreExecute stores a loading popup in the activity's
 * loadingDialog. onPostExecute dismisses that popup before reading the result's name as a status
 * code.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.UserProfile;
import guangzhou.qt.api.UserService;
import guangzhou.qt.view.TextPopup;

public class SetFamilyBindTask extends AsyncTask<String, Object, Object> {

	final SetFamilyActivity activity;
	
	SetFamilyBindTask(SetFamilyActivity activity){		
		this.activity = activity;
	}
	
	public final Object doInBackground(String... args) {	
		
		UserService userService = new UserService(activity.context);
		UserProfile userProfile = userService.postCancelAction(args[0]);
		return userProfile;
	}

	@Override
	public final void onPostExecute(Object result) {
		
		UserProfile userProfile = (UserProfile)result;
		CommonCTQT.dismissLoading(activity.loadingDialog);
		// Name "0000" takes the success path: it sets BussinessHandleActivity.needRefresh and
		// finishes the activity. "02" shows a connection-error toast, and any other code shows the
		// result's phone field as the message.
		if (userProfile.getName().equals("0000")) {
			BussinessHandleActivity.needRefresh = true;
			Toast.makeText(activity.context, "绑定成功", 
    				Toast.LENGTH_SHORT).show();
    		
    		activity.finish();
		} else if (userProfile.getName().equals("02")) {
			Toast.makeText(activity.context, "绑定失败，与服务器连接出现错误", 
    				Toast.LENGTH_SHORT).show();
    		
		} else {
			Toast.makeText(activity.context, userProfile.getPhone(), 
    				Toast.LENGTH_SHORT).show();
    		
		}
	}

	@Override
	protected void onPreExecute() {	
		
		activity.loadingDialog = new TextPopup(activity.context, activity.findViewById(R.id.mainView), "请求中...");
	}
}
