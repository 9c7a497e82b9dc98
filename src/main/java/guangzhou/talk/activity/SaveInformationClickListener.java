/*
 * Saves the four switches of ChooseInformationActivity into its preferences as "1" or "0" strings,
 * confirms with a toast and closes the screen.
 */
package guangzhou.talk.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

/**
 * Writes the four switches to the "information" preferences ("1" on, "0" off) and closes.
 */
final class SaveInformationClickListener implements View.OnClickListener {
	final ChooseInformationActivity activity;

	SaveInformationClickListener(ChooseInformationActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		SharedPreferences.Editor editor = activity.prefs.edit();
		// Values are stored as text rather than booleans, so whatever reads these keys gets "1" or
		// "0".
		editor.putString("isJobs", activity.jobsBox.isChecked() ? "1" : "0");
		editor.putString("isStatus", activity.statusBox.isChecked() ? "1" : "0");
		editor.putString("isFav", activity.favBox.isChecked() ? "1" : "0");
		editor.putString("isMessage", activity.messageBox.isChecked() ? "1" : "0");
		// commit writes synchronously before the screen closes, so the next reader of these keys
		// sees the new values.
		editor.commit();
		// A duration of 0 is Toast.LENGTH_SHORT.
		Toast.makeText(activity.context, "保存成功", 0).show();
		activity.finish();
	}
}
