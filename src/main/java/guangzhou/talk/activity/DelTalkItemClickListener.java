/*
 * Records a row's checked state in the static talkMap by position, then rebuilds the selection
 * string from scratch over all talks. DelTalkSubmitListener later splits it on ";".
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import guangzhou.qt.model.Order;

/**
 * Ticks or unticks a conversation and rebuilds the selection: the other users' ids joined by ";".
 */
final class DelTalkItemClickListener implements AdapterView.OnItemClickListener {
	final DelTalkActivity activity;

	DelTalkItemClickListener(DelTalkActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// By the time this is called the ListView has already toggled the item, so isItemChecked
		// gives the new state.
		DelTalkActivity.talkMap.put(position, ((ListView) parent).isItemChecked(position));
		// Because the string is rebuilt on each click, ids follow list position: ticking row 2 and
		// then row 0 gives "id0;id2;".
		activity.selection = "";
		for (int i = 0; i < activity.talks.size(); i++) {
			if (Boolean.TRUE.equals(DelTalkActivity.talkMap.get(i))) {
				activity.selection += ((Order) activity.talks.get(i)).getOrderId() + ";";
			}
		}
	}
}
