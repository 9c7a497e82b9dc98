// Part of the server stand-in (QtServer): the actions of people, friends and chat.
package server;

import static server.QtServer.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PeopleRoutes {

	/** Friends of each user, both ways. */
	static final Map<String, Set<String>> friends = new HashMap<>();
	/** Friend requests not yet accepted: requester -> (asked user -> request). */
	static final Map<String, Map<String, JSONObject>> requests = new HashMap<>();
	/** Remark names a user gave friends: user -> (friend -> remark). */
	static final Map<String, Map<String, String>> remarks = new HashMap<>();
	/** Users each user has blocked. */
	static final Map<String, Set<String>> blocked = new HashMap<>();
	/** Chat messages in the order they were sent. */
	static final List<JSONObject> messages = new ArrayList<>();
	/** Per user, the other users whose conversation the user deleted, with the last chatId then. */
	static final Map<String, Map<String, Integer>> deletedUpTo = new HashMap<>();
	/** Profile views: viewer -> viewed users. */
	static final Map<String, Set<String>> looks = new HashMap<>();
	/** Phones of each user's contacts that the user sent (user/userAddressBook). */
	static final Map<String, Map<String, String>> contacts = new HashMap<>();
	static int nextChatId = 1;

	static void register() {
		JSONObject seed = data.optJSONObject("people");
		if (seed != null) {
			JSONArray more = seed.optJSONArray("users");
			for (int i = 0; more != null && i < more.length(); i++) {
				users.putIfAbsent(more.optJSONObject(i).optString("userId"), more.optJSONObject(i));
			}
			JSONObject profiles = seed.optJSONObject("profiles");
			for (Iterator<String> it = profiles.keys(); it.hasNext();) {
				String id = it.next();
				JSONObject u = users.get(id);
				JSONObject extra = profiles.optJSONObject(id);
				for (Iterator<String> k = extra.keys(); u != null && k.hasNext();) {
					String key = k.next();
					put(u, key, extra.opt(key));
				}
			}
			JSONArray pairs = seed.optJSONArray("friends");
			for (int i = 0; pairs != null && i < pairs.length(); i++) {
				befriend(pairs.optJSONArray(i).optString(0), pairs.optJSONArray(i).optString(1));
			}
			JSONArray blocks = seed.optJSONArray("blocked");
			for (int i = 0; blocks != null && i < blocks.length(); i++) {
				of(blocked, blocks.optJSONArray(i).optString(0)).add(blocks.optJSONArray(i).optString(1));
			}
		}

		// the users' grid (type 0: everyone but me and whom I blocked; type 2: my friends), paged, by keyword
		routes.put("user/getUserList.do", p -> {
			JSONObject me = signedIn(p);
			if (me == null) {
				return notSignedIn();
			}
			String myId = me.optString("userId");
			String keyword = p.getOrDefault("keyword", "").trim();
			JSONArray all = new JSONArray();
			for (JSONObject u : users.values()) {
				String id = u.optString("userId");
				if (id.equals(myId) || of(blocked, myId).contains(id)) {
					continue;
				}
				if ("2".equals(p.get("type")) && !of(friends, myId).contains(id)) {
					continue;
				}
				if (!keyword.isEmpty() && !keyword.equals("0") && !u.optString("nickname").contains(keyword)
						&& !u.optString("userPhone").contains(keyword)
						&& !remarkOf(myId, id).contains(keyword)) {
					continue;
				}
				all.put(profile(myId, u));
			}
			return page(all, p);
		});

		// a user's profile, as the viewer sees it (relation, remark)
		routes.put("user/getUserInfor.do", p -> {
			JSONObject me = signedIn(p);
			if (me == null) {
				return notSignedIn();
			}
			JSONObject other = users.get(p.getOrDefault("otherUserId", ""));
			return other == null ? fail("0001", "用户不存在") : ok(profile(me.optString("userId"), other));
		});

		// the viewer looked at a profile
		routes.put("lookUsers/userLookUsers.do", p -> {
			JSONObject me = signedIn(p);
			if (me == null) {
				return notSignedIn();
			}
			if (!users.containsKey(p.getOrDefault("friendUserId", ""))) {
				return fail("0001", "用户不存在");
			}
			of(looks, me.optString("userId")).add(p.get("friendUserId"));
			return ok(null);
		});

		routes.put("user/onlineUsers.do", p -> {
			int online = 0;
			for (JSONObject u : users.values()) {
				online += "1".equals(u.optString("online")) ? 1 : 0;
			}
			return ok(String.valueOf(online));
		});

		// a friend request: kept until the other accepts; given to the other with the news
		routes.put("Community/addFriend.do", p -> {
			JSONObject me = signedIn(p);
			if (me == null) {
				return notSignedIn();
			}
			String myId = me.optString("userId"), otherId = p.getOrDefault("associationId", "");
			if (!users.containsKey(otherId) || otherId.equals(myId)) {
				return fail("0001", "用户不存在");
			}
			if (of(friends, myId).contains(otherId)) {
				return fail("0002", "你们已经是好友了");
			}
			if (of(blocked, otherId).contains(myId)) {
				return fail("0003", "对方拒绝了你的请求");
			}
			Map<String, JSONObject> theirs = requests.get(otherId);
			if (theirs != null && theirs.remove(myId) != null) {
				// the other asked first: both asked, so they are friends now
				befriend(myId, otherId);
				return fail("1314", "你们已成为好友");
			}
			requests.computeIfAbsent(myId, k -> new LinkedHashMap<>()).put(otherId,
					obj("content", p.getOrDefault("content", ""), "ftTimestamp", String.valueOf(System.currentTimeMillis()),
							"given", false));
			return ok(null);
		});

		// accepting the request of associationId (without one, a request to them: 6666)
		routes.put("Community/acceAddFriend.do", p -> {
			JSONObject me = signedIn(p);
			if (me == null) {
				return notSignedIn();
			}
			String myId = me.optString("userId"), otherId = p.getOrDefault("associationId", "");
			if (!users.containsKey(otherId) || otherId.equals(myId)) {
				return fail("0001", "用户不存在");
			}
			Map<String, JSONObject> asked = requests.get(otherId);
			if (asked == null || asked.remove(myId) == null) {
				// no request of theirs to accept: this asks them instead
				if (of(friends, myId).contains(otherId)) {
					return fail("0002", "你们已经是好友了");
				}
				requests.computeIfAbsent(myId, k -> new LinkedHashMap<>()).put(otherId, obj("content", "",
						"ftTimestamp", String.valueOf(System.currentTimeMillis()), "given", false));
				return fail("6666", "已发送验证");
			}
			befriend(myId, otherId);
			return ok(null);
		});

		routes.put("Community/delFriend.do", p -> {
			JSONObject me = signedIn(p);
			if (me == null) {
				return notSignedIn();
			}
			String myId = me.optString("userId"), otherId = p.getOrDefault("associationId", "");
			if (!of(friends, myId).remove(otherId)) {
				return fail("0001", "你们还不是好友");
			}
			of(friends, otherId).remove(myId);
			return ok(null);
		});

		routes.put("user/addUserRemark.do", p -> {
			JSONObject me = signedIn(p);
			if (me == null) {
				return notSignedIn();
			}
			String myId = me.optString("userId"), otherId = p.getOrDefault("friendId", "");
			if (!of(friends, myId).contains(otherId)) {
				return fail("0001", "只能给好友设置备注");
			}
			remarks.computeIfAbsent(myId, k -> new HashMap<>()).put(otherId, p.getOrDefault("remark", "").trim());
			return ok(null);
		});

		// a chat message (text, picture or position) to a friend
		routes.put("townsman/talkingSend.do", p -> {
			JSONObject me = users.get(p.getOrDefault("sendUserId", ""));
			if (me == null || !me.optString("password").equals(p.get("sign"))) {
				return notSignedIn();
			}
			String myId = me.optString("userId"), otherId = p.getOrDefault("guestUserId", "");
			if (!users.containsKey(otherId)) {
				return fail("0001", "用户不存在");
			}
			if (!of(friends, myId).contains(otherId)) {
				return fail("1111", "对方还不是你的好友，加为好友后才能聊天");
			}
			if (of(blocked, otherId).contains(myId)) {
				return fail("1111", "对方已屏蔽你的消息");
			}
			String content = p.getOrDefault("chatContent", ""), picture = JobRoutes.url(p.getOrDefault("chatPhoto", "")),
					address = p.getOrDefault("currentAddress", "");
			if (content.trim().isEmpty() && picture.isEmpty() && address.isEmpty()) {
				return fail("0002", "消息不能为空");
			}
			Date now = new Date();
			JSONObject m = obj("chatId", String.valueOf(nextChatId++), "sendUserId", myId, "guestUserId", otherId,
					"chatContent", content, "chatPicture", picture, "currentAddress", address,
					"issSha", p.getOrDefault("issSha", "0"),
					"chatTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now),
					"chatTimestamp", String.valueOf(now.getTime()));
			messages.add(m);
			put(m, "given", false);
			String answer = ok(null);
			JSONObject o = new JSONObject();
			try {
				o = new JSONObject(answer);
				for (String k : new String[] { "chatId", "sendUserId", "guestUserId", "chatContent", "chatPicture",
						"currentAddress", "issSha", "chatTime", "chatTimestamp" }) {
					o.put(k, m.get(k));
				}
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			return o.toString();
		});

		// the chat with a guest: page -1 is what the guest sent that I have not received yet;
		// pages from 1 are the history both ways, newest first
		routes.put("townsman/userTalkingList.do", p -> {
			JSONObject me = users.get(p.getOrDefault("sendUserId", ""));
			if (me == null || !me.optString("password").equals(p.get("sign"))) {
				return notSignedIn();
			}
			String myId = me.optString("userId"), otherId = p.getOrDefault("guestUserId", "");
			JSONArray out = new JSONArray();
			if ("-1".equals(p.get("page"))) {
				for (JSONObject m : messages) {
					if (m.optString("sendUserId").equals(otherId) && m.optString("guestUserId").equals(myId)
							&& !m.optBoolean("given")) {
						put(m, "given", true);
						out.put(message(m));
					}
				}
				return ok(out);
			}
			JSONArray both = new JSONArray();
			int after = deletedUpTo.getOrDefault(myId, new HashMap<>()).getOrDefault(otherId, 0);
			for (int i = messages.size() - 1; i >= 0; i--) {
				JSONObject m = messages.get(i);
				boolean ours = (m.optString("sendUserId").equals(myId) && m.optString("guestUserId").equals(otherId))
						|| (m.optString("sendUserId").equals(otherId) && m.optString("guestUserId").equals(myId));
				if (ours && Integer.parseInt(m.optString("chatId")) > after) {
					both.put(message(m));
				}
			}
			return page(both, p);
		});

		// deleting conversations: guestUserId may name several, comma separated
		routes.put("townsman/delTalking.do", p -> {
			JSONObject me = signedIn(p);
			if (me == null) {
				return notSignedIn();
			}
			String myId = me.optString("userId");
			for (String otherId : p.getOrDefault("guestUserId", "").split(",")) {
				if (otherId.trim().isEmpty()) {
					continue;
				}
				deletedUpTo.computeIfAbsent(myId, k -> new HashMap<>()).put(otherId.trim(), nextChatId - 1);
			}
			return ok(null);
		});

		routes.put("townsman/getShieldUserList.do", p -> {
			JSONObject me = signedIn(p);
			if (me == null) {
				return notSignedIn();
			}
			String myId = me.optString("userId");
			JSONArray out = new JSONArray();
			for (String id : of(blocked, myId)) {
				JSONObject u = profile(myId, users.get(id));
				put(u, "issShi", "1");
				out.put(u);
			}
			return ok(out);
		});

		// unblocking: otherUserId may name several, separated by ";" (as the app joins them) or ","
		routes.put("townsman/cancelShieldUser.do", p -> {
			JSONObject me = signedIn(p);
			if (me == null) {
				return notSignedIn();
			}
			boolean any = false;
			for (String otherId : p.getOrDefault("otherUserId", "").split("[;,]")) {
				any |= of(blocked, me.optString("userId")).remove(otherId.trim());
			}
			return any ? ok(null) : fail("0001", "该用户未被屏蔽");
		});

		// the phone's contacts (form fields phone=name) matched to users: userName, userPhone,
		// friendState (0 not a user, 1 a user, 2 a friend)
		routes.put("user/userAddressBook.do", p -> {
			JSONObject me = signedIn(p);
			if (me == null) {
				return notSignedIn();
			}
			String myId = me.optString("userId");
			Map<String, String> book = contacts.computeIfAbsent(myId, k -> new LinkedHashMap<>());
			for (Map.Entry<String, String> e : p.entrySet()) {
				String phone = e.getKey().replaceAll("[^0-9]", "");
				if (phone.length() >= 5 && e.getKey().matches("[0-9 +-]+")) {
					book.put(phone, e.getValue());
				}
			}
			String keyword = p.getOrDefault("keyword", "").trim();
			JSONArray out = new JSONArray();
			for (Map.Entry<String, String> e : book.entrySet()) {
				if (!keyword.isEmpty() && !e.getKey().contains(keyword) && !e.getValue().contains(keyword)) {
					continue;
				}
				JSONObject u = userByPhone(e.getKey().length() > 11 ? e.getKey().substring(e.getKey().length() - 11) : e.getKey());
				String state = u == null ? "0" : of(friends, myId).contains(u.optString("userId")) ? "2" : "1";
				out.put(obj("userName", e.getValue(), "userPhone", e.getKey(), "friendState", state));
			}
			return ok(out);
		});

		// the family numbers the user bound (tianyiFuture/phoneBound), with whether each is a user (and where that user lives)
		routes.put("Community/getFamilyPhone.do", p -> {
			JSONObject me = signedIn(p);
			if (me == null) {
				return notSignedIn();
			}
			JSONArray out = new JSONArray();
			for (String phone : SurfingRoutes.bound.getOrDefault(me.optString("userId"), new ArrayList<>())) {
				JSONObject u = userByPhone(phone);
				out.put(obj("phone", phone, "phoneArea", u == null ? "" : u.optString("liveAddress"), "isReg", u == null ? "0" : "1"));
			}
			return ok(out);
		});

		routes.put("Community/smsInviteFriends.do", p -> {
			JSONObject me = signedIn(p);
			if (me == null) {
				return notSignedIn();
			}
			String phone = p.getOrDefault("friendPhone", "");
			if (!phone.matches("1[0-9]{10}")) {
				return fail("0001", "手机号码不正确");
			}
			log("invite from " + me.optString("userId") + " to " + phone);
			return ok(null);
		});

		// the news (the account stand-in's, if any): with the friend requests and chat messages not given yet
		Function<Map<String, String>, String> before = routes.get("user/getNewsList.do");
		routes.put("user/getNewsList.do", p -> {
			JSONObject me = signedIn(p);
			if (me == null) {
				return notSignedIn();
			}
			JSONObject answer;
			JSONObject news;
			try {
				answer = new JSONObject(before == null ? ok(new JSONObject()) : before.apply(p));
				if (!"0000".equals(answer.optString("resultCode"))) {
					return answer.toString();
				}
				Object r = answer.opt("response");
				news = r instanceof JSONObject ? (JSONObject) r : r instanceof String && ((String) r).startsWith("{")
						? new JSONObject((String) r) : new JSONObject();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			String myId = me.optString("userId");
			JSONArray friendNews = friendNews(myId), talkNews = talkNews(myId);
			for (int i = 0; news.optJSONArray("friendsRecomm") != null && i < news.optJSONArray("friendsRecomm").length(); i++) {
				friendNews.put(news.optJSONArray("friendsRecomm").opt(i));
			}
			for (int i = 0; news.optJSONArray("talking") != null && i < news.optJSONArray("talking").length(); i++) {
				talkNews.put(news.optJSONArray("talking").opt(i));
			}
			put(news, "friendsRecomm", friendNews);
			put(news, "talking", talkNews);
			put(answer, "response", news);
			return answer.toString();
		});
	}

	/** The last chat message sent, as the server holds it (for tests). */
	public static synchronized JSONObject lastMessage() {
		synchronized (QtServer.class) {
			return messages.isEmpty() ? new JSONObject() : message(messages.get(messages.size() - 1));
		}
	}

	/** How many messages of the two users' chat the first one still sees (for tests). */
	public static int history(String userId, String otherId) {
		synchronized (QtServer.class) {
			try {
				return new JSONObject(routes.get("townsman/userTalkingList.do").apply(Map.of("sendUserId", userId,
						"sign", users.get(userId).optString("password"), "guestUserId", otherId, "page", "1",
						"count", "1000"))).optJSONArray("response").length();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** Whether the first user has blocked the other (for tests). */
	public static boolean blocks(String userId, String otherId) {
		synchronized (QtServer.class) {
			return of(blocked, userId).contains(otherId);
		}
	}

	/** The first user removes the other from their friends (for tests). */
	public static void unfriend(String userId, String otherId) {
		synchronized (QtServer.class) {
			of(friends, userId).remove(otherId);
			of(friends, otherId).remove(userId);
		}
	}

	/** The family numbers a user bound, as tianyiFuture/phoneBound keeps them (for tests). */
	public static void bind(String userId, String... phones) {
		synchronized (QtServer.class) {
			SurfingRoutes.bound.put(userId, new ArrayList<>(List.of(phones)));
		}
	}

	static Set<String> of(Map<String, Set<String>> map, String id) {
		return map.computeIfAbsent(id, k -> new HashSet<>());
	}

	public static void befriend(String a, String b) {
		of(friends, a).add(b);
		of(friends, b).add(a);
	}

	static String remarkOf(String viewer, String other) {
		return remarks.getOrDefault(viewer, new HashMap<>()).getOrDefault(other, "");
	}

	/** A user's profile as the viewer sees it, with every field the app's parsers read. */
	static JSONObject profile(String viewer, JSONObject u) {
		String id = u.optString("userId");
		return obj("userId", id, "phone", u.optString("userPhone"), "hometown", u.optString("hometown"),
				"sex", u.optString("sex"), "birthday", u.optString("birthday"), "nickname", u.optString("nickname"),
				"categoryids", u.optString("categoryids"), "liveAddress", u.optString("liveAddress"),
				"company", u.optString("company"), "liveId", u.optString("liveId"), "userTag", u.optString("userTag"),
				"bitConsume", u.optString("bitConsume"), "likeActoin", u.optString("likeActoin"),
				"likeMusic", u.optString("likeMusic"), "likeEat", u.optString("likeEat"),
				"rcentConcern", u.optString("rcentConcern"), "picPath", u.optString("picPath"),
				"onLine", u.optString("online", "0"), "relation", of(friends, viewer).contains(id) ? "1" : "0",
				"distance", u.optString("distance"), "truename", u.optString("truename"),
				"expSalary", u.optString("expSalary"), "higEducation", u.optString("higEducation"),
				"workExperience", u.optString("workExperience"), "constellation", u.optString("constellation"),
				"userService", u.optString("userService"), "areaType", u.optString("areaType"),
				"firstWord", u.optString("nickname").isEmpty() ? "" : u.optString("nickname").substring(0, 1),
				"remark", remarkOf(viewer, id), "issAtt", of(friends, viewer).contains(id) ? "1" : "0",
				"issRep", "0", "issShi", of(blocked, viewer).contains(id) ? "1" : "0");
	}

	static JSONObject message(JSONObject m) {
		JSONObject out = new JSONObject();
		for (Iterator<String> it = m.keys(); it.hasNext();) {
			String k = it.next();
			if (!k.equals("given")) {
				put(out, k, m.opt(k));
			}
		}
		return out;
	}

	/** One page of a list (page from 1, count per page) with pageTotal and totalItem. */
	static String page(JSONArray all, Map<String, String> p) {
		int count = Math.max(1, parse(p.get("count"), 20));
		int page = Math.max(1, parse(p.get("page"), 1));
		JSONArray out = new JSONArray();
		for (int i = (page - 1) * count; i < Math.min(all.length(), page * count); i++) {
			out.put(all.opt(i));
		}
		return ok(out, "pageTotal", String.valueOf((all.length() + count - 1) / count), "totalItem",
				String.valueOf(all.length()));
	}

	static int parse(String s, int otherwise) {
		try {
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			return otherwise;
		}
	}

	static JSONArray friendNews(String myId) {
		JSONArray out = new JSONArray();
		for (Map.Entry<String, Map<String, JSONObject>> e : requests.entrySet()) {
			JSONObject r = e.getValue().get(myId);
			JSONObject from = users.get(e.getKey());
			if (r != null && from != null && !r.optBoolean("given")) {
				put(r, "given", true);
				out.put(obj("userId", e.getKey(), "nickname", from.optString("nickname"),
						"picPath", from.optString("picPath"), "ftTimestamp", r.optString("ftTimestamp"),
						"content", r.optString("content")));
			}
		}
		return out;
	}

	static JSONArray talkNews(String myId) {
		Map<String, JSONArray> bySender = new LinkedHashMap<>();
		for (JSONObject m : messages) {
			if (m.optString("guestUserId").equals(myId) && !m.optBoolean("given")) {
				put(m, "given", true);
				bySender.computeIfAbsent(m.optString("sendUserId"), k -> new JSONArray()).put(message(m));
			}
		}
		JSONArray out = new JSONArray();
		for (Map.Entry<String, JSONArray> e : bySender.entrySet()) {
			JSONObject from = users.get(e.getKey());
			out.put(obj("userId", e.getKey(), "nickname", from.optString("nickname"), "remark", remarkOf(myId, e.getKey()),
					"picPath", from.optString("picPath"), "sex", from.optString("sex"), "list", e.getValue()));
		}
		return out;
	}
}
