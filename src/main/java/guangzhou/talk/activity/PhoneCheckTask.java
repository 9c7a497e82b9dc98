/*
 * Checks the referrer phone typed on WCOrderConfirm2Activity with the server and picks the
 * discount rate from the reply. An empty reply or "0" clears referrerValid and falls back to
 * rateValues[0]. "1" marks the referrer valid, uses rateValues[1] and saves the number. Any other
 * reply changes nothing.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.api.UserService;

public final class PhoneCheckTask extends AsyncTask {
	final WCOrderConfirm2Activity activity;

	public PhoneCheckTask(final WCOrderConfirm2Activity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(final Object... params) {
		// The phone text is read on the background thread, so it reflects the field at the moment
		// the task runs.
		return new UserService(this.activity.getApplicationContext()).fetchCommonResponse("1", this.activity.referrerPhoneEdit.getText().toString().trim());
	}

	@Override
	protected final void onPostExecute(final Object o) {
		final String s = (String)o;
		if ("".equals(s)) {
			Toast.makeText(this.activity.getApplicationContext(), "网络传输出现错误", Toast.LENGTH_SHORT).show();
			this.activity.referrerValid = false;
			this.activity.currentRate = Integer.valueOf(this.activity.rateValues[0]);
			this.activity.updateTotal();
		}
		else if ("0".equals(s)) {
			Toast.makeText(this.activity.getApplicationContext(), "抱歉，该号码非示例用户，请重新输入", Toast.LENGTH_SHORT).show();
			// Clearing the field fires PhoneTextWatcher, whose short-length branch resets the rate
			// again and saves the referrer.
			this.activity.referrerPhoneEdit.setText("");
			this.activity.referrerValid = false;
			this.activity.currentRate = Integer.valueOf(this.activity.rateValues[0]);
			this.activity.updateTotal();
		}
		else if ("1".equals(s)) {
			this.activity.referrerValid = true;
			this.activity.currentRate = Integer.valueOf(this.activity.rateValues[1]);
			this.activity.updateTotal();
			this.activity.saveReferrer();
		}
	}

	@Override
	protected final void onPreExecute() {
	}
}
