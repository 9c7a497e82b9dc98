/*
 * Runs two checks before starting RecomSubmitTask, the network first and then the trimmed referrer
 * length, showing a toast for the first one that fails.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;

/**
 * Checks the network and the referrer's phone number, then applies to become an agent.
 */
final class RecomSubmitClickListener implements View.OnClickListener {

	final WCSuperManRecomActivity activity;

	RecomSubmitClickListener(WCSuperManRecomActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (!CommonUtil.isNetworkConnected(activity.context)) {
			CommonUtil.showNoNetworkToast(activity.context);
		} else if (activity.referrerInput.getText().toString().trim().length() != 11) {
			Toast.makeText(activity.context, "请输入正确的推荐人手机号码", Toast.LENGTH_SHORT).show();
		} else {
			new RecomSubmitTask(activity).execute();
		}
	}

}
