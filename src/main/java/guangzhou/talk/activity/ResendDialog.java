/*
 * Asks the user to confirm resending one chat message and, on confirm, starts SendMessageTask for
 * it. Confirm shows a sending popup and passes the message's product name, order number and
 * quantity, then "2" and the message's list index, as the task's five arguments. Both buttons
 * close the dialog. Without a network, confirm shows only a toast.
 */
package guangzhou.talk.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.model.OrderInfo;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.view.TextPopup;

	// 重发消息对话框
	final class ResendDialog extends Dialog implements View.OnClickListener {
		final TalkTureActivity activity;

		private Context context;
		private Button confirmButton;
		private Button cancelButton;
		private TextView messageText;
		private OrderInfo message;
		/**
		 * Position of the message in the activity's orderList, sent as a string in the task's
		 * fifth argument.
		 */
		private int messageIndex;
		private Window window = null;

		public ResendDialog(TalkTureActivity activity, Context context, OrderInfo message, int index) {
			super(context, R.style.MyDialog);
			this.activity = activity;
			this.context = context;
			this.message = message;
			this.messageIndex = index;

			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.alertdialog2);
			confirmButton = (Button) findViewById(R.id.button_ok);
			cancelButton = (Button) findViewById(R.id.btn_cancel);
			messageText = (TextView) findViewById(R.id.content1);

			confirmButton.setText("确定");
			cancelButton.setText("取消");
			confirmButton.setOnClickListener(this);
			cancelButton.setOnClickListener(this);
			messageText.setText("确认重发该消息？");
			
			// Sizes the window to 35% of the screen height and 95% of its width. On a 1080x1920
			// display that is 672 px high and 1026 px wide.
			Display display = activity.getWindowManager().getDefaultDisplay();
			window = this.getWindow();	// 得到对话框  
			WindowManager.LayoutParams wl = window.getAttributes();
			wl.x = 0;
			wl.y = 0;
			//设置显示位置  
			wl.height = (int)(display.getHeight() * 0.35);
			//设置程序显示的高度
			wl.width = (int)(display.getWidth() * 0.95);
			//设置程序显示的宽度
			wl.alpha = 1.0f;
			//设置程序的透明度  
			window.setAttributes(wl);
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.button_ok:
				if (CommonUtil.isNetworkConnected(context)) {
					// The popup is anchored to this dialog's own dialogLayout view. It is stored
					// on the activity so that SendMessageTask can dismiss it when the send
					// finishes.
					activity.loadingPopup = new TextPopup(context, findViewById(R.id.dialogLayout), "发送中...");
					new SendMessageTask(activity).execute(message.getProductName(), message.getOrderNo(), 
							message.getQuantity(), "2", messageIndex + "");
				} else {
					CommonUtil.showNoNetworkToast(context);
				}
				// The dialog closes at once; the task reports back through the activity, not
				// through this dialog.
				dismiss();
				break;
			case R.id.btn_cancel:
				dismiss();
				break;
			default:
				break;
			}
		}
	}
