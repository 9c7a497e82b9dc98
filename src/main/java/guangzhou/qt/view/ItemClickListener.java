/*
 * Dismisses the row's popup, records the call through UserService under the callback's name, then
 * dials the number taken from the clicked view's tag with a direct-call intent and saves the
 * contact.
 */
package guangzhou.qt.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;

/**
 * Calls the number on the tapped row of the popup and records the call for the popup's job.
 */
final class ItemClickListener implements View.OnClickListener {

	final ListItemAdapter adapter;

	ItemClickListener(ListItemAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		String phone = (String) view.getTag();
		ListPopup popup = adapter.popup;
		popup.popupWindow.dismiss();
		// The call is recorded before dialling, even if dialling then fails.
		new UserService(adapter.context).recordCall(popup.callback.getName(), phone);
		// Any exception while dialling or saving is swallowed; if startActivity throws, the
		// contact is not saved.
		try {
			Intent intent = new Intent();
			intent.setAction("android.intent.action.CALL");
			intent.setData(Uri.parse("tel:" + phone));
			adapter.context.startActivity(intent);
			CommonCTQT.saveContactInfo(adapter.context, popup.callback);
		} catch (Exception e) {
		}
	}
}
