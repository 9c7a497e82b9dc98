/*
 * Handles taps on rows whose user is already a friend; it only shows the "added" toast and sends
 * no request.
 */
package guangzhou.qt.adapter;

import android.view.View;
import android.widget.Toast;

final class AlreadyAddedClickListener implements android.view.View.OnClickListener {

	final FriendSearchAdapter adapter;

	AlreadyAddedClickListener(FriendSearchAdapter friendsearchadapter) {
		super();
		adapter = friendsearchadapter;
	}

	public final void onClick(View view) {
		Toast.makeText(adapter.context, "已添加", 1000).show();
	}
}
