/*
 * When a message row reports an action, builds a new ResendDialog for that message and its list
 * position, and shows it.
 */
package guangzhou.talk.activity;

import guangzhou.qt.adapter.ItemActionListener;
import guangzhou.qt.model.OrderInfo;

final class MessageItemClickListener implements ItemActionListener {

	final TalkTureActivity activity;

	MessageItemClickListener(TalkTureActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemAction(OrderInfo order, int position) {
		ResendDialog dialog = new ResendDialog(this.activity, this.activity.context, order, position);
		dialog.show();
	}
}
