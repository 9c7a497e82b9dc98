/*
 * Shows error text sent from other threads: a message with what = -1 toasts its "error" bundle
 * string, and other codes only reach Handler's default handling. Nothing is shown while the
 * current thread is interrupted.
 */
package guangzhou.talk.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class AuthenHandler extends Handler {
	final WCAddAuthenActivity activity;

	AuthenHandler(WCAddAuthenActivity activity) {
		this.activity = activity;
	}
	public void handleMessage(Message msg) {
		if (!Thread.currentThread().isInterrupted()){
			switch (msg.what) {
			case -1:
				String dataString = msg.getData().getString("error");
				Toast.makeText(this.activity.context, dataString, 1).show();
			}
		}
		super.handleMessage(msg);
	}
}
