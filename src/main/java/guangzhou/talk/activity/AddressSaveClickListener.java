/*
 * Validates the address form in a fixed order; the first failing field shows one toast and stops,
 * and only a fully valid form is sent. Before sending, it maps the default checkbox into
 * regionCode, then picks update or create by whether an existing address is loaded.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;

final class AddressSaveClickListener implements View.OnClickListener {
	final WCAddAddressActivity activity;

	AddressSaveClickListener(WCAddAddressActivity activity) {
		this.activity = activity;
	}
	public void onClick(View v) {
		if (CommonUtil.isNetworkAvailable(this.activity.context)) {
			// The checks run name, phone presence, phone format, region, detail, detail length,
			// then zip. A detail of "1234" passes the blank test but fails the 5-character
			// minimum, and an empty zip is allowed because only a non-empty one goes through
			// isZipCode.
			if ("".equals(this.activity.editName.getText().toString().trim()))
				Toast.makeText(this.activity.context, "请输入收货人姓名", 1000).show();
			else if ("".equals(this.activity.editPhone.getText().toString().trim()))
				Toast.makeText(this.activity.context, "请输入手机号码", 1000).show();
			else if (!CommonUtil.isMobileNumber(this.activity.editPhone.getText().toString().trim()))
				Toast.makeText(this.activity.context, "请输入11位手机号码", 1000).show();
			else if ("".equals(this.activity.textRegion.getText().toString().trim()))
				Toast.makeText(this.activity.context, "请选择所在地区", 1000).show();
			else if ("".equals(this.activity.editDetail.getText().toString().trim()))
				Toast.makeText(this.activity.context, "请输入详细地址", 1000).show();
			else if (this.activity.editDetail.getText().toString().trim().length() < 5)
				Toast.makeText(this.activity.context, "请输入正确的地址不少于5位", 1000).show();
			else if (!"".equals(this.activity.editZip.getText().toString().trim())
					&& !CommonUtil.isZipCode(this.activity.editZip.getText().toString().trim()))
				Toast.makeText(this.activity.context, "请输入正确的6位邮政编码或者为空", 1000).show();
			else {
				// The checkbox state travels in regionCode as "1" when checked and "0" when not,
				// and both tasks send that field.
				if (this.activity.checkDefault.isChecked()){
					this.activity.regionCode="1";
				}else{
					this.activity.regionCode="0";
				}
				// A loaded address means editing, so the update task sends its id; otherwise a new
				// address is created.
				if (this.activity.address != null)
					new AddressUpdateTask(this.activity).execute(new String[0]);
				else
					new AddressSaveTask(this.activity).execute(new String[0]);
			}
		}else{
			// Without network no field is checked, and only the network error is shown.
			CommonUtil.showNetworkError(this.activity.context);
		}
	}
}
