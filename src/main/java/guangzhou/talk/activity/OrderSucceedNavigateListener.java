/*
 * Generic click handler that starts any given activity class from the application context and then
 * finishes the current activity.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Opens the target screen and closes the success screen, so Back does not return to it.
 */
final class OrderSucceedNavigateListener implements View.OnClickListener {

	final Activity activity;
	/**
	 * Raw Class of the screen to open, used only to build the explicit intent.
	 */
	private final Class target;

	OrderSucceedNavigateListener(Activity activity, Class target) {
		this.activity = activity;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.getApplicationContext(), target);
		activity.startActivity(intent);
		activity.finish();
	}

}
