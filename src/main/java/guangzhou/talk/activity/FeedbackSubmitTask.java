/*
 * Sends the feedback text and contact fields through UserService.postFormFour on a background
 * thread and reports the outcome with toasts. The returned UserProfile carries the status code in
 * its name and the server's reason in its phone field.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.UserProfile;

final class FeedbackSubmitTask extends AsyncTask {

	FeedbackSubmitTask(FeedbackActivity act) {
		super();
		this.activity = act;
	}

	protected final Object doInBackground(Object[] params) {
		UserService service = new UserService(this.activity.context);
		// Each field is trimmed and every inner space becomes %20 before sending, so " a b " goes
		// out as "a%20b".
		return service.postFormFour(this.activity.contentEdit
				.getText().toString().trim().replace(" ", "%20"),
				this.activity.phoneEdit.getText().toString().trim()
						.replace(" ", "%20"), this.activity.emailEdit.getText()
						.toString().trim().replace(" ", "%20"),
				this.activity.qqEdit.getText().toString().trim()
						.replace(" ", "%20"));
	}

	protected final void onPostExecute(Object result) {
		UserProfile response = (UserProfile) result;
		// Status "0000" means success and closes the form, "02" means a connection error, and any
		// other code shows the server's reason.
		if (response.getName().equals("0000")) {
			Toast.makeText(this.activity.context, "提交成功", 1000).show();
			this.activity.finish();
			return;
		}
		if (response.getName().equals("02")) {
			Toast.makeText(this.activity.context, "提交失败，与服务器连接出现错误", 1000)
					.show();
			return;
		}
		Toast.makeText(this.activity.context,
				"提交失败，原因是：" + response.getPhone(), 1000).show();
	}

	protected final void onPreExecute() {
	}

	final FeedbackActivity activity;
}
