/*
 * Fetches the user's saved addresses off the UI thread for WCOrderConfirmActivity and fills its
 * address card from the first entry. With at least one address it shows the card, stores the
 * address id that ConfirmOrderClickListener2 requires, and makes the action label open
 * ChangeAddressClickListener. With none it hides the card and makes the label open
 * AddAddressClickListener3. The loading indicator is dismissed in both cases.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.view.View;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.ShopDetail;

import java.util.List;

final class AddressInfoLoadTask extends AsyncTask {
	final WCOrderConfirmActivity activity;

	AddressInfoLoadTask(final WCOrderConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(final Object... params) {
		// The "1" argument goes to loadAddressList unchanged; AddressLoadTask passes the same
		// value.
		return new UserService(this.activity).loadAddressList("1");
	}

	@Override
	protected final void onPostExecute(final Object o) {
		final List<ShopDetail> list = (List<ShopDetail>) o;
		this.activity.dismissLoading();
		if (list.size() > 0) {
			this.activity.addressLayout.setVisibility(View.VISIBLE);
			// Only the first address is shown; any further entries are ignored.
			final ShopDetail shopDetail = list.get(0);
			final StringBuilder sb = new StringBuilder("收  货  人：");
			this.activity.receiverText.setText(sb.append(shopDetail.getName()).toString());
			final StringBuilder sb2 = new StringBuilder("联系电话：");
			this.activity.phoneText.setText(sb2.append(shopDetail.getLogo()).toString());
			final StringBuilder sb3 = new StringBuilder("收货地址：");
			this.activity.addressText.setText(sb3.append(shopDetail.getHours()).toString());
			// addressId is assigned only in this branch; an empty list leaves whatever value it
			// already had.
			this.activity.addressId = shopDetail.getId();
			final StringBuilder sb4 = new StringBuilder("所在地区：");
			this.activity.areaText.setText(sb4.append(shopDetail.getPhone()).toString());
			final String notice = shopDetail.getNotice();
			// A blank or whitespace-only notice hides both the postcode line and the hint. A
			// non-empty notice is shown after the postcode label.
			if (notice.trim().length() <= 0) {
				this.activity.postcodeText.setVisibility(View.GONE);
				this.activity.hintText.setVisibility(View.GONE);
			}
			else {
				final StringBuilder sb5 = new StringBuilder("邮政编码：");
				this.activity.postcodeText.setText(sb5.append(notice).toString());
			}
			this.activity.addressActionText.setText("| 更改");
			this.activity.addressActionText.setOnClickListener(new ChangeAddressClickListener(this));
		}
		else {
			this.activity.addressLayout.setVisibility(View.GONE);
			this.activity.addressActionText.setText("| 添加");
			this.activity.addressActionText.setOnClickListener(new AddAddressClickListener3(this));
		}
	}

	@Override
	protected final void onPreExecute() {
	}
}
