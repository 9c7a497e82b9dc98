/*
 * Binds AppUpdate records to reward list rows with three text columns. Row 0 is treated as a
 * header and shows its three fields as given. Every later row gets a fixed text color, a ￥ prefix
 * on its amount, and a reward label chosen from getFileSize. Views are created once per row and
 * reused through a RewardItemHolder in the view tag.
 */
package guangzhou.qt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.model.AppUpdate;

import java.util.List;

/**
 * Implementation of the ArrayAdapter interface for mapping dynamic data to the
 * views that the ListView displays.
 * 
 */
public final class RewardListAdapter extends ArrayAdapter {
	private Context context;
	RewardItemHolder cachedHolder = null;
	ListView listView;
	private LayoutInflater inflater;

	public RewardListAdapter(Context paramContext, List paramList,
			ListView paramListView) {
		super(paramContext, 0, paramList);
		this.context = paramContext;
		this.inflater = ((LayoutInflater) paramContext
				.getSystemService("layout_inflater"));
		this.listView = paramListView;
	}

	@Override
	public final long getItemId(int paramInt) {
		return 0L;
	}

	@Override
	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		RewardItemHolder localRewardItemHolder;
		if (paramView == null) {
			paramView = this.inflater.inflate(2130903176, null);
			localRewardItemHolder = new RewardItemHolder(this, (byte) 0);
			localRewardItemHolder.amountView = ((TextView) paramView
					.findViewById(2131100106));
			localRewardItemHolder.rewardView = ((TextView) paramView
					.findViewById(2131099661));
			localRewardItemHolder.titleView = ((TextView) paramView
					.findViewById(2131099662));
			paramView.setTag(localRewardItemHolder);
		} else {
			localRewardItemHolder = (RewardItemHolder) paramView.getTag();
		}

		AppUpdate update = (AppUpdate) getItem(paramInt);

		// Position, not content, decides the header: whichever item comes first shows
		// getVersionName, getDownloadUrl and getFileSize unformatted.
		if (paramInt == 0) {
			localRewardItemHolder.titleView.setText(update.getVersionName());
			localRewardItemHolder.amountView.setText(update.getDownloadUrl());
			localRewardItemHolder.rewardView.setText(update.getFileSize());
		} else {

			// All three columns take the same color resource, looked up on each bind.
			localRewardItemHolder.titleView
					.setTextColor(context.getResources().getColor(
							2131165186));

			localRewardItemHolder.amountView
					.setTextColor(context.getResources().getColor(
							2131165186));
			localRewardItemHolder.rewardView
					.setTextColor(context.getResources().getColor(
							2131165186));
			localRewardItemHolder.titleView.setText(update.getVersionName());
			// A getDownloadUrl of "50" displays as "￥50".
			localRewardItemHolder.amountView.setText("￥"+update.getDownloadUrl()
					);
			// getFileSize values "1" to "4" map to the first- through fourth-period reward labels;
			// other values leave the text unchanged.
			if ("1".equals(update.getFileSize())) {
				localRewardItemHolder.rewardView.setText("首期奖励");
			} else if ("2".equals(update.getFileSize())) {
				localRewardItemHolder.rewardView.setText("第二期奖励");
			} else if ("3".equals(update.getFileSize())) {
				localRewardItemHolder.rewardView.setText("第三期奖励");
			} else if ("4".equals(update.getFileSize())) {
				localRewardItemHolder.rewardView.setText("第四期奖励");
			}

		}
		return paramView;
	}
}
