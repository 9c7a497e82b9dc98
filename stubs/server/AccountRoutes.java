// Part of the server stand-in (QtServer): the actions of start, account and settings (issue 10).
package server;

import static server.QtServer.*;

import org.json.JSONObject;

final class AccountRoutes {

	static void register() {
		// log-in by phone and password hash
		routes.put("user/login.do", p -> {
			JSONObject u = userByPhone(p.getOrDefault("userPhone", ""));
			if (u == null) {
				return fail("0001", "该手机号码尚未注册");
			}
			if (!u.optString("password").equals(p.get("password"))) {
				return fail("0002", "密码错误");
			}
			return ok(u);
		});
	}
}
