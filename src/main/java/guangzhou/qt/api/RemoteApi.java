/*
 * Builds GET request URLs for a set of remote service endpoints and returns each response body as
 * a String. Almost every public method fills a query template with String.format and hands it to
 * getWithChannel. getWithChannel appends a fixed loginChannel pair and passes a new
 * DefaultHttpClient to doGet. doGet strips spaces, sends the request with a Seeid header and reads
 * the body through readEntity. postUserAddressBook is the one form POST, and it goes through
 * doPost instead. The many short methods near the end forward to earlier ones, sometimes
 * reordering arguments, and no state is shared between calls because each request gets its own
 * client.
 */
package guangzhou.qt.api;

import android.util.Log;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.protocol.HTTP;

/**
 * Holds only static methods and no fields, so concurrent calls share nothing inside this class.
 */
public final class RemoteApi {

	/**
	 * Fills userId and sign into the template in that order. String.format prints a null argument
	 * as the text null, so a missing value reaches the server as the literal word rather than
	 * failing here. Like every GET wrapper below, it returns whatever doGet returns and lets
	 * doGet's exceptions pass through undeclared.
	 */
	public static String getAccountInfo(String userId, String sign) {
		String url = "http://server.example:9191/qtsa/" + "jucai/getAccountInfo.do?"
				+ "userId=%s&sign=%s";
		url = String.format(url, userId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * The type value is sent unchanged as the third query pair, after userId and sign.
	 */
	public static String getOrderList(String userId, String sign, String type) {
		String url = "http://server.example:9191/qtsa/" + "jucai/getOrderList.do?"
				+ "userId=%s&sign=%s&type=%s";
		url = String.format(url, userId, sign, type);

		return getWithChannel(url, "seeid");
	}

	/**
	 * getTdList forwards its two arguments here unchanged, so both names send the same request to
	 * jucai/getBankList.do.
	 */
	public static String getBankList(String userId, String sign) {
		String url = "http://server.example:9191/qtsa/" + "jucai/getBankList.do?"
				+ "userId=%s&sign=%s";
		url = String.format(url, userId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * submitTdChoice forwards here unchanged. The alipay text goes into the query as given, and
	 * doGet later removes every space, so an account text written with spaces arrives joined.
	 */
	public static String addAlipay(String userId, String sign, String alipay) {
		String url = "http://server.example:9191/qtsa/" + "jucai/addAlipay.do?"
				+ "userId=%s&sign=%s&alipay=%s";
		url = String.format(url, userId, sign, alipay);

		return getWithChannel(url, "seeid");
	}

	/**
	 * getWithdrawRecords forwards here unchanged, so both names reach jucai/getDrawRecordList.do.
	 */
	public static String getDrawRecordList(String userId, String sign) {
		String url = "http://server.example:9191/qtsa/"
				+ "jucai/getDrawRecordList.do?" + "userId=%s&sign=%s";
		url = String.format(url, userId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * updateArea forwards its arguments here unchanged, so a call to updateArea reaches
	 * jucai/delAddress.do with the same addressId.
	 */
	public static String delAddress(String userId, String sign, String addressId) {
		String url = "http://server.example:9191/qtsa/" + "jucai/delAddress.do?"
				+ "userId=%s&sign=%s&addressId=%s";
		url = String.format(url, userId, sign, addressId);

		return getWithChannel(url, "seeid");
	}

	/**
	 * This two-argument getUserAddressBook goes to user/getUserAddressBook.do. The three-argument
	 * overload of the same name goes through getAddressList instead, so the number of arguments
	 * picks the endpoint. getAddressBookUsers forwards here.
	 */
	public static String getUserAddressBook(String userId, String sign) {
		String url = "http://server.example:9191/qtsa/" + "jucai/getUserAddressBook.do?"
				+ "userId=%s&sign=%s";
		url = String.format(url, userId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * Reached as well by the three-argument getUserAddressBook overload, with the same argument
	 * order.
	 */
	public static String getAddressList(String userId, String sign, String type) {
		String url = "http://server.example:9191/qtsa/" + "jucai/getAddressList.do?"
				+ "userId=%s&sign=%s&type=%s";
		url = String.format(url, userId, sign, type);

		return getWithChannel(url, "seeid");
	}

	/**
	 * Every GET in this class passes through here. The loginChannel pair is appended with a
	 * leading &, which relies on the URL already holding a ?. For a template that ends at ?, such
	 * as jobs/jobsHotWord.do?, the result is jobsHotWord.do?&loginChannel=E1236, whose first pair
	 * is empty. The seeid argument becomes the Seeid header in doGet, and every caller in this
	 * class passes the same literal.
	 */
	private static String getWithChannel(String url, String seeid) {
		url += "&loginChannel=E1236";
		// A new client with empty BasicHttpParams is built for each request, so no connection,
		// cookie or setting carries over from one call to the next.
		return doGet(url, seeid, new DefaultHttpClient(new BasicHttpParams()));
	}

	/**
	 * :get the application's list
	 * 
	 * @param userId
	 * @param sign
	 * @param appTypeId
	 * @return
	 */
	public static String getAppList(String userId, String sign, String appTypeId) {
		// Uses the tianyiFuture path group under the qtsa base, with appTypeId as the third query
		// value.
		String url = "http://server.example:9191/qtsa/" + "tianyiFuture/getAppList.do?"
				+ "userId=%s&sign=%s&appTypeId=%s";
		url = String.format(url, userId, sign, appTypeId);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :get the award's list
	 * 
	 * @param userId
	 * @param sign
	 * @param date
	 * @return
	 */
	public static String getAwardDetailList(String userId, String sign,
			String date) {
		// The date argument is sent as given. getSettlementList forwards here with the same
		// argument order, and the endpoint called is jucai/awardDetailList.do.
		String url = "http://server.example:9191/qtsa/"
				+ "jucai/awardDetailList.do?" + "userId=%s&sign=%s&date=%s";
		url = String.format(url, userId, sign, date);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :get the hot words of jobs
	 * 
	 * @return
	 */
	public static String getJobsHotWords() {
		// There is no placeholder and no String.format call here, so the query holds nothing but
		// the loginChannel pair that getWithChannel adds.
		String url = "http://server.example:9191/qtsa/" + "jobs/jobsHotWord.do?";

		return getWithChannel(url, "seeid");
	}

	/**
	 * :is recharge opened
	 * 
	 * @param userPhone
	 * @return
	 */
	public static String isRechargeOpened(String userPhone) {
		// Targets the qtvams base rather than the qtsa one. It still receives the loginChannel
		// pair and the Seeid header because it shares getWithChannel.
		String url = "http://pay.example/qtvams"
				+ "/RechargeFees/IsOpenedRecharge.do?" + "userPhone=%s";

		url = String.format(url, userPhone);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :open recharge
	 * 
	 * @param userPhone
	 * @param password
	 * @return
	 */
	public static String openRecharge(String userPhone, String password) {
		// checkAccountPassword forwards here unchanged. userPhone and password fill the two
		// placeholders in that order.
		String url = "http://pay.example/qtvams"
				+ "/RechargeFees/OpenedRecharge.do?"
				+ "userPhone=%s&password=%s";

		url = String.format(url, userPhone, password);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :add order
	 * 
	 * @param userId
	 * @param sign
	 * @param infos
	 *            { "name": "测试-1",
	 *            "phone":"测试-1","price":"测试-1","count":"测试-1"}
	 * @return
	 */
	public static String addNewOrder(String userId, String sign, String infos) {
		// infos is a JSON text like the sample above and is inserted as it is. doGet then removes
		// every space, so { "name": "a b" } is sent as {"name":"ab"}, which also changes the
		// values inside it. createPhoneOrder forwards here.
		String url = "http://server.example:9191/qtsa/" + "jucai/addNewOrder.do?"
				+ "userId=%s&sign=%s&infos=%s";
		url = String.format(url, userId, sign, infos);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :send recharge
	 * 
	 * @param userPhone
	 * @param rechargePhone
	 * @param tranMoney
	 * @param payPwd
	 * @return
	 */
	public static String sendRecharge(String userPhone, String rechargePhone,
			String tranMoney, String payPwd) {
		// The four values are filled in the order userPhone, rechargePhone, tranMoney, payPwd.
		// changeAccount forwards here keeping that same order.
		String url = "http://pay.example/qtvams"
				+ "/RechargeFees/sendRecharge.do?"
				+ "userPhone=%s&rechargePhone=%s&tranMoney=%s&payPwd=%s";

		url = String.format(url, userPhone, rechargePhone, tranMoney, payPwd);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :booking
	 * 
	 * @param userId
	 * @param sign
	 * @param areaName
	 * @param count
	 * @param content
	 * @return
	 */
	public static String booking(String userId, String sign, String areaName,
			String count, String content) {
		// submitForResult forwards here unchanged. Because doGet strips spaces, free text in
		// content loses them; for example, "two boxes" arrives as "twoboxes".
		String url = "http://server.example:9191/qtsa/" + "jucai/booking.do?"
				+ "userId=%s&sign=%s&areaName=%s&count=%s&content=%s";
		url = String.format(url, userId, sign, areaName, count, content);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :get the user's list
	 * 
	 * @param userId
	 * @param sign
	 * @param type
	 * @param page
	 * @param count
	 * @param keyword
	 * @return
	 */
	public static String getUserList(String userId, String sign, String type,
			String page, String count, String keyword) {
		// The six values fill the template strictly by position. If page and count are swapped at
		// the call site, the server receives each under the other's key.
		String url = "http://server.example:9191/qtsa/" + "user/getUserList.do?"
				+ "userId=%s&sign=%s&type=%s&page=%s&count=%s&keyword=%s";
		url = String.format(url, userId, sign, type, page, count, keyword);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :talk
	 * 
	 * @param sendUserId
	 * @param guestUserId
	 * @param chatContent
	 * @param chatPhoto
	 * @param issSha
	 * @param sign
	 * @param currentAddress
	 * @return
	 */
	public static String talkingSend(String sendUserId, String guestUserId,
			String chatContent, String chatPhoto, String issSha, String sign,
			String currentAddress) {
		// The seven values are positional, and chatPhoto and issSha sit between chatContent and
		// sign. Any edit to the template has to keep the format arguments below in the same
		// sequence.
		String url = "http://server.example:9191/qtsa/"
				+ "townsman/talkingSend.do?"
				+ "sendUserId=%s&guestUserId=%s&chatContent=%s&chatPhoto=%s&issSha=%s&sign=%s&currentAddress=%s";
		url = String.format(url, sendUserId, guestUserId, chatContent,
				chatPhoto, issSha, sign, currentAddress);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :add address
	 * 
	 * @param userId
	 * @param sign
	 * @param shipPerson
	 * @param contactNum
	 * @param areaId
	 * @param address
	 * @param postalcode
	 * @param setDefault
	 * @return
	 */
	public static String addAddress(String userId, String sign,
			String shipPerson, String contactNum, String areaId,
			String address, String postalcode, String setDefault) {
		// There are eight placeholders for the eight format arguments below. String.format ignores
		// surplus arguments but throws MissingFormatArgumentException when a %s has none, so the
		// template and the argument list must change together.
		String url = "http://server.example:9191/qtsa/"
				+ "jucai/addAddress.do?"
				+ "userId=%s&sign=%s&shipPerson=%s&contactNum=%s&areaId=%s&address=%s&postalcode=%s&setDefault=%s";
		url = String.format(url, userId, sign, shipPerson, contactNum, areaId,
				address, postalcode, setDefault);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :update address
	 * 
	 * @param userId
	 * @param sign
	 * @param addressId
	 * @param shipPerson
	 * @param contactNum
	 * @param areaId
	 * @param address
	 * @param postalcode
	 * @param setDefault
	 * @return
	 */
	public static String updateAddress(String userId, String sign,
			String addressId, String shipPerson, String contactNum,
			String areaId, String address, String postalcode, String setDefault) {
		// Sends the same pairs as addAddress, plus addressId in third place, so its format
		// arguments are shifted by one relative to addAddress.
		String url = "http://server.example:9191/qtsa/"
				+ "jucai/updateAddress.do?"
				+ "userId=%s&sign=%s&addressId=%s&shipPerson=%s&contactNum=%s&areaId=%s&address=%s&postalcode=%s&setDefault=%s";
		url = String.format(url, userId, sign, addressId, shipPerson,
				contactNum, areaId, address, postalcode, setDefault);

		return getWithChannel(url, "seeid");
	}

	/**
	 * : search jobs
	 * 
	 * @param areaId
	 * @param workArea
	 * @param workHotArea
	 * @param beginTime
	 * @param workAge
	 * @param jobPay
	 * @param categoryId
	 * @param userId
	 * @param page
	 * @param count
	 * @param rank
	 * @return
	 */
	public static String searchJobs(String areaId, String workArea,
			String workHotArea, String beginTime, String workAge,
			String jobPay, String categoryId, String userId, String page,
			String count, String rank) {
		// All eleven filters are always sent. An empty string yields a bare pair such as workArea=
		// and a null yields workArea=null, so callers choose between those two forms for an unused
		// filter.
		String url = "http://server.example:9191/qtsa/"
				+ "search/jobScreen.do?"
				+ "areaId=%s&workArea=%s&workHotArea=%s&beginTime=%s&workAge=%s&jobPay=%s&categoryId=%s&userId=%s&page=%s&count=%s&rank=%s";
		url = String.format(url, areaId, workArea, workHotArea, beginTime,
				workAge, jobPay, categoryId, userId, page, count, rank);

		return getWithChannel(url, "seeid");
	}

	/**
	 * Sends twenty-one profile fields in one query. The template keys, including likeActoin and
	 * rcentConcern, are spelled exactly as written. Renaming the Java parameters changes nothing
	 * sent, but editing a key changes what the server receives.
	 */
	public static String updateUserPersonal(String hometown, String userId,
			String sex, String birthday, String nickname, String categoryids,
			String company, String liveId, String liveAddress, String userTag,
			String bitConsume, String likeActoin, String likeMusic,
			String likeEat, String rcentConcern, String picPath, String sign, String truename, String expSalary, String higEducation, String workExperience) {
		String url = "http://server.example:9191/qtsa/" + "userpersonal/update.do?"
				+ "hometown=%s&userId=%s&sex=%s&birthday=%s&nickname=%s&categoryids=%s&company=%s&liveId=%s&liveAddress=%s&userTag=%s&bitConsume=%s&likeActoin=%s&likeMusic=%s&likeEat=%s&rcentConcern=%s&picPath=%s&sign=%s&truename=%s&expSalary=%s&higEducation=%s&workExperience=%s"
				;
		// The argument order here must mirror the key order in the template one to one; for
		// example, sign is the seventeenth key and the seventeenth argument.
		url = String.format(url, hometown, userId, sex, birthday, nickname,
				categoryids, company, liveId, liveAddress, userTag, bitConsume,
				likeActoin, likeMusic, likeEat, rcentConcern, picPath, sign, truename, expSalary, higEducation, workExperience);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :post phones
	 * 
	 * @param userId
	 * @param sign
	 * @param keyword
	 * @param isJucai
	 * @param params
	 * @return
	 */
	public static String postUserAddressBook(String userId, String sign,
			String keyword, String isJucai, Map params) {
		// This is the one POST in the class. The four identifying values travel in the query
		// string and params becomes the form body. It bypasses getWithChannel, so no loginChannel
		// pair and no Seeid header are added, and doPost's rule applies: the result is null on any
		// non-200 status or any exception.
		String url = "http://server.example:9191/qtsa/"
				+ "user/userAddressBook.do?"
				+ "userId=%s&sign=%s&keyword=%s&isJucai=%s";
		url = String.format(url, userId, sign, keyword, isJucai);

		DefaultHttpClient httpClient = new DefaultHttpClient(
				new BasicHttpParams());

		return doPost(url, params);
	}

	/**
	 * Sends one GET and returns the body as text whatever the status code is. The code is only
	 * logged, so callers judge success from the body. Any exception from the client or the headers
	 * is logged and rethrown wrapped in a plain Exception that the compiler does not see.
	 */
	private static String doGet(final String url, final String seeid,
			DefaultHttpClient httpClient) {
		// Removes every space, including those inside parameter values, before the URL is parsed;
		// for example, userId=12 34 becomes userId=1234. Other characters are left as they are.
		String urlString = url.replaceAll(" ", "");
		// The HttpGet constructor runs outside the try, so an IllegalArgumentException from a URL
		// it cannot parse reaches the caller directly, unwrapped and without the abort in finally.
		HttpGet hg = new HttpGet(urlString);
		// the query string carries passwords and signs, so only the path is logged
		int queryStart = urlString.indexOf('?');
		// For a URL ending in getAccountInfo.do?userId=1&sign=x, only the part up to
		// getAccountInfo.do is logged. With no ? at all, queryStart is -1 and the whole text is
		// logged.
		Log.d("API", "do the getRequest,url="
				+ (queryStart < 0 ? urlString : urlString.substring(0, queryStart)));
		try {
			// Both headers are set on every request: User-Agent is fixed, and Seeid comes from the
			// argument.
			hg.setHeader("User-Agent", "Mozilla/4.5");
			hg.setHeader("Seeid", seeid);
			// execute blocks on the network, so on Android this has to run off the main thread.
			HttpResponse response = httpClient.execute(hg);
			StatusLine statusLine = response.getStatusLine();
			Log.d("API", "statuscode = " + statusLine.getStatusCode());
			// The body is read completely before the finally block aborts the request, so the
			// returned text is whole even though the connection is torn down afterwards.
			String resp = readEntity(response.getEntity());
			return resp;
		} catch (Exception e) {
			Log.e("API", e.getMessage());
			// new Exception(e) keeps the original as its cause. Because sneakyThrow hides it from
			// the compiler, callers that catch only RuntimeException will miss it and need a catch
			// for Exception.
			throw sneakyThrow(new Exception(e));
		} finally {
			// Runs on both success and failure. After readEntity has consumed the body, abort
			// releases the connection held by this request's client.
			hg.abort();
		}
	}

	/**
	 * Throws the given checked exception without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(
			Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so the Throwable is thrown as it is,
		// checked or not. The RuntimeException return type only lets call sites write throw in
		// front of the call, because the method never returns normally.
		throw (T) thrown;
	}

	/**
	 * Posts params as a UTF-8 url-encoded form and returns the body only for status 200. Any other
	 * status, or any exception along the way, returns null, and exceptions are printed rather than
	 * rethrown, which is the reverse of doGet's handling.
	 */
	private static String doPost(final String url, Map params) {
		DefaultHttpClient httpClient = new DefaultHttpClient();
		try {
			HttpPost httppost = new HttpPost(url);

			List<NameValuePair> formparams = new ArrayList<NameValuePair>();
			// params is a raw Map, and each key and value is cast to String. A non-String entry
			// throws ClassCastException, and a null map throws NullPointerException; the catch
			// below turns either into a null result.
			Iterator it = params.keySet().iterator();
			while (it.hasNext()) {
				String key = (String) it.next();
				String val = (String) params.get(key);
				formparams.add(new BasicNameValuePair(key, val));
			}

			// The pairs keep the map's iteration order. For a map holding a=1 and b=x y, the body
			// is a=1&b=x+y, with spaces encoded as + rather than stripped as doGet does.
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(formparams,
					HTTP.UTF_8);
			httppost.setEntity(entity);

			HttpResponse response = httpClient.execute(httppost);

			// The status must be exactly 200, so a 201 or 204 also produces null.
			if (response.getStatusLine().getStatusCode() == 200) {
				return readEntity(response.getEntity());
			} else {
				return null;
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The return value in the try is computed before this runs, so the body is already
			// read. Shutting down the connection manager then closes this client's connections
			// whichever branch was taken.
			httpClient.getConnectionManager().shutdown();
		}
		// Reached only after the catch block has handled an exception.
		return null;
	}

	/**
	 * Decodes the entity as UTF-8 into a String, reading in chunks whose size comes from the
	 * declared content length. On an encoding, state or read error it logs the message and returns
	 * the characters read so far, which can be an empty string, instead of throwing.
	 */
	private static String readEntity(HttpEntity entity) {
		Long size = Long.valueOf(entity.getContentLength());
		// getContentLength returns -1 when the length is unknown, for example in a chunked
		// response, and that case falls back to a 10000-char chunk. A declared length of 250 gives
		// a 250-char buffer.
		int lSize = (int) entity.getContentLength();
		if (lSize < 0)
			lSize = 10000;
		// The length only sets the starting capacity, and StringBuffer grows past it if more text
		// arrives.
		StringBuffer resBuffer = new StringBuffer(lSize);
		InputStreamReader input;
		try {
			input = new InputStreamReader(entity.getContent(), HTTP.UTF_8);
			// The content length counts bytes while this array holds chars. UTF-8 never yields
			// more chars than bytes, so the array can hold the whole body, and the loop covers any
			// read that returns fewer chars.
			char[] resCharArray = new char[lSize];

			int nBufferCnt = 0;
			// read returns -1 at the end of the stream. The > 0 test also stops at once when lSize
			// is 0, because read with a length of 0 returns 0, so a declared empty body yields an
			// empty string.
			while ((nBufferCnt = input.read(resCharArray, 0, lSize)) > 0) {
				resBuffer.append(resCharArray, 0, nBufferCnt);
			}

		} catch (UnsupportedEncodingException e) {
			Log.e("API", e.getMessage());
		} catch (IllegalStateException e) {
			Log.e("API", e.getMessage());
		} catch (IOException e) {
			Log.e("API", e.getMessage());
		}
		return resBuffer.toString();
	}

	/**
	 * :check the apk version
	 * 
	 * @return
	 */
	public static String checkApkVersion() {
		// Takes no parameters. Its template ends at ?, so the query carries only the appended
		// loginChannel pair.
		String url = "http://server.example:9191/qtsa/" + "apkVer/check.do?";

		return getWithChannel(url, "seeid");
	}

	/**
	 * :get user account information
	 * 
	 * @param userPhone
	 * @return
	 */
	public static String getUserAccountInformation(String userPhone) {
		// Uses the qtvams base with a single userPhone value, like isRechargeOpened.
		String url = "http://pay.example/qtvams"
				+ "/RechargeFees/qtUserAccountInformation.do?" + "userPhone=%s";

		url = String.format(url, userPhone);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :get setmeal info
	 * 
	 * @param userId
	 * @param sign
	 * @return
	 */
	public static String getSetmealInfo(String userId, String sign) {
		String url = "http://server.example:9191/qtsa/" + "jucai/getSetmealInfo.do?"
				+ "userId=%s&sign=%s";
		url = String.format(url, userId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :getDeductData
	 * 
	 * @param userId
	 * @param sign
	 * @param isVip
	 * @return
	 */
	public static String getDeductData(String userId, String sign, String isVip) {
		// isVip is sent as whatever text the caller gives, for instance 0 or 1, with no conversion
		// here.
		String url = "http://server.example:9191/qtsa/" + "jucai/getDeductData.do?"
				+ "userId=%s&sign=%s&isVip=%s";
		url = String.format(url, userId, sign, isVip);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :check refer phone
	 * 
	 * @param userId
	 * @param sign
	 * @param type
	 * @param phone
	 * @return
	 */
	public static String checkReferPhone(String userId, String sign,
			String type, String phone) {
		// getResponseText forwards here with the same four arguments in the same order.
		String url = "http://server.example:9191/qtsa/"
				+ "jucai/checkReferPhone.do?"
				+ "userId=%s&sign=%s&type=%s&phone=%s";
		url = String.format(url, userId, sign, type, phone);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :login or out
	 * 
	 * @param uPhone
	 * @param imei
	 * @param imsi
	 * @param activeType
	 * @param loginType
	 * @return
	 */
	public static String clientLoginOrOut(String uPhone, String imei,
			String imsi, String activeType, String loginType) {
		// imei and imsi are sent under the upper-case keys IMEI and IMSI, the same keys used by
		// login, logout and quickReg.
		String url = "http://server.example:9191/qtsa/"
				+ "user/clientLoginOrOut.do?"
				+ "uPhone=%s&IMEI=%s&IMSI=%s&activeType=%s&loginType=%s";
		url = String.format(url, uPhone, imei, imsi, activeType, loginType);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :user feedback
	 * 
	 * @param userId
	 * @param content
	 * @param mobile
	 * @param msn
	 * @param email
	 * @param sign
	 * @return
	 */
	public static String feedback(String userId, String content, String mobile,
			String msn, String email, String sign) {
		// The template is split across two literals. The & at the end of the first joins them, so
		// the content pair follows the userId pair directly.
		String url = "http://server.example:9191/qtsa/"
				+ "apkVer/feedback.do?userId=%s&" +
				"content=%s&mobile=%s&msn=%s&email=%s&sign=%s";
		url = String.format(url, userId, content, mobile, msn, email, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :login
	 * 
	 * @param userPhone
	 * @param userMail
	 * @param password
	 * @param loginType
	 * @param uPhone
	 * @param imei
	 * @param imsi
	 * @return
	 */
	public static String login(String userPhone, String userMail,
			String password, String loginType, String uPhone, String imei,
			String imsi) {
		// userPhone and uPhone are separate pairs, each filled from its own argument, so a caller
		// may send different values in them.
		String url = "http://server.example:9191/qtsa/" + "user/login.do?"
				+ "userPhone=%s&userMail=%s&password=%s&loginType=%s"
				+ "&uPhone=%s&IMEI=%s&IMSI=%s";

		url = String.format(url, userPhone, userMail, password, loginType,
				uPhone, imei, imsi);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :get online users
	 * 
	 * @return
	 */
	public static String getOnlineUsers() {
		// Takes no parameters. Like checkApkVersion, only the loginChannel pair is sent.
		String url = "http://server.example:9191/qtsa/" + "user/onlineUsers.do?";

		return getWithChannel(url, "seeid");
	}

	/**
	 * :get cities
	 * 
	 * @param areaId
	 * @return
	 */
	public static String queryAdminAreaList(String areaId) {
		// getChildAreas forwards here unchanged, so both names send areaId to
		// cityArea/queryAdminAreaList.do.
		String url = "http://server.example:9191/qtsa/"
				+ "cityArea/queryAdminAreaList.do?" + "areaId=%s";
		url = String.format(url, areaId);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :get pack area
	 * 
	 * @param userId
	 * @param sign
	 * @return
	 */
	public static String getPackArea(String userId, String sign) {
		// getAreaTypes forwards here unchanged.
		String url = "http://server.example:9191/qtsa/" + "jucai/getPackArea.do?"
				+ "userId=%s&sign=%s";
		url = String.format(url, userId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :get packages
	 * 
	 * @param userId
	 * @param sign
	 * @param busiId
	 * @return
	 */
	public static String getPackage(String userId, String sign, String busiId) {
		// busiId is the third query value, after userId and sign.
		String url = "http://server.example:9191/qtsa/" + "jucai/getPackage.do?"
				+ "userId=%s&sign=%s&busiId=%s";
		url = String.format(url, userId, sign, busiId);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :getPhoneList
	 * 
	 * @param userId
	 * @param sign
	 * @param page
	 * @param count
	 * @return
	 */
	public static String getPhoneList(String userId, String sign, String page,
			String count) {
		// This four-String overload sends a GET to jucai/getPhoneList.do, and getPhoneSaleList
		// forwards here. The overload that also takes a Map posts to user/userAddressBook.do
		// instead.
		String url = "http://server.example:9191/qtsa/"
				+ "jucai/getPhoneList.do?"
				+ "userId=%s&sign=%s&page=%s&count=%s";
		url = String.format(url, userId, sign, page, count);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :user talking list
	 * 
	 * @param sendUserId
	 * @param guestUserId
	 * @param page
	 * @param count
	 * @param sign
	 * @return
	 */
	public static String userTalkingList(String sendUserId,
			String guestUserId, String page, String count, String sign) {
		// getTalkingList forwards here with the same five arguments in the same order.
		String url = "http://server.example:9191/qtsa/"
				+ "townsman/userTalkingList.do?"
				+ "sendUserId=%s&guestUserId=%s&page=%s&count=%s&sign=%s";
		url = String.format(url, sendUserId, guestUserId, page, count, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :user register
	 * 
	 * @param userPhone
	 * @param password
	 * @param sex
	 * @param nickname
	 * @param loginType
	 * @param luckyCode
	 * @return
	 */
	public static String userReg(String userPhone, String password, String sex,
			String nickname, String loginType, String luckyCode) {
		// The whole query sits in one literal after the path, and the six values fill it in the
		// order shown.
		String url = "http://server.example:9191/qtsa/"
				+ "user/UserReg.do?userPhone=%s&password=%s&sex=%s&nickname=%s&loginType=%s&luckyCode=%s";

		url = String.format(url, userPhone, password, sex, nickname, loginType,
				luckyCode);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :apk action
	 * 
	 * @param pageName
	 * @param userId
	 * @param imei
	 * @param imsi
	 * @param loginChannel
	 * @param loginType
	 * @param version
	 * @return
	 */
	public static String apkAction(String pageName, String userId, String imei,
			String imsi, String loginChannel, String loginType, String version) {
		// The caller's loginChannel fills the template, and getWithChannel then appends a second
		// loginChannel pair. The query therefore carries the key twice, with the caller's value
		// first.
		String url = "http://server.example:9191/qtsa/"
				+ "user/apkAction.do?pageName=%s&userId=%s&IMEI=%s&IMSI=%s&"
				+ "loginChannel=%s&loginType=%s&version=%s";
		url = String.format(url, pageName, userId, imei, imsi, loginChannel,
				loginType, version);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :search by city
	 * 
	 * @param areaName
	 * @return
	 */
	public static String citySearch(String areaName) {
		// getAreaList forwards here. Because doGet removes spaces, an areaName written with spaces
		// reaches the server joined.
		String url = "http://server.example:9191/qtsa/" + "search/citySearch.do?"
				+ "areaName=%s";
		url = String.format(url, areaName);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :get2
	 * 
	 * @param userId
	 * @param sign
	 * @return
	 */
	public static String getJucaiData2(String userId, String sign) {
		String url = "http://server.example:9191/qtsa/"
				+ "jucai/getJucaiData2.do?" + "userId=%s&sign=%s";
		url = String.format(url, userId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :add orders
	 * 
	 * @param userId
	 * @param sign
	 * @param infos
	 * @return
	 */
	public static String addOrder(String userId, String sign, String infos) {
		// This is the same request shape as addNewOrder, but sent to jucai/addOrder.do.
		// createOrder forwards here unchanged.
		String url = "http://server.example:9191/qtsa/" + "jucai/addOrder.do?"
				+ "userId=%s&sign=%s&infos=%s";
		url = String.format(url, userId, sign, infos);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :add friend
	 * 
	 * @param userId
	 * @param sign
	 * @param associationId
	 * @param content
	 * @return
	 */
	public static String addFriend(String userId, String sign,
			String associationId, String content) {
		// submitFeedback forwards here, so that name sends its content to Community/addFriend.do;
		// the apkVer/feedback.do request is made by feedback.
		String url = "http://server.example:9191/qtsa/"
				+ "Community/addFriend.do?"
				+ "userId=%s&sign=%s&associationId=%s&content=%s";
		url = String.format(url, userId, sign, associationId, content);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :jobs search
	 * 
	 * @param areaId
	 * @param userId
	 * @param keyWords
	 * @param page
	 * @param count
	 * @return
	 */
	public static String jobsSearch(String areaId, String userId,
			String keyWords, String page, String count) {
		// The key is spelled keyWords with a capital W; getNearbyJobs uses the same spelling.
		String url = "http://server.example:9191/qtsa/"
				+ "search/jobsSearch.do?"
				+ "areaId=%s&userId=%s&keyWords=%s&page=%s&count=%s";
		url = String.format(url, areaId, userId, keyWords, page, count);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :getRandomCode
	 * 
	 * @param userPhone
	 * @return
	 */
	public static String getRandomCode(String userPhone) {
		// Uses the same endpoint as getRandomCodeByType, but without the type pair.
		String url = "http://server.example:9191/qtsa/" + "user/getRandomCode.do?"
				+ "userPhone=%s";
		url = String.format(url, userPhone);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :getRewardRuleList
	 * 
	 * @param userId
	 * @param sign
	 * @return
	 */
	public static String getRewardRuleList(String userId, String sign) {
		String url = "http://server.example:9191/qtsa/"
				+ "jucai/getRewardRuleList.do?" + "userId=%s&sign=%s";
		url = String.format(url, userId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :smsInviteFriends
	 * 
	 * @param userId
	 * @param friendPhone
	 * @param sign
	 * @return
	 */
	public static String smsInviteFriends(String userId, String friendPhone,
			String sign) {
		// addTarget forwards here with the same argument order.
		String url = "http://server.example:9191/qtsa/"
				+ "Community/smsInviteFriends.do?"
				+ "userId=%s&friendPhone=%s&sign=%s";
		url = String.format(url, userId, friendPhone, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :addUserRemark
	 * 
	 * @param userId
	 * @param sign
	 * @param friendId
	 * @param remark
	 * @return
	 */
	public static String addUserRemark(String userId, String sign,
			String friendId, String remark) {
		// remarkTarget forwards here, moving sign from last to second place, so the two methods
		// take their arguments in different orders.
		String url = "http://server.example:9191/qtsa/" + "user/addUserRemark.do?"
				+ "userId=%s&sign=%s&friendId=%s&remark=%s";
		url = String.format(url, userId, sign, friendId, remark);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :logout
	 * 
	 * @param userId
	 * @param sign
	 * @param uPhone
	 * @param imei
	 * @param imsi
	 * @return
	 */
	public static String logout(String userId, String sign, String uPhone,
			String imei, String imsi) {
		String url = "http://server.example:9191/qtsa/" + "user/logout.do?"
				+ "userId=%s&sign=%s&uPhone=%s&IMEI=%s&IMSI=%s";
		url = String.format(url, userId, sign, uPhone, imei, imsi);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :get city
	 * 
	 * @param areaLevel
	 * @return
	 */
	public static String queryCityList(String areaLevel) {
		// getBaseData forwards here unchanged.
		String url = "http://server.example:9191/qtsa/" + "cityArea/queryCityList.do?"
				+ "areaLevel=%s";
		url = String.format(url, areaLevel);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :get order record
	 * 
	 * @param userId
	 * @param sign
	 * @return
	 */
	public static String getOrderRecord(String userId, String sign) {
		// getMonthlyBrokerage forwards here unchanged.
		String url = "http://server.example:9191/qtsa/"
				+ "jucai/getOrderRecord.do?" + "userId=%s&sign=%s";
		url = String.format(url, userId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :accept friend
	 * 
	 * @param userId
	 * @param sign
	 * @param associationId
	 * @return
	 */
	public static String acceAddFriend(String userId, String sign,
			String associationId) {
		// followTarget forwards here, moving sign from third to second place, so its associationId
		// argument comes before sign.
		String url = "http://server.example:9191/qtsa/"
				+ "Community/acceAddFriend.do?"
				+ "userId=%s&sign=%s&associationId=%s";
		url = String.format(url, userId, sign, associationId);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :call phone
	 * 
	 * @param userId
	 * @param sign
	 * @param jobId
	 * @param callPhone
	 * @return
	 */
	public static String userCallPhone(String userId, String sign,
			String jobId, String callPhone) {
		String url = "http://server.example:9191/qtsa/"
				+ "lookJobs/userCallPhone.do?"
				+ "userId=%s&sign=%s&jobId=%s&callPhone=%s";
		url = String.format(url, userId, sign, jobId, callPhone);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :addRealName
	 * 
	 * @param userId
	 * @param sign
	 * @param realName
	 * @param idCard
	 * @param idcardPic
	 * @return
	 */
	public static String addRealName(String userId, String sign,
			String realName, String idCard, String idcardPic) {
		// submitExtraRequest forwards here with the same five arguments. idcardPic is sent as
		// text, with no upload of its own.
		String url = "http://server.example:9191/qtsa/"
				+ "jucai/addRealName.do?"
				+ "userId=%s&sign=%s&realName=%s&idCard=%s&idcardPic=%s";
		url = String.format(url, userId, sign, realName, idCard, idcardPic);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :getOtherOrderRecord
	 * 
	 * @param userId
	 * @param sign
	 * @return
	 */
	public static String getOtherOrderRecord(String userId, String sign) {
		// getMoneyItems forwards here unchanged.
		String url = "http://server.example:9191/qtsa/"
				+ "jucai/getOtherOrderRecord.do?" + "userId=%s&sign=%s";
		url = String.format(url, userId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :look user
	 * 
	 * @param userId
	 * @param sign
	 * @param friendUserId
	 * @return
	 */
	public static String userLookUsers(String userId, String sign,
			String friendUserId) {
		String url = "http://server.example:9191/qtsa/"
				+ "lookUsers/userLookUsers.do?"
				+ "userId=%s&sign=%s&friendUserId=%s";
		url = String.format(url, userId, sign, friendUserId);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :user's action
	 * 
	 * @param userId
	 * @param sign
	 * @param phone
	 * @param type
	 * @return
	 */
	public static String userAction(String userId, String sign, String phone,
			String type) {
		// updatePushSetting forwards here unchanged, so that name reaches user/userAction.do.
		String url = "http://server.example:9191/qtsa/" + "user/userAction.do?"
				+ "userId=%s&sign=%s&phone=%s&type=%s";
		url = String.format(url, userId, sign, phone, type);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :add bank and AlipayInfo
	 * 
	 * @param userId
	 * @param sign
	 * @param accountName
	 * @param bankId
	 * @param accountNum
	 * @return
	 */
	public static String addBankInfo(String userId, String sign,
			String accountName, String bankId, String accountNum) {
		// The query keys are account_name, bank_id and account_num in snake case, unlike the
		// camel-case Java parameters. submitAccountRequest forwards here.
		String url = "http://server.example:9191/qtsa/" + "jucai/addBankInfo.do?"
				+ "userId=%s&sign=%s&account_name=%s&bank_id=%s&account_num=%s";
		url = String.format(url, userId, sign, accountName, bankId, accountNum);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :get AreaBusiness
	 * 
	 * @param userId
	 * @param sign
	 * @return
	 */
	public static String getAreaBusiness(String userId, String sign) {
		// getBusinessPackages forwards here unchanged.
		String url = "http://server.example:9191/qtsa/"
				+ "jucai/getAreaBusiness.do?" + "userId=%s&sign=%s";
		url = String.format(url, userId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :screen
	 * 
	 * @param userId
	 * @param sign
	 * @param condition
	 * @return
	 */
	public static String userFilterJobs(String userId, String sign,
			String condition) {
		String url = "http://server.example:9191/qtsa/"
				+ "lookJobs/userFilterJobs.do?"
				+ "userId=%s&sign=%s&condition=%s";
		url = String.format(url, userId, sign, condition);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :change password
	 * 
	 * @param userId
	 * @param password
	 * @param newpassword
	 * @param sign
	 * @return
	 */
	public static String changePassword(String userId, String password,
			String newpassword, String sign) {
		// The current password is placed before the new one, and both sit in the query string.
		String url = "http://server.example:9191/qtsa/" + "user/changePassword.do?"
				+ "userId=%s&password=%s&newpassword=%s&sign=%s";
		url = String.format(url, userId, password, newpassword, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :get my friends
	 * 
	 * @param userId
	 * @param sign
	 * @return
	 */
	public static String getFamilyPhone(String userId, String sign) {
		// getPhoneContacts forwards here unchanged.
		String url = "http://server.example:9191/qtsa/"
				+ "Community/getFamilyPhone.do?" + "userId=%s&sign=%s";
		url = String.format(url, userId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :other search jobs
	 * 
	 * @param userId
	 * @param sign
	 * @param keyword
	 * @return
	 */
	public static String userSearchJobs(String userId, String sign,
			String keyword) {
		String url = "http://server.example:9191/qtsa/"
				+ "lookJobs/userSearchJobs.do?"
				+ "userId=%s&sign=%s&keyword=%s";
		url = String.format(url, userId, sign, keyword);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :share jobs
	 * 
	 * @param userId
	 * @param otherUserId
	 * @param jobId
	 * @param sign
	 * @return
	 */
	public static String shareJobs(String userId, String otherUserId,
			String jobId, String sign) {
		// replyTarget forwards here with the same argument order.
		String url = "http://server.example:9191/qtsa/" + "jobs/shareJobs.do?"
				+ "userId=%s&otherUserId=%s&jobId=%s&sign=%s";
		url = String.format(url, userId, otherUserId, jobId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :get news list
	 * 
	 * @param userId
	 * @param sign
	 * @return
	 */
	public static String getNewsList(String userId, String sign) {
		// Both getUserNotice and getHomeData forward here, so those two names send identical
		// requests.
		String url = "http://server.example:9191/qtsa/" + "user/getNewsList.do?"
				+ "userId=%s&sign=%s";
		url = String.format(url, userId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :look jobs under the category
	 * 
	 * @param userId
	 * @param sign
	 * @param categorydId
	 * @return
	 */
	public static String userLookJobsCategory(String userId, String sign,
			String categorydId) {
		// The endpoint userLookJobsCategoryd.do and the key categorydId are spelled exactly as the
		// template shows, and the parameter name matches that key.
		String url = "http://server.example:9191/qtsa/"
				+ "lookJobs/userLookJobsCategoryd.do?"
				+ "userId=%s&sign=%s&categorydId=%s";
		url = String.format(url, userId, sign, categorydId);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :report jobs
	 * 
	 * @param userId
	 * @param jobId
	 * @param reportType
	 * @param sign
	 * @return
	 */
	public static String reportJobs(String userId, String jobId,
			String reportType, String sign) {
		String url = "http://server.example:9191/qtsa/" + "jobs/reportJobs.do?"
				+ "userId=%s&jobId=%s&reportType=%s&sign=%s";
		url = String.format(url, userId, jobId, reportType, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :get navigation and home page
	 * 
	 * @param userId
	 * @param sign
	 * @return
	 */
	public static String userNavigation(String userId, String sign) {
		// getHomeInfo forwards here unchanged.
		String url = "http://server.example:9191/qtsa/" + "user/userNavigation.do?"
				+ "userId=%s&sign=%s";
		url = String.format(url, userId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :delete talking
	 * 
	 * @param userId
	 * @param guestUserId
	 * @param sign
	 * @return
	 */
	public static String delTalking(String userId, String guestUserId,
			String sign) {
		String url = "http://server.example:9191/qtsa/"
				+ "townsman/delTalking.do?"
				+ "userId=%s&guestUserId=%s&sign=%s";
		url = String.format(url, userId, guestUserId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * : collected jobs list
	 * 
	 * @param userId
	 * @param page
	 * @param count
	 * @param sign
	 * @return
	 */
	public static String collectedJobsList(String userId, String page,
			String count, String sign) {
		// page and count come before sign here, unlike most endpoints. getJobList forwards with
		// the same order.
		String url = "http://server.example:9191/qtsa/"
				+ "jobs/collectedJobsList.do?"
				+ "userId=%s&page=%s&count=%s&sign=%s";
		url = String.format(url, userId, page, count, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :sign the user's location
	 * 
	 * @param userId
	 * @param sign
	 * @return
	 */
	public static String userSign(String userId, String sign) {
		String url = "http://server.example:9191/qtsa/" + "user/userSign.do?"
				+ "userId=%s&sign=%s";
		url = String.format(url, userId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :save current adress
	 * 
	 * @param userId
	 * @param currentAddress
	 * @param sign
	 * @return
	 */
	public static String saveCurrentAddress(String userId,
			String currentAddress, String sign) {
		// currentAddress is free text, so any spaces in it are removed by doGet before sending.
		String url = "http://server.example:9191/qtsa/"
				+ "user/saveCurrentAddress.do?"
				+ "userId=%s&currentAddress=%s&sign=%s";
		url = String.format(url, userId, currentAddress, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :add gold with draw
	 * 
	 * @param userId
	 * @param sign
	 * @param recordId
	 * @param getType
	 * @return
	 */
	public static String addGoldWithDraw(String userId, String sign,
			String recordId, String getType) {
		// updateSetting forwards here with the same four arguments.
		String url = "http://server.example:9191/qtsa/"
				+ "jucai/addGoldWithDraw.do?" + "userId=%s&sign=%s&recordId=%s&getType=%s";
		url = String.format(url, userId, sign, recordId, getType);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :get appraisal permissions
	 * 
	 * @param userId
	 * @param sign
	 * @return
	 */
	public static String getAppraisalPermissions(String userId, String sign) {
		// getOrderBusiness forwards here unchanged.
		String url = "http://server.example:9191/qtsa/"
				+ "user/getAppraisalPermissions.do?"
				+ "userId=%s&sign=%s";
		url = String.format(url, userId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :sysNotice
	 * 
	 * @param userId
	 * @param sign
	 * @param chatUid
	 * @return
	 */
	public static String sysNotice(String userId, String sign, String chatUid) {
		// getPushSettings forwards here unchanged.
		String url = "http://server.example:9191/qtsa/" + "user/sysNotice.do?"
				+ "userId=%s&sign=%s&chatUid=%s";
		url = String.format(url, userId, sign, chatUid);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :quick register
	 * 
	 * @param password
	 * @param imei
	 * @param imsi
	 * @param loginType
	 * @return
	 */
	public static String quickReg(String password, String imei, String imsi,
			String loginType) {
		// Sends only the password and the device identifiers, with no phone or user id.
		// retrievePassword forwards here.
		String url = "http://server.example:9191/qtsa/" + "user/quickReg.do?"
				+ "password=%s&IMEI=%s&IMSI=%s&loginType=%s";
		url = String.format(url, password, imei, imsi, loginType);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :account information
	 * 
	 * @param userId
	 * @param sign
	 * @return
	 */
	public static String accountInformation(String userId, String sign) {
		// getBalance forwards here unchanged.
		String url = "http://server.example:9191/qtsa/"
				+ "tianyiFuture/accountInformation.do?" + "userId=%s&sign=%s";
		url = String.format(url, userId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :set the login state
	 * 
	 * @param userId
	 * @param loginState
	 * @param sign
	 * @return
	 */
	public static String setLoginState(String userId, String loginState,
			String sign) {
		// flagTarget forwards here with the same argument order.
		String url = "http://server.example:9191/qtsa/" + "user/setLoginState.do?"
				+ "userId=%s&loginState=%s&sign=%s";
		url = String.format(url, userId, loginState, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :user's integration
	 * 
	 * @param userId
	 * @param sign
	 * @return
	 */
	public static String userIntegration(String userId, String sign) {
		// getAccountSummary forwards here, and getIntegrationRecords reaches userIntegrationList.
		String url = "http://server.example:9191/qtsa/"
				+ "tianyiFuture/userIntegration.do?" + "userId=%s&sign=%s";
		url = String.format(url, userId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :get jobVo by jobs'id
	 * 
	 * @param userId
	 * @param jobId
	 * @param sign
	 * @return
	 */
	public static String getJobVo(String userId, String jobId, String sign) {
		String url = "http://server.example:9191/qtsa/" + "jobs/getJobVo.do?"
				+ "userId=%s&jobId=%s&sign=%s";
		url = String.format(url, userId, jobId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :business process
	 * 
	 * @param userId
	 * @param sign
	 * @return
	 */
	public static String businessProcess(String userId, String sign) {
		// getBusinessList forwards here unchanged.
		String url = "http://server.example:9191/qtsa/" + "tianyiFuture/businessProcess.do?"
				+ "userId=%s&sign=%s";
		url = String.format(url, userId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :cancel shield the user
	 * 
	 * @param userId
	 * @param otherUserId
	 * @param sign
	 * @return
	 */
	public static String cancelShieldUser(String userId, String otherUserId,
			String sign) {
		// removeTarget forwards here with the same argument order.
		String url = "http://server.example:9191/qtsa/"
				+ "townsman/cancelShieldUser.do?"
				+ "userId=%s&otherUserId=%s&sign=%s";
		url = String.format(url, userId, otherUserId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :user's integration list
	 * 
	 * @param userId
	 * @param sign
	 * @return
	 */
	public static String userIntegrationList(String userId, String sign) {
		String url = "http://server.example:9191/qtsa/" + "tianyiFuture/userIntegrationList.do?"
				+ "userId=%s&sign=%s";
		url = String.format(url, userId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :look other's jobs
	 * 
	 * @param userId
	 * @param jobId
	 * @param sign
	 * @return
	 */
	public static String userBrowseJobs(String userId, String jobId,
			String sign) {
		// reportTarget forwards here, so that name reaches jobs/userBrowseJobs.do.
		String url = "http://server.example:9191/qtsa/" + "jobs/userBrowseJobs.do?"
				+ "userId=%s&jobId=%s&sign=%s";
		url = String.format(url, userId, jobId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :get shild user list
	 * 
	 * @param userId
	 * @param sign
	 * @return
	 */
	public static String getShieldUserList(String userId, String sign) {
		// getRecommendedUsers forwards here unchanged.
		String url = "http://server.example:9191/qtsa/"
				+ "townsman/getShieldUserList.do?" + "userId=%s&sign=%s";
		url = String.format(url, userId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :share apk
	 * 
	 * @param userId
	 * @param sharephones
	 * @param sign
	 * @return
	 */
	public static String shareApk(String userId, String sharephones, String sign) {
		// sharephones is sent as one text value. shareTarget forwards here.
		String url = "http://server.example:9191/qtsa/" + "apkVer/share.do?"
				+ "userId=%s&sharephones=%s&sign=%s";
		url = String.format(url, userId, sharephones, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :getRandomCodeByType
	 * 
	 * @param userPhone
	 * @param type
	 * @return
	 */
	public static String getRandomCodeByType(String userPhone, String type) {
		// verifyUserPhone forwards here unchanged, so both names reach user/getRandomCode.do with
		// a type pair.
		String url = "http://server.example:9191/qtsa/" + "user/getRandomCode.do?"
				+ "userPhone=%s&type=%s";

		url = String.format(url, userPhone, type);
		return getWithChannel(url, "seeid");
	}

	/**
	 * :delete the freind
	 * 
	 * @param userId
	 * @param associationId
	 * @param sign
	 * @return
	 */
	public static String delFriend(String userId, String associationId,
			String sign) {
		// unfollowTarget forwards here keeping the order userId, associationId, sign.
		String url = "http://server.example:9191/qtsa/" + "Community/delFriend.do?"
				+ "userId=%s&associationId=%s&sign=%s";
		url = String.format(url, userId, associationId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :iss Add Digfiscal
	 * 
	 * @param userId
	 * @param sign
	 * @return
	 */
	public static String issAddDigfiscal(String userId, String sign) {
		// getUserStatus forwards here, and applyAccount forwards to addDigfiscal.
		String url = "http://server.example:9191/qtsa/" + "user/issAddDigfiscal.do?"
				+ "userId=%s&sign=%s";
		url = String.format(url, userId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :get user information
	 * 
	 * @param userId
	 * @param otherUserId
	 * @param sign
	 * @return
	 */
	public static String getUserInfor(String userId, String otherUserId,
			String sign) {
		String url = "http://server.example:9191/qtsa/" + "user/getUserInfor.do?"
				+ "userId=%s&otherUserId=%s&sign=%s";
		url = String.format(url, userId, otherUserId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :add dig fiscal
	 * 
	 * @param userId
	 * @param sign
	 * @return
	 */
	public static String addDigfiscal(String userId, String sign) {
		String url = "http://server.example:9191/qtsa/" + "user/addDigfiscal.do?"
				+ "userId=%s&sign=%s";
		url = String.format(url, userId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :login auth
	 * 
	 * @param userId
	 * @param sign
	 * @param servicepw
	 * @return
	 */
	public static String loginAuth(String userId, String sign, String servicepw) {
		// confirmWithPassword forwards userId, sign and servicepw here.
		String url = "http://server.example:9191/qtsa/" + "tianyiFuture/loginAuth.do?"
				+ "userId=%s&sign=%s&servicepw=%s";
		url = String.format(url, userId, sign, servicepw);

		return getWithChannel(url, "seeid");
	}

	/**
	 * : check user phone
	 * 
	 * @param userPhone
	 * @param randomCode
	 * @return
	 */
	public static String checkUserPhone(String userPhone, String randomCode) {
		String url = "http://server.example:9191/qtsa/" + "user/checkUserPhone.do?"
				+ "userPhone=%s&randomCode=%s";

		url = String.format(url, userPhone, randomCode);

		return getWithChannel(url, "seeid");
	}

	/**
	 * : get auth code
	 * 
	 * @param userId
	 * @param sign
	 * @param userPhone
	 * @return
	 */
	public static String getAuthCode(String userId, String sign,
			String userPhone) {
		// submitNotice forwards here unchanged.
		String url = "http://server.example:9191/qtsa/" + "tianyiFuture/getAuthCode.do?"
				+ "userId=%s&sign=%s&userPhone=%s";
		url = String.format(url, userId, sign, userPhone);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :change password by phone
	 * 
	 * @param userPhone
	 * @param newpassword
	 * @return
	 */
	public static String changePassByPhone(String userPhone, String newpassword) {
		// The userPhone argument is sent under the key phone, not userPhone. resetPassword
		// forwards here.
		String url = "http://server.example:9191/qtsa/" + "user/changePassByPhone.do?"
				+ "phone=%s&newpassword=%s";
		url = String.format(url, userPhone, newpassword);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :query collected jobs
	 * 
	 * @param userId
	 * @param jobId
	 * @param sign
	 * @return
	 */
	public static String queryCollectJobs(String userId, String jobId,
			String sign) {
		// collectTarget forwards here, so that name reaches jobs/queryCollectJobs.do.
		String url = "http://server.example:9191/qtsa/" + "jobs/queryCollectJobs.do?"
				+ "userId=%s&jobId=%s&sign=%s";
		url = String.format(url, userId, jobId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :query jobs classification list
	 * 
	 * @param areaId
	 * @param userId
	 * @return
	 */
	public static String queryJobsClassifyList(String areaId, String userId) {
		// Sends no sign. getJobCategories forwards here unchanged.
		String url = "http://server.example:9191/qtsa/" + "jobs/queryJobsClassifyList.do?"
				+ "areaId=%s&userId=%s";
		url = String.format(url, areaId, userId);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :cancel collect jobs
	 * 
	 * @param userId
	 * @param jobId
	 * @param sign
	 * @return
	 */
	public static String cancelCollectJobs(String userId, String jobId,
			String sign) {
		// uncollectTarget forwards here unchanged.
		String url = "http://server.example:9191/qtsa/" + "jobs/cancelCollectJobs.do?"
				+ "userId=%s&jobId=%s&sign=%s";
		url = String.format(url, userId, jobId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :get fare info
	 * 
	 * @param userId
	 * @param sign
	 * @return
	 */
	public static String getFareInfo(String userId, String sign) {
		// The whole query sits in the same literal as the path. getFareRecords forwards here.
		String url = "http://server.example:9191/qtsa/"
				+ "jucai/getFareInfo.do?userId=%s&sign=%s";
		url = String.format(url, userId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :user order business
	 * 
	 * @param userId
	 * @param sign
	 * @param packageId
	 * @return
	 */
	public static String userOrderBusiness(String userId, String sign,
			String packageId) {
		// applyRecharge forwards here unchanged.
		String url = "http://server.example:9191/qtsa/" + "tianyiFuture/userOrderBusiness.do?"
				+ "userId=%s&sign=%s&packageId=%s";
		url = String.format(url, userId, sign, packageId);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :get order counts
	 * 
	 * @param userId
	 * @param sign
	 * @return
	 */
	public static String getOrderCounts(String userId, String sign) {
		String url = "http://server.example:9191/qtsa/"
				+ "jucai/getOrderCounts.do?" + "userId=%s&sign=%s";
		url = String.format(url, userId, sign);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :phone bound
	 * 
	 * @param userId
	 * @param sign
	 * @param phones
	 * @return
	 */
	public static String phoneBound(String userId, String sign, String phones) {
		// activatePhone forwards here. phones is one text value sent as given.
		String url = "http://server.example:9191/qtsa/" + "tianyiFuture/phoneBound.do?"
				+ "userId=%s&sign=%s&phones=%s";
		url = String.format(url, userId, sign, phones);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :the bank list (td_id, td_name)
	 */
	public static String getTdList(String userId, String sign) {
		return getBankList(userId, sign);
	}

	/**
	 * :bind the alipay account
	 */
	public static String submitTdChoice(String userId, String sign, String alipay) {
		return addAlipay(userId, sign, alipay);
	}

	/**
	 * :the cash draw records
	 */
	public static String getWithdrawRecords(String userId, String sign) {
		return getDrawRecordList(userId, sign);
	}

	/**
	 * :draw the money of a reward record
	 * 
	 * @param userId
	 * @param sign
	 * @param money
	 * @return
	 */
	public static String applyWithdraw(String userId, String sign, String money) {
		// money is sent as text exactly as the caller formats it, for instance 10.00, with no
		// parsing or range check here.
		String url = "http://server.example:9191/qtsa/"
				+ "jucai/applyWithdraw.do?" + "userId=%s&sign=%s&money=%s";
		url = String.format(url, userId, sign, money);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :change the reward into phone fare
	 * 
	 * @param userId
	 * @param sign
	 * @param money
	 * @return
	 */
	public static String exchangeFare(String userId, String sign, String money) {
		// Shares its template shape with applyWithdraw and differs only in the endpoint,
		// jucai/exchangeFare.do.
		String url = "http://server.example:9191/qtsa/"
				+ "jucai/exchangeFare.do?" + "userId=%s&sign=%s&money=%s";
		url = String.format(url, userId, sign, money);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :the phone fare rewards
	 */
	public static String getFareRecords(String userId, String sign) {
		return getFareInfo(userId, sign);
	}

	/**
	 * :bind the family phones
	 */
	public static String activatePhone(String userId, String sign, String phones) {
		return phoneBound(userId, sign, phones);
	}

	/**
	 * :order a business package
	 */
	public static String applyRecharge(String userId, String sign, String packageId) {
		return userOrderBusiness(userId, sign, packageId);
	}

	/**
	 * :registered users in the phone's address book
	 */
	public static String getAddressBookUsers(String userId, String sign) {
		return getUserAddressBook(userId, sign);
	}

	/**
	 * :the delivery addresses of the type
	 */
	public static String getUserAddressBook(String userId, String sign, String type) {
		// This overload is picked by its third argument and goes to jucai/getAddressList.do, not
		// to user/getUserAddressBook.do as the two-argument version does.
		return getAddressList(userId, sign, type);
	}

	/**
	 * :delete a delivery address
	 */
	public static String updateArea(String userId, String sign, String addressId) {
		return delAddress(userId, sign, addressId);
	}

	/**
	 * :the money others made with their orders
	 */
	public static String getMoneyItems(String userId, String sign) {
		return getOtherOrderRecord(userId, sign);
	}

	/**
	 * :the business packages and setmeals of the area
	 */
	public static String getBusinessPackages(String userId, String sign) {
		return getAreaBusiness(userId, sign);
	}

	/**
	 * :exchange points for a business package or setmeal
	 */
	public static String exchangeIntegration(String userId, String sign, String packageId) {
		// Uses the tianyiFuture group, with the same three-value shape as userOrderBusiness but a
		// different endpoint.
		String url = "http://server.example:9191/qtsa/" + "tianyiFuture/integrationExchange.do?"
				+ "userId=%s&sign=%s&packageId=%s";
		url = String.format(url, userId, sign, packageId);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :the award details of a month
	 */
	public static String getSettlementList(String userId, String sign, String date) {
		return getAwardDetailList(userId, sign, date);
	}

	/**
	 * :the pack areas
	 */
	public static String getAreaTypes(String userId, String sign) {
		return getPackArea(userId, sign);
	}

	/**
	 * :the monthly sale records
	 */
	public static String getMonthlyBrokerage(String userId, String sign) {
		return getOrderRecord(userId, sign);
	}

	/**
	 * :add gift pack orders
	 */
	public static String createOrder(String userId, String sign, String infos) {
		return addOrder(userId, sign, infos);
	}

	/**
	 * :add a phone and setmeal order
	 */
	public static String createPhoneOrder(String userId, String sign, String infos) {
		return addNewOrder(userId, sign, infos);
	}

	/**
	 * :open recharge with the account password
	 */
	public static String checkAccountPassword(String userPhone, String password) {
		return openRecharge(userPhone, password);
	}

	/**
	 * :recharge another phone from the account
	 */
	public static String changeAccount(String userPhone, String rechargePhone,
			String tranMoney, String payPwd) {
		return sendRecharge(userPhone, rechargePhone, tranMoney, payPwd);
	}

	/**
	 * :the list of a user's contacts that matched, posted as a form
	 */
	public static String getPhoneList(String userId, String sign, String keyword,
			String isJucai, Map params) {
		// Having the Map parameter sends this overload down the POST path, so it returns null on a
		// non-200 status instead of throwing.
		return postUserAddressBook(userId, sign, keyword, isJucai, params);
	}

	/**
	 * :verify the code sent to the phone
	 */
	public static String verifyUserPhone(String userPhone, String type) {
		return getRandomCodeByType(userPhone, type);
	}

	/**
	 * :reset the password by phone
	 */
	public static String resetPassword(String userPhone, String newpassword) {
		return changePassByPhone(userPhone, newpassword);
	}

	/**
	 * :register by the sim card
	 */
	public static String retrievePassword(String password, String imei,
			String imsi, String loginType) {
		return quickReg(password, imei, imsi, loginType);
	}

	/**
	 * :search the city by its name
	 */
	public static String getAreaList(String areaName) {
		return citySearch(areaName);
	}

	/**
	 * :the areas under the city
	 */
	public static String getChildAreas(String areaId) {
		return queryAdminAreaList(areaId);
	}

	/**
	 * :the cities of the level
	 */
	public static String getBaseData(String areaLevel) {
		return queryCityList(areaLevel);
	}

	/**
	 * :the job categories of the area
	 */
	public static String getJobCategories(String areaId, String userId) {
		return queryJobsClassifyList(areaId, userId);
	}

	/**
	 * :search jobs near the location
	 * 
	 * @param currentLocation
	 * @param userId
	 * @param keyWords
	 * @param page
	 * @param count
	 * @return
	 */
	public static String getNearbyJobs(String currentLocation, String userId,
			String keyWords, String page, String count) {
		// currentLocation is sent as one text value. Any spaces in it, for instance between two
		// coordinates, are removed by doGet.
		String url = "http://server.example:9191/qtsa/"
				+ "search/nearbyJobs.do?"
				+ "currentLocation=%s&userId=%s&keyWords=%s&page=%s&count=%s";
		url = String.format(url, currentLocation, userId, keyWords, page, count);

		return getWithChannel(url, "seeid");
	}

	/**
	 * :the talking with a user
	 */
	public static String getTalkingList(String sendUserId, String guestUserId,
			String page, String count, String sign) {
		return userTalkingList(sendUserId, guestUserId, page, count, sign);
	}

	/**
	 * :the collected jobs
	 */
	public static String getJobList(String userId, String page, String count,
			String sign) {
		return collectedJobsList(userId, page, count, sign);
	}

	/**
	 * :add the bank account
	 */
	public static String submitAccountRequest(String userId, String sign,
			String accountName, String bankId, String accountNum) {
		return addBankInfo(userId, sign, accountName, bankId, accountNum);
	}

	/**
	 * :add the real name
	 */
	public static String submitExtraRequest(String userId, String sign,
			String realName, String idCard, String idcardPic) {
		return addRealName(userId, sign, realName, idCard, idcardPic);
	}

	/**
	 * :book the goods of an area
	 */
	public static String submitForResult(String userId, String sign,
			String areaName, String count, String content) {
		return booking(userId, sign, areaName, count, content);
	}

	/**
	 * :check the refer phone
	 */
	public static String getResponseText(String userId, String sign,
			String type, String phone) {
		return checkReferPhone(userId, sign, type, phone);
	}

	/**
	 * :accept the friend
	 */
	public static String followTarget(String userId, String associationId,
			String sign) {
		return acceAddFriend(userId, sign, associationId);
	}

	/**
	 * :delete the friend
	 */
	public static String unfollowTarget(String userId, String associationId,
			String sign) {
		return delFriend(userId, associationId, sign);
	}

	/**
	 * :the remark of a friend
	 */
	public static String remarkTarget(String userId, String friendId,
			String remark, String sign) {
		// Reorders the arguments for addUserRemark, which takes sign second.
		return addUserRemark(userId, sign, friendId, remark);
	}

	/**
	 * :share the job with a friend
	 */
	public static String replyTarget(String userId, String otherUserId,
			String jobId, String sign) {
		// Passes its four arguments through in the same order to shareJobs.
		return shareJobs(userId, otherUserId, jobId, sign);
	}

	/**
	 * :look the job
	 */
	public static String reportTarget(String userId, String jobId, String sign) {
		return userBrowseJobs(userId, jobId, sign);
	}

	/**
	 * :share the apk
	 */
	public static String shareTarget(String userId, String sharephones,
			String sign) {
		return shareApk(userId, sharephones, sign);
	}

	/**
	 * :the login state
	 */
	public static String flagTarget(String userId, String loginState,
			String sign) {
		return setLoginState(userId, loginState, sign);
	}

	/**
	 * :collect the job
	 */
	public static String collectTarget(String userId, String jobId, String sign) {
		return queryCollectJobs(userId, jobId, sign);
	}

	/**
	 * :cancel collect the job
	 */
	public static String uncollectTarget(String userId, String jobId,
			String sign) {
		return cancelCollectJobs(userId, jobId, sign);
	}

	/**
	 * :cancel shield the user
	 */
	public static String removeTarget(String userId, String otherUserId,
			String sign) {
		return cancelShieldUser(userId, otherUserId, sign);
	}

	/**
	 * :invite the friend by sms
	 */
	public static String addTarget(String userId, String friendPhone,
			String sign) {
		return smsInviteFriends(userId, friendPhone, sign);
	}

	/**
	 * :send a friend request
	 */
	public static String submitFeedback(String userId, String sign,
			String associationId, String content) {
		return addFriend(userId, sign, associationId, content);
	}

	/**
	 * :draw the record's money to the account of the type
	 */
	public static String updateSetting(String userId, String sign,
			String recordId, String getType) {
		// Passes recordId and getType through unchanged.
		return addGoldWithDraw(userId, sign, recordId, getType);
	}

	/**
	 * :the user's action
	 */
	public static String updatePushSetting(String userId, String sign,
			String phone, String type) {
		return userAction(userId, sign, phone, type);
	}

	/**
	 * :the service account's password
	 */
	public static String confirmWithPassword(String userId, String sign,
			String userPhone, String servicepw) {
		return loginAuth(userId, sign, servicepw);
	}

	/**
	 * :the auth code sent to the phone
	 */
	public static String submitNotice(String userId, String sign, String userPhone) {
		return getAuthCode(userId, sign, userPhone);
	}

	/**
	 * :is the user an agent
	 */
	public static String getUserStatus(String userId, String sign) {
		return issAddDigfiscal(userId, sign);
	}

	/**
	 * :become an agent
	 */
	public static String applyAccount(String userId, String sign) {
		return addDigfiscal(userId, sign);
	}

	/**
	 * :the news: chats, recommendations and public messages
	 */
	public static String getUserNotice(String userId, String sign) {
		return getNewsList(userId, sign);
	}

	/**
	 * :the user's integration
	 */
	public static String getAccountSummary(String userId, String sign) {
		return userIntegration(userId, sign);
	}

	/**
	 * :the user's integration list
	 */
	public static String getIntegrationRecords(String userId, String sign) {
		return userIntegrationList(userId, sign);
	}

	/**
	 * :the service account's balances
	 */
	public static String getBalance(String userId, String sign) {
		return accountInformation(userId, sign);
	}

	/**
	 * :the subscribed businesses
	 */
	public static String getBusinessList(String userId, String sign) {
		return businessProcess(userId, sign);
	}

	/**
	 * :how to order the business
	 */
	public static String getOrderBusiness(String userId, String sign) {
		return getAppraisalPermissions(userId, sign);
	}

	/**
	 * :the family phones
	 */
	public static String getPhoneContacts(String userId, String sign) {
		return getFamilyPhone(userId, sign);
	}

	/**
	 * :the shielded users
	 */
	public static String getRecommendedUsers(String userId, String sign) {
		return getShieldUserList(userId, sign);
	}

	/**
	 * :the home page
	 */
	public static String getHomeInfo(String userId, String sign) {
		return userNavigation(userId, sign);
	}

	/**
	 * :the news of the home page
	 */
	public static String getHomeData(String userId, String sign) {
		return getNewsList(userId, sign);
	}

	/**
	 * :the push settings
	 */
	public static String getPushSettings(String userId, String sign, String chatUid) {
		return sysNotice(userId, sign, chatUid);
	}

	/**
	 * :the phones on sale
	 */
	public static String getPhoneSaleList(String userId, String sign,
			String page, String count) {
		// Calls the four-String getPhoneList overload, so this is a GET to jucai/getPhoneList.do.
		return getPhoneList(userId, sign, page, count);
	}
}
