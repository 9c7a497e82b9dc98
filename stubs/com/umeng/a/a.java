// Stand-in for the Umeng analytics SDK under its obfuscated name (com.umeng.a.a): passes on to MobclickAgent.
package com.umeng.a;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class a {

	// onPause
	public static void a(Context context) {
		MobclickAgent.onPause(context);
	}

	// onEvent
	public static void a(Context context, String eventId) {
		MobclickAgent.onEvent(context, eventId);
	}

	// onResume
	public static void b(Context context) {
		MobclickAgent.onResume(context);
	}

	// onError
	public static void c(Context context) {
		MobclickAgent.onError(context);
	}
}
