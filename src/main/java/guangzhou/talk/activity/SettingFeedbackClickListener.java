/*
 * Starts FeedbackActivity from the settings screen when clicked, without finishing the settings
 * activity, which stays beneath it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class SettingFeedbackClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	SettingFeedbackClickListener(SettingActivity activity){
		
		this.activity = activity;
	}	

	@Override
	public final void onClick(View v) {
	
		Intent feedbackIntent = new Intent(activity.context, FeedbackActivity.class);
    	
    	activity.startActivity(feedbackIntent);
	}
}
