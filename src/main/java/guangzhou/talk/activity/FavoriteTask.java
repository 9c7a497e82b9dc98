/*
 * Adds the shown job to favorites in the background by passing the job bean's name to
 * UserService.postBlockUser, then updates the UI on the main thread. A returned name of "0000"
 * means success: the category becomes "1", which FavoriteToggleListener reads to run
 * UnfavoriteTask next, and the button is relabelled. Any other code shows the phone field as the
 * failure reason.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.UserProfile;

final class FavoriteTask extends AsyncTask<Object, Object, Object> {
	final JobInfoByIdActivity activity;

	FavoriteTask(JobInfoByIdActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... arg0) {
		return new UserService(this.activity.context).postBlockUser(
				this.activity.jobBean.getName().toString());
	}

	@Override
	protected final void onPostExecute(Object result) {
		UserProfile profile = (UserProfile) result;
		if (profile.getName().equals("0000")) {
			Toast.makeText(this.activity.context, "收藏成功，请到工作通讯录中查看",
					Toast.LENGTH_SHORT).show();
			this.activity.jobBean.setCategory("1");
			this.activity.favButton.setText("取消收藏");
		} else {
			Toast.makeText(this.activity.context,
					"收藏失败，原因可能是：" + profile.getPhone().toString(),
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected final void onPreExecute() {
	}
}
