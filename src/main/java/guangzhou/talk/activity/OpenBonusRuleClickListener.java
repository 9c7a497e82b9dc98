/*
 * Opens WCBonusRuleWebActivity with a fixed page address and a title extra, but only while the
 * account screen's authStatus is "1". Any other status, null included, makes the click do nothing.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

	final class OpenBonusRuleClickListener implements android.view.View.OnClickListener
	{
		final WCAccountActivity activity;
		public void onClick(View view)
		{
			if ("1".equals(activity.authStatus))
			{
				Intent intent = new Intent();
				intent.setClass(activity.context, WCBonusRuleWebActivity.class);
				intent.putExtra("url", "http://host.example:9191/qtsa/rule.html");
				intent.putExtra("rulename", "奖金规则");
				activity.startActivity(intent);
			}
		}

		OpenBonusRuleClickListener(WCAccountActivity activity)
		{
			this.activity = activity;
		}
	}
