/*
 * Checks for a network first, then validates the trimmed introEdit text before starting
 * SubmitProfileTask. A length of 2 to 30 submits, 0 shows an empty-nickname toast, and 1 or more
 * than 30 shows a length toast. Without a network, the shared no-network toast is shown.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;

final class SubmitNicknameClickListener implements View.OnClickListener {
	final MyFutureActivity activity;

	SubmitNicknameClickListener(MyFutureActivity myFutureActivity) {
		activity = myFutureActivity;
	}

	public final void onClick(View v) {		
		if (CommonUtil.isNetworkConnected(activity.context)) {

			
			// Trimming comes first, so an input like "  a " counts as length 1 and falls through
			// to the length message.
			if (activity.introEdit.getText().toString().trim().length() > 1 && activity.introEdit.getText().toString().trim().length() <= 30) {
				new SubmitProfileTask(activity).execute();
			} else if (activity.introEdit.getText().toString().trim().length() == 0) {
				Toast.makeText(activity.context, "昵称不能为空", 1000).show();
			} else if (activity.introEdit.getText().toString().trim().length() <= 1 || activity.introEdit.getText().toString().trim().length() > 30) {
				Toast.makeText(activity.context, "昵称程度必须为2-30字符", 1000).show();
			}		
		} else {
			CommonUtil.showNoNetworkToast(activity.context);
		}
	}
}
