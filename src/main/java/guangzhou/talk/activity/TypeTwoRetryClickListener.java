/*
 * Sets authType to "2" and then calls WCAccountActivity.openRandomCode. It behaves the same as the
 * other type-two click handler.
 */
package guangzhou.talk.activity;

import android.view.View;

final class TypeTwoRetryClickListener implements android.view.View.OnClickListener
{
	final WCAccountActivity activity;
	 public void onClick(View paramView)
	 {
        activity.authType = "2";
        WCAccountActivity.openRandomCode(activity);
	 }
	
	TypeTwoRetryClickListener(WCAccountActivity activity) {
    	this.activity = activity;
	}

}
