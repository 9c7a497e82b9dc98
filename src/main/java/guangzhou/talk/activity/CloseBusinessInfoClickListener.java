/*
 * Click handler that calls finish on the BusinessInfoActivity passed in, which removes it from the
 * back stack and shows the previous screen.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * The back button closes the business details.
 */
final class CloseBusinessInfoClickListener implements View.OnClickListener {
	final BusinessInfoActivity activity;

	CloseBusinessInfoClickListener(BusinessInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		this.activity.finish();
	}
}
