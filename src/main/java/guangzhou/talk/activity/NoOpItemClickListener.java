/*
 * Item click handler that does nothing; it keeps a reference to the activity but never uses it.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.AdapterView;

final class NoOpItemClickListener implements AdapterView.OnItemClickListener {
	
	final WCSucceedOrderActivity activity;
	
	NoOpItemClickListener( WCSucceedOrderActivity activity ) {
		this.activity = activity;
	}

	public final void onItemClick( AdapterView parent, View view, int position, long id ) {
	}
}
