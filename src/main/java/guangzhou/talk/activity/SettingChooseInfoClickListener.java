/*
 * Starts ChooseInformationActivity from the settings screen when clicked. The settings activity
 * stays open beneath it because finish is not called.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class SettingChooseInfoClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	SettingChooseInfoClickListener(SettingActivity activity){
		
		this.activity = activity;
	}	

	@Override
	public final void onClick(View v) {
	
		Intent chooseInfoIntent = new Intent(activity.context, ChooseInformationActivity.class);

		activity.startActivity(chooseInfoIntent);
	}
}
