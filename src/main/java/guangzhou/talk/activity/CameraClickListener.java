/*
 * Starts the camera app to take a picture for upload, but only while the network is connected and
 * external storage reports "mounted"; otherwise it shows a toast instead.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 拍照触发事件
 *
 */
final class CameraClickListener implements View.OnClickListener {

	final TalkTureActivity activity;

	CameraClickListener(TalkTureActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		if (CommonUtil.isNetworkConnected(activity.context)) {
			if (Environment.getExternalStorageState().equals("mounted")) {
				Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
				// The file name is photoName followed by the current time to the second in
				// yyyyMMddHHmmss form, so each shot gets its own name. It is kept on the activity,
				// so it outlives this call.
				activity.cameraFileName = this.activity.photoName
						+ new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
				intent.putExtra("output",
						Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
								activity.cameraFileName)));
				// Request code 2 marks a camera result; the gallery listener uses 1 for its
				// picker.
				this.activity.startActivityForResult(intent, 2);
				this.activity.panelVisible = false;
				this.activity.emojiPanel.setVisibility(8);
			} else {
				Toast.makeText(this.activity.context, "您还没有安装SD卡无法进行图片上传功能，请确保已经插入SD卡", 1)
						.show();
				return;
			}
		} else {
			CommonUtil.showNoNetworkToast(activity.context);
		}
	}
}
