// Part of the server stand-in (QtServer): the actions of profile, location and jobs.
package server;

import static server.QtServer.*;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JobRoutes {

	/** Jobs by jobId, seeded from data "jobs"; beginTime is the seed's daysAgo before today. */
	public static final Map<String, JSONObject> jobs = new LinkedHashMap<>();
	/** Saved jobs, reported jobs, browsed jobs and called numbers, by userId. */
	public static final Map<String, Set<String>> saved = new HashMap<>();
	public static final Map<String, Map<String, String>> reports = new HashMap<>();
	public static final Map<String, List<String>> calls = new HashMap<>();
	public static final Map<String, List<String>> shares = new HashMap<>();
	/** What users looked at, searched for and filtered by (lookJobs/*), in order. */
	public static final List<String> looks = new ArrayList<>();
	/** The jobs already recommended to each user (the news poll sends each once). */
	public static final Map<String, Set<String>> recommended = new HashMap<>();
	/** Uploaded files by their stored name. */
	public static final Map<String, byte[]> files = new HashMap<>();

	// The options of the filter screens, in the order of their ids.
	private static final List<String> WORK_AGES = Arrays.asList("不限", "1年以下", "1-3年", "3-5年", "5年以上");
	private static final int[] BEGIN_DAYS = { Integer.MAX_VALUE, 0, 3, 7, 30 };
	/** The profile fields that userpersonal/update stores (PeopleRoutes' getUserInfor answers them). */
	private static final String[] PROFILE = { "hometown", "sex", "birthday", "nickname", "categoryids", "company",
			"liveId", "liveAddress", "userTag", "bitConsume", "likeActoin", "likeMusic", "likeEat", "rcentConcern",
			"picPath", "truename", "expSalary", "higEducation", "workExperience" };

	/** An action whose JSON work may throw. */
	interface Action {
		String run(Map<String, String> p) throws Exception;
	}

	static void on(String path, Action action) {
		QtServer.routes.put(path, p -> {
			try {
				return action.run(p);
			} catch (RuntimeException e) {
				throw e;
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
	}

	static void register() {
		try {
			seed();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}

		// job categories of a city, with how many jobs each has there
		on("jobs/queryJobsClassifyList.do", p -> {
			JSONArray out = new JSONArray();
			JSONArray cats = data.optJSONArray("jobCategories");
			for (int i = 0; cats != null && i < cats.length(); i++) {
				JSONObject c = cats.getJSONObject(i);
				long n = jobs.values().stream().filter(j -> j.optString("areaId").equals(p.get("areaId"))
						&& j.optString("categoryId").equals(c.optString("categoryId"))).count();
				out.put(obj("categoryId", c.optString("categoryId"), "categoryName", c.optString("categoryName"),
						"categoryJobNum", String.valueOf(n)));
			}
			return ok(out);
		});

		on("jobs/jobsHotWord.do", p -> {
			JSONArray out = new JSONArray();
			JSONArray words = data.optJSONArray("jobHotWords");
			for (int i = 0; words != null && i < words.length(); i++) {
				out.put(obj("tdName", words.getString(i)));
			}
			return ok(out);
		});

		// the jobs of a category in a city, filtered, sorted (rank 0 latest, 2 most clicked) and paged
		on("search/jobScreen.do", p -> {
			Predicate<JSONObject> match = j -> j.optString("areaId").equals(p.get("areaId"))
					&& j.optString("categoryId").equals(p.get("categoryId"))
					&& any(p.get("workArea"), j.optString("workAreaId"))
					&& within(p.get("workHotArea"), j.optString("workHotAreaId"))
					&& withinDays(p.get("beginTime"), j)
					&& option(p.get("workAge"), WORK_AGES, j.optString("workAge"))
					&& any(p.get("jobPay"), j.optString("jobPay"));
			Comparator<JSONObject> order = "2".equals(p.get("rank"))
					? Comparator.comparingInt((JSONObject j) -> j.optInt("browseCount")).reversed()
					: Comparator.comparing((JSONObject j) -> j.optString("beginTime")).reversed();
			return page(p, match, order);
		});

		// jobs of the city whose name, company or description holds the keywords
		on("search/jobsSearch.do", p -> {
			String words = p.getOrDefault("keyWords", "").trim();
			return page(p, j -> j.optString("areaId").equals(p.get("areaId")) && matches(j, words),
					Comparator.comparing((JSONObject j) -> j.optString("beginTime")).reversed());
		});

		// jobs near the phone's position ("lng,lat"), nearest first
		on("search/nearbyJobs.do", p -> {
			String words = p.getOrDefault("keyWords", "").trim();
			double[] at = position(p.get("currentLocation"));
			if (at == null) {
				return fail("0004", "无法获取当前位置");
			}
			return page(p, j -> matches(j, words) && distance(at, j) <= 50,
					Comparator.comparingDouble((JSONObject j) -> distance(at, j)));
		});

		on("jobs/getJobVo.do", p -> {
			JSONObject j = jobs.get(p.getOrDefault("jobId", ""));
			if (j == null) {
				return fail("0005", "该职位已不存在");
			}
			return ok(view(j, p.get("userId"), p.get("currentLocation")));
		});

		on("jobs/userBrowseJobs.do", p -> {
			JSONObject j = jobs.get(p.getOrDefault("jobId", ""));
			if (j == null) {
				return fail("0005", "该职位已不存在");
			}
			j.put("browseCount", String.valueOf(j.optInt("browseCount") + 1));
			return ok(null);
		});

		// save a job
		on("jobs/queryCollectJobs.do", p -> {
			JSONObject u = signedIn(p);
			if (u == null) {
				return notSignedIn();
			}
			if (!jobs.containsKey(p.getOrDefault("jobId", ""))) {
				return fail("0005", "该职位已不存在");
			}
			if (!saved.computeIfAbsent(u.optString("userId"), k -> new LinkedHashSet<>()).add(p.get("jobId"))) {
				return fail("0006", "您已收藏过该职位");
			}
			return ok(null);
		});

		on("jobs/cancelCollectJobs.do", p -> {
			JSONObject u = signedIn(p);
			if (u == null) {
				return notSignedIn();
			}
			if (!saved.getOrDefault(u.optString("userId"), new LinkedHashSet<>()).remove(p.getOrDefault("jobId", ""))) {
				return fail("0007", "您未收藏该职位");
			}
			return ok(null);
		});

		// the user's saved jobs, latest saved first, paged
		on("jobs/collectedJobsList.do", p -> {
			JSONObject u = signedIn(p);
			if (u == null) {
				return notSignedIn();
			}
			List<String> ids = new ArrayList<>(saved.getOrDefault(u.optString("userId"), new LinkedHashSet<>()));
			java.util.Collections.reverse(ids);
			int count = Math.max(1, num(p.get("count"), 20));
			int from = (Math.max(1, num(p.get("page"), 1)) - 1) * count;
			JSONArray out = new JSONArray();
			for (int i = from; i < Math.min(ids.size(), from + count); i++) {
				out.put(view(jobs.get(ids.get(i)), u.optString("userId"), null));
			}
			return ok(out, "pageTotal", String.valueOf((ids.size() + count - 1) / count), "totalItem",
					String.valueOf(ids.size()));
		});

		// report a job once, for one of the reasons
		on("jobs/reportJobs.do", p -> {
			JSONObject u = signedIn(p);
			if (u == null) {
				return notSignedIn();
			}
			if (!jobs.containsKey(p.getOrDefault("jobId", ""))) {
				return fail("0005", "该职位已不存在");
			}
			Map<String, String> mine = reports.computeIfAbsent(u.optString("userId"), k -> new LinkedHashMap<>());
			if (mine.containsKey(p.get("jobId"))) {
				return fail("0008", "您已举报过该职位");
			}
			mine.put(p.get("jobId"), p.getOrDefault("reportType", ""));
			return ok(null);
		});

		// share a job with another user: the job goes to that user's messages
		on("jobs/shareJobs.do", p -> {
			JSONObject u = signedIn(p);
			if (u == null) {
				return notSignedIn();
			}
			if (!users.containsKey(p.getOrDefault("otherUserId", ""))) {
				return fail("0001", "该用户不存在");
			}
			if (!jobs.containsKey(p.getOrDefault("jobId", ""))) {
				return fail("0005", "该职位已不存在");
			}
			shares.computeIfAbsent(p.get("otherUserId"), k -> new ArrayList<>())
					.add(u.optString("userId") + ":" + p.get("jobId"));
			return ok(null);
		});

		// what users look at: categories, filters, searches, calls
		on("lookJobs/userLookJobsCategoryd.do", p -> look(p, "category " + p.get("categorydId")));
		// the condition (areaId=..&workArea=..&..) comes unencoded, so its fields arrive as parameters of their own
		on("lookJobs/userFilterJobs.do", p -> {
			StringBuilder condition = new StringBuilder(p.getOrDefault("condition", ""));
			for (String key : new String[] { "workArea", "workHotArea", "beginTime", "workAge", "jobPay", "categoryId" }) {
				if (p.containsKey(key)) {
					condition.append('&').append(key).append('=').append(p.get(key));
				}
			}
			return look(p, "filter " + condition);
		});
		on("lookJobs/userSearchJobs.do", p -> look(p, "search " + p.get("keyword")));
		on("lookJobs/userCallPhone.do", p -> {
			JSONObject u = signedIn(p);
			if (u == null) {
				return notSignedIn();
			}
			calls.computeIfAbsent(u.optString("userId"), k -> new ArrayList<>())
					.add(p.get("jobId") + ":" + p.get("callPhone"));
			return look(p, "call " + p.get("jobId") + " " + p.get("callPhone"));
		});

		// the areas under an area (a city's districts, a district's hot areas)
		on("cityArea/queryAdminAreaList.do", p -> {
			JSONArray out = new JSONArray();
			JSONArray areas = data.optJSONArray("areas");
			for (int i = 0; areas != null && i < areas.length(); i++) {
				JSONObject a = areas.getJSONObject(i);
				if (a.optString("fatherLevelId").equals(p.get("areaId"))) {
					out.put(obj("areaId", a.optString("areaId"), "areaName", a.optString("areaName"), "fatherLevelId",
							a.optString("fatherLevelId")));
				}
			}
			return ok(out);
		});

		// the user's profile
		on("userpersonal/update.do", p -> {
			JSONObject u = signedIn(p);
			if (u == null) {
				return notSignedIn();
			}
			if (p.getOrDefault("nickname", "").trim().isEmpty()) {
				return fail("0009", "昵称不能为空");
			}
			for (String key : PROFILE) {
				if (p.containsKey(key) && !(key.equals("picPath") && p.get(key).isEmpty())) {
					u.put(key, key.equals("picPath") ? url(p.get(key)) : p.get(key));
				}
			}
			return ok(null);
		});

		// may the user call the employer: no business (1111), must order a package ("1"), or may call ("0")
		on("user/getAppraisalPermissions.do", p -> {
			JSONObject u = signedIn(p);
			if (u == null) {
				return notSignedIn();
			}
			if ("0".equals(u.optString("userService"))) {
				return fail("1111", "您尚未开通相关业务");
			}
			JSONObject a = data.optJSONObject("appraisal");
			boolean vip = "1".equals(u.optString("isVip"));
			JSONObject out = obj("permissions", vip ? "0" : "1", "phone", a.optString("phone"), "spnumber",
					a.optString("spnumber"), "list", vip ? new JSONArray() : a.optJSONArray("packages"));
			return ok(out, "issOrder", vip ? "1" : "0", "spnumber", a.optString("spnumber"));
		});

		// the news poll: adds the jobs that match a job tag of the user's profile (categoryids, tag names joined
		// with ";") by their name or category, each once
		java.util.function.Function<Map<String, String>, String> before = QtServer.routes.get("user/getNewsList.do");
		on("user/getNewsList.do", p -> {
			JSONObject u = signedIn(p);
			if (u == null) {
				return notSignedIn();
			}
			JSONObject answer = new JSONObject(before == null ? ok(new JSONObject()) : before.apply(p));
			JSONObject news = answer.optJSONObject("response");
			if (!"0000".equals(answer.optString("resultCode")) || news == null) {
				return answer.toString();
			}
			List<String> tags = new ArrayList<>();
			for (String t : u.optString("categoryids").split(";")) {
				if (!t.trim().isEmpty()) {
					tags.add(t.trim());
				}
			}
			Set<String> sent = recommended.computeIfAbsent(u.optString("userId"), k -> new LinkedHashSet<>());
			List<JSONObject> fresh = new ArrayList<>();
			for (JSONObject j : jobs.values()) {
				String text = j.optString("jobName") + " " + categoryName(j.optString("categoryId"));
				if (tags.stream().anyMatch(text::contains) && !sent.contains(j.optString("jobId"))) {
					fresh.add(j);
				}
			}
			fresh.sort(Comparator.comparing((JSONObject j) -> j.optString("beginTime")).reversed());
			JSONArray out = news.optJSONArray("jobRecomm") == null ? new JSONArray() : news.optJSONArray("jobRecomm");
			for (JSONObject j : fresh) {
				sent.add(j.optString("jobId"));
				long at = LocalDate.parse(j.optString("beginTime")).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()
						.toEpochMilli();
				out.put(obj("jobId", j.optString("jobId"), "workArea", areaName(j.optString("workAreaId")), "jobName",
						j.optString("jobName"), "beginTimestamp", String.valueOf(at), "jobPay", j.optString("jobPay"),
						"browseCount", j.optString("browseCount")));
			}
			news.put("jobRecomm", out);
			return answer.toString();
		});

		// a photo (avatar, chat photo, ID card): stored; answers its URL
		on("file/uploadImg.do", p -> {
			Map<String, byte[]> parts = uploads.get();
			byte[] file = parts.values().stream().findFirst().orElse(null);
			if (file == null || file.length == 0) {
				return fail("0010", "no file");
			}
			String name = "img" + (files.size() + 1) + ".jpeg";
			files.put(name, file);
			log("upload " + name + " " + file.length + " bytes");
			// a path on the server: the profile screen puts the server address before it; QtServer serves it
			return ok(null, "purl", "/qtsa/upload/" + name);
		});
	}

	/** A purl the app sends back (avatar, chat photo) is kept as its full URL, as the screens load it. */
	public static String url(String path) {
		return path.startsWith("/qtsa/upload/") ? "http://server.example:9191" + path : path;
	}

	private static void seed() throws Exception {
		JSONArray seed = data.optJSONArray("jobs");
		for (int i = 0; seed != null && i < seed.length(); i++) {
			JSONObject j = new JSONObject(seed.getJSONObject(i).toString());
			j.put("beginTime", LocalDate.now().minusDays(j.optInt("daysAgo")).toString());
			j.put("endTime", LocalDate.now().plusDays(60 - j.optInt("daysAgo")).toString());
			jobs.put(j.getString("jobId"), j);
		}
	}

	/** The job as the screens read it, with the user's own saved and reported marks. */
	static JSONObject view(JSONObject j, String userId, String location) throws Exception {
		JSONObject v = new JSONObject(j.toString());
		String cat = categoryName(j.optString("categoryId"));
		double[] at = position(location);
		v.put("jobDistanse", at == null ? "" : String.format("%.1fkm", distance(at, j)));
		v.put("workArea", areaName(j.optString("workAreaId")));
		v.put("eworkAreaId", j.optString("workAreaId"));
		v.put("eworkAreaName", areaName(j.optString("workAreaId")));
		v.put("eworkHotAreaId", j.optString("workHotAreaId"));
		v.put("eworkHotAreaName", areaName(j.optString("workHotAreaId")));
		v.put("categoryName", cat);
		v.put("issCol", saved.getOrDefault(userId, new LinkedHashSet<>()).contains(j.optString("jobId")) ? "1" : "0");
		v.put("issRep", reports.getOrDefault(userId, new HashMap<>()).containsKey(j.optString("jobId")) ? "1" : "0");
		return v;
	}

	private static String categoryName(String id) throws Exception {
		JSONArray cats = data.optJSONArray("jobCategories");
		for (int i = 0; cats != null && i < cats.length(); i++) {
			if (cats.getJSONObject(i).optString("categoryId").equals(id)) {
				return cats.getJSONObject(i).optString("categoryName");
			}
		}
		return "";
	}

	private static String page(Map<String, String> p, Predicate<JSONObject> match, Comparator<JSONObject> order) throws Exception {
		List<JSONObject> found = new ArrayList<>();
		for (JSONObject j : jobs.values()) {
			if (match.test(j)) {
				found.add(j);
			}
		}
		found.sort(order);
		int count = Math.max(1, num(p.get("count"), 20));
		int from = (Math.max(1, num(p.get("page"), 1)) - 1) * count;
		JSONArray out = new JSONArray();
		for (int i = from; i < Math.min(found.size(), from + count); i++) {
			out.put(view(found.get(i), p.get("userId"), p.get("currentLocation")));
		}
		return ok(out, "pageTotal", String.valueOf((found.size() + count - 1) / count), "totalItem",
				String.valueOf(found.size()));
	}

	private static String look(Map<String, String> p, String what) {
		if (signedIn(p) == null) {
			return notSignedIn();
		}
		looks.add(p.get("userId") + " " + what);
		return ok(null);
	}

	private static boolean any(String wanted, String value) {
		return wanted == null || wanted.isEmpty() || wanted.equals("0") || wanted.equals(value);
	}

	/** Whether the area is the wanted one or lies within it, following each area's father. */
	private static boolean within(String wanted, String id) {
		return any(wanted, id) || !id.isEmpty() && within(wanted, area(id).optString("fatherLevelId"));
	}

	private static boolean withinDays(String id, JSONObject j) {
		int i = num(id, 0);
		return i <= 0 || i >= BEGIN_DAYS.length || j.optInt("daysAgo") <= BEGIN_DAYS[i];
	}

	/** Option id i of the list (0 = any, unless offset says the list has no "any" entry). */
	private static boolean option(String id, List<String> options, String value) {
		int i = num(id, 0);
		return i <= 0 || i >= options.size() || options.get(i).equals(value);
	}

	private static boolean matches(JSONObject j, String words) {
		if (words.isEmpty()) {
			return true;
		}
		String text = j.optString("jobName") + " " + j.optString("companyName") + " " + j.optString("jobDesc");
		for (String w : words.split("[\\s,]+")) {
			if (!w.isEmpty() && !text.contains(w)) {
				return false;
			}
		}
		return true;
	}

	private static String areaName(String id) {
		return area(id).optString("areaName");
	}

	/** The area of the id, an empty one when there is none. */
	private static JSONObject area(String id) {
		JSONArray areas = data.optJSONArray("areas");
		for (int i = 0; areas != null && i < areas.length(); i++) {
			if (areas.optJSONObject(i).optString("areaId").equals(id)) {
				return areas.optJSONObject(i);
			}
		}
		return new JSONObject();
	}

	private static double[] position(String location) {
		try {
			String[] parts = location.split("[,/]");
			return new double[] { Double.parseDouble(parts[0]), Double.parseDouble(parts[1]) };
		} catch (RuntimeException e) {
			return null;
		}
	}

	/** Kilometres from a position to the job, by the equirectangular approximation. */
	private static double distance(double[] at, JSONObject j) {
		double lat = Math.toRadians((at[1] + j.optDouble("jobLat")) / 2);
		double dx = Math.toRadians(j.optDouble("jobLng") - at[0]) * Math.cos(lat);
		double dy = Math.toRadians(j.optDouble("jobLat") - at[1]);
		return 6371 * Math.sqrt(dx * dx + dy * dy);
	}

	private static int num(String s, int otherwise) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return otherwise;
		}
	}
}
