/*
 * Opens JobInfoByIdActivity for a tapped job on JobInfoActivity, passing the ProductInfo under
 * "jobsBean". Before that, it stores the job and its list position and sets needRefresh.
 * selectedJob and selectedPosition are exactly what JobBeanRefreshTask reads to reload that job
 * into the list.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import guangzhou.qt.model.ProductInfo;

final class JobItemSelectListener implements
		AdapterView.OnItemClickListener {
	final JobInfoActivity activity;

	JobItemSelectListener(JobInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView paramAdapterView,
			View paramView, int paramInt, long paramLong) {
		activity.selectedJob = (ProductInfo) paramAdapterView
				.getItemAtPosition(paramInt);
		activity.selectedPosition = paramInt;

		activity.needRefresh = true;

		Intent intent = new Intent(activity.context, JobInfoByIdActivity.class);
		Bundle bundle = new Bundle();

		bundle.putSerializable("jobsBean", activity.selectedJob);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
