/*
 * Finishes the settings activity when clicked, returning to the screen that started it.
 */
package guangzhou.talk.activity;

import android.view.View;

final class SettingBackClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	SettingBackClickListener(SettingActivity activity){
		
		this.activity = activity;
	}	

	@Override
	public final void onClick(View v) {
		
		activity.finish();
	}
}
