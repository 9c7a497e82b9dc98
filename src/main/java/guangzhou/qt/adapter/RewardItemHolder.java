/*
 * Caches the title, amount and reward text views of a RewardListAdapter row; the byte constructor
 * only delegates to the private one.
 */
package guangzhou.qt.adapter;

import android.widget.TextView;

/**
 * A view holder that holds reward item
 * 
 */
final class RewardItemHolder {
	final RewardListAdapter owner;
	public TextView amountView;
	public TextView rewardView;
	public TextView titleView;

	private RewardItemHolder(RewardListAdapter rewardlistadapter) {
		owner = rewardlistadapter;
	}

	RewardItemHolder( RewardListAdapter rewardlistadapter,
			byte byte1) {
		this(rewardlistadapter);
	}
}
