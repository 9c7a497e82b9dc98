/*
 * Loads account info for WCOrderConfirm2Activity, sets the screen up for either a super-man or an
 * ordinary user, and then starts PointsLoadTask2. The order matters: superMan and referrerValid
 * are set here before PointsLoadTask2 uses them to choose its request flag and rate.
 */
package guangzhou.talk.activity;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;

import guangzhou.qt.R;
import guangzhou.qt.api.UserService;
import guangzhou.qt.model.AccountInfo;

final class UserInfoTask extends AsyncTask {
	final WCOrderConfirm2Activity activity;

	UserInfoTask(final WCOrderConfirm2Activity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(final Object... params) {
		final WCOrderConfirm2Activity activity = this.activity;
		return new UserService(activity.getApplicationContext()).loadAccountInfo();
	}

	@Override
	protected final void onPostExecute(final Object o) {
		final AccountInfo activityItem = (AccountInfo) o;
		// A null end time skips all setup, including the points load.
		if (activityItem.getEndTime() != null) {
			final String imageUrl = activityItem.getImageUrl();
			// The image-url field carries the super-man flag, and only "1" counts as true.
			this.activity.superMan = "1".equals(imageUrl);
			final View viewById = this.activity.findViewById(R.id.rlPhone);
			if (this.activity.superMan) {
				// The flag is stored in the private "user_info" preferences, and commit writes it
				// synchronously on the UI thread.
				final SharedPreferences.Editor edit = this.activity.getSharedPreferences("user_info", 0).edit();
				edit.putString("isSuperMan", imageUrl);
				edit.commit();
				viewById.setVisibility(View.GONE);
				this.activity.superManLayout.setVisibility(View.VISIBLE);
			}
			else {
				viewById.setVisibility(View.VISIBLE);
				this.activity.superManLayout.setVisibility(View.GONE);
				this.activity.referrerPhoneEdit = (EditText) this.activity.findViewById(R.id.tvPhoneNum);
				final String referrerPhone = this.activity.getSavedReferrer();
				// Any saved value other than "-1" is taken as an already valid referrer and filled
				// into the field.
				if (!referrerPhone.equals("-1")) {
					this.activity.referrerValid = true;
					this.activity.referrerPhoneEdit.setText(referrerPhone);
				}
				// The watcher is added after setText, so restoring the saved number does not start
				// a PhoneCheckTask.
				this.activity.referrerPhoneEdit.addTextChangedListener(new PhoneTextWatcher(this));
			}
			new PointsLoadTask2(this.activity).execute(new String[0]);
		}
	}

	@Override
	protected final void onPreExecute() {
	}
}
