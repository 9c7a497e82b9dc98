/*
 * Start screen that reads the device id and the last known network or GPS position into public
 * statics, then hands off to WelcomeCityTask. That task resolves the city, fills the city statics
 * and calls route, which picks the next screen from saved preferences and finishes this one. The
 * statics stay set for the life of the process and are read by later screens.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonUtil;

/**
 * 启动页：取得当前位置和所在城市，然后按登录状态跳转。
 * Its statics hold the session state the other screens read.
 */
public class WelcomeActivity extends Activity {

	// 本次运行中是否已登录
	public static boolean serviceStarted = false;
	// 当前城市：id（各查询的areaId）和名称
	public static String defaultChannel = "";
	public static String defaultCity = "";
	// 定位到的城市名
	public static String cityName = "";
	// 当前位置 "经度/纬度"，登录后上报，聊天发送位置时也用它
	public static String cityCode = "";
	// 当前坐标 "经度,纬度"，附近职位用
	public static String currentLocation = "";
	// 一键登录用的设备号
	public static String deviceId = "";

	Context context;
	/**
	 * Written in onCreate before the task starts and read by WelcomeCityTask on its background
	 * thread; it stays null when no provider has a fix.
	 */
	Location location;

	// 与MainTabActivity.continueLogin相同的判断：自动登录、引导页已看过、新用户
	static void route(WelcomeActivity activity) {
		SharedPreferences userInfo = activity.getSharedPreferences("user_info", 0);
		String loginFlag = userInfo.getString("auto", "");
		String userId = userInfo.getString("userId", "0");
		String userNumber = userInfo.getString("userNumber", "");
		// fanTimes lives in a separate "version" preferences file; "1" there sends the user to the
		// no-login screen instead of the guide.
		String fanTimes = activity.getSharedPreferences("version", 0).getString("fanTimes", "");
		// Auto login needs all three: auto "1", a userId other than the default "0", and a
		// non-empty phone. For example, auto "1" with userId "0" falls through to the fanTimes
		// check.
		if (loginFlag.equals("1") && !userId.equals("0") && !userNumber.equals("")) {
			// The extra makes the main tabs load the saved account and log in.
			Intent intent = new Intent(activity.context, MainTabActivity.class);
			intent.putExtra("autoLogin", true);
			activity.startActivity(intent);
		} else if (fanTimes.equals("1")) {
			activity.startActivity(new Intent(activity.context, NoLoginActivity.class));
		} else {
			activity.startActivity(new Intent(activity.context, FristFanActivity.class));
		}
		// Finishing takes the start screen off the back stack, so Back from the next screen does
		// not land here.
		activity.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.activity_welcome);
		context = this;
		deviceId = CommonUtil.getAutoPassword(this);

		// 最近一次的位置，没有时保持为空
		try {
			LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			// The network provider is tried first and GPS only as a fallback; any exception leaves
			// location null and the position strings empty.
			location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			if (location == null) {
				location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			}
			if (location != null) {
				// Both strings put longitude first and differ only in the separator, e.g.
				// "113.3/23.1" versus "113.3,23.1".
				cityCode = location.getLongitude() + "/" + location.getLatitude();
				currentLocation = location.getLongitude() + "," + location.getLatitude();
			}
		} catch (Exception e) {
		}

		// The city is resolved off the main thread, then the task routes on.
		new WelcomeCityTask(this).execute(new Object[0]);
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}
}
