/*
 * Uploads DCIM/photo.jpeg from external storage on its own thread. On result code "0000" it stores
 * the returned "purl" in pendingContent and reports 3; on any other code, or on an exception, it
 * reports 4.
 */
package guangzhou.talk.activity;

import android.os.Environment;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;

import org.json.JSONObject;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.UserProfile;

final class PhotoUploadThread2 extends Thread {

	final TalkTureActivity activity;

	PhotoUploadThread2(TalkTureActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		// Looper.prepare lets this background thread create Toasts; the loop started at the end
		// then keeps the thread running its message queue.
		Looper.prepare();
		new UserService(activity.context);
		File file = new File(Environment.getExternalStorageDirectory() + "/DCIM/photo.jpeg");
		try {
			String response = TalkTureActivity.uploadFile("photo.jpeg", file);
			UserProfile res = UserService.parseStatusOnly(response.toString());
			if (res.getResultCode().equals("0000")) {
				JSONObject jsonObject = new JSONObject(response.toString());
				Toast.makeText(activity.context, "上传成功", 0).show();
				activity.pendingContent = jsonObject.getString("purl");
				TalkTureActivity.sendUploadResult(activity, 3);
			} else {
				Toast.makeText(activity.context, "上传失败，请点击进行再次上传。", 0).show();
				TalkTureActivity.sendUploadResult(activity, 4);
			}
		} catch (Exception e) {
			TalkTureActivity.sendUploadResult(activity, 4);
		}
		Looper.loop();
	}
}
