/*
 * Builds a no-title dialog telling the user the contact has not enabled the free calling service,
 * and offering to invite them or to dial anyway. The constructor inflates the layout and points
 * both buttons at this dialog's onClick. It then sizes the window from the display and stores the
 * contact and their phone number. onClick either starts a SendInviteTask for that number (when the
 * network is connected) or dials it and records a score entry; both paths dismiss the dialog.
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

public final class InviteDialog extends Dialog implements View.OnClickListener {
	private TextView titleView;
	private TextView messageView;
	private Button inviteButton;
	private Button dialButton;
	
	Context context;
	private Window window = null;
	
	/**
	 * 联系人信息
	 */
	private String phoneNumber = "";
	private UserProfile2 contact;
	
	/** 
	 * 构造函数：邀请好友电话互打
	 */
	public InviteDialog(Context context, UserProfile2 contact) {
		super(context, R.style.dialogStyle);
		this.context = context;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.invite_dialog_layout);
		
		/*初始化dialog*/
		inviteButton = (Button)findViewById(R.id.invite_dialog_invite_button);
		dialButton = (Button)findViewById(R.id.invite_dialog_dial_button);
		dialButton.setText("继续拨打");
		messageView = (TextView)findViewById(R.id.invite_dialog_message);
		titleView = (TextView)findViewById(R.id.invite_dialog_title);
		
		inviteButton.setOnClickListener(this);
		dialButton.setOnClickListener(this);
		
		titleView.setText("提示");
		messageView.setText("TA尚未开通钱途畅聊，此次通话暂不免费。现在赶快邀请TA开通钱途畅聊！不但能免费互打，还能挣钱途积分。");
		
		/* 设置窗口大小和位置 */
		WindowManager winManager = ((Activity)context).getWindowManager();
		// The context is cast to Activity here, so passing any other kind of Context throws
		// ClassCastException.
		Display display = winManager.getDefaultDisplay();
		window = getWindow(); // 得到当前window
		WindowManager.LayoutParams params = window.getAttributes();
		params.x = 0; // 设置x坐标
		params.y = 0; // 设置y坐标
		// On a 1280x720 display this gives a height of 512 and, below, a width of 684.
		params.height = (int) (display.getHeight() * 0.4); // 设置LayoutParams的高度
		params.width = (int) (display.getWidth() * 0.95); // 设置窗口宽度
		params.alpha = 1.0f; // 设置透明度
		window.setAttributes(params); // 设置生效
		// The contact is read only after the window is configured, and a null contact throws at
		// this point.
		phoneNumber = contact.getPhoneNumber();
		this.contact = contact;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.invite_dialog_invite_button:
			if (CommonUtil.isNetworkConnected(context)) {
				new SendInviteTask(this).execute(new String[]{phoneNumber});//邀请短信
			} else {
				CommonUtil.showNoNetworkToast(context);	
			}
			dismiss();
			break;

		case R.id.invite_dialog_dial_button:
			CommonUtil.callPhone(context, phoneNumber);
			CommonCTQT.saveScoreRecord(context, contact);
			dismiss();
			break;
		default:
			break;
		}
	}

}
