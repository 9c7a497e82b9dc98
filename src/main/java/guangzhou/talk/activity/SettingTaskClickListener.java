package guangzhou.talk.activity;

import android.view.View;

/**
 * Dismisses the settings popup.
 */
final class SettingTaskClickListener implements View.OnClickListener {

	final SettingActivity activity;
	
	SettingTaskClickListener(SettingActivity activity){
		
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {		
		
		activity.popupView.dismiss();			
	}
}
