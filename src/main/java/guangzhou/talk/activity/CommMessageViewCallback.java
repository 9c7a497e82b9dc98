/*
 * ClearCallback for CommMessageActivity whose onCleared starts a new LoadCommMessagesTask, so the
 * list is read again after clearing.
 */
package guangzhou.talk.activity;

import guangzhou.qt.view.ClearCallback;

/**
 * The clear dialog's callback for this screen: reloads the emptied list.
 */
final class CommMessageViewCallback implements ClearCallback {
	final CommMessageActivity activity;

	CommMessageViewCallback(CommMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCleared() {
		new LoadCommMessagesTask(activity).execute();
	}
}
