/*
 * Sets "frombuy" to true so the pager can tell where it was opened from; this screen finishes at
 * once, so nothing returns a result to it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the phone pager over this screen's phone list; the choice comes back in a new screen.
 */
final class PhoneListClickListener implements View.OnClickListener {
	final WCIwant2Buy2Activity activity;

	PhoneListClickListener(final WCIwant2Buy2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		final Intent intent = new Intent(this.activity.getApplicationContext(), WCPhoneListActivity.class);
		intent.putExtra("frombuy", true);
		this.activity.startActivity(intent);
		this.activity.finish();
	}
}
