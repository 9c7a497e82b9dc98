/*
 * Removes the shown job from favorites in the background by passing the job bean's name to
 * UserService.removeFavorite. On the "0000" success code, it sets the category to "0", so
 * FavoriteToggleListener runs FavoriteTask on the next click. It also resets favButton's label and
 * raises the static JobInfoByIdActivity.favChanged flag. Any other code shows the phone field as
 * the failure reason.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.UserProfile;

final class UnfavoriteTask extends AsyncTask<Object, Object, Object> {
	final JobInfoByIdActivity activity;

	UnfavoriteTask(JobInfoByIdActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... arg0) {
		return new UserService(this.activity.context).removeFavorite(
				this.activity.jobBean.getName().toString());
	}

	@Override
	protected final void onPostExecute(Object result) {
		UserProfile profile = (UserProfile) result;
		if (profile.getName().equals("0000")) {
			Toast.makeText(this.activity.context, "已取消收藏", Toast.LENGTH_SHORT)
					.show();
			this.activity.jobBean.setCategory("0");
			this.activity.favButton.setText("收藏");
			JobInfoByIdActivity.favChanged = true;
		} else {
			Toast.makeText(
					this.activity.context,
					"取消收藏失败，原因可能是："
							+ profile.getPhone().toString(),
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected final void onPreExecute() {
	}
}
