/*
 * Click listener that hides the soft keyboard before asking MyFutureActivity to reload.
 */
package guangzhou.talk.activity;

import android.view.View;

	final class ReloadClickListener implements View.OnClickListener {
		final MyFutureActivity activity;

		ReloadClickListener(MyFutureActivity myFutureActivity) {
			activity = myFutureActivity;
		}

		public final void onClick(View v) {
			activity.hideSoftInput();
			activity.reload();
		}
	}
