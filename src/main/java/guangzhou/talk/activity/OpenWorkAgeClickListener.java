/*
 * Hides the soft keyboard and opens ChooseWorkAgeActivity, passing the profile's current work-age
 * value under the "workage" extra.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

	final class OpenWorkAgeClickListener implements View.OnClickListener {
		final MyFutureActivity activity;

		OpenWorkAgeClickListener(MyFutureActivity myFutureActivity) {
			activity = myFutureActivity;
		}

		public final void onClick(View v) {
			activity.hideSoftInput();
			
			Intent i = new Intent(activity.context, ChooseWorkAgeActivity.class);
			Bundle b = new Bundle();
			b.putString("workage", activity.profile.getWorkAge());
			i.putExtras(b);
			activity.startActivity(i);
		}
	}
