/*
 * Sets the account screen's authType to "2" before calling WCAccountActivity.openRandomCode, so
 * that call sees the new type.
 */
package guangzhou.talk.activity;

import android.view.View;

final class TypeTwoClickListener implements android.view.View.OnClickListener
{
	final WCAccountActivity activity;
	 public void onClick(View paramView)
	 {
        activity.authType = "2";
        WCAccountActivity.openRandomCode(activity);
	 }
	
	TypeTwoClickListener(WCAccountActivity activity) {
    	this.activity = activity;
	}

}
