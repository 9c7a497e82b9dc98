/*
 * Saves the edited profile in three steps. onPreExecute shows a loading popup anchored to
 * bottom_container, doInBackground gathers the form fields and calls saveUserProfile, and
 * onPostExecute dismisses the popup and acts on the returned status name. Status 0000 stores the
 * job mark if it changed, saves picPath when pendingText is set, and finishes the activity. Status
 * 02 shows a connection error, and any other code shows the text from getPhone.
 */
package guangzhou.talk.activity;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.UserProfile;
import guangzhou.qt.view.TextPopup;

final class SubmitProfileTask extends AsyncTask {
	final MyFutureActivity activity;
	SubmitProfileTask(MyFutureActivity myFutureActivity) {
		activity = myFutureActivity;
	}
	private UserProfile submitProfile() {
		// Every field starts empty, so if reading a view throws, the fields read before the
		// failure are still submitted and the rest stay empty.
		String interest = "", career = "", domainid = "", intro = "", school = "", salary = "", high = "", workage = "", birthday = "";
		try {

			// Spaces are replaced with %20, so "a b" is sent as a%20b. salary is taken from
			// salaryValue without this replacement.
			intro = activity.introEdit.getText().toString().trim().replace(" ", "%20");
			career = activity.occupationText.getText().toString().trim().replace(" ", "%20");
			domainid = activity.emailEdit.getText().toString().trim().replace(" ", "%20");
			interest = activity.nicknameEdit.getText().toString().trim().replace(" ", "%20");
			school = activity.contactEdit.getText().toString().trim().replace(" ", "%20");
			salary = activity.salaryValue;
			high = activity.heightText.getText().toString().trim().replace(" ", "%20");
			workage = activity.workAgeText.getText().toString().trim().replace(" ", "%20");
			birthday = activity.dateText.getText().toString().trim().replace(" ", "%20");		
		} catch (Exception e) {
		}
		
		// The empty-string arguments fill parameters this form does not edit. pendingText carries
		// the uploaded photo path.
		UserProfile p = new UserService(activity.context).saveUserProfile(MyFutureActivity.userId, activity.genderCode, birthday, intro, career, domainid, "", activity.areaCode, interest, "", "", "", "", "", activity.pendingText, school, salary, high, workage);
		return p;
	}

	protected final Object doInBackground(Object... arg0) {
		return submitProfile();
	}

	protected final void onPreExecute() {
		activity.loadingDialog = new TextPopup(activity.context, activity.findViewById(R.id.bottom_container), "提交中...");
	}

	protected final void onPostExecute(Object arg0) {
		UserProfile p = (UserProfile) arg0;
		CommonCTQT.dismissLoading(activity.loadingDialog);
		
		if (p.getName().equals("0000")) {
			// The static flag shows the job mark was changed on its own screen; pickedLabel is
			// then saved in user_jobmark under jobmarkid.
			if (RegisterChooseJobsMarkActivity.jobsChanged) {
	    		SharedPreferences.Editor editor = activity.context.getSharedPreferences("user_jobmark", 0).edit();
	    		editor.putString("jobmarkid", MyFutureActivity.pickedLabel);
	    		editor.commit();
	    		
	    		// Clearing the flag stops the same job mark from being saved again on a later
	    		// submit.
	    		RegisterChooseJobsMarkActivity.jobsChanged = false;
	    	}
			
			Toast.makeText(activity.context, "修改个人信息成功", Toast.LENGTH_SHORT).show();
			// 更新头像路径
			if (!activity.pendingText.equals("")) {
				SharedPreferences.Editor editor = activity.userPrefs.edit();
				editor.putString("picPath", "http://server.example:9191" + activity.pendingText);
				editor.commit();
			} 
			
			activity.finish();
		} else if (p.getName().equals("02")) {
			Toast.makeText(activity.context, "修改个人信息失败，与服务器连接出现错误", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(activity.context, p.getPhone(), Toast.LENGTH_SHORT).show();
		}
	}

}
