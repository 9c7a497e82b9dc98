/*
 * Item click handler on CommJobActivity's list. It checks the connection and then starts
 * CommJobInfoLoadTask for the tapped ProductInfo; offline, it shows the no-network toast instead.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.AdapterView;

import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.ProductInfo;

/**
 * Loads the whole tapped job from the server, since the jobs table keeps only a summary.
 */
final class CommJobItemClickListener implements AdapterView.OnItemClickListener {
	final CommJobActivity activity;

	CommJobItemClickListener(CommJobActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		ProductInfo job = (ProductInfo) parent.getItemAtPosition(position);
		if (CommonUtil.isNetworkConnected(activity.context)) {
			// getName() is the value the task receives as params[0] and loads as the job id.
			new CommJobInfoLoadTask(activity).execute(job.getName());
		} else {
			CommonUtil.showNoNetworkToast(activity.context);
		}
	}
}
