/*
 * Shows a two-button confirmation for clearing cached public messages. The constructor builds the
 * views and sizes the window. On confirm, onClick clears all cache through CommonCTQT and then
 * notifies the ClearCallback; otherwise it just closes the dialog. setCallback must be called
 * before the user can confirm, because onClick calls the callback without a null check.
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
import guangzhou.qt.commond.CommonCTQT;

/**
 * 清除公共消息对话框
 * 
 */
public final class ClearMessagesDialog extends Dialog implements View.OnClickListener {
	
	private Context context;
	private Button confirmButton, cancelButton;
	private TextView titleView, messageView;
	private Window window =null;
	ClearCallback callback;

	/**
     * 构造
     * 
     * @param context
     */
    public ClearMessagesDialog(final Context context) {
        super(context, 2131361792);
        this.context = context;
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(2130903184);

        confirmButton = (Button)findViewById(R.id.ok);
        cancelButton = (Button)findViewById(R.id.cancel);
        titleView = (TextView)findViewById(R.id.message);
        messageView = (TextView)findViewById(R.id.title);
        
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        messageView.setText("提示");
        titleView.setText("确认清除公共消息？");
        confirmButton.setText("确认");
        cancelButton.setText("忽略");
        
		//屏幕
		final Display d = ((Activity)context).getWindowManager().getDefaultDisplay();
		
		//窗口属性
		window = getWindow();
		final WindowManager.LayoutParams lp = window.getAttributes();
		lp.x = 0;//新位置X坐标  
		lp.y = 0;//新位置Y坐标  
		// Sizes the window from the screen: a 1080 x 1920 display gives 1026 wide and 672 high
		// (0.95 and 0.35 of each).
		lp.height = (int) (d.getHeight() * 0.35); //高度  
		lp.width = (int) (d.getWidth() * 0.95); //宽度  
		lp.alpha = 1f; //透明度  
		window.setAttributes(lp);
	}
    
    /**
     * 设置回调
     * @param callback
     */
    public final void setCallback(ClearCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onClick(View view) {
		switch(view.getId()) {
		//确认
		case R.id.ok:
			CommonCTQT.clearAllCache(context);
			// No break follows, so confirm runs on into the cancel case and the dialog is
			// dismissed after the cache is cleared and the callback has run.
			callback.onCleared();
		//取消
		case R.id.cancel:
			this.dismiss();
			break;
		}
	}
}
