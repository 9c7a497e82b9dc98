/*
 * Offers to open the calling service before a call, or to dial anyway. When a network is
 * available, confirm starts OpenServiceTask, which loads the service packages and may open a
 * details screen. The dialog stays open while the task runs, and the task closes it only when a
 * matching package is found. Cancel dials the contact's phone number and saves the contact, just
 * as NoContactDialog does.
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
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.UserProfile2;

/**
 * 开通通话对话框
 * 
 */
public final class OpenServiceDialog extends Dialog implements View.OnClickListener {

	/**
	 * Package-private so that OpenServiceTask can use it for the request, its toasts and starting
	 * the activity.
	 */
	Context context;
	private Button confirmButton, cancelButton;
	private TextView titleView, messageView;
	private Window window = null;
	private String remarkText = "";
	private UserProfile2 contact;

	/**
	 * 构造
	 * 
	 * @param context
	 * @param contact
	 */
	public OpenServiceDialog(Context context, UserProfile2 contact) {
		super(context, 2131361792);
		this.context = context;
		this.remarkText = contact.getPhone();
		this.contact = contact;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(2130903184);

		confirmButton = (Button) findViewById(R.id.ok);
		cancelButton = (Button) findViewById(R.id.cancel);
		titleView = (TextView) findViewById(R.id.message);
		messageView = (TextView) findViewById(R.id.title);
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

		messageView.setText("提示");
		titleView.setText("您尚未开通“云信通话”，您们此次通话暂不能享受免费的特惠。"
						+ "现在\u201c云信通话\u201d提供一个月的免费体验，现在就去开通吧！");
		confirmButton.setText("立即开通");
		cancelButton.setText("继续拨打");

		// 屏幕 
		final Display d = ((Activity) context).getWindowManager()
				.getDefaultDisplay();

		// 窗口属性
		window = getWindow();
		final WindowManager.LayoutParams lp = window.getAttributes();
		lp.x = 0; // 新位置X坐标
		lp.y = 0; // 新位置Y坐标
		// 0.4 of screen height and 0.95 of width, e.g. 768 by 1026 on 1080 x 1920.
		lp.height = (int) (d.getHeight() * 0.4); // 高度
		lp.width = (int) (d.getWidth() * 0.95);// 宽度
		lp.alpha = 1f; // 透明度
		window.setAttributes(lp);
	}

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
		// 确认
		case R.id.ok:
			if (CommonUtil.isNetworkConnected(context)) {
				new OpenServiceTask(this).execute();
			} else {
				// With no network the dialog closes first and then the toast is shown, so no
				// request is made.
				this.dismiss();
				CommonUtil.showNoNetworkToast(context);
			}
			break;
		// 取消
		case R.id.cancel:
			CommonUtil.callPhone(context, remarkText);
			CommonCTQT.saveContactInfo(context, contact);
			this.dismiss();
			break;
		}
	}
}
