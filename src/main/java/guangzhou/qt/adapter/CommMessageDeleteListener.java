/*
 * Runs when a row's delete button is tapped, working from the Profile in the button's tag and from
 * the context and callback the adapter holds.
 */
package guangzhou.qt.adapter;

import android.view.View;

import guangzhou.qt.database.DatabaseManager;
import guangzhou.qt.model.Profile;

/**
 * Deletes the public message on the tapped row (its id is kept in name) and has the screen reload.
 */
final class CommMessageDeleteListener implements View.OnClickListener {

	final CommMessageAdapter adapter;

	CommMessageDeleteListener(CommMessageAdapter commmessageadapter) {
		adapter = commmessageadapter;
	}

	@Override
	public final void onClick(View view) {
		Profile message = (Profile) view.getTag();
		DatabaseManager.getHelper(adapter.context).deleteCommessage(message.getName());
		// The adapter's list is not changed here; only the callback brings the screen back in line
		// with the database.
		if (adapter.refreshCallback != null) {
			adapter.refreshCallback.onAction();
		}
	}
}
