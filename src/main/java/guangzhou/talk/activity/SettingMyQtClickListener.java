/*
 * Starts MyQTActivity from the settings screen when clicked. The settings activity is not finished
 * and stays beneath it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class SettingMyQtClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	SettingMyQtClickListener(SettingActivity activity){
		
		this.activity = activity;
	}	

	@Override
	public final void onClick(View v) {
	
		Intent myQtIntent = new Intent(activity.context, MyQTActivity.class);
    	
    	activity.startActivity(myQtIntent);
	}
}
