/*
 * Fetches the account status with UserService on a background thread. Back on the UI thread, it
 * opens an activity chosen by the name code of the returned profile.
 */
package guangzhou.qt.view;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.talk.activity.WCMainTabActivity;
import guangzhou.talk.activity.WaiCaiActivity;
import guangzhou.qt.api.UserService;
import guangzhou.qt.model.UserProfile;

/*
 * 异步获取账户状态，然后识别跳转
 */

final class NavigateTask extends AsyncTask<Object, Object, Object>{
	
	final SwipeDismissDialog dialog;
	
	NavigateTask(SwipeDismissDialog dialog) {
		this.dialog = dialog;
	}

	protected final void onPreExecute() {
	}

	protected final Object doInBackground(Object... params) {
		UserService userService = new UserService(dialog.context);
		return userService.loadAccountStatus();	
	}

	protected final void onPostExecute(Object result) {
		// The result is cast to UserProfile, so loadAccountStatus must return one.
		UserProfile profile = (UserProfile) result;
		
		// "0000" opens WaiCaiActivity, "2222" opens WCMainTabActivity, and any other code shows
		// the profile's phone field as a toast; every branch dismisses the dialog.
		if (profile.getName().equals("0000")) {
			Intent intent = new Intent(dialog.context,WaiCaiActivity.class);
			dialog.context.startActivity(intent);
			dialog.dismiss();
		} else if (profile.getName().equals("2222")) {
			Intent intent = new Intent(dialog.context,WCMainTabActivity.class);
			dialog.context.startActivity(intent);
			dialog.dismiss();
		} else {
			Toast.makeText(dialog.context, profile.getPhone(), Toast.LENGTH_SHORT).show();	
			dialog.dismiss();
		}
		
	}
	
}
