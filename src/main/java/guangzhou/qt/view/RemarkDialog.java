/*
 * Lets the user edit a remark for a friend, with a live count of how many of 8 characters remain.
 * The constructor fills the input with the current remark and attaches RemarkTextWatcher to keep
 * the counter in step. Confirm checks the network and the input, then starts SubmitRemarkTask.
 * That task reads targetId, inputField, context and listener from this dialog and closes it when
 * done.
 */
package guangzhou.qt.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonUtil;

/**
 * 备注对话框
 * 
 */
public final class RemarkDialog extends Dialog implements View.OnClickListener {

	private Button confirmButton, cancelButton;
	private TextView titleView, messageView;
	//剩余长度显示框
	TextView countView;
	//输入框
	EditText inputField;
	//上下文
	Context context;
	//要备注的好友id
	String targetId;
	//备注信息
	private String remark;
	//监听器
	RemarkListener listener;
	private Window window = null;
	/**
	 * Characters still free for the remark. 8 is the limit used here and also in
	 * RemarkTextWatcher.
	 */
	private int maxLength = 8;

	/**
	 * 构造
	 * 
	 * @param context
	 */
	public RemarkDialog(Context context, String targetId, String remark) {
		super(context, 2131361792);
		this.context = context;
		this.targetId = targetId;
		this.remark = remark;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(2130903183);
		// remark must not be null: "".equals(null) is false, so trim() would then throw. With
		// remark "Tom" the counter starts at 8 - 3 = 5.
		if (!"".equals(this.remark)) {
			maxLength = 8 - this.remark.trim().length();
		} else {
			maxLength = 8;
		}

		confirmButton = (Button)findViewById(R.id.ok);
		cancelButton = (Button)findViewById(R.id.cancel);
		titleView = (TextView) findViewById(R.id.message);
		messageView = (TextView) findViewById(R.id.title);

		countView = (TextView) findViewById(R.id.number);
		countView.setText(maxLength + "");
		inputField = (EditText) findViewById(R.id.input);
		inputField.setText(this.remark);

		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		
		//文本监控器，当输入的文本发生改变时做出相应的处理
		inputField.addTextChangedListener(new RemarkTextWatcher(this));
		
		// 屏幕
		final Display d = ((Activity) context).getWindowManager().getDefaultDisplay();

		// 窗口属性
		window = getWindow();
		final WindowManager.LayoutParams lp = window.getAttributes();
		lp.x = 0; // 新位置X坐标
		lp.y = 0; // 新位置Y坐标
		lp.height = (int) (d.getHeight() * 0.4); // 高度
		lp.width = (int) (d.getWidth() * 0.95);// 宽度
		lp.alpha = 1f; // 透明度
		window.setAttributes(lp);
	}

	/**
	 * 设置监听器
	 */
	public final void setListener(RemarkListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
		case R.id.ok:
			if (CommonUtil.isNetworkConnected(context)) {
				// Blank or all-space input shows a toast and keeps the dialog open, and nothing is
				// sent.
				if ("".equals(inputField.getText().toString().trim())) {
					Toast.makeText(context, "请输入备注信息", 1000).show();
				} else {
					new SubmitRemarkTask(this).execute();
				}
			} else {
				dismiss();
				CommonUtil.showNoNetworkToast(context);
			}
			break;
		case R.id.cancel:
			dismiss();
			break;
		}
	}
}
