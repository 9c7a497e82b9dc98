/*
 * Opens an image picker over the external image store for upload, but only with a network
 * connection and mounted external storage. Once the picker is launched, it hides the emoji panel.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;

/**
 * 相册触发事件
 *
 */
final class GalleryClickListener implements View.OnClickListener {

	final TalkTureActivity activity;

	GalleryClickListener(TalkTureActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		if (CommonUtil.isNetworkConnected(activity.context)) {
			if (Environment.getExternalStorageState().equals("mounted")) {
				Intent intent = new Intent("android.intent.action.PICK",
						null);
				intent.setDataAndType(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
				// Request code 1 marks a gallery result; the camera listener uses 2.
				this.activity.startActivityForResult(intent, 1);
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
