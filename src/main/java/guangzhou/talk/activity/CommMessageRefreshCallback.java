/*
 * ActionCallback whose onAction starts a fresh LoadCommMessagesTask for the activity; each call
 * needs a new task because an AsyncTask runs only once.
 */
package guangzhou.talk.activity;

import guangzhou.qt.view.ActionCallback;

/**
 * Reloads the list after the adapter deleted a message.
 */
final class CommMessageRefreshCallback implements ActionCallback {
	final CommMessageActivity activity;

	CommMessageRefreshCallback(CommMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		new LoadCommMessagesTask(activity).execute();
	}
}
