/*
 * Background task that texts an invite message to the number given as its first argument. Back on
 * the UI thread, it shows a success toast unless sending threw. The dialog's context supplies the
 * broadcast PendingIntent passed as each part's sent callback.
 */
package guangzhou.qt.view;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.AsyncTask;
import android.telephony.SmsManager;
import android.widget.Toast;

import java.util.List;

import guangzhou.qt.model.UserProfile;

final class SendInviteTask extends AsyncTask {

	private UserProfile sendInvite(String... args) {
		try {
			SmsManager sm = SmsManager.getDefault();
			PendingIntent pi = PendingIntent.getBroadcast(((Activity)dialog.context), 0, new Intent(), 0);
			
			// 如果字数超过70,需拆分成多条短信发送
			String content = "我在钱途客户端享受好友免费电话互打，你也快上钱途订购钱途畅聊吧！现在赠送一个月免费体验哦！ http://189.io/enrInn";
			
			// Long text is split by SmsManager.divideMessage, and each part is sent to the same
			// number with the same PendingIntent.
			if (content.length() >= 70) {
				List<String> contents = sm.divideMessage(content);
				for (String sms : contents) {
					sm.sendTextMessage(args[0], null, sms, pi, null);
				}
			} else {
				sm.sendTextMessage(args[0], null, content, pi, null);
			}
		} catch (Exception ex) {
			// Any exception only sets the flag that onPostExecute reads, and no error message is
			// shown.
			failed = true;
			
		}
	
		return null;
	}

	final InviteDialog dialog;

	private boolean failed;

	SendInviteTask(InviteDialog inviteDialog) {
		super();
		dialog = inviteDialog;
	}

	@Override
	protected Object doInBackground(Object... aobj) {
		return sendInvite((String[]) aobj);
	}

	@Override
	protected void onPostExecute(Object obj) {
		// This toast shows only when sending did not throw.
		if (!failed) {
			Toast.makeText(dialog.context, "邀请短信发送成功", 1000).show();
		}
	}

	@Override
	protected void onPreExecute() {
	}
}
