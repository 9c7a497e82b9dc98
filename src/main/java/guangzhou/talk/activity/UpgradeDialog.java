/*
 * A custom dialog over AppraisalActivity that offers a package upgrade. The constructor sets up
 * its buttons, message and size. Confirm opens VipActivity carrying the activity's appraisalBean.
 * Confirm, cancel and Back all finish the activity, so closing the dialog in any of these ways
 * also leaves that screen.
 */
package guangzhou.talk.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

	// 升级套餐对话框
	final class UpgradeDialog extends Dialog implements View.OnClickListener {
		/**
		 * Tells the user the current package does not allow the call; upgrading goes on to the
		 * package choice, anything else closes the activity.
		 */
		final AppraisalActivity activity;
		private Button confirmButton;
		private Button cancelButton;
		private TextView messageText;
		private Window window = null;

		public UpgradeDialog(AppraisalActivity activity, Context context) {
			// requestWindowFeature comes before setContentView, because the platform requires
			// window features to be set before content is added.
			super(context, R.style.MyDialog);
			this.activity = activity;

			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.alertdialog2);
			confirmButton = (Button) findViewById(R.id.button_ok);
			cancelButton = (Button) findViewById(R.id.btn_cancel);
			messageText = (TextView) findViewById(R.id.content1);

			confirmButton.setText("立即升级");
			cancelButton.setText("取消");
			confirmButton.setOnClickListener(this);
			cancelButton.setOnClickListener(this);
			messageText.setText("您当前的套餐不能使用此功能，是否升级套餐？");

			Display display = activity.getWindowManager().getDefaultDisplay();
			window = this.getWindow();
			WindowManager.LayoutParams wl = window.getAttributes();
			wl.x = 0;
			wl.y = 0;
			// Size follows the display, e.g. a display 800 high and 480 wide gives a dialog height
			// of 280 and a width of 456.
			wl.height = (int)(display.getHeight() * 0.35);
			wl.width = (int)(display.getWidth() * 0.95);
			wl.alpha = 1.0f;
			window.setAttributes(wl);
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.button_ok:
				// 选择套餐
				Intent intent = new Intent(activity, VipActivity.class);
				Bundle bundle = new Bundle();
				// appraisalBean travels as a Serializable extra, so its class must be
				// Serializable.
				bundle.putSerializable("appraisalBean", activity.appraisalBean);
				intent.putExtras(bundle);
				activity.startActivity(intent);
				dismiss();
				// dismiss runs before finish, so the dialog's window closes before its activity
				// goes away.
				activity.finish();
				break;
			case R.id.btn_cancel:
				dismiss();
				activity.finish();
				break;
			default:
				break;
			}
		}

		// 对应 back
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Back also finishes the activity; the super call still lets the dialog handle the key
			// in its usual way.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				activity.finish();
			}
			return super.onKeyDown(keyCode, event);
		}
	}
