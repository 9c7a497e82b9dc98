/*
 * Click listener that closes the owning MyFutureActivity by calling finish on it.
 */
package guangzhou.talk.activity;

import android.view.View;

	final class FinishClickListener2 implements View.OnClickListener {
		final MyFutureActivity activity;

		FinishClickListener2(MyFutureActivity myFutureActivity) {
			activity = myFutureActivity;
		}

		public final void onClick(View v) {
			activity.finish();
		}
	}
