/*
 * Loads the address list in the background for WCOrderConfirm2Activity and shows either the first
 * address or, when the list is empty, an add-address prompt. The chosen id is written both to the
 * activity's addressId, which SubmitOrder2ClickListener requires, and to orderInfo.addressId. A
 * tap on the filled card goes to AddressListClickListener. A tap on the prompt goes to
 * AddAddressClickListener2, which flags the screen for reload.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.view.View;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.ShopDetail;

import java.util.List;

final class AddressLoadTask extends AsyncTask {
	final WCOrderConfirm2Activity activity;

	AddressLoadTask(final WCOrderConfirm2Activity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(final Object... params) {
		return new UserService(this.activity).loadAddressList("1");
	}

	@Override
	protected final void onPostExecute(final Object o) {
		final List<ShopDetail> list = (List<ShopDetail>) o;
		this.activity.dismissLoading();
		if (list.size() > 0) {
			// The card and the add prompt are toggled as a pair, so exactly one of them is visible
			// after each run.
			this.activity.addressLayout.setVisibility(View.VISIBLE);
			this.activity.addAddressLayout.setVisibility(View.GONE);
			final ShopDetail shopDetail = list.get(0);
			this.activity.orderInfo.addressId = shopDetail.getId();
			final StringBuilder sb = new StringBuilder("收  货  人：");
			this.activity.consigneeText.setText(sb.append(shopDetail.getName()).toString());
			final StringBuilder sb2 = new StringBuilder("联系电话：");
			this.activity.phoneText.setText(sb2.append(shopDetail.getLogo()).toString());
			final StringBuilder sb3 = new StringBuilder("收货地址：");
			this.activity.addressText.setText(sb3.append(shopDetail.getHours()).toString());
			this.activity.addressId = shopDetail.getId();
			final StringBuilder sb4 = new StringBuilder("所在地区：");
			this.activity.areaText.setText(sb4.append(shopDetail.getPhone()).toString());
			final String notice = shopDetail.getNotice();
			// Unlike AddressInfoLoadTask, this branch sets the postcode line back to VISIBLE when
			// a postcode exists. A line hidden by an earlier run therefore reappears.
			if (notice.trim().length() <= 0) {
				this.activity.postcodeText.setVisibility(View.GONE);
			}
			else {
				this.activity.postcodeText.setVisibility(View.VISIBLE);
				final StringBuilder sb5 = new StringBuilder("邮政编码：");
				this.activity.postcodeText.setText(sb5.append(notice).toString());
			}
			this.activity.addressLayout.setOnClickListener(new AddressListClickListener(this));
		}
		else {
			this.activity.addAddressLayout.setVisibility(View.VISIBLE);
			this.activity.addressLayout.setVisibility(View.GONE);
			this.activity.addAddressLayout.setOnClickListener(new AddAddressClickListener2(this));
		}
	}

	@Override
	protected final void onPreExecute() {
	}
}
