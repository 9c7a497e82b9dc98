/*
 * Each start runs one version check on a new thread, which keeps the network call off the main
 * thread.
 */
package guangzhou.qt.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 每日检查新版本；有新版本时打开升级页面，升级页面关闭时停止本服务。
 */
public class GHService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		new Thread(new VersionCheckRunnable(this)).start();
		// The system does not restart the service for this start after killing it.
		return START_NOT_STICKY;
	}
}
