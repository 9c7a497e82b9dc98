/*
 * Finishes the SetFamilyActivity it was built with whenever the view it is set on is clicked.
 */
package guangzhou.talk.activity;

import android.view.View;

/** 返回监听 */
final class SetFamilyBackListener implements View.OnClickListener {
	final SetFamilyActivity activity;

	SetFamilyBackListener(SetFamilyActivity setfamilyactivity) {
		activity = setfamilyactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
