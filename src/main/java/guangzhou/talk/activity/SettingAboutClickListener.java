/*
 * Opens AboutActivity from the settings screen when clicked, without finishing the settings
 * activity.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class SettingAboutClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	SettingAboutClickListener(SettingActivity activity){
		
		this.activity = activity;
	}	

	@Override
	public final void onClick(View v) {
	
		Intent aboutIntent = new Intent(activity.context, AboutActivity.class);
    	
    	activity.startActivity(aboutIntent);
	}
}
