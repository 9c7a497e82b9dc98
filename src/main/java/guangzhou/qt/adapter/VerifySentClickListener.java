/*
 * Handles taps on rows whose verification request is already sent; it only repeats the "sent"
 * toast and starts no request.
 */
package guangzhou.qt.adapter;

import android.view.View;
import android.widget.Toast;

final class VerifySentClickListener implements android.view.View.OnClickListener {

	final FriendSearchAdapter adapter;

	VerifySentClickListener(FriendSearchAdapter friendsearchadapter) {
		super();
		adapter = friendsearchadapter;
	}

	public final void onClick(View view) {
		Toast.makeText(adapter.context, "已发送验证", 1000).show();
	}
}
