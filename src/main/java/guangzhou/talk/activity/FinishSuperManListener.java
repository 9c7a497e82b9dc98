/*
 * Click handler that closes the held activity by finishing it, ignoring which view was clicked.
 */
package guangzhou.talk.activity;

import android.view.View;

final class FinishSuperManListener implements View.OnClickListener {
	
	final WCSuperManIntroActivity activity;
	
	FinishSuperManListener( WCSuperManIntroActivity activity ) {
		this.activity = activity;
	}

	public final void onClick( View view ) {
		this.activity.finish();
	}
}
