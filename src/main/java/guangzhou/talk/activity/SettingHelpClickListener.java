/*
 * Starts FristFanActivity when clicked, passing a bundle whose boolean extra "help" is true. The
 * settings activity is not finished and stays open beneath it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class SettingHelpClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	SettingHelpClickListener(SettingActivity activity){
		
		this.activity = activity;
	}	

	@Override
	public final void onClick(View v) {		
		
		Intent helpIntent = new Intent(activity.context, FristFanActivity.class);
		Bundle bundle = new Bundle();
		bundle.putBoolean("help", true);
		helpIntent.putExtras(bundle);
		activity.startActivity(helpIntent);
	}
}
