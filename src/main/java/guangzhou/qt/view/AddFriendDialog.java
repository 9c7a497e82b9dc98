/*
 * Shows a titled dialog that asks the user to send a friend verification request to targetId. It
 * has a text box, and InputLengthWatcher keeps its remaining-character count up to date. The
 * constructor fills the fixed texts, sizes the window and wires both buttons to onClick.
 * Confirming hands the dialog to SendVerifyTask, which reads inputView and targetId and reports
 * back through the listener given to setListener.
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

import guangzhou.qt.commond.CommonUtil;

public final class AddFriendDialog extends Dialog 
	implements View.OnClickListener {
	
	Context context;
	private Window window = null;
	// 提示文字
	private TextView titleView;
	private TextView tipView;
	// 输入框
	EditText inputView;
		
	// 字符数
	TextView countView;
	
	// 按钮
	private Button confirmButton;
	private Button cancelButton;
	
	// 回调函数
	FriendAddedListener listener;
	
	String targetId = "";
	
	public AddFriendDialog(Context context,String targetId) {
		super(context,2131361792);
		this.context = context;
		// Must run before setContentView, because Android rejects window features requested after
		// the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(2130903182);
		
		confirmButton = (Button) this.findViewById(2131099727);
		cancelButton = (Button) this.findViewById(2131100124);
		
		tipView = (TextView) this.findViewById(2131100122);
		titleView = (TextView) this.findViewById(2131100121);
		
		countView = (TextView) this.findViewById(2131099792);
		inputView = (EditText) this.findViewById(2131100123);
		
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		
		titleView.setText("提示");
		tipView.setText("您跟TA还不是好友，暂不能发送消息，您需要发送验证请求，并在对方通过后才能成为好友");
		confirmButton.setText("立即添加");
		cancelButton.setText("稍后再说");
			
		inputView.addTextChangedListener(new InputLengthWatcher(this));
			
		// The cast requires an Activity context; a plain application context fails here with
		// ClassCastException.
		Display display = ((Activity)this.context).getWindowManager().getDefaultDisplay();
    	
    	window = getWindow();
    	WindowManager.LayoutParams params = window.getAttributes();
    	
    	params.x = 0;
    	params.y = 0;
    	
    	// Width is 95% of the screen, so a 1080 px wide display gives 1026 px; the layout and
    	// theme decide the height.
    	params.width = (int) (display.getWidth() * 0.95);
    	params.alpha = 1.0f;
    	
    	window.setAttributes(params);
    	
    	this.targetId = targetId;
    	
	}
	
	public final void setListener(FriendAddedListener listener) {
		this.listener = listener;
	}

	public final void onClick(View v) {
		switch(v.getId()) {
		// Confirm button: the dialog is dismissed whether or not the request was started, and
		// offline only a toast is shown.
		case 2131099727:
			if (CommonUtil.isNetworkConnected(context)) 
				new SendVerifyTask(this).execute(new String[0]);
			else {
				CommonUtil.showNoNetworkToast(context);
			}
			this.dismiss();
			break;
		case 2131100124:
			this.dismiss();
			break;
		
		}
	}

}
