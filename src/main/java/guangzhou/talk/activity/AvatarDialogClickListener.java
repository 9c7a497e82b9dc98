/*
 * Hides the soft keyboard, then shows a dialog whose negative button picks from the album and
 * whose positive button captures with the camera, each handled by its own listener bound to the
 * same activity.
 */
package guangzhou.talk.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * Offers the two avatar sources: the album or the camera.
 */
final class AvatarDialogClickListener implements View.OnClickListener {
	final MyFutureActivity activity;

	AvatarDialogClickListener(MyFutureActivity myFutureActivity) {
		activity = myFutureActivity;
	}

	public final void onClick(View v) {
		activity.hideSoftInput();
		new AlertDialog.Builder(activity).setTitle("设置头像...")
				.setNegativeButton("相册", new PickImageDialogListener(activity))
				.setPositiveButton("拍照", new CaptureImageDialogListener(activity))
				.show();
	}
}
