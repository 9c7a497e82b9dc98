/*
 * Builds a full-width popup at the bottom of the screen with three option buttons and a cancel
 * button, each handled by a separate listener class that is given this popup. status is
 * package-private so FirstOptionClickListener2 can set it before starting LoginStateTask.
 * popupWindow is package-private so the listeners and FourOptionKeyListener can close it. Call
 * show() to place it at the bottom of the anchor's window and dismiss() to close it.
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

public final class FourOptionPopup {
		
	Context context;
	private View contentView;
	PopupWindow popupWindow;
	
	private Window window = null;
	
    private Button firstButton;
    private Button secondButton;
    private Button thirdButton;
    private Button cancelButton;
    
    String status = "0";
	
	Display display;
	
	View anchor;
	
	public FourOptionPopup(Context context,View anchor) {	
		this.anchor = anchor;
		this.context = context;		
	
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(2130903247, null);
		firstButton = (Button) contentView.findViewById(2131100266);
		secondButton = (Button) contentView.findViewById(2131100267);
		thirdButton = (Button) contentView.findViewById(2131100268);
		cancelButton = (Button) contentView.findViewById(2131099728);
	
		firstButton.setOnClickListener(new FirstOptionClickListener2(this));
		secondButton.setOnClickListener(new LoginStateOneClickListener(this));
		thirdButton.setOnClickListener(new LoginStateTwoClickListener(this));
		cancelButton.setOnClickListener(new DismissClickListener(this));
		
		// Lets the content view take key focus so FourOptionKeyListener receives back and menu
		// presses.
		contentView.setFocusableInTouchMode(true);
		
		
		
		display = ((Activity)this.context).getWindowManager().getDefaultDisplay();

		popupWindow = new PopupWindow(contentView, android.view.WindowManager.LayoutParams.MATCH_PARENT,
				android.view.WindowManager.LayoutParams.WRAP_CONTENT);

		// On older Android releases a PopupWindow closes on outside touches and the back key only
		// when a background drawable is set.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true); 
		popupWindow.update(); 
		
		contentView.setOnKeyListener(new FourOptionKeyListener(this));
	}
	
	/*
	 * 显示
	 */
	
	
	public final void show() {
		popupWindow.showAtLocation(anchor,Gravity.BOTTOM,0,0);
	}

	/*
	 * 关闭
	 */
	public final void dismiss() {
		popupWindow.dismiss();
	}
	

}
