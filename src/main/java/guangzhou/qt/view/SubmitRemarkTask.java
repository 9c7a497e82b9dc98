/*
 * Posts the remark for dialog.targetId in the background and reports the result on the UI thread.
 */
package guangzhou.qt.view;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.ApiMessage;

/**
 * 提交备注信息
 */
final class SubmitRemarkTask extends AsyncTask {
	
	final RemarkDialog dialog;

	/**
	 * 构造
	 */
	SubmitRemarkTask(RemarkDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	protected final void onPreExecute() {
		
	}

	@Override
	protected final Object doInBackground(Object... arg0) {
		// Spaces are replaced by %20, so "old friend" is sent as "old%20friend".
		return new UserService(dialog.context).postFormJ(//调用备注接口
				dialog.targetId,
				dialog.inputField.getText().toString().trim().replace(" ", "%20"));
	}

	@Override
	protected final void onPostExecute(Object result) {
		ApiMessage profile = (ApiMessage) result;
		if (profile.getResultCode().equals("0000")) {
			Toast.makeText(dialog.context, "备注信息已提交", 1000).show();
			// The listener gets the same encoded text, read again before the input is cleared
			// below. Clearing first would hand it an empty string.
			dialog.listener.onRemarkSubmitted(dialog.inputField.getText().toString().trim().replace(" ", "%20"));
		} else {
			Toast.makeText(dialog.context, "备注信息提交失败", 1000).show();
		}
		dialog.inputField.setText("");
		dialog.dismiss();
	}

}
