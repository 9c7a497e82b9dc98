/*
 * Submits the order built by WCOrderConfirm2Activity.getOrderParams in the background, with a
 * loading dialog shown while the call runs.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.api.UserService;

public final class OrderSubmitTask extends AsyncTask {
	final WCOrderConfirm2Activity activity;

	public OrderSubmitTask(final WCOrderConfirm2Activity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(final Object... params) {
		// The returned string is treated as the order number, and null marks a failed submission.
		return new UserService(this.activity.getApplicationContext()).fetchUserCode(this.activity.getOrderParams());
	}

	@Override
	protected final void onPostExecute(final Object o) {
		final String s = (String) o;
		super.onPostExecute(s);
		this.activity.dismissLoading();
		// On failure the user stays on the form and sees a toast. On success the order number goes
		// to WCOrderSucceed2Activity and the confirm screen finishes, so back does not return to
		// it.
		if (s == null) {
			Toast.makeText(this.activity.getApplicationContext(), "提交订单失败", Toast.LENGTH_LONG).show();
			
		} else {
			final Intent intent = new Intent(this.activity.getApplicationContext(), WCOrderSucceed2Activity.class);
			intent.putExtra("orderNum", s);
			this.activity.startActivity(intent);
			this.activity.finish();
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		// The dialog is shown before doInBackground starts, and onPostExecute dismisses it on both
		// outcomes.
		this.activity.showLoadingDialog("正在提交...");
	}
}
