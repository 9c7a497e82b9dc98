/*
 * Finishes ShareWithMessageActivity when clicked, leaving without starting any share submission.
 */
package guangzhou.talk.activity;

import android.view.View;

final class ShareCloseClickListener implements View.OnClickListener {

	final ShareWithMessageActivity activity;
	
	ShareCloseClickListener(ShareWithMessageActivity activity){
		
		this.activity = activity;
	}	

	@Override
	public final void onClick(View v) {
		
		activity.finish();
	}
}
