/*
 * Shows a scrollable list of string choices in a full-width popup at the bottom of the anchor's
 * window, with a cancel button below it. ListItemAdapter renders items as buttons, and
 * ListPopupCancelListener and ListPopupKeyListener close the window. callback is kept in a
 * package-private field where the package's classes can reach it. Create it with an Activity
 * context, then call show().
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
import android.widget.ListView;
import android.widget.PopupWindow;

import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.ProductInfo;

/*
 * 可以滑动的列表的弹出框
 */

public final class ListPopup {
	
	private Context context;
	private View contentView;
	PopupWindow popupWindow;
	
	private Button cancelButton;
	private ListView listView;
	
	String[] items;
	
	private Window window = null;
	
	Display display;
	
	ProductInfo callback;
	View anchor;
	
	public ListPopup(Context context,View anchor,String[] items,ProductInfo callback) {
		
		this.anchor = anchor;
		this.context = context;		
	
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(2130903244, null);
		this.items = items;
		this.callback = callback;
		
		cancelButton = (Button) contentView.findViewById(2131099728);
		listView = (ListView) contentView.findViewById(2131099697);
		cancelButton.setOnClickListener(new ListPopupCancelListener(this));
		
		ListItemAdapter adapter = new ListItemAdapter(this,context,items);
		listView.setAdapter(adapter);
		// Runs after setAdapter, so the list already has its adapter when
		// CommonUtil.setListViewHeight runs.
		CommonUtil.setListViewHeight(listView);
		
		// Makes the content view focusable so ListPopupKeyListener gets back and menu presses.
		contentView.setFocusableInTouchMode(true);
				
		display = ((Activity)this.context).getWindowManager().getDefaultDisplay();

		popupWindow = new PopupWindow(contentView, android.view.WindowManager.LayoutParams.MATCH_PARENT,
				android.view.WindowManager.LayoutParams.WRAP_CONTENT);

		// On older Android releases a PopupWindow needs a background to close on outside touches
		// or the back key.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true); 
		popupWindow.update(); 
		
		contentView.setOnKeyListener(new ListPopupKeyListener(this));
	}
	
	/*
	 * 显示
	 */
	
	public final void show() {
		popupWindow.showAtLocation(anchor,Gravity.BOTTOM,0,0);
	}

}
