/*
 * Posts the share to every slot of itemNames through UserService.postFormTwo with the activity's
 * jobBean id, running in the background under a "submitting" popup. The result starts as code "05"
 * with a failure message and becomes "0000" if any single post returns "0000". onPostExecute
 * dismisses the popup, resets selectedCount and reports the outcome.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.UserProfile;
import guangzhou.qt.api.UserService;
import guangzhou.qt.view.TextPopup;

public class ShareSubmitTask extends AsyncTask<Object, Object, Object> {

	final ShareWithMessageActivity activity;
	
	ShareSubmitTask(ShareWithMessageActivity activity){
		
		this.activity = activity;
	}
	
	public final Object doInBackground(Object... args) {	
		
		UserProfile userProfile = new UserProfile();	
		userProfile.setName("05");
		userProfile.setPhone("分享失败");		
		
		UserService userService = new UserService(activity.context);
		// The loop covers the whole array, so slots still holding "0" are posted too, and one
		// success is enough for an overall success.
		for(int i = 0; i < activity.itemNames.length; i ++){
			UserProfile up = userService.postFormTwo(activity.itemNames[i], activity.jobBean.getId());	
			if (up.getName().equals("0000")) {		
				userProfile.setName("0000");				
			}
		}		
		
		return userProfile;
	}
	
	@Override
	public final void onPostExecute(Object result) {
		
		UserProfile userProfile = (UserProfile)result;
		
		CommonCTQT.dismissLoading(activity.dialogView);
		activity.selectedCount = 0;
		if (userProfile.getName().equals("0000")) {
			Toast.makeText(activity.context, "分享成功", 
    				Toast.LENGTH_SHORT).show();
    		
			activity.finish();
			
		} else if (userProfile.getName().equals("02")) {
			
			Toast.makeText(activity.context, "分享失败，与服务器连接出现错误", 
    				Toast.LENGTH_SHORT).show();
    		
		} else {
			// Any other code shows the phone field, which doInBackground set to the failure text.
			Toast.makeText(activity.context, userProfile.getPhone(), 
    				Toast.LENGTH_SHORT).show();
    		
		}		
	}
	
	@Override
	protected void onPreExecute() {
		
		activity.dialogView = new TextPopup(activity.context, activity.findViewById(R.id.mainView), "提交中...");
	}
}
