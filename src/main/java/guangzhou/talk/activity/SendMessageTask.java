/*
 * Sends one chat message through UserService in the background and merges the server's reply into
 * the activity's message list. The five string arguments go straight through, followed by the
 * sender's id, the typed text, the pending content, the reply target, a display name and an email.
 * onPostExecute clears the pending state, re-enables the send button and closes the loading popup.
 * It then adds a notice, replaces an entry or appends, depending on the reply's delete flag.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.model.OrderInfo;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.api.UserService;

	final class SendMessageTask extends AsyncTask<String, Void, OrderInfo> {
		final TalkTureActivity activity;

		SendMessageTask(TalkTureActivity activity) {
			super();
			this.activity = activity;
		}

		private OrderInfo sendMessage(String... params) {
			// In reply mode, the reply target is overwritten with WelcomeActivity.cityCode before
			// the request is built.
			if (activity.replyMode) {
				activity.replyTo = WelcomeActivity.cityCode;
			}
			
			String message = "";
			// Typed text is sent only when neither keepInput nor replyMode is set; otherwise
			// message stays empty. Any exception while reading the edit text also leaves it empty.
			if (!activity.keepInput && !activity.replyMode) {
				try {
				    message = activity.editText.getText().toString().trim();
				} catch (Exception e) {}
			}
			UserService userService = new UserService(activity.context);
			String phone = activity.userProfile.getPhone();
			String name = activity.userProfile.getNickname();
			String email = activity.userProfile.getEmail();
			// An empty email falls back to the account name, and a blank nickname falls back to
			// the phone number.
			if (("".equals(email))) {
				email = activity.userProfile.getAccount();
			}
			if (name.trim().length() <= 0) {
				name = phone;
			}
			OrderInfo chatMessage = userService.sendChatMessage(
					params[0], params[1], params[2], params[3], params[4], activity.userProfile.getUserId(),
					message, activity.pendingContent, "0", activity.replyTo, name, email);
			return chatMessage;
		}

		@Override
		protected OrderInfo doInBackground(String... params) {
			return sendMessage(params);
		}

		@Override
		protected void onPostExecute(OrderInfo result) {
			OrderInfo message = result;
			activity.pendingContent = "";
			activity.pageNumber = 1;
			activity.sendButton.setClickable(true);
			CommonCTQT.dismissPopup(activity.loadingPopup);
			// A reply counts as sent only when it is non-null and its order number is not the
			// empty string.
			if (message != null && !"".equals(message.getOrderNo())) {// 发送聊天成功
				if (!activity.keepInput && !activity.replyMode)
					activity.editText.setText("");
				activity.scrollToBottom();
				// Flag "1" hands the message to addNotice. Flag "2" removes the entry selected by
				// message.getCount() and appends the new copy, so a resent message moves to the
				// bottom. Any other flag simply appends.
				if ("1".equals(message.getDelFlag())) {
					activity.addNotice(message);
				} else if ("2".equals(message.getDelFlag())) {
					activity.orderList.remove(message.getCount());
					activity.orderList.add(message);
					activity.messageAdapter.notifyDataSetChanged();
				} else {
					activity.orderList.add(message);
					activity.messageAdapter.notifyDataSetChanged();
				}
				// Reply and keep-input modes are cleared only after a successful send. On failure
				// they stay set, so a retry uses the same mode.
				activity.replyTo = "";
				activity.replyMode = false;
				activity.keepInput = false;
			} else {// 发送聊天失败
				CommonUtil.showToastBadNetwork(activity.context);
			}
		}

		@Override
		protected void onPreExecute() {
		}
	}
