/*
 * Opens FriendInfoActivity for the tapped user. The UserProfile2 goes serialized in a Bundle under
 * "townsMan", the key the profile screen reads it by. UserProfile2 must be Serializable for
 * putSerializable to accept it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import guangzhou.qt.model.UserProfile2;

/**
 * Opens the profile of the tapped user, passed as the serialized "townsMan" extra.
 */
final class FriendItemClickListener2 implements AdapterView.OnItemClickListener {
	final FriendActivity activity;

	FriendItemClickListener2(FriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		UserProfile2 user = (UserProfile2) parent.getItemAtPosition(position);
		Intent intent = new Intent(activity.context, FriendInfoActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("townsMan", user);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
