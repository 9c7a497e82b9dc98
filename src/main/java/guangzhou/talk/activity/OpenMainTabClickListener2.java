/*
 * Starts MainTabActivity from the account screen on every click, with no extras, and without
 * finishing the account activity.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

	final class OpenMainTabClickListener2 implements android.view.View.OnClickListener
	{
		final WCAccountActivity activity;
		public void onClick(View view)
		{
			Intent intent = new Intent(activity.context, MainTabActivity.class);
			activity.startActivity(intent);
			
		}

		OpenMainTabClickListener2(WCAccountActivity activity)
		{
			this.activity = activity;
		}
	}
