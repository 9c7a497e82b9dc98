/*
 * Runs as the report popup's callback. It sets the job bean's subCategory to "1", which
 * ReportClickListener checks, and relabels reportButton.
 */
package guangzhou.talk.activity;

import guangzhou.qt.view.ReportPopupCallback;

final class ReportDoneListener implements ReportPopupCallback {
	final JobInfoByIdActivity activity;

	ReportDoneListener(JobInfoByIdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReported() {
		this.activity.jobBean.setSubCategory("1");
		this.activity.reportButton.setText("已举报");
	}
}
