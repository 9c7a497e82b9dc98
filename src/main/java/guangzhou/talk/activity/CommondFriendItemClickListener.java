/*
 * Item click handler on CommondFriendActivity's list that starts FriendInfoActivity for the tapped
 * recommendation.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import guangzhou.qt.model.UserProfile2;

/**
 * Opens the profile of the recommended user, passed as the serialized "townsMan" extra.
 */
final class CommondFriendItemClickListener implements AdapterView.OnItemClickListener {
	final CommondFriendActivity activity;

	CommondFriendItemClickListener(CommondFriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// The cast assumes the adapter's items are UserProfile2, the Serializable type put under
		// the key below; a different item type would throw ClassCastException.
		UserProfile2 user = (UserProfile2) parent.getItemAtPosition(position);
		Intent intent = new Intent(activity.context, FriendInfoActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("townsMan", user);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
