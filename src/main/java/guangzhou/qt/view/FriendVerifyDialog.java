/*
 * Presents the same dialog layout as the add-friend flow, here for sending a verification message
 * to targetId, with CharCountWatcher updating the count as the text changes. Confirming starts a
 * VerifyRequestTask when a network is available and otherwise closes with a no-network toast;
 * cancel just closes. The ActionCallback given to setListener is kept in a package-private field
 * for other classes to call. The title and tip texts are not set here, so whatever the layout
 * defines is shown.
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

public final class FriendVerifyDialog extends Dialog 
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
	ActionCallback listener;
	
	String targetId;
	
	public FriendVerifyDialog(Context context,String targetId) {
		super(context,2131361792);
		this.context = context;
		this.targetId = targetId;
		
		// Requested before setContentView, which Android requires for window features.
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
		
		inputView.addTextChangedListener(new CharCountWatcher(this));
			
		// Needs an Activity context; any other Context makes this cast throw.
		Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
    	
    	window = getWindow();
    	WindowManager.LayoutParams params = window.getAttributes();
    	
    	params.x = 0;
    	params.y = 0;
    	// Height is 40% and width 95% of the screen, so a 1080 x 1920 display gives a 1026 x 768
    	// dialog.
    	params.height = (int) (display.getHeight() * 0.4);
    	params.width = (int) (display.getWidth() * 0.95);
    	params.alpha = 1.0f;

    	window.setAttributes(params);
    	
	}
	
	public final void setListener(ActionCallback listener) {
		this.listener = listener;
	}

	public final void onClick(View v) {
		switch(v.getId()) {
		case 2131099727:
			// When online the dialog stays open here; only the offline branch dismisses it.
			if (CommonUtil.isNetworkConnected(context)) {
				new VerifyRequestTask(this).execute(new String[0]);
			} else {
				this.dismiss();
				CommonUtil.showNoNetworkToast(context);
			}
			break;
		case 2131100124:
			this.dismiss();
			break;
		
		}
	}

}
