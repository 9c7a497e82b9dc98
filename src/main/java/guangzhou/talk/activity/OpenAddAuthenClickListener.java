/*
 * Click handler that opens WCAddAuthenActivity from the account screen it was built with. It
 * passes no extras and checks no condition first.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

	final class OpenAddAuthenClickListener implements android.view.View.OnClickListener
	{
		final WCAccountActivity activity;
		public void onClick(View paramView)
		{
			Intent localIntent = new Intent(activity.context, WCAddAuthenActivity.class);
			activity.startActivity(localIntent);
		}

		OpenAddAuthenClickListener(WCAccountActivity activity)
		{
			this.activity = activity;
		}
	}
