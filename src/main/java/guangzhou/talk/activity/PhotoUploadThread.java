/*
 * Worker thread that uploads the fixed file DCIM/photo.jpeg from external storage under the name
 * photo.jpeg. It reports the outcome through toasts and setUploadStatus. Status code 0000 sets
 * status 3 and stores the server's "purl" in pendingText; any other status or any exception sets
 * status 4.
 */
package guangzhou.talk.activity;

import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

import org.json.JSONObject;

import guangzhou.qt.api.UserService;

final class PhotoUploadThread extends Thread {
	final MyFutureActivity activity;

	PhotoUploadThread(MyFutureActivity myFutureActivity) {
		activity = myFutureActivity;
	}

	public final void run() {
		// Looper.prepare gives this non-UI thread a message queue, which Toast needs. Looper.loop
		// at the end then runs that queue.
		Looper.prepare();

		UserService service = new UserService(activity.context);
		File jpeg = new File(Environment.getExternalStorageDirectory() + "/DCIM/photo.jpeg");
		Log.e("uploadFile", "jpegpath:" + activity.introEdit.getText().toString());

		try {
			String result = MyFutureActivity.uploadPhoto("photo.jpeg", jpeg);
			Log.e("uploadFile", "result:" + result.toString());

			// The status is read with parseStatusOnly first. The JSON is parsed again only on
			// success, to extract purl.
			boolean status = UserService.parseStatusOnly(result.toString()).getName().equals("0000");
			
			if (status) {
				JSONObject obj = new JSONObject(result.toString());
				// 显示消息响应
				Toast.makeText(activity.context, "上传成功", Toast.LENGTH_SHORT).show();
				activity.pendingText = obj.getString("purl");
				activity.setUploadStatus(3);
			} else {
				
				Toast.makeText(activity.context, "上传失败，请点击进行再次上传。", Toast.LENGTH_SHORT).show();
				activity.setUploadStatus(4);
			}
		} catch (Exception e) {
			Log.e("uploadFile", "upload failed", e);
			Toast.makeText(activity.context, "上传失败，请点击进行再次上传。", Toast.LENGTH_SHORT).show();
			activity.setUploadStatus(4);

		}
		Looper.loop();
	}
}
