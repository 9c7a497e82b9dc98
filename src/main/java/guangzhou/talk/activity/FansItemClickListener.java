/*
 * Dials the tapped fan. Each row is a BusinessItem whose url field holds the phone number passed
 * to callPhone.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.AdapterView;

import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.BusinessItem;

/**
 * Calls the tapped contact.
 */
final class FansItemClickListener implements AdapterView.OnItemClickListener {
	final FansActivity activity;

	FansItemClickListener(FansActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// The item is read through the adapter that backs the list.
		BusinessItem fan = (BusinessItem) parent.getItemAtPosition(position);
		CommonUtil.callPhone(activity.context, fan.getUrl());
	}
}
