/*
 * Checks the feedback form before sending it. With no network it shows the no-network toast. If
 * the trimmed text is empty, or longer than 250 characters, it shows a prompt. Otherwise it starts
 * a FeedbackSubmitTask.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;

final class FeedbackSubmitListener implements View.OnClickListener {

	FeedbackSubmitListener(FeedbackActivity act) {
		this.activity = act;
	}

	public final void onClick(View view) {
		if (CommonUtil.isNetworkConnected(this.activity.context))
			if (this.activity.contentEdit.getText().toString().trim()
					.equals(""))
				Toast.makeText(this.activity.context, "请输入意见", 0).show();
			else if (this.activity.contentEdit.getText().toString().trim()
					.length() > 250)
				Toast.makeText(this.activity.context, "请输入意见不能超过250字", 0)
						.show();
			else
				new FeedbackSubmitTask(this.activity).execute(new String[] {});
		else
			CommonUtil.showNoNetworkToast(this.activity.context);
	}

	final FeedbackActivity activity;
}
