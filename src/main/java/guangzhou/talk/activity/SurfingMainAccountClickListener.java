/*
 * Routes the account button through SurfingMainItemClickListener with position and id both -1, so
 * the account entry shares that listener's handling.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * The account entry is item -1 of the hub's item listener: it opens the service account log-in.
 */
final class SurfingMainAccountClickListener implements View.OnClickListener {

	final SurfingMainActivity activity;

	SurfingMainAccountClickListener(SurfingMainActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// A new listener is built per click. The parent argument is null, so that listener's -1
		// branch cannot rely on it.
		new SurfingMainItemClickListener(activity).onItemClick(null, v, -1, -1);
	}
}
