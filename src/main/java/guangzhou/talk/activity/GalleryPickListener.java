/*
 * Dialog choice that opens the system picker for images in external storage, but only when that
 * storage is mounted. Otherwise it shows a long toast asking for an SD card.
 */
package guangzhou.talk.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

final class GalleryPickListener implements DialogInterface.OnClickListener {

	final WCAddAuthenActivity activity;

	GalleryPickListener(WCAddAuthenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		String status = Environment.getExternalStorageState();
		if (status.equals(Environment.MEDIA_MOUNTED)) {
			Intent intent = new Intent(Intent.ACTION_PICK, null);
			intent.setDataAndType(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			// Request code 1 lets the activity tell a gallery pick apart from the camera capture,
			// which uses 2.
			activity.startActivityForResult(intent, 1);
		} else {
			Toast.makeText(
					activity.context,
					"您还没有安装SD卡无法进行图片上传功能，请确保已经插入SD卡",
					1).show();
		}
	}

}
