/*
 * Starts RemoveShieldActivity from the shield screen when clicked. ShieldActivity is not finished,
 * so it stays underneath.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class ShieldOpenRemoveClickListener implements View.OnClickListener {
	
	final ShieldActivity activity;
	
	ShieldOpenRemoveClickListener(ShieldActivity activity){
			
		this.activity = activity;
	}	
	
	@Override
	public final void onClick(View v) {
		
    	Intent removeShieldIntent = new Intent(activity.context, RemoveShieldActivity.class);

    	activity.startActivity(removeShieldIntent);
	}
}
