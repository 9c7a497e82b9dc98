/*
 * Opens WCSaleRecordActivity from the account screen only when authStatus is "1". Other values,
 * null included, leave the click without effect.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

	final class OpenSaleRecordClickListener implements android.view.View.OnClickListener
	{
		final WCAccountActivity activity;
		public void onClick(View view)
		{
			if ("1".equals(activity.authStatus))
			{
				Intent intent = new Intent(activity.context, WCSaleRecordActivity.class);
				activity.startActivity(intent);
			}
		}

		OpenSaleRecordClickListener(WCAccountActivity activity)
		{
			this.activity = activity;
		}
	}
