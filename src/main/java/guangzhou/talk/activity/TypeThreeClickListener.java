/*
 * Sets the account screen's authType to "3" before calling WCAccountActivity.openRandomCode, so
 * that call sees the new type.
 */
package guangzhou.talk.activity;

import android.view.View;

final class TypeThreeClickListener implements android.view.View.OnClickListener
{
	final WCAccountActivity activity;
	 public void onClick(View paramView)
	 {
        activity.authType = "3";
        WCAccountActivity.openRandomCode(activity);
	 }
	
	TypeThreeClickListener(WCAccountActivity activity) {
    	this.activity = activity;
	}

}
