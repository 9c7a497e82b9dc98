/*
 * Stateless static helpers used across the app: network checks and notices, input format checks,
 * phone number extraction, call and SMS intents, keyboard and list sizing, file cleanup, chat
 * image download into the database, and password hashing. The password helpers work as a pair:
 * setAutoRegister stores a flag in the "user_info" preferences, and encodePassword reads that flag
 * to decide whether to hash the saved password with hash or send it unchanged.
 */
package guangzhou.qt.commond;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import guangzhou.qt.R;
import guangzhou.qt.database.DatabaseManager;
import guangzhou.talk.activity.WelcomeActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 公共工具：网络、提示、校验、密码和文件
 */
public final class CommonUtil {

	/**
	 * 网络是否已连接
	 * @param context 上下文
	 * @return boolean
	 */
	public static boolean isNetworkConnected(Context context) {
		NetworkInfo info = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, and that case counts as not
		// connected.
		return info != null && info.isConnected();
	}

	/**
	 * 网络是否可用
	 * @param context 上下文
	 * @return boolean
	 */
	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo info = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// isAvailable can be true while a connection is still being set up, so this check is
		// looser than isNetworkConnected.
		return info != null && info.isAvailable();
	}

	/** 没有网络的提示 */
	public static void showNoNetworkToast(Context context) {
		Toast.makeText(context, "您没有可用网络，请进行网络设置", Toast.LENGTH_SHORT).show();
	}

	public static void showNetworkError(Context context) {
		showNoNetworkToast(context);
	}

	/** 请求失败的提示 */
	public static void showToastBadNetwork(Context context) {
		Toast.makeText(context, "操作失败，请检查网络是否畅通", Toast.LENGTH_SHORT).show();
	}

	/** 没有网络的对话框 */
	public static void showNoNetworkDialog(Activity activity) {
		new AlertDialog.Builder(activity).setTitle("钱途提示")
				.setMessage("您没有可用网络，请进行网络设置")
				.setPositiveButton("确定", null).show();
	}

	/** 11位手机号码 */
	public static boolean isMobileNumber(String text) {
		// matches requires the whole text to fit, so a number with spaces or a leading "+86"
		// fails.
		return text.matches("1\\d{10}");
	}

	/** 6位邮政编码 */
	public static boolean isZipCode(String text) {
		return text.matches("\\d{6}");
	}

	/** 18位身份证号，最后一位可以是X */
	public static boolean isIdCardNumber(String text) {
		return text.matches("\\d{17}[\\dXx]");
	}

	/** 支付宝账号：手机号码或邮箱 */
	public static boolean isAlipayAccount(String text) {
		return isMobileNumber(text) || text.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
	}

	/**
	 * 取出文字中的电话号码（手机或带区号的固话）
	 * @param text String
	 * @return String[]
	 */
	public static String[] extractPhoneNumbers(String text) {
		List numbers = new ArrayList();
		// The lookarounds stop matches inside longer digit runs: in "tel 020-12345678 or
		// 12345678901" both numbers are found, while a run of 12 digits yields nothing.
		Matcher matcher = Pattern.compile("(?<!\\d)(1\\d{10}|(0\\d{2,3}-?)?\\d{7,8})(?!\\d)").matcher(text);
		while (matcher.find()) {
			numbers.add(matcher.group());
		}
		return (String[]) numbers.toArray(new String[numbers.size()]);
	}

	/** 拨打电话 */
	public static void callPhone(Context context, String phone) {
		// ACTION_CALL dials at once and needs the CALL_PHONE permission; without it, startActivity
		// throws a SecurityException.
		context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
	}

	/** 打开写短信的界面，调用方传的是应用的上下文 */
	public static void openSmsCompose(Context context, String body) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
		intent.putExtra("sms_body", body);
		// Starting an activity from a context that is not an activity needs
		// FLAG_ACTIVITY_NEW_TASK; otherwise startActivity throws.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/** 收起键盘 */
	public static void hideKeyboard(Context context, View view) {
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/** 按各行的高度设置列表的高度，适配器要先设好 */
	public static void setListViewHeight(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		int height = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			View item = adapter.getView(i, null, listView);
			// measure(0, 0) passes an unspecified spec, so each row takes its natural height.
			item.measure(0, 0);
			height += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Dividers sit only between rows, so three rows of 50 px with a 2 px divider give 150 + 2
		// × 2 = 154.
		params.height = height + listView.getDividerHeight() * (adapter.getCount() - 1);
		listView.setLayoutParams(params);
	}

	/** 套餐详情的一行：名称和右箭头 */
	public static View inflateLayout(Context context) {
		return LayoutInflater.from(context).inflate(R.layout.adapter_pkdetailitem, null);
	}

	/** SD卡是否可用 */
	public static boolean isSdCardMounted() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** 删除目录及其中的文件 */
	public static void deleteDirectory(String path) {
		File dir = new File(path);
		// listFiles returns null for a missing path or a plain file, and then only the final
		// delete runs.
		File[] files = dir.listFiles();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				// Directories are emptied first because File.delete removes a directory only when
				// it is empty; deletes that fail are not reported.
				if (files[i].isDirectory()) {
					deleteDirectory(files[i].getPath());
				} else {
					files[i].delete();
				}
			}
		}
		dir.delete();
	}

	/**
	 * 下载聊天图片，以Base64存入该条会话的chat_photo_base
	 * @param url 图片地址
	 * @param chatId 会话id
	 * @param context 上下文
	 */
	public static void downloadImage(String url, String chatId, Context context) {
		// Opens a network stream on the calling thread, so this must not run on the Android main
		// thread.
		try {
			InputStream in = new URL(url).openStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// The whole picture is gathered in memory and stored as a single NO_WRAP Base64
			// string, without line breaks.
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			in.close();
			DatabaseManager.getHelper(context).updateTalkPhoto(chatId,
					Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
		} catch (Exception e) {
			// On any failure the database row is left unchanged and the error is only printed.
			e.printStackTrace();
		}
	}

	/**
	 * 密码的MD5（32位小写）
	 * @param text 密码
	 * @return String
	 */
	public static String hash(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < digest.length; i++) {
				// OR-ing with 0x100 and then dropping the first character pads every byte to two
				// hex digits: 0x0a becomes "10a" and then "0a".
				sb.append(Integer.toHexString((digest[i] & 0xff) | 0x100).substring(1));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 请求时带的密码：一键注册的密码是服务器给的，已经加密过，原样使用
	 * @param password 保存的密码
	 * @param context 上下文
	 * @return String
	 */
	public static String encodePassword(String password, Context context) {
		return isPasswordEncoded(context) ? password : hash(password);
	}

	/** 保存的密码是否已经加密（一键注册的账号） */
	public static boolean isPasswordEncoded(Context context) {
		// Mode 0 is MODE_PRIVATE. A missing key reads as false, so passwords are hashed unless the
		// account is marked otherwise.
		return context.getSharedPreferences("user_info", 0).getBoolean("autoRegister", false);
	}

	/** 记下账号是否来自一键注册 */
	public static void setAutoRegister(Context context, boolean auto) {
		SharedPreferences.Editor editor = context.getSharedPreferences("user_info", 0).edit();
		editor.putBoolean("autoRegister", auto);
		editor.commit();
	}

	/**
	 * 一键注册用的设备号
	 * @param context 上下文
	 * @return String 取不到时为""
	 */
	public static String getAutoPassword(Context context) {
		// getDeviceId needs the phone-state permission and can return null, for example on devices
		// without telephony; null becomes "" so callers always get a string.
		String deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		return deviceId == null ? "" : deviceId;
	}

	/** 一键注册要有启动时取到的设备号 */
	public static boolean isErrorCodeMatched() {
		// Reads a static field, so the result stays false until that field holds a non-empty
		// value.
		return WelcomeActivity.deviceId != null && WelcomeActivity.deviceId.length() > 0;
	}
}
