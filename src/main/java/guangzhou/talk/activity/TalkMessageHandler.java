/*
 * Handles chat messages unless the thread is interrupted. Code -1 shows the "error" string from
 * the message bundle as a long toast. Code 3, the code PhotoUploadThread2 reports on success,
 * marks the photo ready and starts SendMessageTask. Any other code is ignored.
 */
package guangzhou.talk.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class TalkMessageHandler extends Handler {

	final TalkTureActivity activity;

	TalkMessageHandler(TalkTureActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (!Thread.currentThread().isInterrupted()) {
			switch (msg.what) {
			case -1:
				String error = msg.getData().getString("error");
				Toast.makeText(activity.context, error, 1).show();
				break;
			case 3:
				activity.photoReady = true;
				new SendMessageTask(activity)
						.execute(new String[] { "", "0", "0", "0", "0" });
				break;
			}
		}
		super.handleMessage(msg);
	}
}
