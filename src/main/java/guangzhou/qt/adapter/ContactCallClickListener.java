/*
 * Dials a tapped contact. It extracts phone numbers from the row item's description and calls the
 * first one, then saves the item with its description replaced by that number.
 */
package guangzhou.qt.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.ProductInfo;

final class ContactCallClickListener implements android.view.View.OnClickListener {

	final ContactListAdapter adapter;

	ContactCallClickListener(ContactListAdapter contactlistadapter) {
		super();
		adapter = contactlistadapter;
	}

	public final void onClick(View view) {
		ProductInfo data = (ProductInfo) view.getTag();
		String[] tells = CommonUtil.extractPhoneNumbers(data
				.getDescription().toString());
		// When no number is found nothing happens; any exception from dialing or saving is caught
		// silently, so a failure gives no feedback.
		if (tells.length > 0) {
			try {
				Intent intent = new Intent();
				intent.setAction("android.intent.action.CALL");
				intent.setData(Uri.parse((new StringBuilder()).append("tel:")
						.append(tells[0]).toString()));
				adapter.context.startActivity(intent);
				data.setDescription(tells[0]);
				CommonCTQT.saveContactInfo(adapter.context, data);
			} catch (Exception exception) {
			}
		}
	}
}
