// Part of the server stand-in (QtServer): the actions of the shop agent's account and money.
//
// The agent's state lives in the user's object in QtServer.users, where the shop's actions read it too:
//   digfiscal "1" once the user became an agent (addDigfiscal), referPhone its referrer;
//   isVali "0" unverified, "2" in review, "1" verified, "3" rejected (reason), with realName, idCard, idcardPic;
//   accountName, bankId, bank, accountNum (the bank account) and alipay;
//   draws: the withdrawals {recordId, money, getType, time, status "1" processing};
//   enableMoney (the balance) and enableFare (the phone fare rewards), refreshed before the shop counts them.
// Rewards and sales come from the user's orders (ShopRoutes.orders): an activated order (status "3",
// actTime) is a sale; it earns its bonus, and the phone fare rate (data agentRules) of its money, in the
// month it was activated. A month's bonuses are settled once the month is over; the balance is what is
// settled and not drawn.
package server;

import static server.QtServer.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AgentRoutes {

	/** Phones whose SMS code checked out, with the time it did: a bank or Alipay account may then be kept. */
	private static final Map<String, Long> codeChecked = new HashMap<>();
	/** The referrer each user had accepted, waiting for the user to become an agent. */
	private static final Map<String, String> referrers = new HashMap<>();
	private static final long CODE_VALID_MS = 10 * 60 * 1000;

	static void register() {
		JSONArray seed = data.optJSONArray("agents");
		for (int i = 0; seed != null && i < seed.length(); i++) {
			users.putIfAbsent(seed.optJSONObject(i).optString("userId"), seed.optJSONObject(i));
		}

		for (JSONObject o : ShopRoutes.each(data.optJSONArray("agentOrders"))) {
			ShopRoutes.orders.add(o);
		}

		// is the user an agent: "2222" yes, "0000" not yet
		routes.putIfAbsent("user/issAddDigfiscal.do", signed((p, u) -> isAgent(u)
				? obj("resultCode", "2222", "msg", "您已经是钱途达人", "response", "1").toString()
				: ok("0")));
		// become an agent, after a referrer was accepted
		routes.put("user/addDigfiscal.do", signed((p, u) -> {
			if (isAgent(u)) {
				return fail("0004", "您已经是钱途达人");
			}
			String refer = referrers.remove(u.optString("userId"));
			if (refer == null) {
				return fail("0005", "请先填写推荐人");
			}
			put(u, "digfiscal", "1");
			put(u, "referPhone", refer);
			put(u, "isVali", "0");
			log("agent " + u.optString("userId") + " referred by " + refer);
			return ok(null);
		}));
		// the referrer (type 1: for becoming an agent) must be another registered user: "1" yes, "0" no
		after("jucai/checkReferPhone.do", signed((p, u) -> {
			JSONObject refer = userByPhone(p.getOrDefault("phone", ""));
			return ok(refer != null && refer != u ? "1" : "0");
		}), (p, answer) -> {
			if ("1".equals(p.get("type")) && "1".equals(field(answer, "response"))) {
				referrers.put(p.get("userId"), p.get("phone"));
			}
		});
		routes.putIfAbsent("jucai/getAccountInfo.do", signed((p, u) -> ok(accountInfo(u))));

		routes.put("jucai/addRealName.do", signed((p, u) -> {
			if (!isAgent(u)) {
				return fail("0005", "您还不是钱途达人");
			}
			String state = u.optString("isVali", "0");
			if ("2".equals(state) || "1".equals(state)) {
				return fail("0004", "2".equals(state) ? "您的实名认证正在审核中" : "您已通过实名认证");
			}
			String name = p.getOrDefault("realName", "").trim();
			String idCard = p.getOrDefault("idCard", "").trim().toUpperCase();
			String pic = p.getOrDefault("idcardPic", "");
			if (name.isEmpty()) {
				return fail("0006", "请输入您的真实姓名");
			}
			if (!idCardValid(idCard)) {
				return fail("0006", "身份证号码不正确");
			}
			if (pic.isEmpty()) {
				return fail("0006", "请上传身份证照片");
			}
			put(u, "realName", name);
			put(u, "idCard", idCard);
			put(u, "idcardPic", pic);
			put(u, "isVali", "2");
			put(u, "reason", "");
			log("real name of " + u.optString("userId") + " in review: " + name + " " + idCard);
			return ok(null);
		}));

		// the SMS code before a bank or Alipay account is kept
		routes.putIfAbsent("user/getRandomCode.do", p -> {
			String phone = p.getOrDefault("userPhone", "");
			if (!phone.matches("1\\d{10}")) {
				return fail("0006", "手机号码不正确");
			}
			sendCode(phone);
			return ok(null);
		});
		after("user/checkUserPhone.do", p -> checkCode(p.get("userPhone"), p.get("randomCode")) ? ok(null) : fail("0007", "验证码错误"),
				(p, answer) -> {
					if ("0000".equals(field(answer, "resultCode"))) {
						codeChecked.put(p.get("userPhone"), System.currentTimeMillis());
					}
				});
		routes.put("jucai/getBankList.do", signed((p, u) -> ok(data.optJSONArray("banks"))));
		routes.put("jucai/addBankInfo.do", signed((p, u) -> {
			String refused = accountRefused(u);
			if (refused != null) {
				return refused;
			}
			String name = p.getOrDefault("account_name", "").trim();
			String num = p.getOrDefault("account_num", "").trim();
			JSONObject bank = bank(p.getOrDefault("bank_id", ""));
			if (name.isEmpty() || bank == null) {
				return fail("0006", name.isEmpty() ? "请输入账户姓名" : "请选择所属银行");
			}
			if (!num.matches("\\d{12,19}")) {
				return fail("0006", "银行账号不正确");
			}
			codeChecked.remove(u.optString("userPhone"));
			put(u, "accountName", name);
			put(u, "bankId", bank.optString("td_id"));
			put(u, "bank", bank.optString("td_name"));
			put(u, "accountNum", num);
			return ok(null);
		}));
		routes.put("jucai/addAlipay.do", signed((p, u) -> {
			String refused = accountRefused(u);
			if (refused != null) {
				return refused;
			}
			String alipay = p.getOrDefault("alipay", "").trim();
			if (!alipay.matches("1\\d{10}") && !alipay.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
				return fail("0006", "支付宝账号不正确");
			}
			codeChecked.remove(u.optString("userPhone"));
			put(u, "alipay", alipay);
			return ok(null);
		}));

		// the monthly rewards to withdraw: type "1" settled / "0" not yet, status "0" to draw, "1" processing
		routes.put("jucai/getDrawRecordList.do", signed((p, u) -> {
			JSONArray out = new JSONArray();
			for (String settled : new String[] { "0", "1" }) {
				for (JSONObject r : records(u)) {
					if (settled.equals(r.optString("type"))) {
						out.put(r);
					}
				}
			}
			return ok(out, "isIdcard", "1".equals(u.optString("isVali")) ? "1" : "0");
		}));
		// withdraw a settled month's rewards to the bank ("1") or Alipay ("2") account
		routes.put("jucai/addGoldWithDraw.do", signed((p, u) -> {
			JSONObject record = null;
			for (JSONObject r : records(u)) {
				if (r.optString("recordId").equals(p.get("recordId"))) {
					record = r;
				}
			}
			if (record == null || !"1".equals(record.optString("type"))) {
				return fail("0006", record == null ? "没有该结算记录" : "该月奖金尚未结算");
			}
			if (!"0".equals(record.optString("status"))) {
				return fail("0004", "该笔奖金已申请提现");
			}
			return draw(u, record.optString("recordId"), new BigDecimal(record.optString("money")), p.getOrDefault("getType", ""));
		}));
		// withdraw an amount of the balance
		routes.put("jucai/applyWithdraw.do", signed((p, u) -> {
			BigDecimal money;
			try {
				money = new BigDecimal(p.getOrDefault("money", ""));
			} catch (NumberFormatException e) {
				return fail("0006", "提现金额不正确");
			}
			if (money.signum() <= 0) {
				return fail("0006", "提现金额不正确");
			}
			return draw(u, "", money, u.optString("bank").isEmpty() ? "2" : "1");
		}));
		// the numbers activated in a month, with their rewards (period 1)
		routes.put("jucai/awardDetailList.do", signed((p, u) -> {
			JSONArray out = new JSONArray();
			for (JSONObject o : sales(u)) {
				if (o.optString("actTime").startsWith(p.getOrDefault("date", "-"))) {
					out.put(obj("money", money(brokerage(o)), "phoneNum", o.optString("phoneNumber"), "type", "1"));
				}
			}
			return ok(out);
		}));
		// the phone fare rewards: one per sale, newest first
		routes.put("jucai/getFareInfo.do", signed((p, u) -> {
			JSONArray out = new JSONArray();
			List<JSONObject> sales = sales(u);
			for (int i = sales.size() - 1; i >= 0; i--) {
				JSONObject o = sales.get(i);
				out.put(obj("time", o.optString("actTime"), "money", money(amount(o)), "phoneFare", money(fare(o))));
			}
			return ok(out);
		}));
		// the sales: successful ones and their rewards in all, and month by month, newest first
		routes.put("jucai/getOrderRecord.do", signed((p, u) -> {
			TreeMap<String, int[]> counts = new TreeMap<>();
			TreeMap<String, BigDecimal[]> sums = new TreeMap<>();
			BigDecimal total = BigDecimal.ZERO;
			for (JSONObject o : orders(u)) {
				String placed = month(o.optString("orderTime"));
				if (!placed.isEmpty()) {
					counts.computeIfAbsent(placed, k -> new int[2])[0]++;
				}
			}
			for (JSONObject o : sales(u)) {
				String m = month(o.optString("actTime"));
				counts.computeIfAbsent(m, k -> new int[2])[1]++;
				BigDecimal[] s = sums.computeIfAbsent(m, k -> new BigDecimal[] { BigDecimal.ZERO, BigDecimal.ZERO });
				s[0] = s[0].add(fare(o));
				s[1] = s[1].add(brokerage(o));
				total = total.add(brokerage(o));
			}
			JSONArray out = new JSONArray();
			for (String m : counts.descendingKeySet()) {
				BigDecimal[] s = sums.getOrDefault(m, new BigDecimal[] { BigDecimal.ZERO, BigDecimal.ZERO });
				out.put(obj("month", m, "saleCount", String.valueOf(counts.get(m)[0]), "activateCount",
						String.valueOf(counts.get(m)[1]), "phoneFare", money(s[0]), "brokerage", money(s[1])));
			}
			return ok(out, "count", String.valueOf(sales(u).size()), "money", money(total));
		}));
		// the agents this user referred, with the rewards they earned
		routes.putIfAbsent("jucai/getOtherOrderRecord.do", signed((p, u) -> {
			JSONArray out = new JSONArray();
			for (JSONObject other : users.values()) {
				if (isAgent(other) && other.optString("referPhone").equals(u.optString("userPhone"))) {
					BigDecimal sum = BigDecimal.ZERO;
					for (JSONObject o : sales(other)) {
						sum = sum.add(brokerage(o));
					}
					out.put(obj("name", other.optString("nickname"), "money", money(sum)));
				}
			}
			return ok(out);
		}));
		// the shop's counts show the balance and the phone fare rewards
		Function<Map<String, String>, String> counts = routes.get("jucai/getOrderCounts.do");
		if (counts != null) {
			routes.put("jucai/getOrderCounts.do", p -> {
				JSONObject u = signedIn(p);
				if (u != null) {
					BigDecimal fare = BigDecimal.ZERO;
					for (JSONObject o : sales(u)) {
						fare = fare.add(fare(o));
					}
					put(u, "enableMoney", money(balance(u)));
					put(u, "enableFare", money(fare));
				}
				return counts.apply(p);
			});
		}
		routes.put("jucai/getRewardRuleList.do", signed((p, u) -> ok(data.optJSONArray("agentRulePages"))));
		// the bonus rules page, from the figures the rewards are computed with: the phone fare rate, and
		// each product's cash reward (broBase) that an order's bonus is made of
		routes.put("rule.html", p -> {
			String fare = percent(data.optJSONObject("agentRules").optDouble("phoneFareRate"));
			StringBuilder brokerage = new StringBuilder();
			for (String k : new String[] { "shopBusinesses", "shopSetmeals" }) {
				for (JSONObject s : ShopRoutes.each(data.optJSONArray(k))) {
					brokerage.append("<li>").append(s.optString("businessName", s.optString("setmealName"))).append("：每件 ")
							.append(s.optString("broBase")).append(" 元</li>");
				}
			}
			return "<html><head><meta charset=\"utf-8\"><title>奖金规则</title></head><body>"
					+ ("fare".equals(p.get("type"))
							? "<h3>话费奖励规则</h3><p>每成功激活一个号码，奖励订单金额 " + fare + " 的话费，充入您的手机。</p>"
							: "<h3>奖金规则</h3><p>每成功激活一个号码，奖励所购产品的现金奖励（手机按所选套餐）乘以件数：</p><ul>"
									+ brokerage + "</ul>"
									+ "<p>奖金按激活月份结算，次月起可提现到您绑定的银行账户或支付宝。</p>")
					+ "</body></html>";
		});
	}

	/** The back office's review of a real name in review: verified, or rejected with the reason. */
	public static synchronized void review(String userId, boolean pass, String reason) {
		JSONObject u = users.get(userId);
		if (u == null || !"2".equals(u.optString("isVali"))) {
			throw new IllegalStateException("no real name in review for " + userId);
		}
		put(u, "isVali", pass ? "1" : "3");
		put(u, "reason", pass ? "" : reason);
		log("real name of " + userId + (pass ? " verified" : " rejected: " + reason));
	}

	/** The user's object, with the agent state the server holds, for tests. */
	public static synchronized JSONObject user(String userId) {
		return users.get(userId);
	}

	/** The balance the server holds for the user, for tests. */
	public static synchronized String balance(String userId) {
		return money(balance(users.get(userId)));
	}

	/** The account as jucai/getAccountInfo answers it. */
	static JSONObject accountInfo(JSONObject u) {
		JSONObject a = new JSONObject();
		for (String k : new String[] { "accountName", "accountNum", "alipay", "bank", "bankId", "idCard", "realName", "idcardPic", "reason" }) {
			put(a, k, u.optString(k));
		}
		put(a, "isVali", u.optString("isVali", "0"));
		return a;
	}

	/** The money settled and not drawn yet. */
	static BigDecimal balance(JSONObject u) {
		BigDecimal sum = BigDecimal.ZERO;
		for (JSONObject r : records(u)) {
			if ("1".equals(r.optString("type"))) {
				sum = sum.add(new BigDecimal(r.optString("money")));
			}
		}
		JSONArray draws = u.optJSONArray("draws");
		for (int i = 0; draws != null && i < draws.length(); i++) {
			sum = sum.subtract(new BigDecimal(draws.optJSONObject(i).optString("money")));
		}
		return sum;
	}

	private static String draw(JSONObject u, String recordId, BigDecimal money, String getType) {
		if (!"1".equals(u.optString("isVali"))) {
			return fail("0005", "请先完成实名认证");
		}
		if (!("1".equals(getType) && !u.optString("bank").isEmpty()) && !("2".equals(getType) && !u.optString("alipay").isEmpty())) {
			return fail("0006", "请先添加账户");
		}
		BigDecimal balance = balance(u);
		if (money.compareTo(balance) > 0) {
			return fail("0008", "提现金额超出可提现余额 " + money(balance) + " 元");
		}
		JSONArray draws = u.optJSONArray("draws");
		if (draws == null) {
			draws = new JSONArray();
			put(u, "draws", draws);
		}
		draws.put(obj("recordId", recordId, "money", money(money), "getType", getType, "status", "1",
				"time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
		log("withdrawal of " + u.optString("userId") + ": " + money(money) + " to " + ("1".equals(getType) ? "bank" : "alipay"));
		return ok(null);
	}

	/** The monthly reward records, newest first. */
	private static List<JSONObject> records(JSONObject u) {
		TreeMap<String, BigDecimal> months = new TreeMap<>();
		for (JSONObject o : sales(u)) {
			months.merge(month(o.optString("actTime")), brokerage(o), BigDecimal::add);
		}
		String now = new SimpleDateFormat("yyyy-MM").format(new Date());
		List<JSONObject> out = new ArrayList<>();
		for (String m : months.descendingKeySet()) {
			String id = "R" + u.optString("userId") + "-" + m.replace("-", "");
			String status = "0";
			JSONArray draws = u.optJSONArray("draws");
			for (int i = 0; draws != null && i < draws.length(); i++) {
				if (id.equals(draws.optJSONObject(i).optString("recordId"))) {
					status = draws.optJSONObject(i).optString("status");
				}
			}
			out.add(obj("recordId", id, "drawTime", m, "money", money(months.get(m)), "type", m.compareTo(now) < 0 ? "1" : "0",
					"status", status));
		}
		return out;
	}

	/** The user's orders, as the shop keeps them. */
	static List<JSONObject> orders(JSONObject u) {
		return ShopRoutes.ordersOf(u.optString("userId"));
	}


	/** The orders whose number was activated, oldest first. */
	private static List<JSONObject> sales(JSONObject u) {
		List<JSONObject> out = new ArrayList<>();
		for (JSONObject o : orders(u)) {
			if ("3".equals(o.optString("status")) && !month(o.optString("actTime")).isEmpty()) {
				out.add(o);
			}
		}
		out.sort((a, b) -> a.optString("actTime").compareTo(b.optString("actTime")));
		return out;
	}

	private static BigDecimal amount(JSONObject order) {
		try {
			return new BigDecimal(order.optString("orderMoney", "0"));
		} catch (NumberFormatException e) {
			return BigDecimal.ZERO;
		}
	}

	private static BigDecimal brokerage(JSONObject order) {
		return new BigDecimal(order.optString("bonus", "0"));
	}

	private static BigDecimal fare(JSONObject order) {
		return amount(order).multiply(BigDecimal.valueOf(data.optJSONObject("agentRules").optDouble("phoneFareRate"))).setScale(2, RoundingMode.HALF_UP);
	}

	private static String month(String time) {
		return time != null && time.matches("\\d{4}-\\d{2}.*") ? time.substring(0, 7) : "";
	}

	private static String money(BigDecimal m) {
		return m.signum() == 0 ? "0" : m.stripTrailingZeros().toPlainString();
	}

	private static String percent(double rate) {
		return money(BigDecimal.valueOf(rate * 100)) + "%";
	}

	private static boolean isAgent(JSONObject u) {
		return "1".equals(u.optString("digfiscal"));
	}

	/** Why a bank or Alipay account can't be kept now, or null. */
	private static String accountRefused(JSONObject u) {
		if (!"1".equals(u.optString("isVali"))) {
			return fail("0005", "请先完成实名认证");
		}
		Long checked = codeChecked.get(u.optString("userPhone"));
		if (checked == null || System.currentTimeMillis() - checked > CODE_VALID_MS) {
			return fail("0007", "请先验证手机验证码");
		}
		return null;
	}

	private static JSONObject bank(String id) {
		JSONArray banks = data.optJSONArray("banks");
		for (int i = 0; i < banks.length(); i++) {
			if (banks.optJSONObject(i).optString("td_id").equals(id)) {
				return banks.optJSONObject(i);
			}
		}
		return null;
	}

	/** An 18-digit resident ID number with a valid check digit (GB 11643). */
	static boolean idCardValid(String id) {
		if (!id.matches("\\d{17}[\\dX]")) {
			return false;
		}
		int[] weights = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (id.charAt(i) - '0') * weights[i];
		}
		return "10X98765432".charAt(sum % 11) == id.charAt(17);
	}

	private static String field(String answer, String key) {
		try {
			return new JSONObject(answer).optString(key);
		} catch (Exception e) {
			return "";
		}
	}

	/** An action for the signed-in user only. */
	private static Function<Map<String, String>, String> signed(java.util.function.BiFunction<Map<String, String>, JSONObject, String> action) {
		return p -> {
			JSONObject u = signedIn(p);
			return u == null ? notSignedIn() : action.apply(p, u);
		};
	}

	/** Serves an action as its owner's route does (or as the fallback, while none does), then notes its answer. */
	private static void after(String action, Function<Map<String, String>, String> fallback, BiConsumer<Map<String, String>, String> note) {
		Function<Map<String, String>, String> served = routes.getOrDefault(action, fallback);
		routes.put(action, p -> {
			String answer = served.apply(p);
			note.accept(p, answer);
			return answer;
		});
	}
}
