/*
 * onPreExecute anchors a submitting popup on the money field, and doInBackground sends the record
 * id and pay type through updateSetting. onPostExecute then removes the popup and reacts to the
 * result code.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.R;
import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.ApiMessage;
import guangzhou.qt.view.TextPopup;

/**
 * Withdraws the record's money to the chosen account type, then goes back to the list.
 */
final class CashDrawSubmitTask extends AsyncTask<Object, Object, Object> {

	final WCCashDrawActivity activity;

	CashDrawSubmitTask(WCCashDrawActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final void onPreExecute() {
		activity.dialog = new TextPopup(activity.context,
				activity.findViewById(R.id.tvMoney), "提交中...");
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return new UserService(activity.context).updateSetting(activity.recordId, activity.payType);
	}

	@Override
	protected final void onPostExecute(Object result) {
		ApiMessage message = (ApiMessage) result;
		CommonCTQT.dismissLoading(activity.dialog);
		// "0000" is success; any other code keeps the form open and shows the server's message so
		// the user can retry.
		if ("0000".equals(message.getResultCode())) {
			// The list reloads on resume to show the record as being processed.
			WCCashDrawActivity.needRefresh = true;
			Toast.makeText(activity.context, "提现申请已提交", Toast.LENGTH_SHORT).show();
			// Finishing returns to the list screen.
			activity.finish();
		} else {
			Toast.makeText(activity.context, message.getMsg(), Toast.LENGTH_SHORT).show();
		}
	}

}
