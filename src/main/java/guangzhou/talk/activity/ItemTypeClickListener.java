/*
 * Routes a tapped conversation row by the type kept in its address field. Types "1" to "3" open
 * fixed screens without a network check. Any other row starts OpenTalkTask with the row's id, but
 * only when online.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.Order;

/**
 * Opens a row by its type: "1" public messages, "2" friend recommendations, "3" job
 * recommendations, anything else the chat with that user.
 */
final class ItemTypeClickListener implements AdapterView.OnItemClickListener {
	final FriendDuihuaActivity activity;

	ItemTypeClickListener(FriendDuihuaActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		Order row = (Order) parent.getItemAtPosition(position);
		// A null item is ignored, so nothing opens.
		if (row == null) {
			return;
		}
		if ("1".equals(row.getAddress())) {
			activity.startActivity(new Intent(activity.context, CommMessageActivity.class));
		} else if ("2".equals(row.getAddress())) {
			activity.startActivity(new Intent(activity.context, CommondFriendActivity.class));
		} else if ("3".equals(row.getAddress())) {
			activity.startActivity(new Intent(activity.context, CommJobActivity.class));
		} else if (CommonUtil.isNetworkConnected(activity.context)) {
			new OpenTalkTask(activity).execute(row.getOrderId());
		} else {
			CommonUtil.showNoNetworkToast(activity.context);
		}
	}
}
