/*
 * Handles the camera choice in the photo dialog. If external storage is mounted, it builds a
 * timestamped file name on the activity, removes any old file at that path and starts the camera
 * with that file as output under request code 2. Otherwise it shows a long toast saying no SD card
 * is present.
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

final class CaptureImageDialogListener implements DialogInterface.OnClickListener {
	final MyFutureActivity activity;

	CaptureImageDialogListener(MyFutureActivity myFutureActivity) {
		activity = myFutureActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// 判断存储卡是否可以用，可用进行存储
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			SimpleDateFormat sFormatter = new SimpleDateFormat("yyyyMMddHHmmss");
			
			// The name is stored on the activity so the result handling can find the same file.
			// With the yyyyMMddHHmmss pattern, a capture at 14:05:09 appends a 14-digit stamp
			// ending in 140509 to defaultAvatarName.
			activity.photoFileName = activity.defaultAvatarName + sFormatter.format(new Date());

			File f = new File(Environment.getExternalStorageDirectory() + "/" + activity.photoFileName);
			if (f.exists()) {
				// Deleting a leftover file of the same name makes the camera write a fresh file.
				f.delete();
			}

			// 拍照
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

			// The output Uri points at the same file that was just cleared.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), activity.photoFileName)));

			activity.startActivityForResult(intent, 2);
		} else {
			Toast.makeText(activity.context, "您还没有安装SD卡无法进行图片上传功能，请确保已经插入SD卡", Toast.LENGTH_LONG).show();
		}
	}
}
