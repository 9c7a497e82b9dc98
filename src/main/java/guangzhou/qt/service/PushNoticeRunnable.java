/*
 * Runs on a worker thread: it fetches the news, drops the open chat, saves each non-empty kind,
 * notifies for it and finally stops the service with its start id. The static hasNotified flag
 * gates notifications across runs. It is set only after all four kinds of a run are handled, so
 * one run can post up to four notifications. Later runs post none until the flag is cleared.
 */
package guangzhou.qt.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import guangzhou.qt.R;
import guangzhou.qt.api.UserService;
import guangzhou.qt.database.DatabaseHelper;
import guangzhou.qt.database.DatabaseManager;
import guangzhou.qt.model.ApiMessage;
import guangzhou.talk.activity.FriendDuihuaActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Asks the server for news, stores each kind in the local database and posts a notification per
 * kind that opens the conversation list (with the "nofication" extra naming the page to show).
 */
final class PushNoticeRunnable implements Runnable {
	final PushNoficationService service;
	final int startId;

	PushNoticeRunnable(PushNoficationService service, int startId) {
		this.service = service;
		this.startId = startId;
	}

	public final void run() {
		try {
			ApiMessage message = new UserService(service).fetchUserNotice();
			// Only a "0000" result code leads to parsing; any other code goes straight to stopping
			// the service.
			if ("0000".equals(message.getResultCode())) {
				JSONObject news = new JSONObject(message.getResponse());
				DatabaseHelper db = DatabaseManager.getHelper(service);
				// Messages of the chat that is open are left to that chat page.
				JSONArray talks = new JSONArray();
				JSONArray allTalks = news.optJSONArray("talking");
				// Example: with pushType "42" and talking entries from users 42 and 7, only the
				// entry from 7 is saved and notified. An entry without userId throws, which skips
				// the rest of the run to the catch.
				for (int i = 0; allTalks != null && i < allTalks.length(); i++) {
					if (!allTalks.getJSONObject(i).getString("userId").equals(PushNoficationService.pushType)) {
						talks.put(allTalks.getJSONObject(i));
					}
				}
				JSONArray friends = news.optJSONArray("friendsRecomm");
				JSONArray jobs = news.optJSONArray("jobRecomm");
				JSONArray messages = news.optJSONArray("PInfor");
				boolean posted = false;
				// The && order matters: a save runs only for a non-empty array, and a notification
				// is posted only when the save returns true.
				if (talks.length() > 0 && db.saveChatMessages(talks)) {
					posted |= notify(1, "您有新的聊天消息", "");
				}
				if (friends != null && friends.length() > 0 && db.saveComfriends(friends)) {
					posted |= notify(2, "您有新的朋友推荐", "friend");
				}
				if (jobs != null && jobs.length() > 0 && db.saveJobs(jobs)) {
					posted |= notify(3, "您有新的工作推荐", "job");
				}
				if (messages != null && messages.length() > 0 && db.saveCommessages(messages)) {
					posted |= notify(4, "您有新的公共消息", "com");
				}
				if (posted) {
					PushNoficationService.hasNotified = true;
				}
			}
		} catch (Exception e) {
		}
		// Reached after success and after any exception alike, so every run releases its start.
		service.stopSelf(startId);
	}

	// 发通知；已通知过且对话列表还没看过时不再打扰
	private boolean notify(int id, String text, String type) {
		if (PushNoficationService.hasNotified) {
			return false;
		}
		Intent intent = new Intent(service, FriendDuihuaActivity.class);
		intent.putExtra("nofication", type);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The kind id doubles as the request code, so each kind keeps its own PendingIntent whose
		// extra FLAG_UPDATE_CURRENT refreshes. Reusing the id in manager.notify replaces that
		// kind's earlier notification instead of stacking another.
		PendingIntent pending = PendingIntent.getActivity(service, id, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder = new Notification.Builder(service);
		if (Build.VERSION.SDK_INT >= 26) {
			// Needed for the notification to appear on API 26 and later; re-creating an existing
			// channel leaves it unchanged.
			manager.createNotificationChannel(new NotificationChannel("news", "消息", NotificationManager.IMPORTANCE_DEFAULT));
			builder.setChannelId("news");
		}
		builder.setSmallIcon(R.drawable.icon).setContentTitle(service.getString(R.string.app_name))
				.setContentText(text).setContentIntent(pending).setAutoCancel(true);
		manager.notify(id, builder.build());
		return true;
	}
}
