/*
 * Shows two caller-supplied options in a full-width popup at the bottom of the anchor's window.
 * The click handlers come from items: element 0 drives the first button and element 1 the second.
 * The list must hold at least two View.OnClickListener objects, or the constructor throws.
 * TwoOptionKeyListener closes the window on back or menu, and dismiss() closes it from code.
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

import java.util.ArrayList;

public final class TwoOptionPopup {
	
	private String status = "0";
	
	private Context context;
	private View contentView;
	PopupWindow popupWindow;
	
	private Button firstButton;
	private Button secondButton;
	private Button cancelButton;
	
	public String tag = "";
	
	private Window window = null;
	
	Display display;
	
	ArrayList items;
	
	View anchor;
	
	public TwoOptionPopup(Context context,View anchor,ArrayList items) {
		
		this.anchor = anchor;
		this.items = items;
		this.context = context;		
	
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(2130903245, null);
		firstButton = (Button) contentView.findViewById(2131100264);
		secondButton = (Button) contentView.findViewById(2131100265);
		
		cancelButton = (Button) contentView.findViewById(2131099728);
		
		firstButton.setOnClickListener((View.OnClickListener) this.items.get(0));
		secondButton.setOnClickListener((View.OnClickListener)this.items.get(1));
	
		// Lets the content view take focus so that the key listener receives back and menu
		// presses.
		contentView.setFocusableInTouchMode(true);
				
		display = ((Activity)this.context).getWindowManager().getDefaultDisplay();

		popupWindow = new PopupWindow(contentView, android.view.WindowManager.LayoutParams.MATCH_PARENT,
				android.view.WindowManager.LayoutParams.WRAP_CONTENT);

		// The background lets a PopupWindow close on outside touches and the back key on older
		// Android releases.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true); 
		popupWindow.update(); 
		
		contentView.setOnKeyListener(new TwoOptionKeyListener(this));
	}
	
	/*
	 * 显示
	 */
	public final void show() {
		popupWindow.showAtLocation(anchor,Gravity.BOTTOM,0,0);
	}

	public final void dismiss() {
		popupWindow.dismiss();
	}

}
