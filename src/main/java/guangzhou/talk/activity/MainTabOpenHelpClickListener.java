/*
 * Starts the guide screen with a Bundle holding the boolean "help" set to true, so the guide can
 * tell this launch apart from one made without the flag; the main tabs stay open.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Side menu row: opens the guide as help ("help" set, so its last page just closes it).
 */
final class MainTabOpenHelpClickListener implements View.OnClickListener {
	final MainTabActivity activity;

	MainTabOpenHelpClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		Intent helpIntent = new Intent(activity.context, FristFanActivity.class);
		Bundle bundle = new Bundle();
		bundle.putBoolean("help", true);
		helpIntent.putExtras(bundle);
		activity.startActivity(helpIntent);
	}
}
