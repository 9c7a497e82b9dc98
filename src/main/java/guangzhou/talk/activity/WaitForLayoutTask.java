/*
 * Polls until a view of the held activity has a non-zero size, then builds the TextPopup on it and
 * may start LoadCompletedOrdersTask.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.view.TextPopup;

final class WaitForLayoutTask implements Runnable {
	final WCSucceedOrderActivity activity;
	
	WaitForLayoutTask( WCSucceedOrderActivity activity ) {
		this.activity = activity;
	}

	public final void run() {
		View anchorView;
		// The popup needs a laid-out anchor; retry later until the view has a size.
		if ( ( ( ( anchorView = this.activity.findViewById( 2131099667 ) ) != null ) && anchorView.getWidth() > 0 ) && anchorView.getHeight() > 0 ) {
			this.activity.loadingDialog = new TextPopup( this.activity.context, this.activity.findViewById( 2131099667 ), "\u52a0\u8f7d\u4e2d...");
			// Without a network the popup is still created, but no load starts.
			if ( CommonUtil.isNetworkConnected( this.activity.context ) ) {
				( new LoadCompletedOrdersTask( this.activity ) ).execute( new String[0] );
			}
		} else {
			// Re-posts itself on the handler with retryLimit as the delay in milliseconds.
			this.activity.handler.postDelayed( this, this.activity.retryLimit );
		}
	}
}
