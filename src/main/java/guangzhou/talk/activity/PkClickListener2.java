/*
 * Click handler that delegates to WCPKActivity.goBack, so the title button and the Back key leave
 * the same way.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * The product list's back button: back to the mall, as the Back key does.
 */
final class PkClickListener2 implements View.OnClickListener {

	final WCPKActivity activity;

	PkClickListener2(WCPKActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.goBack();
	}

}
