/*
 * Finishes ShieldActivity when the close view is clicked, returning to the screen that opened it.
 */
package guangzhou.talk.activity;

import android.view.View;

final class ShieldCloseClickListener implements View.OnClickListener {
	
	final ShieldActivity activity;
	
	ShieldCloseClickListener(ShieldActivity activity){
			
		this.activity = activity;
	}	
	
	@Override
	public final void onClick(View v) {
		
		activity.finish();
	}
}
