/*
 * Returns a cached DatabaseHelper and builds a new one when the stored user id no longer matches
 * the helper's.
 */
package guangzhou.qt.database;

import android.content.Context;

/**
 * Hands out one shared DatabaseHelper, so the screens and UserService use the same connection.
 */
public final class DatabaseManager {

	private static DatabaseHelper helper;

	/**
	 * The helper reads the user from prefs once, so a new login gets a new helper.
	 * @param cxt 上下文
	 * @return DatabaseHelper
	 */
	public static synchronized DatabaseHelper getHelper(Context cxt) {
		String userId = cxt.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("userId", "");
		// An empty stored id is compared as "0": with "" in prefs, a helper whose userId is "0" is
		// reused.
		if (helper == null || !helper.userId.equals(userId.equals("") ? "0" : userId)) {
			// The application context keeps the long-lived helper from holding on to an activity.
			helper = new DatabaseHelper(cxt.getApplicationContext());
		}
		return helper;
	}
}
