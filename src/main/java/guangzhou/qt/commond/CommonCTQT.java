/*
 * A thin front over DatabaseHelper and the SQLite "cache" table. It caches server replies per user
 * and flag with CryptUtil encryption, saves pushed home data, updates conversation rows, marks
 * message groups as read, and formats times and amounts. Each call gets the helper through
 * DatabaseManager.getHelper and does its work at once, on the calling thread. The cache calls take
 * the user id from a new UserService, so entries written under one login are not seen after
 * switching users.
 */
package guangzhou.qt.commond;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import guangzhou.qt.api.UserService;
import guangzhou.qt.database.DatabaseHelper;
import guangzhou.qt.database.DatabaseManager;
import guangzhou.qt.model.ProductInfo;
import guangzhou.qt.model.UserProfile2;
import guangzhou.qt.view.TextPopup;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

/**
 * 公共操作：加载框、本地缓存、本地消息记录和格式化
 */
public final class CommonCTQT {

	/**
	 * 关闭加载框，为空或已关闭时不做任何事
	 * @param popup TextPopup
	 */
	public static void dismissLoading(TextPopup popup) {
		if (popup != null && popup.isShowing()) {
			popup.dismiss();
		}
	}

	public static void dismissPopup(TextPopup popup) {
		dismissLoading(popup);
	}

	/**
	 * 保存缓存：每个用户每个flag只保留一条，内容加密保存
	 * @param context 上下文
	 * @param content 服务器返回的原始内容
	 * @param flag 缓存类型
	 */
	public static void saveCacheEntry(Context context, String content, String flag) {
		String userId = new UserService(context).getUserId();
		SQLiteDatabase db = DatabaseManager.getHelper(context).getWritableDatabase();
		// Deleting before inserting is what keeps one row per user and flag. Without it, every
		// save would add another row, and getCacheEntry would read whichever row came first.
		db.delete("cache", "userid=? and flag=?", new String[] { userId, flag });
		ContentValues values = new ContentValues();
		values.put("userid", userId);
		values.put("flag", flag);
		// Only the content is encrypted; userid and flag stay plain so that the delete and the
		// query can match them.
		values.put("content", CryptUtil.encrypt(content));
		db.insert("cache", null, values);
	}

	/**
	 * 读取缓存，没有时返回null
	 * @param context 上下文
	 * @param flag 缓存类型
	 * @return String
	 */
	public static String getCacheEntry(Context context, String flag) {
		String content = null;
		SQLiteDatabase db = DatabaseManager.getHelper(context).getWritableDatabase();
		Cursor c = db.query("cache", null, "userid=? and flag=?",
				new String[] { new UserService(context).getUserId(), flag }, null, null, null);
		// Only the first matching row is read, and the result stays null when the query finds no
		// row.
		if (c.moveToNext()) {
			content = CryptUtil.decrypt(c.getString(c.getColumnIndex("content")));
		}
		c.close();
		return content;
	}

	/**
	 * 清除某个用户的缓存
	 * @param context 上下文
	 * @param userId 用户id
	 */
	public static void deleteCacheEntry(Context context, String userId) {
		// Removes every flag of that user at once, not just one entry.
		DatabaseManager.getHelper(context).getWritableDatabase()
				.delete("cache", "userid=?", new String[] { userId });
	}

	/** 打电话后记下通话的好友 */
	public static void saveScoreRecord(Context context, UserProfile2 user) {
		DatabaseManager.getHelper(context).savePhoneFriend(user);
	}

	/** 打电话后记下通话的职位 */
	public static void saveScoreRecord(Context context, ProductInfo job) {
		DatabaseManager.getHelper(context).savePhoneJob(job);
	}

	public static void saveContactInfo(Context context, UserProfile2 user) {
		saveScoreRecord(context, user);
	}

	public static void saveContactInfo(Context context, ProductInfo job) {
		saveScoreRecord(context, job);
	}

	/** 删除好友后去掉本地好友记录 */
	public static void deleteScoreRecord(Context context, UserProfile2 user) {
		DatabaseManager.getHelper(context).deleteFriend(user);
	}

