package guangzhou.talk.activity;

import android.view.View;

/**
 * Opens the online-state popup (online, invisible, invisible to all).
 */
final class SettingTaskClickListener implements View.OnClickListener {

	final SettingActivity activity;
	
	SettingTaskClickListener(SettingActivity activity){
		
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {		
		
		activity.popupView.show();			
	}
}
