/*
 * Asks the user to confirm removing a friend and, on confirm, hands the work to DeleteFriendTask.
 * The task reads context, friendId and listener straight from this dialog's package-private
 * fields, and it dismisses the dialog when it finishes, so the dialog stays open while the request
 * runs. setListener must be called before confirm can succeed, because the task calls the listener
 * on success.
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
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonUtil;

/**
 * 取消好友对话框
 */
public final class DeleteFriendDialog extends Dialog implements View.OnClickListener {
	
	Context context;
	private Button confirmButton, cancelButton;
	private TextView titleView, messageView;
	/**
	 * Id sent in the removal request; it is set once in the constructor.
	 */
	String friendId;
	FriendRemovedListener listener;
	private Window window =null;

	/**
     * 构造
     * @param context
     */
    public DeleteFriendDialog(
    	final Context context, final String friendId) {
        super(context, 2131361792);
        this.context = context;
        this.friendId = friendId;
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(2130903184);

        confirmButton = (Button) findViewById(R.id.ok);
        cancelButton = (Button) findViewById(R.id.cancel);
        titleView = (TextView)findViewById(R.id.message);
        messageView = (TextView)findViewById(R.id.title);
        
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        messageView.setText("提示");
        titleView.setText("确认取消好友？");
        confirmButton.setText("确认");
        cancelButton.setText("忽略");
        
		//屏幕
		final Display d = ((Activity)context).getWindowManager().getDefaultDisplay();
		
		//窗口属性
		window = getWindow();
		final WindowManager.LayoutParams lp = window.getAttributes();
		lp.x = 0;//新位置X坐标  
		lp.y = 0;//新位置Y坐标  
		// Height is 0.35 of the screen and width is 0.95, e.g. 672 by 1026 on a 1080 x 1920
		// display.
		lp.height = (int) (d.getHeight() * 0.35); //高度  
		lp.width = (int) (d.getWidth() * 0.95); //宽度  
		lp.alpha = 1f; //透明度  
		window.setAttributes(lp);
	}
    
    /**
     * 设置监听器
     * @param listener
     */
    public final void setListener(FriendRemovedListener listener) {
    	this.listener = listener;
    }

	@Override
	public final void onClick(View view) {
		switch(view.getId()) {
		//确认
		case R.id.ok:
			// Without a network the request is never started: the dialog closes and a no-network
			// toast is shown instead.
			if (CommonUtil.isNetworkConnected(context)) {
				new DeleteFriendTask(this).execute();
			} else {
				this.dismiss();
				CommonUtil.showNoNetworkToast(context);
			}
			break;
		//取消
		case R.id.cancel:
			this.dismiss();
			break;
		}
	}
}
