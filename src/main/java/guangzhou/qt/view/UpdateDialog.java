/*
 * Asks whether to install a new version and shows the message from owner.versionInfo. Confirm
 * creates an UpdateDownloadThread, shows a non-cancelable horizontal ProgressDialog stored on
 * owner, and starts the thread. Ignore and the back key both call owner.cancelUpdate(). The dialog
 * shares its state with owner, which holds the thread, the progress dialog and the version data
 * the thread fills in.
 */
package guangzhou.qt.view;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import guangzhou.qt.R;

/**
 * 升级对话框
 * 
 */
final class UpdateDialog extends Dialog implements View.OnClickListener {
	
	final UpdateVesrion owner;
	private Button confirmButton, ignoreButton;
	private TextView messageView;
	private Window window = null;
	private Context context;

	/**
	 * 构造
	 * 
	 * @param owner
	 * @param context
	 */
	public UpdateDialog(UpdateVesrion owner, Context context) {
		super(context, 2131361792);
		this.owner = owner;
		this.context = context;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(2130903185);

		confirmButton = (Button)findViewById(R.id.ok);
		ignoreButton = (Button)findViewById(R.id.cancel);
		messageView = (TextView)findViewById(R.id.message);

		// 确定
		confirmButton.setText("立即升级");
		// 忽略
		ignoreButton.setText("忽略本次");

		confirmButton.setOnClickListener(this);
		ignoreButton.setOnClickListener(this);

		messageView.setText(owner.versionInfo.getMessage());
		
		//屏幕
		final Display d = owner.getWindowManager().getDefaultDisplay();
		
		// 窗口属性
		window = getWindow();
		final WindowManager.LayoutParams lp = window.getAttributes();
		lp.x = 0; // 新位置X坐标
		lp.y = 0; // 新位置Y坐标
		// Half the screen height here, e.g. 960 on a 1920-pixel display.
		lp.height = (int) (d.getHeight() * 0.5); // 高度
		lp.width = (int) (d.getWidth() * 0.95);// 宽度
		lp.alpha = 1f; // 透明度
		window.setAttributes(lp);
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.ok:
			// 开始下载安装包
			owner.updateTask = new UpdateDownloadThread(owner);
			owner.progressDialog = new ProgressDialog(context);
			owner.progressDialog.setMessage("升级中");
			// Not cancelable: back cannot close the progress dialog, so its button is the only way
			// to stop the download.
			owner.progressDialog.setCancelable(false);
			owner.progressDialog.setIndeterminate(false);
			owner.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			owner.progressDialog.setButton("取消", new UpdateCancelListener2(this));
			owner.progressDialog.show();
			owner.updateTask.start();
			break;
		case R.id.cancel:
			owner.cancelUpdate();
			break;
		}
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			owner.cancelUpdate();
		}
		// The key is still passed on to the base class after cancelUpdate runs.
		return super.onKeyDown(keyCode, event);
	}

}
