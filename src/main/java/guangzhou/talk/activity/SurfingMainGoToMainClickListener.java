/*
 * Starts MainTabActivity and then finishes SurfingMainActivity, so pressing back from the main
 * tabs doesn't return to this screen.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class SurfingMainGoToMainClickListener implements View.OnClickListener {
	
	final SurfingMainActivity activity;
	
	SurfingMainGoToMainClickListener(SurfingMainActivity activity){
		
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
    	Intent mainIntent = new Intent(activity.context, MainTabActivity.class);

    	activity.startActivity(mainIntent);

    	activity.finish();
	}
}
