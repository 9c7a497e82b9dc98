/*
 * A full-screen dialog that closes on its close button, the back key, or a leftward swipe over its
 * content area. Its action button starts NavigateTask to fetch the account status and open the
 * matching screen. Touches on the content layout are fed to gestureDetector, whose callbacks are
 * this class's own OnGestureListener methods; of these, only onFling acts.
 */
package guangzhou.qt.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import guangzhou.qt.commond.CommonUtil;

public final class SwipeDismissDialog extends Dialog 
implements GestureDetector.OnGestureListener, View.OnClickListener,View.OnTouchListener {
	
	Context context;
	
	// 手势检测
	GestureDetector gestureDetector;
	
	private Button closeButton;
    private Button actionButton;
    
	public SwipeDismissDialog(Context context) {
		super(context,2131361792);
		this.context = context;
		gestureDetector = new GestureDetector(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(2130903242);
		Display display = ((Activity)this.context).getWindowManager().getDefaultDisplay();
    	
		closeButton = (Button) this.findViewById(2131099657);
		closeButton.setOnClickListener(this);
		
		actionButton = (Button) this.findViewById(2131099679);
		actionButton.setOnClickListener(this);
		
		LinearLayout contentLayout = (LinearLayout) this.findViewById(2131099851);
		contentLayout.setOnTouchListener(this);
		// Being long-clickable makes the layout claim ACTION_DOWN itself, because onDown returns
		// false; without it the later move and up events never arrive and onFling never fires.
		contentLayout.setLongClickable(true);
		
    	window = getWindow();
    	WindowManager.LayoutParams params = window.getAttributes();
    	
    	params.x = 0;
    	params.y = 0;
    	// Height and width equal the display size, so the dialog covers the whole screen.
    	params.height = display.getHeight();
    	params.width = display.getWidth();
    	params.alpha = 1.0f;
    	
    	window.setAttributes(params);
	}
	
	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent evt) {
		if(keyCode == evt.KEYCODE_BACK)
			this.dismiss();
		
		return super.onKeyDown(keyCode, evt);
	}

	/**
	 * Its null initializer runs before the constructor body, so the window assigned in the
	 * constructor is kept.
	 */
	private Window window = null;
	
	public final void onClick(View v) {
		switch(v.getId()) {
			case 2131099657:
				this.dismiss();
				break;
			case 2131099679:
				// Offline, the dialog closes with a toast instead of navigating; online it stays
				// open until NavigateTask dismisses it.
				if (CommonUtil.isNetworkConnected(context))
					new NavigateTask(this).execute(new String[0]);
				else {
					this.dismiss();
					CommonUtil.showNoNetworkToast(context);
				}
				break;
			default:
				this.dismiss();
				break;
		}
		
	}

	// GestureDetector.OnGestureListener
	
	public final boolean onDown(MotionEvent e) {
		return false;
	}

	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// A swipe counts as leftward when the finger ends more than 50 px left of where it went
		// down, so going from 300 to 200 gives 100 and dismisses; rightward swipes do nothing.
		if (e1.getX() - e2.getX() > 50 && 
			Math.abs(velocityX) > 0) {
			// 向左运动
			this.dismiss();
		} else if (e2.getX() - e1.getX() > 50) {
			// 向右移动
			if (Math.abs(velocityX) > 0) {
			}
		}
		return false;
	}

	public final void onLongPress(MotionEvent e) {
		
	}

	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	public final void onShowPress(MotionEvent e) {
		
	}

	public final boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

}
