/*
 * A general click handler for WCOrderConfirmActivity that opens whatever activity class it was
 * built with, using the application context and no extras.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class StartActivityClickListener2 implements View.OnClickListener {
	final WCOrderConfirmActivity activity;
	private final Class targetClass;

	StartActivityClickListener2(final WCOrderConfirmActivity activity, final Class targetClass) {
		this.activity = activity;
		this.targetClass = targetClass;
	}

	public final void onClick(final View view) {
		final Intent intent = new Intent(this.activity.getApplicationContext(), this.targetClass);
		this.activity.startActivity(intent);
	}
}
