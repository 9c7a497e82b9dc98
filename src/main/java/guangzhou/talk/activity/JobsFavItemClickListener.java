/*
 * Stores the tapped saved job in the activity's jobBean, then opens JobInfoByIdActivity with the
 * job serialized under "jobsBean" in the extras.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import guangzhou.qt.model.ProductInfo;

/**
 * Opens the detail screen of the tapped saved job.
 */
final class JobsFavItemClickListener implements AdapterView.OnItemClickListener {
	final JobsFavActivity activity;

	JobsFavItemClickListener(JobsFavActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		activity.jobBean = (ProductInfo) parent.getItemAtPosition(position);
		Intent intent = new Intent(activity.context, JobInfoByIdActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("jobsBean", activity.jobBean);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
