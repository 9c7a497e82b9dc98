/*
 * Opens WCTcListActivity and finishes the phone-with-package screen, so the package list replaces
 * it on the back stack.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the package choice for the phone chosen; the choice comes back in a new screen.
 */
final class TcListClickListener implements View.OnClickListener {
	final WCIwant2Buy2Activity activity;

	TcListClickListener(final WCIwant2Buy2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		final Intent intent = new Intent(this.activity.getApplicationContext(), WCTcListActivity.class);
		this.activity.startActivity(intent);
		// Because this screen is finished, Back from the package list does not return here; the
		// package choice reopens it as a new screen.
		this.activity.finish();
	}
}
