/*
 * Starts an add-friend request when a search row's add button is tapped, but only while a network
 * connection exists; otherwise it shows the no-network toast.
 */
package guangzhou.qt.adapter;

import android.view.View;

import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.UserProfile2;

final class AddFriendClickListener implements android.view.View.OnClickListener {

	final FriendSearchAdapter adapter;
	private final int position;

	AddFriendClickListener(FriendSearchAdapter friendsearchadapter, int i) {
		super();
		adapter = friendsearchadapter;
		position = i;
	}

	public final void onClick(View view) {
		if (CommonUtil.isNetworkConnected(adapter.context)) {
			// The button's tag is the row's UserProfile2, which FriendSearchAdapter.getView sets
			// on every bind.
			UserProfile2 data = (UserProfile2) view
					.getTag();
			new AddFriendTask(adapter).execute(new String[] {
					data.getUserId(), String.valueOf(position)
			});
		}else{
			CommonUtil.showNoNetworkToast(adapter.context);
		}
	}
}