	/**
	 * 毫秒时间转成日期和时间（本地记录和服务器的时间都是毫秒数）
	 * @param millis 毫秒数
	 * @return String[] {"yyyy-MM-dd", "HH:mm"}
	 */
	public static String[] formatTimestamp(String millis) {
		// The text is trimmed and parsed as a long, so " 0" gives {"1970-01-01", "00:00"} in UTC,
		// shifted in other time zones, and non-numeric text throws NumberFormatException. New
		// formatters are made on every call, so no SimpleDateFormat, which is not thread safe, is
		// shared.
		Date date = new Date(Long.parseLong(millis.trim()));
		return new String[] { new SimpleDateFormat("yyyy-MM-dd").format(date),
				new SimpleDateFormat("HH:mm").format(date) };
	}

	/**
	 * 金额去掉末尾的0，如 "12.50" 为 "12.5"，"0.00" 为 "0"
	 * @param amount String
	 * @return String
	 */
	public static String formatAmount(String amount) {
		// toPlainString keeps whole numbers free of exponents: "100" strips to 1E+2 but prints as
		// "100". Text that is not a number throws NumberFormatException.
		return new BigDecimal(amount.trim()).stripTrailingZeros().toPlainString();
	}

	/**
	 * 未读总数：服务器的新消息数加上本地未读的消息
	 * @param context 上下文
	 * @param news 服务器的新消息数
	 * @return String
	 */
	public static String buildNewsCount(Context context, int news) {
		// The sum is worked out by the helper's getUnreadCount and only turned into text here.
		return String.valueOf(DatabaseManager.getHelper(context).getUnreadCount(news));
	}

	/**
	 * 保存首页推送的数据
	 * @param context 上下文
	 * @param friends 朋友推荐
	 * @param jobs 工作推荐
	 * @param messages 公共消息
	 * @param talks 会话
	 */
	public static void saveHomeData(Context context, JSONArray friends, JSONArray jobs,
			JSONArray messages, JSONArray talks) {
		DatabaseHelper db = DatabaseManager.getHelper(context);
		db.saveComfriends(friends);
		db.saveJobs(jobs);
		db.saveCommessages(messages);
		db.saveChatMessages(talks);
	}

	/** 消息首页的列表 */
	public static List loadHomeItems(Context context) {
		// Returns the list that ChatListAdapter binds, one Order per conversation or message
		// group.
		return DatabaseManager.getHelper(context).getAllMessages();
	}

	/**
	 * 发出消息后更新会话列表里对方的一行
	 * @param info 已加密的消息摘要
	 */
	public static void saveUserFields(Context context, String userId, String name,
			String picPath, String info, String timestamp) {
		// The helper receives the values exactly as given; nothing is encrypted or converted here.
		DatabaseManager.getHelper(context).saveAllMessage(userId, name, picPath, info, timestamp);
	}

	/**
	 * 收到新消息后更新会话列表里对方的一行
	 * @param info 已加密的消息摘要
	 */
	public static void notifyNewTalk(Context context, String userId, String name,
			String picPath, String info, String timestamp) {
		// Sending and receiving update the conversation row in the same way, since both paths end
		// in saveAllMessage.
		saveUserFields(context, userId, name, picPath, info, timestamp);
	}

	/** 公共消息已读 */
	public static void clearCache(Context context) {
		// Changes only the public message records, not the cache table.
		DatabaseManager.getHelper(context).markCommessagesRead();
	}

	/** 工作推荐已读 */
	public static void reloadCache(Context context) {
		DatabaseManager.getHelper(context).markJobsRead();
	}

	/** 朋友推荐已读 */
	public static void releaseCache(Context context) {
		DatabaseManager.getHelper(context).markComfriendsRead();
	}

	/** 清空公共消息 */
	public static void clearAllCache(Context context) {
		// Removes public messages, not cache entries; deleteCacheEntry is what clears the cache
		// table.
		DatabaseManager.getHelper(context).clearCommessages();
	}
}
