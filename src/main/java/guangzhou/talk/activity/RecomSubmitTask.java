/*
 * Submits the agent application in three AsyncTask steps: a popup over the input field, two
 * blocking server calls on a worker thread, then the outcome on the UI thread. The worker returns
 * null when the referrer check fails, and onPostExecute treats null as that case. Otherwise the
 * ApiMessage from applyAccount decides between opening WCMainTabActivity and showing the server's
 * message.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.R;
import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.ApiMessage;
import guangzhou.qt.view.TextPopup;

/**
 * Checks the referrer with the server and, when it is accepted, applies for the agent account.
 */
final class RecomSubmitTask extends AsyncTask<Object, Object, Object> {

	final WCSuperManRecomActivity activity;

	RecomSubmitTask(WCSuperManRecomActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final void onPreExecute() {
		activity.loadingDialog = new TextPopup(activity.context,
				activity.findViewById(R.id.recom_input_field), "提交中...");
	}

	@Override
	protected final Object doInBackground(Object... params) {
		UserService service = new UserService(activity.context);
		// "1" means the referrer is a known user; anything else stops before the application.
		if (!"1".equals(service.fetchResponseText("1", activity.referrerInput.getText().toString().trim()))) {
			return null;
		}
		return service.applyAccount();
	}

	@Override
	protected final void onPostExecute(Object result) {
		ApiMessage message = (ApiMessage) result;
		// The popup is closed before any branch, so it disappears whatever the outcome.
		CommonCTQT.dismissLoading(activity.loadingDialog);
		if (message == null) {
			Toast.makeText(activity.context, "抱歉，该号码非示例用户，请重新输入", Toast.LENGTH_SHORT).show();
		} else if ("0000".equals(message.getResultCode())) {
			// The new agent goes on to the 聚财 tabs.
			activity.startActivity(new Intent(activity.context, WCMainTabActivity.class));
			// finish after the start removes the referrer screen, so Back from the tabs does not
			// return to it.
			activity.finish();
		} else {
			Toast.makeText(activity.context, message.getMsg(), Toast.LENGTH_SHORT).show();
		}
	}

}
