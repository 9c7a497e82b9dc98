/*
 * Handles a tap on a job in the call-record list. It takes the tapped ProductInfo, pulls phone
 * numbers out of its description, and opens a ListPopup over the list with those numbers and the
 * job.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.AdapterView;

import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.ProductInfo;
import guangzhou.qt.view.ListPopup;

/**
 * Calls the employer of the tapped job again, offering its numbers in a popup.
 */
final class JobsPhoneItemClickListener implements AdapterView.OnItemClickListener {
	final JobsPhoneActivity activity;

	JobsPhoneItemClickListener(JobsPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// The adapter must hold ProductInfo items, because the tapped row is read back through the
		// parent and cast, not taken from the view.
		ProductInfo job = (ProductInfo) parent.getItemAtPosition(position);
		// The popup records the call and saves the job again when a number is picked.
		String[] phones = CommonUtil.extractPhoneNumbers(job.getDescription());
		new ListPopup(activity.context, parent, phones, job).show();
	}
}
