/*
 * Item click handler on CommMessageActivity's list that starts CommMessageInfoActivity for the
 * tapped row.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import guangzhou.qt.model.Profile;

/**
 * Opens the tapped public message, passed as the serialized "commMessageBean" extra.
 */
final class CommMessageItemClickListener implements AdapterView.OnItemClickListener {
	final CommMessageActivity activity;

	CommMessageItemClickListener(CommMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		Intent intent = new Intent(activity.context, CommMessageInfoActivity.class);
		Bundle bundle = new Bundle();
		// The cast requires the list's adapter to return Profile items; the receiving screen must
		// read this key as the same Serializable type.
		bundle.putSerializable("commMessageBean", (Profile) parent.getItemAtPosition(position));
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
