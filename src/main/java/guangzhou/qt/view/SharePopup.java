/*
 * Shows three share options in a full-width popup at the bottom of the anchor's window. Each
 * button has its own listener, which reports a fixed index (0, 1 or 2) to optionListener and then
 * dismisses popupWindow. SharePopupKeyListener closes the popup on back or menu. setOptionListener
 * must be called before any option is tapped, because the option listeners call optionListener
 * directly.
 */
package guangzhou.qt.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.PopupWindow;

public final class SharePopup {
	
	private Context context;
	private View contentView;
	PopupWindow popupWindow;
	
	private Button firstButton;
	private Button secondButton;
	private Button thirdButton;
	
	private Window window = null;
	
	private Display display;
	
	View anchor;
	
	/*
	 * 选项回调函数
	 */
	
	OptionSelectListener optionListener;
	
	public SharePopup(Context context,View anchor) {
		
		this.anchor = anchor;
		this.context = context;		
	
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(2130903243, null);
		firstButton = (Button) contentView.findViewById(2131100053);
		secondButton = (Button) contentView.findViewById(2131100263);
		// This third button is handled as option 2 by ThirdOptionClickListener, not as a plain
		// cancel.
		thirdButton = (Button) contentView.findViewById(2131099728);
		
		firstButton.setOnClickListener(new FirstOptionClickListener(this));
		secondButton.setOnClickListener(new SecondOptionClickListener(this));
		thirdButton.setOnClickListener(new ThirdOptionClickListener(this));
		
		// Focusable in touch mode so that the key listener sees back and menu presses.
		contentView.setFocusableInTouchMode(true);
				
		display = ((Activity)this.context).getWindowManager().getDefaultDisplay();

		popupWindow = new PopupWindow(contentView, android.view.WindowManager.LayoutParams.MATCH_PARENT,
				android.view.WindowManager.LayoutParams.WRAP_CONTENT);

		// Older Android releases close a PopupWindow on an outside touch or back only when a
		// background is set.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true); 
		popupWindow.update(); 
		
		contentView.setOnKeyListener(new SharePopupKeyListener(this));
	}
	
	/*
	 * 显示
	 */
	
	public final void show() {
		popupWindow.showAtLocation(anchor,Gravity.BOTTOM,0,0);
	}
	
	/*
	 * 配置监听器
	 */
	
	public final void setOptionListener(OptionSelectListener listener) {
		this.optionListener = listener;
	}

}
