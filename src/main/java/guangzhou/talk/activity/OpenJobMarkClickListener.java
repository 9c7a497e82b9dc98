/*
 * Click listener that hides the soft keyboard and then opens RegisterChooseJobsMarkActivity
 * without extras.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

	final class OpenJobMarkClickListener implements View.OnClickListener {
		final MyFutureActivity activity;

		OpenJobMarkClickListener(MyFutureActivity myFutureActivity) {
			activity = myFutureActivity;
		}

		public final void onClick(View v) {
			activity.hideSoftInput();
			
			Intent i = new Intent(activity.context, RegisterChooseJobsMarkActivity.class);
			activity.startActivity(i);
		}
	}
