/*
 * Opens WCSuperManRecomActivity from the agreement screen when its view is clicked. The agreement
 * screen is not finished, so it stays underneath.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class SuperManRecomClickListener implements View.OnClickListener {
	final WCAgreementActivity activity;

	SuperManRecomClickListener(WCAgreementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent nextIntent = new Intent(activity.context,
				WCSuperManRecomActivity.class);
		activity.startActivity(nextIntent);
	}
}
