/*
 * Loads points information for WCOrderConfirm2Activity, sending "1" for super-man users and "0"
 * otherwise. The reply is an AddressInfo whose province, city and street carry the points money,
 * the points count and a comma-separated rate list. A rate is then picked by index, the checkbox
 * label is built, and the total is refreshed.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.CheckBox;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.AddressInfo;

final class PointsLoadTask2 extends AsyncTask {
	final WCOrderConfirm2Activity activity;

	PointsLoadTask2(final WCOrderConfirm2Activity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(final Object... params) {
		return new UserService(this.activity).loadIntegrationInfo(this.activity.superMan ? "1" : "0");
	}

	@Override
	protected final void onPostExecute(final Object o) {
		final AddressInfo addressInfo = (AddressInfo) o;
		this.activity.pointsMoney = Double.valueOf(addressInfo.province);
		this.activity.points = addressInfo.city;
		// Index 0 is the base rate, 1 the referrer rate and 2 the super-man rate, as chosen below.
		// For example, "5,8,10" with a valid referrer gives 8.
		this.activity.rateValues = addressInfo.street.split(",");
		if (this.activity.superMan) {
			this.activity.currentRate = Integer.valueOf(this.activity.rateValues[2]);
			this.activity.showSuperManReward();
		}
		else if (this.activity.referrerValid) {
			this.activity.currentRate = Integer.valueOf(this.activity.rateValues[1]);
		}
		else {
			this.activity.currentRate = Integer.valueOf(this.activity.rateValues[0]);
		}
		final WCOrderConfirm2Activity activity = this.activity;
		final CheckBox checkBox = this.activity.pointsCheckBox;
		final StringBuilder append = new StringBuilder("使用").append(this.activity.points).append("积分抵用");
		final String string = String.valueOf(this.activity.pointsMoney);
		final StringBuilder sb = new StringBuilder();
		sb.append("元");
		// The label combines the "use N points" text, the money amount and the currency suffix as
		// three separate parts.
		WCOrderConfirm2Activity.setPriceLabel(checkBox, append.toString(), string, sb.toString());
		// The listener is attached only once the points data exists, so updateTotal is never
		// triggered by a toggle before the data has loaded.
		this.activity.pointsCheckBox.setOnCheckedChangeListener(new PointsCheckedChangeListener(this));
		this.activity.updateTotal();
	}

	@Override
	protected final void onPreExecute() {
	}
}
