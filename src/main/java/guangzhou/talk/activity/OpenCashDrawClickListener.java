/*
 * Opens WCCashDrawListActivity from the account screen when its authStatus equals "1". For any
 * other value, null included, the click is ignored.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

	final class OpenCashDrawClickListener implements android.view.View.OnClickListener
	{
		final WCAccountActivity activity;
		public void onClick(View view)
		{
			if ("1".equals(activity.authStatus))
			{
				Intent intent = new Intent(activity.context, WCCashDrawListActivity.class);
				activity.startActivity(intent);
			}
		}

		OpenCashDrawClickListener(WCAccountActivity activity)
		{
			this.activity = activity;
		}
	}
