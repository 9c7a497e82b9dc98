/*
 * Calls UserService.exchangeIntegration with the package id in doInBackground, then shows the
 * result in a toast on the UI thread once the call returns.
 */
package guangzhou.qt.adapter;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.ApiMessage;

/**
 * Exchanges points for a package off the UI thread and shows the outcome.
 */
final class ImageItemExchangeTask extends AsyncTask<String, Object, ApiMessage> {

	final Context context;

	ImageItemExchangeTask(Context context) {
		this.context = context;
	}

	@Override
	protected final ApiMessage doInBackground(String... params) {
		return new UserService(context).exchangeIntegration(params[0]);
	}

	@Override
	protected final void onPostExecute(ApiMessage reply) {
		// Result code "0000" counts as success and shows a fixed text; any other code shows the
		// server's own message.
		Toast.makeText(context, reply.getResultCode().equals("0000") ? "兑换成功" : reply.getMsg(),
				Toast.LENGTH_SHORT).show();
	}
}
