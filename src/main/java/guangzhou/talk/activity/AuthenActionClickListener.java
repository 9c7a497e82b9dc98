package guangzhou.talk.activity;

import android.view.View;

final class AuthenActionClickListener implements View.OnClickListener {
	final WCAddAuthenActivity activity;

	AuthenActionClickListener(WCAddAuthenActivity activity) {
		this.activity = activity;
	}
	public void onClick(View v) {
		// The photo chooser is shown, and the keyboard is hidden behind it.
		WCAddAuthenActivity.showPhotoChooser(this.activity);
		WCAddAuthenActivity.hideKeyboard(this.activity);
	}
}
