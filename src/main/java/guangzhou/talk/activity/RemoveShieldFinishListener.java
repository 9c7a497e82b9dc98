/*
 * Closes the blocked-contacts screen when the view it is attached to is clicked.
 */
package guangzhou.talk.activity;

import android.view.View;

/** 点击时关闭本activity* */
final class RemoveShieldFinishListener implements View.OnClickListener {
	final RemoveShieldActivity activity;

	RemoveShieldFinishListener(RemoveShieldActivity removeshieldactivity) {
		activity = removeshieldactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
