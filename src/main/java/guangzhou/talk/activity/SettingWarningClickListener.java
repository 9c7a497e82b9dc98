/*
 * Starts WarningActivity from the settings screen when clicked. The settings activity is not
 * finished and stays beneath it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class SettingWarningClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	SettingWarningClickListener(SettingActivity activity){
		
		this.activity = activity;
	}	

	@Override
	public final void onClick(View v) {
	
		Intent warningIntent = new Intent(activity.context, WarningActivity.class);
    	
    	activity.startActivity(warningIntent);
	}
}
