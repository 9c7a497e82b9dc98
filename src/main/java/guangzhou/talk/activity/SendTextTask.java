/*
 * First step of sending typed text: uploads the trimmed edit text with the partner's id via
 * UserService.sendChatText. On success it starts SendMessageTask with the reply's product name,
 * order number and quantity, plus "1" and the current list size, and appends the reply to the
 * list. On failure it re-enables the send button and shows the bad-network toast.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.model.OrderInfo;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.api.UserService;

	@SuppressWarnings("unused")
	final class SendTextTask extends AsyncTask<Object, Void, OrderInfo> {
		final TalkTureActivity activity;

		SendTextTask(TalkTureActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		protected OrderInfo doInBackground(Object... params) {
			String message = activity.editText.getText().toString().trim();
			UserService userService = new UserService(activity.context);
			String phone = activity.userProfile.getPhone();
			String name = activity.userProfile.getNickname();
			String email = activity.userProfile.getEmail();
			if ("".equals(email)) {
				email = activity.userProfile.getAccount();
			}
			if (name.trim().length() <= 0) {
				name = phone;
			}
			OrderInfo chatMessage = userService.sendChatText(activity.userProfile.getUserId(), message);
			return chatMessage;
		}

		@Override
		protected void onPostExecute(OrderInfo result) {
			OrderInfo message = result;
			activity.pendingContent = "";
			activity.pageNumber = 1;
			// Success here needs only a non-null order number. SendMessageTask additionally
			// rejects an empty one.
			if (message != null && message.getOrderNo() != null) {
				// The index argument is read before orderList.add below, so it equals the new
				// message's position. For a list holding 7 messages it is "7".
				new SendMessageTask(activity).execute(message.getProductName(), message.getOrderNo(), message.getQuantity(), "1", activity.orderList.size() + "");
				if (!activity.keepInput && !activity.replyMode)
					activity.editText.setText("");
				activity.scrollToBottom();
				activity.orderList.add(message);
				activity.messageAdapter.notifyDataSetChanged();
				activity.replyTo = "";
				activity.replyMode = false;
				activity.keepInput = false;
			} else {// 发送聊天失败
				// Only the failure path re-enables the send button here. On success,
				// SendMessageTask's onPostExecute does it later.
				activity.sendButton.setClickable(true);
				CommonUtil.showToastBadNetwork(activity.context);
			}
		}

		@Override
		protected void onPreExecute() {
		}
	}
