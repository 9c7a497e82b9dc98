/*
 * Builds a popup with two action buttons and a cancel button. Each button's listener reports that
 * button's index through the ActionPopupCallback and then dismisses the popup. The constructor
 * inflates the layout, wires the three listeners and a key listener, and configures the
 * PopupWindow. show() then places it at the bottom of the anchor's window. setCallback must be
 * called before any button is pressed, because the listeners call the callback directly.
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

import guangzhou.qt.R;

public final class ActionPopup
{
	private Window window = null;

	private Context context;
	

	private Button firstButton;

	private Button secondButton;

	private Button thirdButton;

	Display display;

	public ActionPopup(Context context, View view)
	{
		this.anchor = view;
		this.context = context;
		final LayoutInflater layoutInflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		contentView = layoutInflater.inflate(2130903249, null);

		firstButton = (Button) contentView
				.findViewById(R.id.dialog_action_first);
		secondButton = (Button) contentView
				.findViewById(R.id.dialog_action_second);
		thirdButton = (Button) contentView
				.findViewById(R.id.dialog_cancel);

		firstButton.setOnClickListener(new ActionPopupFirstClickListener(this));

		secondButton
				.setOnClickListener(new ActionPopupSecondClickListener(this));
		// cancel

		thirdButton.setOnClickListener(new ActionPopupThirdClickListener(this));

		// 自动获取焦点
		contentView.setFocusableInTouchMode(true);

		display = ((Activity) this.context).getWindowManager()
				.getDefaultDisplay();

		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup is full width and as tall as
		// its content.
		popup = new PopupWindow(contentView, -1, -2);

		// PopupWindow needs a background drawable for an outside touch to dismiss it.
		popup.setBackgroundDrawable(new BitmapDrawable());
		popup.setOutsideTouchable(true);
		// 自动获取焦点
		popup.setFocusable(true);
		popup.update();
		contentView.setOnKeyListener(new ActionPopupKeyListener(this));
	}

	public final void show()
	{
		popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
	}

	View contentView;

	PopupWindow popup;

	View anchor;

	public final void setCallback(ActionPopupCallback actionPopupCallback)
	{
		callback = actionPopupCallback;
	}

	ActionPopupCallback callback;

}
