/*
 * Shows a loading dialog and sends the parameters from WCOrderConfirmActivity on a worker thread.
 * It then closes the dialog and either shows a failure toast or opens the success screen.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.api.UserService;

/**
 * Submits the goods order and opens the success screen with the returned order number(s).
 */
final class SubmitOrderTask extends AsyncTask {
	final WCOrderConfirmActivity activity;

	SubmitOrderTask(final WCOrderConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final void onPreExecute() {
		this.activity.showLoadingDialog("正在提交...");
	}

	@Override
	protected final Object doInBackground(final Object... params) {
		// buildOrderParam is called here on the worker thread, after onPreExecute has shown the
		// dialog.
		return new UserService(this.activity.getApplicationContext()).createOrder(this.activity.buildOrderParam());
	}

	@Override
	protected final void onPostExecute(final Object o) {
		final String orderNum = (String) o;
		// The dialog is closed before either outcome, so it never stays open once the request has
		// returned.
		this.activity.dismissLoading();
		// null means the order failed; otherwise it holds the order numbers.
		if (orderNum == null) {
			Toast.makeText(this.activity.getApplicationContext(), "提交订单失败", Toast.LENGTH_LONG).show();
		} else {
			final Intent intent = new Intent(this.activity.getApplicationContext(), WCOrderSucceedActivity.class);
			// The returned string is passed unchanged under "orderNum".
			intent.putExtra("orderNum", orderNum);
			this.activity.startActivity(intent);
			// Closed so Back cannot submit the same order again.
			this.activity.finish();
		}
	}
}
