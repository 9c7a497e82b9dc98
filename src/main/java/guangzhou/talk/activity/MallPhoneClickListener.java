/*
 * Item click handler for the mall grid. It starts WCPhoneListActivity from the application context
 * and passes only the tapped position.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the phone detail pager at the tapped phone of the mall list.
 */
final class MallPhoneClickListener implements AdapterView.OnItemClickListener {
	final WCMallActivity activity;

	MallPhoneClickListener(final WCMallActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
		final Intent intent = new Intent(this.activity.getApplicationContext(), WCPhoneListActivity.class);
		// Only the grid position is passed, not the phone itself, so it serves as an index into
		// the list the grid was built from, which MallLoadTask also stores in
		// WCMallActivity.phoneList.
		intent.putExtra("position", position);
		this.activity.startActivity(intent);
	}
}
