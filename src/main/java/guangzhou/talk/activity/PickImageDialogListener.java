/*
 * Handles the gallery choice in the photo dialog. If external storage is mounted, it starts an
 * image pick over external media; otherwise it shows the same no-SD-card toast as the camera path.
 */
package guangzhou.talk.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

	final class PickImageDialogListener implements DialogInterface.OnClickListener {
		final MyFutureActivity activity;

		PickImageDialogListener(MyFutureActivity myFutureActivity) {
			activity = myFutureActivity;
		}

		@Override
		public final void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				// 选择图片
				Intent intent = new Intent(Intent.ACTION_PICK, null);
				// 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型"
				intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
				// Request code 1 marks a gallery pick, keeping it apart from the camera's request
				// code 2.
				activity.startActivityForResult(intent, 1);
			} else {
				Toast.makeText(activity.context, "您还没有安装SD卡无法进行图片上传功能，请确保已经插入SD卡", Toast.LENGTH_LONG).show();
			}		
		}
	}
