/*
 * Calls every checked contact. For each true entry in CallLinkManActivity.checkedStates, it starts
 * a push task through UserService for the activity's jobId and that number, then starts a CALL
 * intent and saves a score record.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;

final class CallSelectedClickListener implements android.view.View.OnClickListener {

	final CallLinkManActivity activity;

	CallSelectedClickListener(CallLinkManActivity calllinkmanactivity) {
		super();
		activity = calllinkmanactivity;
	}

	@Override
	public final void onClick(View view) {
		int j = CallLinkManActivity.checkedStates.size();
		for (int i = 0; i < j; i++) {
			if (((Boolean) CallLinkManActivity.checkedStates.get(i))
					.booleanValue()) {
				(new UserService(activity.context)).startPushTaskM(
						activity.jobId, activity.phoneNumbers[i]);
				// Any exception from starting the call or saving the record is swallowed, so the
				// loop goes on to the next checked number.
				try {
					Intent intent = new Intent();
					intent.setAction("android.intent.action.CALL");
					intent.setData(Uri.parse((new StringBuilder()).append("tel:")
							.append(activity.phoneNumbers[i]).toString()));
					activity.startActivity(intent);
					CommonCTQT.saveScoreRecord(activity.context,
							activity.jobsBean);
				} catch (Exception exception) {
				}
			}
		}

	}
}
