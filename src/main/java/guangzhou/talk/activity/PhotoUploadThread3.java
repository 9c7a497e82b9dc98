/*
 * Uploads a fixed photo file from external storage on a worker thread. It reports the outcome to
 * the verification activity through sendUiMessage: 3 on success and 4 on failure.
 */
package guangzhou.talk.activity;

import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

import org.json.JSONObject;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.UserProfile;

final class PhotoUploadThread3 extends Thread {
	final WCAddAuthenActivity activity;
	
	PhotoUploadThread3(WCAddAuthenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// The Looper is prepared so Toast can be shown from this non-UI thread. Looper.loop() at
		// the end keeps the thread alive to deliver the toasts.
		Looper.prepare();
		new UserService(activity.context);
		File file = new File(Environment.getExternalStorageDirectory() + "/DCIM/photo.jpeg");

		try {
			String response = WCAddAuthenActivity.uploadPhoto("photo.jpeg", file);
			Log.e("uploadFile", "result:" + response.toString());
			
			UserProfile result1 = UserService.parseStatusOnly(response.toString());
			// On "0000", the "purl" field of the response JSON is stored in uploadedPhotoUrl,
			// which SubmitAuthenTask later sends with the form.
			if(result1.getName().equals("0000")){
				JSONObject json = new JSONObject(response.toString());
				Toast.makeText(activity.context, "上传成功", 0).show();
				activity.uploadedPhotoUrl = json.getString("purl");
				WCAddAuthenActivity.sendUiMessage(activity, 3);
			}else{
				Toast.makeText(activity.context, "上传失败，请点击进行再次上传。", 0).show();
				WCAddAuthenActivity.sendUiMessage(activity, 4);
			}
								
		} catch (Exception ex) {
			// Any exception, including a JSON parse error, is logged and reported with failure
			// code 4.
			Log.e("uploadFile", "upload failed", ex);
			WCAddAuthenActivity.sendUiMessage(activity, 4);
		}			
		Looper.loop();
	}

}
