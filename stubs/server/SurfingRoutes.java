// Part of the server stand-in (QtServer): the actions of value-added services, points and recharge.
// The apps, businesses and points rules come from data/surfing.json; what each user ordered, bound and
// earned is kept in memory. Recharge, payment (pay.example) and ordering a charged package are billing: no
// account is opened here, so they answer "not opened" or unpaid; only a test may open one, with
// openRechargeAccount, or let opening and ordering succeed (billingOpens).
package server;

import static server.QtServer.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SurfingRoutes {

	/** Business ids each user ordered, by userId. */
	static final Map<String, Set<String>> ordered = new HashMap<>();
	/** The family numbers each user bound, by userId. */
	static final Map<String, List<String>> bound = new HashMap<>();
	/** Each user's points records (activeName, activeTime, integration), by userId. */
	static final Map<String, JSONArray> points = new HashMap<>();
	/** Users whose SMS service password was checked: the service account is logged in. */
	static final Set<String> serviceLoggedIn = new LinkedHashSet<>();
	/** Recharge accounts by phone (balance, status, payPwd): only a test opens one. */
	static final Map<String, JSONObject> rechargeAccounts = new HashMap<>();
	/** Whether the billing system would open an account or take an order when asked: only a test sets it. */
	static boolean billingOpens;

	/** For a test: the phone's recharge account is open with this balance, its pay password the given MD5 hex. */
	public static synchronized void openRechargeAccount(String phone, String balance, String payPwdHash) {
		rechargeAccounts.put(phone, obj("balance", balance, "status", "1", "payPwd", payPwdHash));
	}

	/** For a test: opening a recharge account or ordering a package from the app succeeds (or, with false, is refused again). */
	public static synchronized void billingOpens(boolean opens) {
		billingOpens = opens;
	}

	/** For a test: the balance of the phone's recharge account, or null when none is open. */
	public static synchronized String rechargeBalance(String phone) {
		JSONObject a = rechargeAccounts.get(phone);
		return a == null ? null : a.optString("balance");
	}

	/** The businesses the user ordered (ids). */
	public static synchronized Set<String> orderedBusinesses(String userId) {
		return new LinkedHashSet<>(ordered.getOrDefault(userId, new LinkedHashSet<>()));
	}

	/** Adds a points record for the user (other areas may award points this way). */
	static synchronized void award(String userId, String activeName, int integration) {
		records(userId).put(obj("activeName", activeName, "activeTime", now(), "integration", String.valueOf(integration)));
	}

	private static JSONArray records(String userId) {
		JSONArray r = points.get(userId);
		if (r == null) {
			r = new JSONArray();
			JSONObject rules = data.optJSONObject("surfingPoints");
			r.put(obj("activeName", rules.optString("welcomeName"), "activeTime", now(), "integration", rules.optString("welcomePoints")));
			points.put(userId, r);
		}
		return r;
	}

	static int total(String userId) {
		JSONArray r = records(userId);
		int sum = 0;
		for (int i = 0; i < r.length(); i++) {
			sum += Integer.parseInt(r.optJSONObject(i).optString("integration", "0"));
		}
		return sum;
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
	}

	private static JSONArray array(String key) {
		JSONArray a = data.optJSONArray(key);
		return a == null ? new JSONArray() : a;
	}

	/** The businesses as the user sees them: issOrder 1 ordered, 2 family numbers set, 0 not yet. */
	private static JSONArray businessesFor(String userId) {
		JSONArray out = new JSONArray();
		JSONArray all = array("surfingBusinesses");
		for (int i = 0; i < all.length(); i++) {
			JSONObject b = copy(all.optJSONObject(i));
			String state = "0";
			if ("2".equals(b.optString("businessType"))) {
				state = bound.containsKey(userId) ? "2" : "0";
			} else if (ordered.getOrDefault(userId, new LinkedHashSet<>()).contains(b.optString("businessId"))) {
				state = "1";
			}
			put(b, "issOrder", state);
			put(b, "orderNum", String.valueOf(b.optJSONArray("response").length()));
			b.remove("points");
			out.put(b);
		}
		return out;
	}

	private static JSONObject copy(JSONObject o) {
		try {
			return new JSONObject(o.toString());
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The business that holds the package, or null. */
	private static JSONObject businessOfPackage(String packageId) {
		JSONArray all = array("surfingBusinesses");
		for (int i = 0; i < all.length(); i++) {
			JSONArray packages = all.optJSONObject(i).optJSONArray("response");
			for (int j = 0; j < packages.length(); j++) {
				if (packages.optJSONObject(j).optString("packageId").equals(packageId)) {
					return all.optJSONObject(i);
				}
			}
		}
		return null;
	}

	static void register() {
		// the apps to download, of one type or ("") of every type
		routes.put("tianyiFuture/getAppList.do", p -> {
			if (signedIn(p) == null) {
				return notSignedIn();
			}
			String type = p.getOrDefault("appTypeId", "");
			JSONArray out = new JSONArray();
			JSONArray all = array("surfingApps");
			for (int i = 0; i < all.length(); i++) {
				JSONObject a = all.optJSONObject(i);
				if (type.isEmpty() || type.equals(a.optString("appTypeId"))) {
					out.put(obj("appName", a.optString("appName"), "appIntr", a.optString("appIntr"),
							"appPic", a.optString("appPic"), "appUrl", a.optString("appUrl")));
				}
			}
			return ok(out);
		});

		// the user's points: the sum of the records
		routes.put("tianyiFuture/userIntegration.do", p -> {
			JSONObject me = signedIn(p);
			if (me == null) {
				return notSignedIn();
			}
			return ok(String.valueOf(total(me.optString("userId"))));
		});

		// the points records, latest first
		routes.put("tianyiFuture/userIntegrationList.do", p -> {
			JSONObject me = signedIn(p);
			if (me == null) {
				return notSignedIn();
			}
			JSONArray r = records(me.optString("userId"));
			JSONArray out = new JSONArray();
			for (int i = r.length() - 1; i >= 0; i--) {
				out.put(r.optJSONObject(i));
			}
			return ok(out);
		});

		// exchanges points for a shop package or plan (jucai/getAreaBusiness): it costs its price in points
		routes.put("tianyiFuture/integrationExchange.do", p -> {
			JSONObject me = signedIn(p);
			if (me == null) {
				return notSignedIn();
			}
			String id = p.getOrDefault("packageId", "");
			JSONObject item = ShopRoutes.find("shopSetmeals", "setmealId", id);
			if (item == null) {
				item = ShopRoutes.find("shopBusinesses", "busiId", id);
			}
			if (item == null) {
				return fail("0001", "请选择要兑换的套餐");
			}
			int cost = Integer.parseInt(item.optString("price"));
			if (total(me.optString("userId")) < cost) {
				return fail("0002", "积分不足");
			}
			award(me.optString("userId"), "兑换" + item.optString("setmealName", item.optString("businessName")), -cost);
			return ok(null);
		});

		// every business, with whether the user ordered (or set) it
		routes.put("tianyiFuture/businessProcess.do", p -> {
			JSONObject me = signedIn(p);
			if (me == null) {
				return notSignedIn();
			}
			return ok(businessesFor(me.optString("userId")));
		});

		// orders a package online (billing: a monthly charge): not ordered, unpaid, unless a test lets billing
		// open; then records the business for the user and awards its points
		routes.put("tianyiFuture/userOrderBusiness.do", p -> {
			JSONObject me = signedIn(p);
			if (me == null) {
				return notSignedIn();
			}
			String userId = me.optString("userId");
			JSONObject business = businessOfPackage(p.getOrDefault("packageId", ""));
			if (business == null) {
				return fail("0001", "请选择要订购的套餐");
			}
			if ("4".equals(business.optString("businessType"))) {
				return fail("0002", "该业务即将推出");
			}
			if (!billingOpens) {
				return fail("0004", "未支付，订购未成功");
			}
			Set<String> mine = ordered.computeIfAbsent(userId, k -> new LinkedHashSet<>());
			if (!mine.add(business.optString("businessId"))) {
				return fail("0003", "您已订购该业务");
			}
			int earned = Integer.parseInt(business.optString("points", "0"));
			if (earned > 0) {
				award(userId, "订购" + business.optString("businessName"), earned);
			}
			log("user " + userId + " ordered package " + p.get("packageId"));
			return ok(null);
		});

		// binds the family numbers (comma-separated, at most two)
		routes.put("tianyiFuture/phoneBound.do", p -> {
			JSONObject me = signedIn(p);
			if (me == null) {
				return notSignedIn();
			}
			List<String> phones = new ArrayList<>();
			for (String phone : p.getOrDefault("phones", "").split(",")) {
				if (!phone.trim().isEmpty()) {
					phones.add(phone.trim());
				}
			}
			if (phones.isEmpty() || phones.size() > 2) {
				return fail("0001", "请设置一至两个亲情号码");
			}
			for (String phone : phones) {
				if (!phone.matches("\\d{8,12}")) {
					return fail("0002", "亲情号码不正确：" + phone);
				}
			}
			bound.put(me.optString("userId"), phones);
			return ok(null);
		});

		// sends the service password to the user's phone by SMS (printed to the log)
		routes.put("tianyiFuture/getAuthCode.do", p -> {
			JSONObject me = signedIn(p);
			if (me == null) {
				return notSignedIn();
			}
			String phone = p.getOrDefault("userPhone", "");
			if (!phone.equals(me.optString("userPhone"))) {
				return fail("0001", "只能获取本机号码的服务密码");
			}
			sendCode(phone);
			return ok(null);
		});

		// logs in to the service account with the SMS service password
		routes.put("tianyiFuture/loginAuth.do", p -> {
			JSONObject me = signedIn(p);
			if (me == null) {
				return notSignedIn();
			}
			if (!checkCode(me.optString("userPhone"), p.get("servicepw"))) {
				return fail("0001", "服务密码错误");
			}
			serviceLoggedIn.add(me.optString("userId"));
			return ok(null);
		});

		// the service account's balances, once logged in to it
		routes.put("tianyiFuture/accountInformation.do", p -> {
			JSONObject me = signedIn(p);
			if (me == null) {
				return notSignedIn();
			}
			if (!serviceLoggedIn.contains(me.optString("userId"))) {
				return fail("0001", "请先登录账户");
			}
			JSONObject r = rechargeAccounts.get(me.optString("userPhone"));
			String balance = r == null ? "0.00" : r.optString("balance");
			return ok(obj("avaBalance", balance, "presBalance", "0.00", "storedBalance", balance));
		});

		// recharge (pay.example, billing): opened only where a test opened it
		routes.put("RechargeFees/IsOpenedRecharge.do", p -> rechargeAccounts.containsKey(p.getOrDefault("userPhone", ""))
				? ok(null) : fail("0001", "未开通充值功能"));

		routes.put("RechargeFees/OpenedRecharge.do", p -> {
			JSONObject u = userByPhone(p.getOrDefault("userPhone", ""));
			if (u == null || !u.optString("password").equalsIgnoreCase(p.getOrDefault("password", ""))) {
				return fail("0002", "密码错误");
			}
			if (!billingOpens) {
				return fail("0003", "开通充值失败");
			}
			if (!rechargeAccounts.containsKey(u.optString("userPhone"))) {
				openRechargeAccount(u.optString("userPhone"), "0", u.optString("password"));
			}
			return ok(null);
		});

		routes.put("RechargeFees/qtUserAccountInformation.do", p -> {
			JSONObject a = rechargeAccounts.get(p.getOrDefault("userPhone", ""));
			if (a == null) {
				return fail("0001", "未开通充值功能");
			}
			return ok(obj("agentsBalance", a.optString("balance"), "agentsStatus", a.optString("status")));
		});

		// tops up a phone from the account's balance
		routes.put("RechargeFees/sendRecharge.do", p -> {
			JSONObject a = rechargeAccounts.get(p.getOrDefault("userPhone", ""));
			if (a == null) {
				return fail("0001", "未开通充值功能");
			}
			if (!a.optString("payPwd").equalsIgnoreCase(p.getOrDefault("payPwd", ""))) {
				return fail("0002", "支付密码错误");
			}
			if (!p.getOrDefault("rechargePhone", "").matches("1\\d{10}")) {
				return fail("0003", "手机号码不正确");
			}
			java.math.BigDecimal money;
			try {
				money = new java.math.BigDecimal(p.getOrDefault("tranMoney", "").trim());
			} catch (NumberFormatException e) {
				return fail("0004", "充值金额不正确");
			}
			java.math.BigDecimal balance = new java.math.BigDecimal(a.optString("balance"));
			if (money.signum() <= 0 || money.compareTo(balance) > 0) {
				return fail("0005", "账户余额不足");
			}
			put(a, "balance", balance.subtract(money).toPlainString());
			log("recharge " + money + " to " + p.get("rechargePhone") + " from " + p.get("userPhone"));
			return ok(null);
		});
	}
}
