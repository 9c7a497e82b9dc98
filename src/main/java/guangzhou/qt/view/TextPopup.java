/*
 * Shows a message in a centered popup as soon as it is constructed. dismiss() and isShowing() act
 * on that popup, and the back or menu key closes it through TextPopupKeyListener.
 */
package guangzhou.qt.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import guangzhou.qt.R;

public final class TextPopup
{

	private Context context;
	private TextView messageView;
	private String message = "";

	public TextPopup(Context context, View view, String msg)
	{

		this.anchor = view;
		this.message = msg;
		this.context = context;
		final LayoutInflater layoutInflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		contentView = layoutInflater.inflate(2130903239, null);

		messageView = ((TextView) contentView.findViewById(R.id.dialog_text));
		messageView.setText(this.message);

		// Full width and content height; unlike the other popups, no background or focus setting
		// is applied here.
		popup = new PopupWindow(contentView, -1, -2);
		// Any failure while showing is printed and swallowed, so the key listener is attached only
		// when showing succeeds.
		try
		{

			popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);

			popup.update();
			contentView.setOnKeyListener(new TextPopupKeyListener(this));
		}
		catch (Throwable localThrowable)
		{
			localThrowable.printStackTrace();
		}
	}

	public final void dismiss()
	{
		this.popup.dismiss();
	}

	public final boolean isShowing()
	{
		return popup.isShowing();
	}

	View contentView;
	PopupWindow popup;
	View anchor;
}
