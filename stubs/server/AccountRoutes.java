// Part of the server stand-in (QtServer): the actions of start, account and settings.
package server;

import static server.QtServer.*;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

final class AccountRoutes {

	/** Phones whose SMS code was checked, so they may register or set a new password. */
	static final Set<String> verifiedPhones = new HashSet<>();
	/** The day each user last checked in. */
	static final Map<String, String> signDays = new HashMap<>();
	/** Users logged in now. */
	static final Set<String> online = new HashSet<>();
	/** Feedback as sent. */
	static final List<JSONObject> feedback = new ArrayList<>();
	/** Page views and client log-ins and log-outs, as reported. */
	static final List<String> actions = new ArrayList<>();
	/** The public messages each user has been given. */
	static final Map<String, Set<String>> noticesGiven = new HashMap<>();

	static void register() {
		// log-in by phone and password hash
		routes.put("user/login.do", p -> {
			String phone = p.getOrDefault("userPhone", "");
			if (phone.isEmpty()) {
				return fail("0001", "请输入手机号码");
			}
			JSONObject u = userByPhone(phone);
			if (u == null) {
				return fail("0001", "该手机号码尚未注册");
			}
			if (!u.optString("password").equals(p.get("password"))) {
				return fail("0002", "密码错误");
			}
			online.add(u.optString("userId"));
			return ok(account(u));
		});

		// one-tap registration: the network tells the SIM's line; its account is made or found
		routes.put("user/quickReg.do", p -> {
			String imsi = p.getOrDefault("IMSI", "");
			String phone = "";
			JSONArray sims = data.optJSONArray("sims");
			for (int i = 0; sims != null && i < sims.length(); i++) {
				if (sims.optJSONObject(i).optString("imsi").equals(imsi)) {
					phone = sims.optJSONObject(i).optString("phone");
				}
			}
			String device = p.getOrDefault("password", "");
			if (phone.isEmpty() || device.isEmpty()) {
				// the line is not known (yet): the app asks again, then leaves for the log-in
				return ok(null, "smsFlag", "0", "phone", "", "password", "");
			}
			JSONObject u = userByPhone(phone);
			if (u == null) {
				u = newUser(phone, md5(device));
			}
			return ok(null, "smsFlag", "1", "phone", phone, "password", u.optString("password"));
		});

		// an SMS code to a phone: for registration (no type; the phone must be free), a new
		// password (type 1; the phone must be registered), or a check of one's own phone
		routes.put("user/getRandomCode.do", p -> {
			String phone = p.getOrDefault("userPhone", "");
			String type = p.getOrDefault("type", "");
			if (!phone.matches("1\\d{10}")) {
				return fail("0006", "手机号码不正确");
			}
			JSONObject u = userByPhone(phone);
			if (type.equals("1")) {
				if (u == null) {
					return fail("0001", "该手机号码尚未注册");
				}
				String pw = String.format("%06d", new java.util.Random().nextInt(1000000));
				put(u, "password", md5(pw));
				log("SMS to " + phone + ": new password " + pw);
				return ok(null);
			}
			if (type.isEmpty() && u != null) {
				return fail("0111", "该号码已注册，请直接登录");
			}
			String code = sendCode(phone);
			// the code itself goes by SMS only
			return ok(null, "randomCode", code.replaceAll(".", "*"));
		});

		routes.put("user/checkUserPhone.do", p -> {
			String phone = p.getOrDefault("userPhone", "");
			if (!checkCode(phone, p.get("randomCode"))) {
				return fail("0007", "验证码错误");
			}
			verifiedPhones.add(phone);
			return ok(null);
		});

		// registration of a phone whose SMS code was checked
		routes.put("user/UserReg.do", p -> {
			String phone = p.getOrDefault("userPhone", "");
			if (userByPhone(phone) != null) {
				return fail("0111", "此号码已注册");
			}
			if (!verifiedPhones.contains(phone)) {
				return fail("0007", "请先验证手机号码");
			}
			String nickname = p.getOrDefault("nickname", "").trim();
			if (nickname.isEmpty() || p.getOrDefault("password", "").isEmpty()) {
				return fail("0008", "注册信息不完整");
			}
			String lucky = p.getOrDefault("luckyCode", "");
			if (!lucky.isEmpty() && !lucky.matches("\\d{4}")) {
				return fail("0009", "幸运码为4位数字");
			}
			verifiedPhones.remove(phone);
			JSONObject u = newUser(phone, p.get("password"));
			put(u, "nickname", nickname);
			put(u, "sex", p.getOrDefault("sex", "0"));
			put(u, "luckyCode", lucky);
			online.add(u.optString("userId"));
			return ok(null, "userId", u.optString("userId"), "userService", u.optString("userService"), "areaType",
					u.optString("areaType"));
		});

		routes.put("user/changePassword.do", p -> {
			JSONObject u = signedIn(p);
			if (u == null) {
				return notSignedIn();
			}
			if (!u.optString("password").equals(p.get("password"))) {
				return fail("0002", "原密码错误");
			}
			if (p.getOrDefault("newpassword", "").isEmpty()) {
				return fail("0008", "请输入新密码");
			}
			put(u, "password", p.get("newpassword"));
			return ok(null);
		});

		// a new password for a phone whose SMS code was checked
		routes.put("user/changePassByPhone.do", p -> {
			String phone = p.getOrDefault("phone", "");
			JSONObject u = userByPhone(phone);
			if (u == null) {
				return fail("0001", "该手机号码尚未注册");
			}
			if (!verifiedPhones.remove(phone)) {
				return fail("0007", "请先验证手机号码");
			}
			put(u, "password", p.getOrDefault("newpassword", ""));
			return ok(null);
		});

		routes.put("user/logout.do", p -> {
			JSONObject u = signedIn(p);
			if (u == null) {
				return notSignedIn();
			}
			online.remove(u.optString("userId"));
			actions.add("logout " + u.optString("userId"));
			return ok(null);
		});

		// the client's log-in (activeType 1) or log-out (0), by line and device
		routes.put("user/clientLoginOrOut.do", p -> {
			actions.add("client " + p.getOrDefault("activeType", "") + " " + p.getOrDefault("uPhone", "") + " "
					+ p.getOrDefault("IMEI", ""));
			return ok(null);
		});

		// online, invisible or invisible to all (0, 1, 2)
		routes.put("user/setLoginState.do", p -> {
			JSONObject u = signedIn(p);
			if (u == null) {
				return notSignedIn();
			}
			String state = p.getOrDefault("loginState", "");
			if (!state.matches("[012]")) {
				return fail("0008", "状态不正确");
			}
			put(u, "loginState", state);
			return ok(null);
		});

		// the daily check-in: once a day, a point each time
		routes.put("user/userSign.do", p -> {
			JSONObject u = signedIn(p);
			if (u == null) {
				return notSignedIn();
			}
			String today = LocalDate.now().toString();
			if (today.equals(signDays.get(u.optString("userId")))) {
				return fail("0005", "您今天已经签到过了");
			}
			signDays.put(u.optString("userId"), today);
			put(u, "points", u.optInt("points") + 1);
			return ok(null);
		});

		// the side menu's summary
		routes.put("user/userNavigation.do", p -> {
			JSONObject u = signedIn(p);
			if (u == null) {
				return notSignedIn();
			}
			String id = u.optString("userId");
			return ok(obj("nickname", u.optString("nickname"), "sex", u.optString("sex"), "picPath",
					u.optString("picPath"), "issign", LocalDate.now().toString().equals(signDays.get(id)) ? "1" : "0",
					"friends", String.valueOf(count("server.PeopleRoutes", "friends", id)), "jobs",
					String.valueOf(count("server.JobRoutes", "saved", id)), "news",
					String.valueOf(notices(id, false).length())));
		});

		// the push settings and the latest public message
		routes.put("user/sysNotice.do", p -> {
			JSONObject u = signedIn(p);
			if (u == null) {
				return notSignedIn();
			}
			JSONObject s = data.optJSONObject("pushSettings");
			JSONArray all = data.optJSONArray("publicNotices");
			String latest = all == null || all.length() == 0 ? "" : all.optJSONObject(all.length() - 1).optString("PInforId");
			return ok(null, "latestJobPush", s.optString("latestJobPush"), "fellowReminder", s.optString("fellowReminder"),
					"pInforId", latest, "fellowAlerts", s.optString("fellowAlerts"), "instructionNew",
					s.optString("instructionNew"), "pushContent", s.optString("pushContent"));
		});

		// the news not given yet: chats, friend and job recommendations (the people's and jobs'
		// stand-ins add theirs) and the public messages
		routes.put("user/getNewsList.do", p -> {
			JSONObject u = signedIn(p);
			if (u == null) {
				return notSignedIn();
			}
			return ok(obj("talking", new JSONArray(), "friendsRecomm", new JSONArray(), "jobRecomm", new JSONArray(),
					"PInfor", notices(u.optString("userId"), true)));
		});

		routes.put("user/apkAction.do", p -> {
			actions.add("page " + p.getOrDefault("pageName", "") + " " + p.getOrDefault("userId", ""));
			return ok(null);
		});

		// a push switch (type) turned on or off
		routes.put("user/userAction.do", p -> {
			JSONObject u = signedIn(p);
			if (u == null) {
				return notSignedIn();
			}
			put(u, "push_" + p.getOrDefault("type", ""), p.getOrDefault("phone", ""));
			return ok(null);
		});

		routes.put("user/saveCurrentAddress.do", p -> {
			JSONObject u = signedIn(p);
			if (u == null) {
				return notSignedIn();
			}
			put(u, "currentAddress", p.getOrDefault("currentAddress", ""));
			return ok(null);
		});

		routes.put("apkVer/check.do", p -> ok(data.optJSONObject("apkVersion")));

		// the new version's package at the version's update_path (download.example): a small stand-in file
		routes.put("qiantu.apk", p -> "PK stand-in for qiantu.apk version " + data.optJSONObject("apkVersion").optString("version_id"));

		routes.put("apkVer/feedback.do", p -> {
			JSONObject u = signedIn(p);
			if (u == null) {
				return notSignedIn();
			}
			String content = p.getOrDefault("content", "").trim();
			if (content.isEmpty()) {
				return fail("0008", "请输入反馈内容");
			}
			JSONObject f = obj("userId", u.optString("userId"), "content", content, "mobile", p.get("mobile"), "msn",
					p.get("msn"), "email", p.get("email"));
			feedback.add(f);
			log("feedback " + f);
			return ok(null);
		});

		// the cities whose name holds the text
		routes.put("search/citySearch.do", p -> {
			String name = p.getOrDefault("areaName", "");
			JSONArray out = new JSONArray();
			for (JSONObject a : areas("2")) {
				if (!name.isEmpty() && (a.optString("areaName").contains(name) || name.contains(a.optString("areaName")))) {
					out.put(obj("areaId", a.optString("areaId"), "areaName", a.optString("areaName")));
				}
			}
			return ok(out);
		});

		// the base data: 1 the cities, 2 the districts with their towns, 4 the cities to choose
		routes.put("cityArea/queryCityList.do", p -> {
			String level = p.getOrDefault("areaLevel", "");
			JSONArray out = new JSONArray();
			for (JSONObject a : areas(level.equals("2") ? "3" : "2")) {
				JSONObject row = obj("areaId", a.optString("areaId"), "areaName", a.optString("areaName"),
						"fatherLevelId", a.optString("fatherLevelId"));
				if (level.equals("2")) {
					JSONArray towns = new JSONArray();
					for (JSONObject t : areas("4")) {
						if (t.optString("fatherLevelId").equals(a.optString("areaId"))) {
							towns.put(obj("areaId", t.optString("areaId"), "areaName", t.optString("areaName"),
									"fatherLevelId", t.optString("fatherLevelId")));
						}
					}
					put(row, "list", towns);
				}
				out.put(row);
			}
			return level.matches("[124]") ? ok(out) : fail("0008", "areaLevel");
		});
	}

