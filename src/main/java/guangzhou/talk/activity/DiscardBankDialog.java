/*
 * Confirmation dialog shown by BankFormBackListener when the add-bank form still holds input. It
 * is built from the shared common dialog layout with its own message. Confirm finishes
 * WCAddBankActivity and falls through to dismiss; cancel only dismisses.
 */
package guangzhou.talk.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import guangzhou.qt.R;

final class DiscardBankDialog extends Dialog implements View.OnClickListener {

	private Window window = null;

	private Context context;
	private Button confirmButton;
	private Button cancelButton;
	private TextView messageView;

	final WCAddBankActivity activity;

	public DiscardBankDialog(WCAddBankActivity activity, Context context) {
		super(context, R.style.Theme_Translucent_NoTitleBar);
		this.activity = activity;

		this.context = context;
		// The window feature must be requested before setContentView, since Android throws once
		// content has been set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_common);
		confirmButton = (Button) this.findViewById(R.id.comdialog_confirmbtn);
		cancelButton = (Button) this.findViewById(R.id.comdialog_cancelbtn);
		messageView = (TextView) this.findViewById(R.id.comdialog_message);
		confirmButton.setText("确定");
		cancelButton.setText("取消");
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

		messageView.setText("您的银行帐户信息还未保存，是否确认放弃编辑？");

		Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
		window = this.getWindow();
		WindowManager.LayoutParams localLayoutParams = window.getAttributes();
		localLayoutParams.x = 0;
		localLayoutParams.y = 0;
		// The window is sized as fractions of the display. On 720×1280 it is 448 pixels tall (0.35
		// × 1280) and 684 wide (0.95 × 720).
		localLayoutParams.height = (int) (0.35D * defaultDisplay.getHeight());
		localLayoutParams.width = (int) (0.95D * defaultDisplay.getWidth());
		localLayoutParams.alpha = 1.0F;
		window.setAttributes(localLayoutParams);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.comdialog_confirmbtn:
			activity.finish();
			// falls through: the dialog is dismissed as well
		case R.id.comdialog_cancelbtn:
			dismiss();
			break;
		}
	}
}
