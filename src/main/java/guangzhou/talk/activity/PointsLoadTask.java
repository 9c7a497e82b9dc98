/*
 * Fetches a UserProfile through UserService.fetchPrefs and shows it on JifenActivity.
 * onPostExecute first dismisses progressDialog, then treats the profile's name as a status code.
 * "0000" writes the company field plus the "分" suffix into pointsView, and "02" shows a
 * server-connection error toast. Any other code shows the phone field as the message.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.UserProfile;

final class PointsLoadTask extends AsyncTask<Object, Object, Object> {
	final JifenActivity activity;

	PointsLoadTask(JifenActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... unused) {
		return new UserService(activity.context).fetchPrefs();
	}

	@Override
	protected final void onPostExecute(Object result) {
		UserProfile profile = (UserProfile) result;
		CommonCTQT.dismissLoading(activity.progressDialog);

		if (profile.getName().equals("0000")) {
			activity.pointsView.setText(profile.getCompany() + "分");
		} else if (profile.getName().equals("02")) {
			Toast.makeText(activity.context, "获取数据失败，与服务器连接出现错误",
					Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(activity.context, profile.getPhone(),
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected final void onPreExecute() {
	}
}