	/** What log-in answers: the account without its password. */
	static JSONObject account(JSONObject u) {
		JSONObject out = new JSONObject();
		for (String k : new String[] { "userId", "userPhone", "nickname", "sex", "picPath", "loginState", "isVip",
				"userService", "areaType" }) {
			put(out, k, u.optString(k));
		}
		return out;
	}

	/** The public messages the user has not been given; given marks them given. */
	static JSONArray notices(String userId, boolean give) {
		JSONArray out = new JSONArray();
		JSONArray all = data.optJSONArray("publicNotices");
		Set<String> seen = noticesGiven.computeIfAbsent(userId, k -> new HashSet<>());
		for (int i = 0; all != null && i < all.length(); i++) {
			JSONObject n = all.optJSONObject(i);
			if (!seen.contains(n.optString("PInforId"))) {
				out.put(n);
			}
		}
		if (give) {
			for (int i = 0; i < out.length(); i++) {
				seen.add(out.optJSONObject(i).optString("PInforId"));
			}
		}
		return out;
	}

	static List<JSONObject> areas(String level) {
		List<JSONObject> out = new ArrayList<>();
		JSONArray all = data.optJSONArray("areas");
		for (int i = 0; all != null && i < all.length(); i++) {
			if (all.optJSONObject(i).optString("areaLevel").equals(level)) {
				out.add(all.optJSONObject(i));
			}
		}
		return out;
	}

	/** The size of the user's set in another area's map (friends, saved jobs), 0 when there is none. */
	static int count(String cls, String name, String userId) {
		Object map = field(cls, name);
		Object set = map instanceof Map ? ((Map<?, ?>) map).get(userId) : null;
		return set instanceof java.util.Collection ? ((java.util.Collection<?>) set).size() : 0;
	}

	private static Object field(String cls, String name) {
		try {
			java.lang.reflect.Field f = Class.forName(cls).getDeclaredField(name);
			f.setAccessible(true);
			return f.get(null);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	static String md5(String text) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
