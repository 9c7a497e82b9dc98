// Stand-in for the app's server (server.example, upload.example, host.example and pay.example):
// a small HTTP server on 127.0.0.1 with its state in memory, seeded from the data files in data/.
// Each area registers its actions (the path after /qtsa/ or /qtvams/) in its own *Routes class.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QtServer {

	private static boolean started;
	/** The seed data: every file in stubs/server/data merged into one object. */
	static final JSONObject data = new JSONObject();
	static final Map<String, Function<Map<String, String>, String>> routes = new HashMap<>();
	/** Users by userId, in the order they registered. */
	static final Map<String, JSONObject> users = new LinkedHashMap<>();
	static final Map<String, String> smsCodes = new HashMap<>();
	private static final List<String> log = new ArrayList<>();
	private static final Random random = new Random();
	/** The body of the last multipart upload, by form field name. */
	static final ThreadLocal<Map<String, byte[]>> uploads = new ThreadLocal<>();

	public static synchronized void start() {
		if (started) {
			return;
		}
		try {
			File[] files = new File("stubs/server/data").listFiles((dir, name) -> name.endsWith(".json"));
			Arrays.sort(files);
			for (File f : files) {
				JSONObject part = new JSONObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
				for (Iterator<String> it = part.keys(); it.hasNext();) {
					String key = it.next();
					data.put(key, part.get(key));
				}
			}
			JSONArray seedUsers = data.optJSONArray("users");
			for (int i = 0; seedUsers != null && i < seedUsers.length(); i++) {
				JSONObject u = seedUsers.getJSONObject(i);
				users.put(u.getString("userId"), u);
			}
			AccountRoutes.register();
			JobRoutes.register();
			PeopleRoutes.register();
			SurfingRoutes.register();
			ShopRoutes.register();
			AgentRoutes.register();
			for (String host : new String[] { "server.example:9191", "pay.example:80" }) {
				String[] hp = host.split(":");
				HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(hp[0]), Integer.parseInt(hp[1])), 0);
				http.createContext("/", QtServer::handle);
				http.start();
			}
		} catch (BindException e) {
			// already serving in this process (an earlier test's class loader)
		} catch (Exception e) {
			throw new IllegalStateException("server stand-in: " + e, e);
		}
		started = true;
	}

	public static void main(String[] args) {
		start();
		System.out.println("server stand-in on port 9191 and 80 of the address that stubs/hosts gives");
	}

	/** What the server printed, such as the SMS codes it "sent". */
	public static synchronized List<String> log() {
		return new ArrayList<>(log);
	}

	static synchronized void log(String line) {
		log.add(line);
		System.out.println("[server] " + line);
	}

	private static void handle(HttpExchange ex) throws IOException {
		Map<String, String> params = new HashMap<>();
		parse(ex.getRequestURI().getRawQuery(), params);
		byte[] body = readAll(ex.getRequestBody());
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		Map<String, byte[]> parts = new HashMap<>();
		if (type != null && type.startsWith("multipart/form-data")) {
			multipart(body, type.substring(type.indexOf("boundary=") + 9), params, parts);
		} else if (body.length > 0) {
			parse(new String(body, StandardCharsets.UTF_8), params);
		}
		String path = ex.getRequestURI().getPath().replaceFirst("^/+((qtsa|qtvams)/+)?", "");
		Function<Map<String, String>, String> route = routes.get(path);
		String answer;
		synchronized (QtServer.class) {
			uploads.set(parts);
			try {
				answer = route == null ? fail("9999", "no such action: " + path) : route.apply(params);
			} catch (RuntimeException e) {
				log(path + " failed: " + e);
				answer = fail("9998", e.toString());
			}
		}
		// an uploaded file, at the purl its upload answered
		byte[] file = path.startsWith("upload/") ? JobRoutes.files.get(path.substring(7)) : null;
		byte[] out = file != null ? file : answer.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", (path.endsWith(".html") ? "text/html" : "text/plain") + "; charset=utf-8");
		ex.sendResponseHeaders(route == null && file == null ? 404 : 200, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	private static void parse(String query, Map<String, String> into) {
		if (query == null || query.isEmpty()) {
			return;
		}
		for (String pair : query.split("&")) {
			String[] kv = pair.split("=", 2);
			try {
				into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
			} catch (Exception e) {
				into.put(kv[0], kv.length > 1 ? kv[1] : "");
			}
		}
	}

	/** Form fields of a multipart body go to params; each part with a file name goes to files. */
	private static void multipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
		String text = new String(body, StandardCharsets.ISO_8859_1);
		for (String part : text.split("--" + boundary)) {
			int split = part.indexOf("\r\n\r\n");
			if (split < 0) {
				continue;
			}
			String head = part.substring(0, split);
			String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
			String name = field(head, "name");
			if (name == null) {
				continue;
			}
			if (field(head, "filename") != null) {
				files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
				params.put(name + ".filename", field(head, "filename"));
			} else {
				params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
			}
		}
	}

	private static String field(String head, String key) {
		int i = head.indexOf(" " + key + "=\"");
		if (i < 0) {
			i = head.indexOf(";" + key + "=\"");
		}
		return i < 0 ? null : head.substring(i + key.length() + 3, head.indexOf('"', i + key.length() + 3));
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		return out.toByteArray();
	}

	/** A JSON object from key, value pairs. */
	static JSONObject obj(Object... kv) {
		JSONObject o = new JSONObject();
		try {
			for (int i = 0; i < kv.length; i += 2) {
				o.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return o;
	}

	static void put(JSONObject o, String key, Object value) {
		try {
			o.put(key, value);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A success answer; response may be a JSON object or array, a string, or null for none. */
	static String ok(Object response) {
		return obj("resultCode", "0000", "msg", "成功", "response", response == null ? "" : response).toString();
	}

	/** A success answer with more top-level fields beside resultCode, msg and response. */
	static String ok(Object response, Object... more) {
		JSONObject o = new JSONObject();
		try {
			o = new JSONObject(ok(response));
			for (int i = 0; i < more.length; i += 2) {
				o.put((String) more[i], more[i + 1]);
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return o.toString();
	}

	static String fail(String code, String msg) {
		return obj("resultCode", code, "msg", msg).toString();
	}

	public static JSONObject userByPhone(String phone) {
		for (JSONObject u : users.values()) {
			if (u.optString("userPhone").equals(phone)) {
				return u;
			}
		}
		return null;
	}

	/** The user that the request names, when its sign is that user's password hash; else null. */
	static JSONObject signedIn(Map<String, String> p) {
		JSONObject u = users.get(p.getOrDefault("userId", ""));
		return u != null && u.optString("password").equals(p.get("sign")) ? u : null;
	}

	static String notSignedIn() {
		return fail("0003", "用户验证失败，请重新登录");
	}

	public static JSONObject newUser(String phone, String password) {
		String id = String.valueOf(10001 + users.size());
		while (users.containsKey(id)) {
			id = String.valueOf(Integer.parseInt(id) + 1);
		}
		JSONObject u = obj("userId", id, "userPhone", phone, "password", password, "nickname", phone,
				"sex", "0", "picPath", "", "loginState", "0", "isVip", "0", "userService", "1", "areaType", "1");
		users.put(id, u);
		log("new user " + id + " " + phone);
		return u;
	}

	/** "Sends" an SMS code: a new random code for the phone, printed to the log. */
	static String sendCode(String phone) {
		String code = String.format("%06d", random.nextInt(1000000));
		smsCodes.put(phone, code);
		log("SMS to " + phone + ": code " + code);
		return code;
	}

	static boolean checkCode(String phone, String code) {
		return code != null && code.equals(smsCodes.get(phone));
	}
}
