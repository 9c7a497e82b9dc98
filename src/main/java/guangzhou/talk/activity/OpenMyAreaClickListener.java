/*
 * Click listener that hides the soft keyboard and then opens MyAreaActivity without extras.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

	final class OpenMyAreaClickListener implements View.OnClickListener {
		final MyFutureActivity activity;

		OpenMyAreaClickListener(MyFutureActivity myFutureActivity) {
			activity = myFutureActivity;
		}

		public final void onClick(View v) {
			activity.hideSoftInput();
			
			Intent i = new Intent(activity.context, MyAreaActivity.class);
			activity.startActivity(i);
		}
	}
