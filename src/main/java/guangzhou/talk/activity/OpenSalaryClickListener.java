/*
 * Click listener that hides the soft keyboard and then opens ChooseSalaryActivity without extras.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

	final class OpenSalaryClickListener implements View.OnClickListener {
		final MyFutureActivity activity;

		OpenSalaryClickListener(MyFutureActivity myFutureActivity) {
			activity = myFutureActivity;
		}

		public final void onClick(View v) {
			activity.hideSoftInput();
			
			Intent i = new Intent(activity.context, ChooseSalaryActivity.class);
			activity.startActivity(i);
			
		}
	}
