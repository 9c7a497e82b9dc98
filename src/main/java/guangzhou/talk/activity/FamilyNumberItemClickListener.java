/*
 * Dials the tapped family number. The row's BusinessItem keeps the phone number in its url field,
 * and that value goes to callPhone with the activity's context.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.AdapterView;

import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.BusinessItem;

/**
 * Calls the tapped family number.
 */
final class FamilyNumberItemClickListener implements AdapterView.OnItemClickListener {
	final FamilyNumberActivity activity;

	FamilyNumberItemClickListener(FamilyNumberActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// The item comes from the adapter, so it is whatever the list holds at that position.
		BusinessItem number = (BusinessItem) parent.getItemAtPosition(position);
		CommonUtil.callPhone(activity.context, number.getUrl());
	}
}
