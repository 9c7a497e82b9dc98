/*
 * Builds a bottom-anchored report popup for one target id, with three report options and a cancel
 * button. The option buttons send reports through ReportTask with codes 0, 1 and 2. The cancel
 * button only closes the popup, and the back or menu key closes it through ReportPopupKeyListener.
 * setCallback must be called before a report succeeds, because ReportTask calls the callback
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

import guangzhou.qt.R;

public final class ReportPopup
{

	private Window window = null;

	Context context;

	private Button firstButton;

	private Button secondButton;

	private Button thirdButton;

	Display display;

	private Button cancelButton;

	String targetId;

	public ReportPopup(Context context, View view, String targetId)
	{
		this.anchor = view;
		this.context = context;
		final LayoutInflater layoutInflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		contentView = layoutInflater.inflate(2130903250, null);
		// Kept for ReportTask, which sends it together with the chosen option code.
		this.targetId = targetId;
		firstButton = (Button) contentView.findViewById(R.id.report_option_0);
		secondButton = (Button) contentView.findViewById(R.id.report_option_1);
		thirdButton = (Button) contentView.findViewById(R.id.report_option_2);
		cancelButton = (Button) contentView.findViewById(R.id.dialog_cancel);
		firstButton.setOnClickListener(new ReportOptionZeroClickListener(this));

		secondButton.setOnClickListener(new ReportOptionOneClickListener(this));
		// cancel
		cancelButton.setOnClickListener(new ReportCancelClickListener(this));

		thirdButton.setOnClickListener(new ReportOptionTwoClickListener(this));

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
		contentView.setOnKeyListener(new ReportPopupKeyListener(this));
	}

	public final void show()
	{
		popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
	}

	View contentView;

	PopupWindow popup;

	View anchor;

	ReportPopupCallback callback;

	public final void setCallback(ReportPopupCallback reportPopupCallback)
	{
		callback = reportPopupCallback;
	}

}
