/*
 * Click handler that finishes the activity it holds, closing that screen whatever view was
 * clicked.
 */
package guangzhou.talk.activity;

import android.view.View;

final class FinishSucceedOrderListener implements View.OnClickListener {
	final WCSucceedOrderActivity activity;
	
	FinishSucceedOrderListener( WCSucceedOrderActivity activity ) {
		this.activity = activity;
	}

	public final void onClick( View view ) {
		this.activity.finish();
	}
}
