/*
 * Creates a new address on the server. It shows a submitting popup, sends the trimmed form fields
 * with the static area id and regionCode off the UI thread, then reports the outcome and sets the
 * shared refresh flag.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.model.UserProfile;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.api.UserService;
import guangzhou.qt.view.TextPopup;

final class AddressSaveTask extends AsyncTask<Object, Object, Object> {
	final WCAddAddressActivity activity;

	AddressSaveTask(WCAddAddressActivity activity) {
		this.activity = activity;
	}
	protected void onPreExecute() {
		this.activity.loadingDialog = new TextPopup(this.activity.context, this.activity.findViewById(R.id.activating_order), "提交中...");
	}

	protected Object doInBackground(Object[] params) {
		// The area id comes from the static addressId, not from the region text shown on the form.
		return new UserService(this.activity.context).submitForm(this.activity.editName.getText().toString().trim(),this.activity.editPhone.getText().toString().trim(), WCAddAddressActivity.addressId,this.activity.editDetail.getText().toString().trim(), this.activity.editZip.getText().toString().trim(),this.activity.regionCode);
	}

	protected void onPostExecute(Object result) {
		UserProfile profile = (UserProfile) result;
		CommonCTQT.dismissPopup(this.activity.loadingDialog);
		// The returned profile carries the status code in name and the message in phone. "0000"
		// refreshes and closes the form, "02" shows a connection error, and other codes show the
		// server message while the form stays open.
		if (profile.getName().equals("0000")) {
			WCAddAddressActivity.needRefresh = true;
			Toast.makeText(this.activity.context, "保存成功", Toast.LENGTH_SHORT).show();
			this.activity.finish();
		} else if (profile.getName().equals("02")) {
			WCAddAddressActivity.needRefresh = false;
			Toast.makeText(this.activity.context, "保存失败，与服务器连接出现错误", Toast.LENGTH_SHORT).show();
		} else {
			WCAddAddressActivity.needRefresh = false;
			Toast.makeText(this.activity.context, profile.getPhone(), Toast.LENGTH_SHORT).show();
		}
	}
}
