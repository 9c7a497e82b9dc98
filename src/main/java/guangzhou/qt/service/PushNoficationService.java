/*
 * Each start either hands the poll to a PushNoticeRunnable on a new thread or stops at once. The
 * two static fields are shared state that the runnable and the chat screens read and write.
 */
package guangzhou.qt.service;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import guangzhou.qt.commond.CommonUtil;

/**
 * 拉取新消息：聊天、朋友推荐、工作推荐和公共消息，存入本地数据库并发通知。
 */
public class PushNoficationService extends Service {

	// 正在聊天的对方，"0"表示没有打开聊天页面；该聊天的消息由聊天页面自己拉取
	public static String pushType = "0";
	// 已发过通知；对话列表显示时清除，之后再有新消息才再通知
	public static boolean hasNotified = false;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		SharedPreferences prefs = getSharedPreferences("user_info", 0);
		// Only a logged-in user with a network gets news; otherwise this run ends here.
		if ("1".equals(prefs.getString("auto", "")) && !"".equals(prefs.getString("userId", ""))
				&& CommonUtil.isNetworkConnected(this)) {
			// The start id goes along so that the runnable's stopSelf(startId) ends the service
			// only if no newer start has arrived in the meantime.
			new Thread(new PushNoticeRunnable(this, startId)).start();
		} else {
			stopSelf(startId);
		}
		return START_NOT_STICKY;
	}
}
