/*
 * Starts ChangePasswordActivity from the settings screen when clicked. The settings activity is
 * not finished, so it stays below the new screen.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class SettingChangePasswordClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	SettingChangePasswordClickListener(SettingActivity activity){
		
		this.activity = activity;
	}	

	@Override
	public final void onClick(View v) {
	
		Intent passwordIntent = new Intent(activity.context, ChangePasswordActivity.class);
    	
    	activity.startActivity(passwordIntent);
	}
}
