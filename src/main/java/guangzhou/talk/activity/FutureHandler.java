/*
 * Turns messages from worker threads into UI updates for MyFutureActivity on the handler's own
 * thread. A what of -1 shows the bundle's "error" string as a long toast, and a what of 1 writes
 * upload progress as a percentage into photoHint.
 */
package guangzhou.talk.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

// 通过Message与Handler进行子线程与主线程的通信
final class FutureHandler extends Handler {
	final MyFutureActivity activity;

	FutureHandler(MyFutureActivity myFutureActivity) {
		activity = myFutureActivity;
	}
	

	// 处理子线程中发来的消息
		public final void handleMessage(Message msg) {
			if (!Thread.currentThread().isInterrupted()) {
				switch (msg.what) {
				case -1:

					// 出错时，取得bundle中的错误信息，给出提示
					Bundle data = msg.getData();
					String text = data.getString("error");
					
					Toast.makeText(activity.context, text, Toast.LENGTH_LONG).show();
					break;
				case 1:
					// Multiplies before dividing to keep integer precision. For example,
					// progressCurrent 37 of progressTotal 200 gives 3700 / 200 = 18, which is
					// shown as "18%".
					int bfb = activity.progressCurrent * 100 / activity.progressTotal;					
					activity.photoHint.setText(String.valueOf(bfb) + "%");
					break;
				}
			}			
			super.handleMessage(msg);
		}

}
