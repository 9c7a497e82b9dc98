/*
 * Each alarm broadcast starts PushNoficationService; if the service is already running, the system
 * delivers another onStartCommand instead of creating a second instance.
 */
package guangzhou.qt.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Woken by the repeating alarm that MainTabActivity sets (every 120 s): runs the news poll.
 */
public class AlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		context.startService(new Intent(context, PushNoficationService.class));
	}
}
