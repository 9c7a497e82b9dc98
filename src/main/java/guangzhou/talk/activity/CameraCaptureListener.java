/*
 * Dialog choice that launches the camera, with the photo written to external storage, but only
 * when that storage is mounted. Otherwise it shows a long toast asking for an SD card.
 */
package guangzhou.talk.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

final class CameraCaptureListener implements DialogInterface.OnClickListener {

	final WCAddAuthenActivity activity;

	CameraCaptureListener(WCAddAuthenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		String status = Environment.getExternalStorageState();
		if (status.equals(Environment.MEDIA_MOUNTED)) {
			// The name is photoName followed by the current time to the second. Two captures
			// within the same second therefore produce the same name, which is why an existing
			// file is removed first.
			activity.photoFileName = activity.photoName
					+ new SimpleDateFormat("yyyyMMddHHmmss")
							.format(new Date());
			// 删除同名的旧照片文件
			File tempFile = new File(Environment.getExternalStorageDirectory()
					+ "/" + activity.photoFileName);
			if (tempFile.exists())
				tempFile.delete();
			Intent intent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri
					.fromFile(new File(Environment
							.getExternalStorageDirectory(),
							activity.photoFileName)));
			// EXTRA_OUTPUT makes the camera write the full image to that file. The result returns
			// to the activity with request code 2.
			activity.startActivityForResult(intent, 2);
		} else {
			Toast.makeText(
					activity.context,
					"您还没有安装SD卡无法进行图片上传功能，请确保已经插入SD卡",
					1).show();
		}
	}

}
