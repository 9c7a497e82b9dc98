// Part of the server stand-in (QtServer): the actions of the shop: products, orders and addresses.
// The agent's state lives on the user object, where AgentRoutes sets it: "digfiscal" "1"
// once the user joined 聚财; isVali, realName, idCard, idcardPic, reason, bank, bankId, accountName,
// accountNum, alipay for the account; enableMoney and enableFare for the money. The points that
// orders may spend are the user's points records in SurfingRoutes.
package server;

import static server.QtServer.data;
import static server.QtServer.fail;
import static server.QtServer.notSignedIn;
import static server.QtServer.obj;
import static server.QtServer.ok;
import static server.QtServer.put;
import static server.QtServer.signedIn;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ShopRoutes {

	/** Every order, in the order they were placed. */
	static final List<JSONObject> orders = new ArrayList<>();
	/** Delivery addresses by userId. */
	static final Map<String, List<JSONObject>> addresses = new LinkedHashMap<>();
	/** Pre-registrations for areas without stock. */
	public static final List<JSONObject> bookings = new ArrayList<>();
	/** The shares of the app that users made. */
	static final List<JSONObject> shares = new ArrayList<>();
	private static int nextAddress = 1;
	private static int nextOrder = 1;

	static void register() {
		addressDistricts();
		user("user/issAddDigfiscal.do", (u, p) -> "1".equals(u.optString("digfiscal"))
				? obj("resultCode", "2222", "msg", "已加入聚财", "response", "").toString()
				: ok("", "msg", "尚未加入聚财"));
		user("jucai/getAccountInfo.do", (u, p) -> {
			JSONObject a = obj();
			for (String k : new String[] { "accountName", "accountNum", "alipay", "bank", "bankId", "idCard", "realName",
					"idcardPic", "reason" }) {
				put(a, k, u.optString(k));
			}
			put(a, "isVali", u.optString("isVali", "0"));
			return ok(a);
		});
		user("jucai/getJucaiData2.do", (u, p) -> {
			List<JSONObject> mine = ordersOf(u, null);
			return ok(obj("type", "您已成功下单", "count", String.valueOf(mine.size()), "money", money(sum(mine, "orderMoney"))));
		});
		user("jucai/getAreaBusiness.do", (u, p) -> ok(data.optJSONArray("shopBusinesses"), "setmeal", data.optJSONArray("shopSetmeals")));
		user("jucai/getOrderCounts.do", (u, p) -> ok(obj("willPay", String.valueOf(ordersOf(u, "1").size()),
				"willActivate", String.valueOf(ordersOf(u, "2").size()), "activate", String.valueOf(ordersOf(u, "3").size()),
				"enableMoney", u.optString("enableMoney", "0"), "enableFare", u.optString("enableFare", "0"))));
		user("jucai/getPackage.do", (u, p) -> {
			JSONArray setmeals = new JSONArray();
			JSONArray phones = new JSONArray();
			for (JSONObject s : each(data.optJSONArray("shopSetmeals"))) {
				if (s.optString("busiId").equals(p.get("busiId"))) {
					setmeals.put(s);
					for (JSONObject ph : each(data.optJSONArray("shopPhones"))) {
						if (option(ph, s.optString("setmealId")) != null && !contains(phones, ph)) {
							phones.put(ph);
						}
					}
				}
			}
			return ok(setmeals, "phones", phones);
		});
		user("jucai/getSetmealInfo.do", (u, p) -> {
			JSONArray out = new JSONArray();
			for (JSONObject s : each(data.optJSONArray("shopSetmeals"))) {
				JSONArray phones = new JSONArray();
				for (JSONObject ph : each(data.optJSONArray("shopPhones"))) {
					if (option(ph, s.optString("setmealId")) != null) {
						phones.put(ph);
					}
				}
				out.put(obj("setmealId", s.optString("setmealId"), "setmealName", s.optString("setmealName"),
						"money", s.optString("price"), "list", phones));
			}
			return ok(out);
		});
		user("jucai/getPhoneList.do", (u, p) -> {
			JSONArray all = data.optJSONArray("shopPhones");
			int count = Math.max(1, num(p.get("count"), 20));
			int from = (Math.max(1, num(p.get("page"), 1)) - 1) * count;
			JSONArray page = new JSONArray();
			for (int i = from; i < Math.min(all.length(), from + count); i++) {
				page.put(all.optJSONObject(i));
			}
			return ok(page, "pageTotal", String.valueOf((all.length() + count - 1) / count), "totalItem", String.valueOf(all.length()));
		});
		user("jucai/getPackArea.do", (u, p) -> {
			JSONArray out = new JSONArray();
			for (JSONObject a : each(data.optJSONArray("shopAreas"))) {
				out.put(obj("areaId", a.optString("areaId"), "areaName", a.optString("areaName"), "type", a.optString("type")));
			}
			return ok(out);
		});
		user("jucai/checkReferPhone.do", (u, p) -> {
			JSONObject r = QtServer.userByPhone(p.getOrDefault("phone", ""));
			return ok(r != null && r != u ? "1" : "0");
		});
		user("jucai/getDeductData.do", (u, p) -> {
			int points = points(u);
			return obj("resultCode", "0000", "msg", "成功", "deduct", money(points * yuanPerPoint()),
					"integration", String.valueOf(points), "percent", rates()).toString();
		});
		user("jucai/addNewOrder.do", (u, p) -> placeOrders(u, p.get("infos"), true));
		user("jucai/addOrder.do", (u, p) -> placeOrders(u, p.get("infos"), false));
		user("jucai/booking.do", (u, p) -> {
			JSONObject area = area(p.get("areaName"));
			if (area != null && area.optInt("stock") > 0) {
				return fail("0001", p.get("areaName") + "地区有货，请直接下单");
			}
			if (num(p.get("count"), 0) <= 0) {
				return fail("0002", "请选择预订数量");
			}
			JSONObject b = obj("userId", u.optString("userId"), "areaName", p.get("areaName"), "count", p.get("count"),
					"content", p.getOrDefault("content", ""), "time", now());
			bookings.add(b);
			QtServer.log("booking " + b);
			return ok("");
		});
		user("jucai/getAddressList.do", (u, p) -> ok(new JSONArray(addressesOf(u))));
		user("jucai/getUserAddressBook.do", (u, p) -> ok(new JSONArray(addressesOf(u))));
		user("jucai/addAddress.do", (u, p) -> {
			String bad = checkAddress(p);
			if (bad != null) {
				return fail("0001", bad);
			}
			JSONObject a = obj("addressId", String.valueOf(nextAddress++), "userId", u.optString("userId"));
			fill(a, p);
			if ("1".equals(a.optString("setDefault")) || addressesOf(u).isEmpty()) {
				makeDefault(u, a);
			}
			addressesOf(u).add(a);
			return ok("");
		});
		user("jucai/updateAddress.do", (u, p) -> {
			JSONObject a = address(u, p.get("addressId"));
			if (a == null) {
				return fail("0001", "地址不存在");
			}
			String bad = checkAddress(p);
			if (bad != null) {
				return fail("0001", bad);
			}
			fill(a, p);
			if ("1".equals(a.optString("setDefault"))) {
				makeDefault(u, a);
			}
			return ok("");
		});
		user("jucai/delAddress.do", (u, p) -> {
			JSONObject a = address(u, p.get("addressId"));
			if (a == null) {
				return fail("0001", "地址不存在");
			}
			addressesOf(u).remove(a);
			if ("1".equals(a.optString("setDefault")) && !addressesOf(u).isEmpty()) {
				makeDefault(u, addressesOf(u).get(0));
			}
			return ok("");
		});
		user("jucai/getOrderList.do", (u, p) -> ok(new JSONArray(ordersOf(u, p.get("type")))));
		// a share of the app: recorded with the phones it went to (none when the SMS app picks them)
		user("apkVer/share.do", (u, p) -> {
			shares.add(obj("userId", u.optString("userId"), "sharephones", p.getOrDefault("sharephones", "").trim(), "time", now()));
			return ok("");
		});
	}

	/**
	 * The address form picks a district of city "1", 广州市 (AddressChooseAreaClickListener); while the
	 * base data's areas have none, the shop's districts of it join them.
	 */
	private static void addressDistricts() {
		JSONArray areas = data.optJSONArray("areas");
		if (areas == null) {
			areas = new JSONArray();
			put(data, "areas", areas);
		}
		for (JSONObject a : each(areas)) {
			if (a.optString("fatherLevelId").equals("1")) {
				return;
			}
		}
		for (JSONObject d : each(data.optJSONArray("shopAddressDistricts"))) {
			areas.put(d);
		}
	}

	/** The courier's step, for tests: a new order (1) is shipped (2), a shipped one received (3). */
	public static void advance(String orderNum) {
		synchronized (QtServer.class) {
			advanceOrder(orderNum);
		}
	}

	private static void advanceOrder(String orderNum) {
		for (JSONObject o : orders) {
			if (o.optString("orderNum").equals(orderNum)) {
				if ("1".equals(o.optString("status"))) {
					put(o, "status", "2");
					put(o, "logistics", "顺丰速运");
					put(o, "logisticsNum", "SF" + orderNum);
					put(o, "sticsTime", now());
				} else {
					put(o, "status", "3");
					put(o, "actTime", now());
				}
			}
		}
	}

	/** The orders of a user, in the order they were placed. */
	public static List<JSONObject> ordersOf(String userId) {
		List<JSONObject> out = new ArrayList<>();
		for (JSONObject o : orders) {
			if (o.optString("userId").equals(userId)) {
				out.add(o);
			}
		}
		return out;
	}

	private static void user(String path, BiFunction<JSONObject, Map<String, String>, String> action) {
		QtServer.routes.put(path, p -> {
			JSONObject u = signedIn(p);
			return u == null ? notSignedIn() : action.apply(u, p);
		});
	}

	/** The groups of infos, "[a,b,...]" each, as field arrays. */
	private static List<String[]> groups(String infos) {
		List<String[]> out = new ArrayList<>();
		Matcher m = Pattern.compile("\\[([^\\]]*)\\]").matcher(infos == null ? "" : infos);
		while (m.find()) {
			out.add(m.group(1).split(",", -1));
		}
		return out;
	}

	/**
	 * Phone orders: [phoneId,packageId,cardPlace,count,addressId,referrer,title,usePoints]; package
	 * cards [setmealId,0,count,price,addressId,city,name] and gift packs [-1,setmealId,count,...].
	 */
	private static String placeOrders(JSONObject u, String infos, boolean phone) {
		List<String[]> groups = groups(infos);
		if (groups.isEmpty()) {
			return fail("0001", "订单为空");
		}
		List<JSONObject> made = new ArrayList<>();
		for (String[] g : groups) {
			if (g.length < (phone ? 8 : 7)) {
				return fail("0001", "订单信息不全");
			}
			int count = num(phone ? g[3] : g[2], 0);
			JSONObject address = address(u, g[4]);
			if (count <= 0) {
				return fail("0001", "请选择购买数量");
			}
			if (address == null) {
				return fail("0001", "请填写收货地址信息");
			}
			JSONObject o = obj("userId", u.optString("userId"), "status", "1", "orderTime", now(), "payType", "1",
					"payTime", "", "actTime", "", "logistics", "", "logisticsNum", "", "sticsTime", "", "phoneNumber", "",
					"count", String.valueOf(count));
			put(o, "address", address.optString("address"));
			put(o, "areaName", address.optString("areaName"));
			put(o, "shipPerson", address.optString("shipPerson"));
			put(o, "contactNum", address.optString("contactNum"));
			put(o, "postalCode", address.optString("postalcode"));
			double amount;
			int broBase;
			if (phone) {
				JSONObject ph = find("shopPhones", "phoneId", g[0]);
				JSONObject opt = ph == null ? null : option(ph, g[1]);
				if (opt == null) {
					return fail("0001", "该手机套餐已下架");
				}
				if (area(g[2]) == null) {
					return fail("0001", "请选择套餐卡归属地");
				}
				amount = num(opt.optString("price"), 0) * (double) count;
				JSONObject s = find("shopSetmeals", "setmealId", g[1]);
				broBase = s == null ? 0 : num(s.optString("broBase"), 0);
				put(o, "phoneType", ph.optString("phoneType"));
				put(o, "packName", opt.optString("setmealName"));
				put(o, "businessName", opt.optString("setmealName"));
				put(o, "pnAreaName", g[2]);
				String referrer = g[5].trim();
				JSONObject r = referrer.isEmpty() ? null : QtServer.userByPhone(referrer);
				if (!referrer.isEmpty() && (r == null || r == u)) {
					return fail("0001", "推荐人号码无效");
				}
				put(o, "referrer", referrer);
				int rate = rate("1".equals(u.optString("isVali")) ? 2 : r != null ? 1 : 0);
				double deduct = 0;
				if ("1".equals(g[7].trim())) {
					deduct = Math.min(points(u) * yuanPerPoint(), amount * rate / 100.0);
					int points = (int) Math.round(deduct / yuanPerPoint());
					SurfingRoutes.award(u.optString("userId"), "订单积分抵用", -points);
					put(o, "points", String.valueOf(points));
				}
				put(o, "deduct", money(deduct));
				put(o, "orderMoney", money(amount - deduct));
			} else {
				// a package card names its setmeal first; a gift pack row names the pack's setmeal second
				JSONObject setmeal = find("shopSetmeals", "setmealId", "0".equals(g[1]) ? g[0] : g[1]);
				JSONObject item = setmeal == null || "0".equals(g[1]) ? setmeal : find("shopBusinesses", "busiId", setmeal.optString("busiId"));
				if (item == null) {
					return fail("0001", "该产品已下架");
				}
				JSONObject area = area(g[5]);
				if (area == null || area.optInt("stock") < count) {
					return fail("0001", g[5] + "地区库存不足，请预订登记");
				}
				put(area, "stock", area.optInt("stock") - count);
				String act = item.optString("actPrice");
				amount = num("0".equals(act) ? item.optString("price") : act, 0) * (double) count;
				broBase = num(item.optString("broBase"), 0);
				String name = item.has("businessName") ? item.optString("businessName") : item.optString("setmealName");
				put(o, "packName", name);
				put(o, "businessName", setmeal.optString("setmealName"));
				put(o, "phoneType", "");
				put(o, "pnAreaName", g[5]);
				put(o, "referrer", "");
				put(o, "deduct", "0");
				put(o, "orderMoney", money(amount));
			}
			put(o, "amount", money(amount));
			put(o, "bonus", money(broBase * (double) count));
			made.add(o);
		}
		StringBuilder nums = new StringBuilder();
		for (JSONObject o : made) {
			put(o, "orderNum", String.format("QT%s%04d", new SimpleDateFormat("yyyyMMdd").format(new Date()), nextOrder++));
			orders.add(o);
			nums.append(nums.length() > 0 ? "," : "").append(o.optString("orderNum"));
			QtServer.log("order " + o);
		}
		return obj("resultCode", "0000", "msg", "下单成功", "orderNum", nums.toString(), "response", "").toString();
	}

	private static String checkAddress(Map<String, String> p) {
		if (p.getOrDefault("shipPerson", "").trim().isEmpty()) {
			return "请输入收货人姓名";
		}
		if (!p.getOrDefault("contactNum", "").matches("1\\d{10}")) {
			return "请输入11位手机号码";
		}
		if (p.getOrDefault("address", "").trim().length() < 5) {
			return "请输入正确的地址不少于5位";
		}
		return null;
	}

	private static void fill(JSONObject a, Map<String, String> p) {
		for (String k : new String[] { "shipPerson", "contactNum", "areaId", "address", "postalcode" }) {
			put(a, k, p.getOrDefault(k, "").trim());
		}
		put(a, "setDefault", "1".equals(p.get("setDefault")) ? "1" : "0");
		put(a, "areaName", areaName(a.optString("areaId")));
	}

	private static void makeDefault(JSONObject u, JSONObject chosen) {
		for (JSONObject a : addressesOf(u)) {
			put(a, "setDefault", "0");
		}
		put(chosen, "setDefault", "1");
	}

	/** The user's addresses, the default first. */
	private static List<JSONObject> addressesOf(JSONObject u) {
		List<JSONObject> list = addresses.computeIfAbsent(u.optString("userId"), k -> new ArrayList<>());
		list.sort((a, b) -> b.optString("setDefault").compareTo(a.optString("setDefault")));
		return list;
	}

	private static JSONObject address(JSONObject u, String id) {
		for (JSONObject a : addressesOf(u)) {
			if (a.optString("addressId").equals(id)) {
				return a;
			}
		}
		return null;
	}

	/** The name of an area id in any of the seed data's area lists, else "". */
	private static String areaName(String areaId) {
		for (Iterator<String> it = data.keys(); it.hasNext();) {
			JSONArray list = data.optJSONArray(it.next());
			for (JSONObject o : each(list)) {
				if (o.optString("areaId").equals(areaId) && !o.optString("areaName").isEmpty() && !o.has("stock")) {
					// a town is named with its district, as the address form shows it
					return ("4".equals(o.optString("areaLevel")) ? areaName(o.optString("fatherLevelId")) : "") + o.optString("areaName");
				}
			}
		}
		return "";
	}

	private static List<JSONObject> ordersOf(JSONObject u, String status) {
		List<JSONObject> out = new ArrayList<>();
		for (JSONObject o : ordersOf(u.optString("userId"))) {
			if (status == null || o.optString("status").equals(status)) {
				out.add(o);
			}
		}
		return out;
	}

	private static JSONObject area(String name) {
		for (JSONObject a : each(data.optJSONArray("shopAreas"))) {
			if (a.optString("areaName").equals(name) || (name != null && name.startsWith(a.optString("areaName")))) {
				return a;
			}
		}
		return null;
	}

	private static JSONObject option(JSONObject phone, String setmealId) {
		for (JSONObject o : each(phone.optJSONArray("list"))) {
			if (o.optString("setmealId").equals(setmealId)) {
				return o;
			}
		}
		return null;
	}

	static JSONObject find(String list, String key, String value) {
		for (JSONObject o : each(data.optJSONArray(list))) {
			if (o.optString(key).equals(value)) {
				return o;
			}
		}
		return null;
	}

	private static boolean contains(JSONArray a, JSONObject o) {
		for (int i = 0; i < a.length(); i++) {
			if (a.opt(i) == o) {
				return true;
			}
		}
		return false;
	}

	static List<JSONObject> each(JSONArray a) {
		List<JSONObject> out = new ArrayList<>();
		for (int i = 0; a != null && i < a.length(); i++) {
			if (a.opt(i) instanceof JSONObject) {
				out.add(a.optJSONObject(i));
			}
		}
		return out;
	}

	/** The user's points: the sum of the points records that SurfingRoutes keeps (a new user's welcome points). */
	private static int points(JSONObject u) {
		return SurfingRoutes.total(u.optString("userId"));
	}

	private static double yuanPerPoint() {
		return data.optJSONObject("shopDeductRates").optDouble("yuanPerPoint", 0.01);
	}

	private static String rates() {
		return data.optJSONObject("shopDeductRates").optString("percent", "0,0,0");
	}

	private static int rate(int index) {
		return num(rates().split(",")[index], 0);
	}

	private static double sum(List<JSONObject> list, String key) {
		double s = 0;
		for (JSONObject o : list) {
			s += o.optDouble(key, 0);
		}
		return s;
	}

	private static String money(double v) {
		return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.2f", v);
	}

	private static int num(String s, int dflt) {
		try {
			return Integer.parseInt(s == null ? "" : s.trim());
		} catch (NumberFormatException e) {
			return dflt;
		}
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
	}
}
