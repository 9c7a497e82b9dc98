/*
 * Turns each server operation of the app into one Java call. A method calls a RemoteApi endpoint,
 * reads the JSON envelope through one of the static parse helpers, and copies payload keys onto
 * model objects or lists. The constructor loads number, mail, id and password from the "user_info"
 * preferences, plus the phone's subscriber and device ids. Most requests then send userId with
 * CommonUtil.encodePassword(userPwd, context). Several loaders save the raw reply into a numbered
 * CommonCTQT cache slot, which a matching loadCached method parses again with the same helper.
 * Nothing throws to the caller: parse errors become "02", other failures "05" or an empty result.
 */
package guangzhou.qt.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import guangzhou.talk.activity.WelcomeActivity;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.commond.CryptUtil;
import guangzhou.qt.database.DatabaseHelper;
import guangzhou.qt.database.DatabaseManager;
import guangzhou.qt.model.AccountInfo;
import guangzhou.qt.model.AddressInfo;
import guangzhou.qt.model.Announcement;
import guangzhou.qt.model.ApiMessage;
import guangzhou.qt.model.AreaType;
import guangzhou.qt.model.Balance;
import guangzhou.qt.model.BrokerageSummary;
import guangzhou.qt.model.BusinessItem;
import guangzhou.qt.model.BusinessPackage;
import guangzhou.qt.model.CartItem;
import guangzhou.qt.model.ChatPage;
import guangzhou.qt.model.CouponInfo;
import guangzhou.qt.model.Credentials;
import guangzhou.qt.model.DeliveryAddress;
import guangzhou.qt.model.Feedback;
import guangzhou.qt.model.GoodsDetail;
import guangzhou.qt.model.HomeInfo;
import guangzhou.qt.model.IntegrationRecord;
import guangzhou.qt.model.ItemList;
import guangzhou.qt.model.JobCategory;
import guangzhou.qt.model.KeyValue;
import guangzhou.qt.model.LoginInfo;
import guangzhou.qt.model.MessageItem;
import guangzhou.qt.model.MonthlyBrokerage;
import guangzhou.qt.model.OrderBusiness;
import guangzhou.qt.model.OrderCode;
import guangzhou.qt.model.OrderDetail;
import guangzhou.qt.model.OrderInfo;
import guangzhou.qt.model.OrderList;
import guangzhou.qt.model.PackageBean;
import guangzhou.qt.model.PageParams;
import guangzhou.qt.model.PhoneBean;
import guangzhou.qt.model.Product;
import guangzhou.qt.model.ProductDetail;
import guangzhou.qt.model.ProductInfo;
import guangzhou.qt.model.ProductItem;
import guangzhou.qt.model.Receiver;
import guangzhou.qt.model.Recipient;
import guangzhou.qt.model.ServiceItem;
import guangzhou.qt.model.SetmealInfo;
import guangzhou.qt.model.ShippingInfo;
import guangzhou.qt.model.Shop;
import guangzhou.qt.model.ShopDetail;
import guangzhou.qt.model.ShopInfo;
import guangzhou.qt.model.ShopInfo2;
import guangzhou.qt.model.Summary;
import guangzhou.qt.model.UserProfile2;
import guangzhou.qt.model.WithdrawRecord;

import java.io.File;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UserService
{
  /**
   * Needed by the preference, cache, database and password-encoding calls. It stays null after the
   * no-argument constructor, so methods that read it require the Context constructor.
   */
  Context context;
  /**
   * Subscriber id read once from TelephonyManager and sent by sendApkAction and logoutUser. The
   * platform returns null for it when it is unavailable.
   */
  String subscriberId = "";
  /**
   * Device id read once from TelephonyManager and sent alongside subscriberId by sendApkAction and
   * logoutUser.
   */
  private String deviceId;
  /**
   * Id sent with nearly every authenticated request; the constructor turns a missing stored id
   * into "0". Login and registration write a new id to preferences but do not update this field,
   * so only an instance built afterwards sees the new id.
   */
  String userId = "";
  String userMail = "";
  /**
   * Stored phone number. It identifies the user in loginUser, checkLoginStatus,
   * checkAccountPassword, loadAgentBalance, confirmWithPassword, checkOwnStatus, verifyOwnPhone,
   * checkAccountChange and logoutUser, and it fills HomeInfo's phone.
   */
  String userNumber = "";
  /**
   * The stored "userPwd" value, as registerUser, loginWithCredentials and changePassword saved it.
   * Requests never send it unchanged except loginUser when CommonUtil.isPasswordEncoded is true;
   * otherwise it goes through CommonUtil.hash or CommonUtil.encodePassword.
   */
  String userPwd = "";

  /**
   * Leaves context null and the user fields at their initial values; userId stays "" here, not "0"
   * as the other constructor would make it.
   */
  public UserService()
  {
  }

  /**
   * Loads the saved account from the private "user_info" preferences and the telephony ids once,
   * so later preference changes are not seen by this instance. Reading the ids needs the
   * phone-state permission; without it the platform throws SecurityException out of this
   * constructor.
   */
  public UserService(Context paramContext)
  {
    context = paramContext;
    SharedPreferences localSharedPreferences = context.getSharedPreferences("user_info", 0);
    userNumber = localSharedPreferences.getString("userNumber", "");
    this.userMail = localSharedPreferences.getString("userMail", "");
    this.userId = localSharedPreferences.getString("userId", "");
    // An empty stored id becomes "0", so requests and fillUserInfo's own-profile comparison still
    // get an id before anyone has logged in.
    if (this.userId.equals(""))
      this.userId = "0";
    this.userPwd = localSharedPreferences.getString("userPwd", "");
    // "phone" is the value of Context.TELEPHONY_SERVICE, which is why the cast to TelephonyManager
    // holds.
    TelephonyManager localTelephonyManager = (TelephonyManager)context.getSystemService("phone");
    this.subscriberId = localTelephonyManager.getSubscriberId();
    this.deviceId = localTelephonyManager.getDeviceId();
  }

  /**
   * Reads resultCode and msg, and only on "0000" turns the response object back into text for the
   * caller to parse again. Every failure, including null input, bad JSON or a missing key, yields
   * "02" with the exception text as msg. Example: {"resultCode":"0000","msg":"ok","response":[1]}
   * first sets "0000", then getJSONObject fails on the array and the catch overwrites the code
   * with "02".
   */
  public static ApiMessage parseObjectResponse(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      // toString on a null argument throws and is caught, so a missing cache entry fed in here
      // also ends as "02".
      JSONObject localJSONObject = new JSONObject(paramString.toString());
      localApiMessage.setResultCode(localJSONObject.getString("resultCode"));
      localApiMessage.setMsg(localJSONObject.getString("msg"));
      // Success is decided by the exact string "0000"; any other code keeps the server's msg and
      // leaves response unset.
      if (localApiMessage.getResultCode().equals("0000"))
        localApiMessage.setResponse(localJSONObject.getJSONObject("response").toString());
    }
    catch (Exception localException)
    {
      // "02" marks a reply that could not be read, distinct from the "05" that callers set when
      // the request itself fails.
      localApiMessage.setResultCode("02");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  /**
   * Keeps only code and msg. Callers that need further top-level keys, such as fetchRandomCode,
   * registerUser or loadPushSettings, parse the raw text a second time.
   */
  public static ApiMessage parseStatusOnly(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      JSONObject localJSONObject = new JSONObject(paramString.toString());
      localApiMessage.setResultCode(localJSONObject.getString("resultCode"));
      localApiMessage.setMsg(localJSONObject.getString("msg"));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("02");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  /**
   * Like parseObjectResponse, but reads response with getString. In Android's org.json that also
   * returns the JSON text of an array or object, so callers can hand it straight to new JSONArray.
   * Most cached lists are read back through this helper.
   */
  private static ApiMessage parseStringResponse(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      JSONObject localJSONObject = new JSONObject(paramString.toString());
      localApiMessage.setResultCode(localJSONObject.getString("resultCode"));
      localApiMessage.setMsg(localJSONObject.getString("msg"));
      if (localApiMessage.getResultCode().equals("0000"))
        localApiMessage.setResponse(localJSONObject.getString("response"));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("02");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  /**
   * Adds the top-level setmeal value to the string response. A missing or unreadable setmeal is
   * only printed: the message stays "0000" and ApiMessage.setmeal keeps whatever it held before.
   */
  private static ApiMessage parseSetmealResponse(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      JSONObject localJSONObject = new JSONObject(paramString.toString());
      localApiMessage.setResultCode(localJSONObject.getString("resultCode"));
      localApiMessage.setMsg(localJSONObject.getString("msg"));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        localApiMessage.setResponse(localJSONObject.getString("response"));
        try
        {
          localApiMessage.setmeal = localJSONObject.getString("setmeal");
        }
        catch (Exception localException2)
        {
          localException2.printStackTrace();
        }
      }
    }
    catch (Exception localException1)
    {
      localApiMessage.setResultCode("02");
      localApiMessage.setMsg(localException1.toString());
    }
    return localApiMessage;
  }

  /**
   * On "0000" this requires issOrder, spnumber and response. If any is absent, the catch turns the
   * already-set "0000" into "02", so loadOrderBusiness treats the reply as a failure.
   */
  private static ApiMessage parseOrderResponse(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      JSONObject localJSONObject = new JSONObject(paramString.toString());
      localApiMessage.setResultCode(localJSONObject.getString("resultCode"));
      localApiMessage.setMsg(localJSONObject.getString("msg"));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        localApiMessage.setIssOrder(localJSONObject.getString("issOrder"));
        localApiMessage.setSpnumber(localJSONObject.getString("spnumber"));
        localApiMessage.setResponse(localJSONObject.getString("response"));
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("02");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  /**
   * Reads pageTotal and totalItem before checking the code. An envelope without them comes back as
   * "02" with the exception text, even when the server sent its own error code and msg.
   */
  private static ApiMessage parsePagedResponse(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      JSONObject localJSONObject = new JSONObject(paramString.toString());
      localApiMessage.setResultCode(localJSONObject.getString("resultCode"));
      localApiMessage.setMsg(localJSONObject.getString("msg"));
      localApiMessage.setPageTotal(localJSONObject.getString("pageTotal"));
      localApiMessage.setTotalItem(localJSONObject.getString("totalItem"));
      if (localApiMessage.getResultCode().equals("0000"))
        localApiMessage.setResponse(localJSONObject.getString("response"));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("02");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  /**
   * Same envelope handling, but the success payload is the top-level orderNum; createOrder and
   * createPhoneOrder return it or null.
   */
  private static ApiMessage parseOrderNumResponse(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      JSONObject localJSONObject = new JSONObject(paramString);
      localApiMessage.setResultCode(localJSONObject.getString("resultCode"));
      localApiMessage.setMsg(localJSONObject.getString("msg"));
      if (localApiMessage.getResultCode().equals("0000"))
        localApiMessage.setOrderNum(localJSONObject.getString("orderNum"));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("02");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  /**
   * Needs both response and phones on success. loadSetmealDetail reads setmeals from the first and
   * phone models from the second.
   */
  private static ApiMessage parsePhonesResponse(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      JSONObject localJSONObject = new JSONObject(paramString.toString());
      localApiMessage.setResultCode(localJSONObject.getString("resultCode"));
      localApiMessage.setMsg(localJSONObject.getString("msg"));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        localApiMessage.setResponse(localJSONObject.getString("response"));
        localApiMessage.setPhones(localJSONObject.getString("phones"));
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("02");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  /**
   * Copies the top-level count and money beside the monthly list in response, for
   * loadMonthlyBrokerage and loadMonthlyStats.
   */
  private static ApiMessage parseCountMoneyResponse(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      JSONObject localJSONObject = new JSONObject(paramString.toString());
      localApiMessage.setResultCode(localJSONObject.getString("resultCode"));
      localApiMessage.setMsg(localJSONObject.getString("msg"));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        localApiMessage.setResponse(localJSONObject.getString("response"));
        localApiMessage.count = localJSONObject.getString("count");
        localApiMessage.money = localJSONObject.getString("money");
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("02");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  /**
   * Parses the raw profile reply and fills the caller's UserProfile2 in place; both callers ignore
   * the returned message. A missing key throws out of here after the earlier fields are set, so
   * the caller returns a partly filled profile. Example: with userId "12", a first argument of "
   * 12" and the flag true trims to a match, and the raw reply is saved to slot "2".
   * loadCachedUserInfo later reads that slot with the flag false, so the cache is never rewritten
   * from itself.
   */
  private ApiMessage fillUserInfo(String paramString1, int paramInt, UserProfile2 paramUserProfile2, String paramString2, boolean paramBoolean)
    throws JSONException
  {
    ApiMessage localApiMessage = parseObjectResponse(paramString2);
    if (localApiMessage.getResultCode().equals("0000"))
    {
      // The response text is parsed again because parseObjectResponse hands it back only as a
      // string.
      JSONObject localJSONObject = new JSONObject(localApiMessage.getResponse());
      paramUserProfile2.setUserId(localJSONObject.getString("userId"));
      paramUserProfile2.setPhone(localJSONObject.getString("phone"));
      paramUserProfile2.setHometown(localJSONObject.getString("hometown"));
      paramUserProfile2.setSex(localJSONObject.getString("sex"));
      paramUserProfile2.setBirthday(localJSONObject.getString("birthday"));
      paramUserProfile2.setNickname(localJSONObject.getString("nickname"));
      paramUserProfile2.setCategoryIds(localJSONObject.getString("categoryids"));
      paramUserProfile2.setLiveAddress(localJSONObject.getString("liveAddress"));
      paramUserProfile2.setCompany(localJSONObject.getString("company"));
      paramUserProfile2.setLiveId(localJSONObject.getString("liveId"));
      paramUserProfile2.setUserTag(localJSONObject.getString("userTag"));
      paramUserProfile2.setBitConsume(localJSONObject.getString("bitConsume"));
      // Keys such as "likeActoin", "rcentConcern" and "higEducation" must stay spelled exactly as
      // here, because getString fails on any key the payload lacks.
      paramUserProfile2.setLikeAction(localJSONObject.getString("likeActoin"));
      paramUserProfile2.setLikeMusic(localJSONObject.getString("likeMusic"));
      paramUserProfile2.setLikeEat(localJSONObject.getString("likeEat"));
      paramUserProfile2.setRecentConcern(localJSONObject.getString("rcentConcern"));
      paramUserProfile2.setPicPath(localJSONObject.getString("picPath"));
      paramUserProfile2.setOnline(localJSONObject.getString("onLine"));
      paramUserProfile2.setRelation(localJSONObject.getString("relation"));
      paramUserProfile2.setDistance(localJSONObject.getString("distance"));
      paramUserProfile2.setTrueName(localJSONObject.getString("truename"));
      paramUserProfile2.setExpSalary(localJSONObject.getString("expSalary"));
      paramUserProfile2.setHighEducation(localJSONObject.getString("higEducation"));
      paramUserProfile2.setWorkExperience(localJSONObject.getString("workExperience"));
      paramUserProfile2.setConstellation(localJSONObject.getString("constellation"));
      paramUserProfile2.setUserService(localJSONObject.getString("userService"));
      paramUserProfile2.setAreaType(localJSONObject.getString("areaType"));
      paramUserProfile2.setRemark(localJSONObject.getString("remark"));
      // Position is the caller's integer, not part of the payload.
      paramUserProfile2.setPosition(paramInt);
      // only the logged-in user's own profile is cached
      if ((paramString1.trim().equals(this.userId.trim())) && (paramBoolean))
        CommonCTQT.saveCacheEntry(this.context, paramString2, "2");
    }
    return localApiMessage;
  }

  /**
   * Static status-only check that needs no instance. Parse errors come back as "02" and transport
   * errors as "05".
   */
  public static ApiMessage checkStatusPair(String paramString1, String paramString2)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.checkUserPhone(paramString1, paramString2));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  /**
   * Returns the randomCode field on "0000", "0" on "0111", and "" for any other code or any
   * failure. A network error and an unexpected code therefore look the same to the caller.
   */
  public static String fetchRandomCode(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    String str1 = "";
    try
    {
      // The raw text is kept because parseStatusOnly drops randomCode, which is read from it
      // below.
      String str2 = RemoteApi.getRandomCode(paramString);
      localApiMessage = parseStatusOnly(str2);
      if (localApiMessage.getResultCode().equals("0000"))
        str1 = new JSONObject(str2.toString()).getString("randomCode");
      else if (localApiMessage.getResultCode().equals("0111"))
        str1 = "0";
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return str1;
  }

  /**
   * Builds job entries into a new list only on "0000" and returns it; on any other code the
   * caller's list comes back untouched. An exception mid-loop propagates before the caller's
   * assignment, so loadJobList keeps its own empty list rather than a partial one. Slot "10" gets
   * the raw text only with the flag set and a first argument of "1"; a call with "2" leaves the
   * slot as it was.
   */
  private List parseJobList(String paramString1, ApiMessage paramApiMessage, List paramList, boolean paramBoolean, String paramString2)
    throws JSONException
  {
    if (paramApiMessage.getResultCode().equals("0000"))
    {
      JSONArray localJSONArray = new JSONArray(paramApiMessage.getResponse().toString());
      // The list passed in is discarded here; only the returned reference holds the jobs.
      paramList = new ArrayList();
      for (int i = 0; i < localJSONArray.length(); i++)
      {
        ProductInfo localProductInfo = new ProductInfo();
        JSONObject localJSONObject = localJSONArray.getJSONObject(i);
        // Job keys go onto ProductInfo setters by position, not by meaning: jobId into name,
        // jobName into code, pcount into brand, and so on. loadJobDetail, searchJobs,
        // loadNearbyJobs and loadJobsByCategory use the same mapping, and whoever reads these
        // objects must use it too.
        localProductInfo.setName(localJSONObject.getString("jobId"));
        localProductInfo.setCode(localJSONObject.getString("jobName"));
        localProductInfo.setBrand(localJSONObject.getString("pcount"));
        localProductInfo.setModel(localJSONObject.getString("workArea"));
        localProductInfo.setColor(localJSONObject.getString("jobDistanse"));
        localProductInfo.setSize(localJSONObject.getString("jobPay"));
        localProductInfo.setMaterial(localJSONObject.getString("beginTime"));
        localProductInfo.setOrigin(localJSONObject.getString("browseCount"));
        localProductInfo.setGrade(localJSONObject.getString("jobFrom"));
        localProductInfo.setUnit(localJSONObject.getString("education"));
        localProductInfo.setWeight(localJSONObject.getString("workAge"));
        localProductInfo.setBarcode(localJSONObject.getString("companyName"));
        localProductInfo.setPrice(localJSONObject.getString("companyType"));
        localProductInfo.setCost(localJSONObject.getString("companyScale"));
        localProductInfo.setCreatedAt(localJSONObject.getString("companyDesc"));
        localProductInfo.setStatus(localJSONObject.getString("companyTrade"));
        localProductInfo.setTag(localJSONObject.getString("companyAddr"));
        localProductInfo.setCategory(localJSONObject.getString("issCol"));
        localProductInfo.setSubCategory(localJSONObject.getString("issRep"));
        localProductInfo.setStock(localJSONObject.getString("linkname"));
        localProductInfo.setDescription(localJSONObject.getString("linkphone"));
        localProductInfo.setUpdatedAt(localJSONObject.getString("jobDesc"));
        paramList.add(localProductInfo);
      }
      if ((paramBoolean) && ("1".equals(paramString1)))
        CommonCTQT.saveCacheEntry(this.context, paramString2, "10");
      return paramList;
    }
    return paramList;
  }

  /**
   * Appends shops to the caller's list instead of replacing it, so entries added before a failing
   * element stay in the list the caller returns. Each business carries its own response field
   * holding a JSON array of packages; these are mapped onto ShippingInfo and attached with
   * setBranches. Slot "4" gets the raw text only when the flag is set.
   */
  private void parseBusinessList(ApiMessage paramApiMessage, List paramList, String paramString, boolean paramBoolean)
    throws JSONException
  {
    if (paramApiMessage.getResultCode().equals("0000"))
    {
      JSONArray localJSONArray1 = new JSONArray(paramApiMessage.getResponse());
      for (int i = 0; i < localJSONArray1.length(); i++)
      {
        // A fresh list per business keeps the shops from sharing one branch list.
        List localList = new ArrayList();
        JSONObject localJSONObject1 = localJSONArray1.getJSONObject(i);
        Shop localShop = new Shop();
        // Business keys land on Shop setters by position: businessId as phone, businessDesc as
        // remark, businessName as email, businessPic as city, orderNum as companyName, and so on.
        localShop.setPhone(localJSONObject1.getString("businessId"));
        localShop.setRemark(localJSONObject1.getString("businessDesc"));
        localShop.setEmail(localJSONObject1.getString("businessName"));
        localShop.setCity(localJSONObject1.getString("businessPic"));
        localShop.setAddress(localJSONObject1.getString("businessType"));
        localShop.setProvince(localJSONObject1.getString("chargeMode"));
        localShop.setZipCode(localJSONObject1.getString("introduction"));
        localShop.setMobile(localJSONObject1.getString("issOrder"));
        localShop.setFax(localJSONObject1.getString("orderHelp"));
        localShop.setWebsite(localJSONObject1.getString("scope"));
        localShop.setCountry(localJSONObject1.getString("standardTariff"));
        localShop.setCompanyName(localJSONObject1.getString("orderNum"));
        localShop.setContactName(localJSONObject1.getString("remark"));
        // The nested array is parsed from the field's text form, which works whether the field
        // holds an array or a string containing one.
        JSONArray localJSONArray2 = new JSONArray(localJSONObject1.getString("response"));
        for (int j = 0; j < localJSONArray2.length(); j++)
        {
          // Package keys go onto ShippingInfo by position: code as address, explain as name,
          // isMode as label, packageId as phone, phoneOrder as status, spnumber as email, tariff
          // as code.
          ShippingInfo localShippingInfo = new ShippingInfo();
          JSONObject localJSONObject2 = localJSONArray2.getJSONObject(j);
          localShippingInfo.setAddress(localJSONObject2.getString("code"));
          localShippingInfo.setName(localJSONObject2.getString("explain"));
          localShippingInfo.setLabel(localJSONObject2.getString("isMode"));
          localShippingInfo.setPhone(localJSONObject2.getString("packageId"));
          localShippingInfo.setStatus(localJSONObject2.getString("phoneOrder"));
          localShippingInfo.setEmail(localJSONObject2.getString("spnumber"));
          localShippingInfo.setCode(localJSONObject2.getString("tariff"));
          localList.add(localShippingInfo);
        }
        localShop.setBranches(localList);
        paramList.add(localShop);
      }
      // The cache is written only after every business parsed, so a failing element leaves slot
      // "4" as it was.
      if (paramBoolean)
        CommonCTQT.saveCacheEntry(this.context, paramString, "4");
    }
  }

  /**
   * Maps areaId and areaName into KeyValue pairs appended to the caller's list. With the flag set,
   * the raw reply overwrites slot "12", so that slot holds only the last area list fetched.
   */
  private void parseAreaList(ApiMessage paramApiMessage, List paramList, boolean paramBoolean, String paramString)
    throws JSONException
  {
    if (paramApiMessage.getResultCode().equals("0000"))
    {
      JSONArray localJSONArray = new JSONArray(paramApiMessage.getResponse());
      for (int i = 0; i < localJSONArray.length(); i++)
      {
        JSONObject localJSONObject = localJSONArray.getJSONObject(i);
        KeyValue localKeyValue = new KeyValue();
        localKeyValue.setKey(localJSONObject.getString("areaId"));
        localKeyValue.setValue(localJSONObject.getString("areaName"));
        paramList.add(localKeyValue);
      }
      if (paramBoolean)
        CommonCTQT.saveCacheEntry(this.context, paramString, "12");
    }
  }

  /**
   * Builds phone models, each with its own package list, appending to the caller's list. Slot "6"
   * is rewritten only with the flag set and a first argument of "1". loadCachedPhoneList passes
   * the flag as false, so it never writes.
   */
  private void parsePhoneList(String paramString1, ApiMessage paramApiMessage, ArrayList paramList, boolean paramBoolean, String paramString2)
    throws JSONException
  {
    if (paramApiMessage.getResultCode().equals("0000"))
    {
      JSONArray localJSONArray1 = new JSONArray(paramApiMessage.getResponse());
      for (int i = 0; i < localJSONArray1.length(); i++)
      {
        PhoneBean localPhoneBean = new PhoneBean();
        JSONObject localJSONObject1 = localJSONArray1.getJSONObject(i);
        localPhoneBean.price = localJSONObject1.getString("price");
        localPhoneBean.baseConfig = localJSONObject1.getString("baseConfig");
        localPhoneBean.battery = localJSONObject1.getString("battery");
        localPhoneBean.camera = localJSONObject1.getString("camera");
        localPhoneBean.display = localJSONObject1.getString("display");
        localPhoneBean.ent = localJSONObject1.getString("ent");
        localPhoneBean.listPic = localJSONObject1.getString("listPic");
        localPhoneBean.networks = localJSONObject1.getString("networks");
        localPhoneBean.pack = localJSONObject1.getString("pack");
        localPhoneBean.personal = localJSONObject1.getString("personal");
        localPhoneBean.phoneId = localJSONObject1.getString("phoneId");
        localPhoneBean.phoneType = localJSONObject1.getString("phoneType");
        localPhoneBean.picPath1 = localJSONObject1.getString("picPath1");
        localPhoneBean.picPath2 = localJSONObject1.getString("picPath2");
        localPhoneBean.picPath3 = localJSONObject1.getString("picPath3");
        localPhoneBean.picPath4 = localJSONObject1.getString("picPath4");
        localPhoneBean.picPath5 = localJSONObject1.getString("picPath5");
        localPhoneBean.salePoints = localJSONObject1.getString("salePoints");
        localPhoneBean.saves = localJSONObject1.getString("saves");
        localPhoneBean.tagType = localJSONObject1.getString("tagType");
        localPhoneBean.trans = localJSONObject1.getString("trans");
        String str = localJSONObject1.getString("list");
        // The chained assignment makes the bean's setmealList and the local the same list, so
        // packages added below appear on the bean.
        ArrayList localArrayList = localPhoneBean.setmealList = new ArrayList();
        JSONArray localJSONArray2 = new JSONArray(str);
        for (int j = 0; j < localJSONArray2.length(); j++)
        {
          JSONObject localJSONObject2 = localJSONArray2.getJSONObject(j);
          PackageBean localPackageBean = new PackageBean();
          // Each package gets its parent's phoneId copied in, rather than reading one from the
          // package JSON.
          localPackageBean.phoneId = localPhoneBean.phoneId;
          localPackageBean.phoneMoney = localJSONObject2.getString("phoneMoney");
          localPackageBean.preMoney = localJSONObject2.getString("preMoney");
          localPackageBean.price = localJSONObject2.getString("price");
          localPackageBean.setmealId = localJSONObject2.getString("setmealId");
          localPackageBean.setmealName = localJSONObject2.getString("setmealName");
          localArrayList.add(localPackageBean);
        }
        paramList.add(localPhoneBean);
      }
      if ((paramBoolean) && ("1".equals(paramString1)))
        CommonCTQT.saveCacheEntry(this.context, paramString2, "6");
    }
  }

  /**
   * Fills friend profiles into the caller's list and stamps each with a state chosen from the
   * first two arguments, which are the same values loadFriendList sends to getUserList. The raw
   * reply replaces slot "3" only when all of these hold: the flag is set, the first two arguments
   * are "0" and "1", and the last argument is empty. Any other filter leaves the slot alone.
   */
  private void parseFriendList(String paramString1, String paramString2, ApiMessage paramApiMessage, List paramList, boolean paramBoolean, String paramString3, String paramString4)
    throws JSONException
  {
    if (paramApiMessage.getResultCode().equals("0000"))
    {
      JSONArray localJSONArray = new JSONArray(paramApiMessage.getResponse().toString());
      for (int i = 0; i < localJSONArray.length(); i++)
      {
        JSONObject localJSONObject = localJSONArray.getJSONObject(i);
        UserProfile2 localUserProfile2 = new UserProfile2();
        localUserProfile2.setUserId(localJSONObject.getString("userId"));
        localUserProfile2.setPhone(localJSONObject.getString("phone"));
        localUserProfile2.setHometown(localJSONObject.getString("hometown"));
        localUserProfile2.setSex(localJSONObject.getString("sex"));
        localUserProfile2.setBirthday(localJSONObject.getString("birthday"));
        localUserProfile2.setCategoryIds(localJSONObject.getString("categoryids"));
        localUserProfile2.setLiveAddress(localJSONObject.getString("liveAddress"));
        localUserProfile2.setCompany(localJSONObject.getString("company"));
        localUserProfile2.setLiveId(localJSONObject.getString("liveId"));
        localUserProfile2.setUserTag(localJSONObject.getString("userTag"));
        localUserProfile2.setBitConsume(localJSONObject.getString("bitConsume"));
        localUserProfile2.setLikeAction(localJSONObject.getString("likeActoin"));
        localUserProfile2.setLikeMusic(localJSONObject.getString("likeMusic"));
        localUserProfile2.setLikeEat(localJSONObject.getString("likeEat"));
        localUserProfile2.setRecentConcern(localJSONObject.getString("rcentConcern"));
        localUserProfile2.setPicPath(localJSONObject.getString("picPath"));
        localUserProfile2.setOnline(localJSONObject.getString("onLine"));
        localUserProfile2.setRelation(localJSONObject.getString("relation"));
        localUserProfile2.setDistance(localJSONObject.getString("distance"));
        localUserProfile2.setConstellation(localJSONObject.getString("constellation"));
        localUserProfile2.setUserService(localJSONObject.getString("userService"));
        localUserProfile2.setFirstWord(localJSONObject.getString("firstWord"));
        localUserProfile2.setAreaType(localJSONObject.getString("areaType"));
        localUserProfile2.setNickname(localJSONObject.getString("nickname"));
        localUserProfile2.setRemark(localJSONObject.getString("remark"));
        // State table: ("0","1") gives 1, "0" with any other second value gives 2, and any other
        // first argument gives 0. For example, ("0","3") gives 2 and ("1","1") gives 0.
        if (("0".equals(paramString1)) && ("1".equals(paramString2)))
          localUserProfile2.setState(1);
        else if (("0".equals(paramString1)) && (!"1".equals(paramString2)))
          localUserProfile2.setState(2);
        else
          localUserProfile2.setState(0);
        paramList.add(localUserProfile2);
      }
      if ((paramBoolean) && ("0".equals(paramString1)) && ("1".equals(paramString2)) && ("".equals(paramString4)))
      {
        // Whenever slot "3" is about to be refreshed, an existing /sdcard/ctqt/friend directory is
        // deleted first.
        File localFile = new File("/sdcard/ctqt/friend");
        if ((localFile.exists()) && (localFile.isDirectory()))
          CommonUtil.deleteDirectory("/sdcard/ctqt/friend");
        CommonCTQT.saveCacheEntry(this.context, paramString3, "3");
      }
    }
  }

  /**
   * Static call to verifyUserPhone. Unlike confirmStatusPair, a transport failure is reported here
   * as "02", so callers comparing codes see different values for the same failure.
   */
  public static ApiMessage verifyStatusPair(String paramString1, String paramString2)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.verifyUserPhone(paramString1, paramString2));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("02");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  /**
   * App entries go onto CartItem by position: appIntr as name, appName as productId, appPic as
   * count, appUrl as price. With the flag set, the raw reply overwrites slot "5".
   */
  private void parseAppList(ApiMessage paramApiMessage, List paramList, boolean paramBoolean, String paramString)
    throws JSONException
  {
    if (paramApiMessage.getResultCode().equals("0000"))
    {
      JSONArray localJSONArray = new JSONArray(paramApiMessage.getResponse());
      for (int i = 0; i < localJSONArray.length(); i++)
      {
        JSONObject localJSONObject = localJSONArray.getJSONObject(i);
        CartItem localCartItem = new CartItem();
        localCartItem.setName(localJSONObject.getString("appIntr"));
        localCartItem.setProductId(localJSONObject.getString("appName"));
        localCartItem.setCount(localJSONObject.getString("appPic"));
        localCartItem.setPrice(localJSONObject.getString("appUrl"));
        paramList.add(localCartItem);
      }
      if (paramBoolean)
        CommonCTQT.saveCacheEntry(this.context, paramString, "5");
    }
  }

  /**
   * Same request as verifyStatusPair, but a transport failure is reported as "05".
   */
  public static ApiMessage confirmStatusPair(String paramString1, String paramString2)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.verifyUserPhone(paramString1, paramString2));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  /**
   * Hashes the new password with CommonUtil.hash before sending; the first argument goes
   * unchanged. Nothing is written to preferences here.
   */
  public static ApiMessage resetPassword(String paramString1, String paramString2)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.resetPassword(paramString1, CommonUtil.hash(paramString2)));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  /**
   * Requests the password data with a fixed "1" as the last argument and, only on "0000", copies
   * top-level keys onto GoodsDetail by position: msg as price, password as category, phone as
   * description, resultCode as name, smsFlag as imageUrl. Any other code or failure returns a
   * GoodsDetail without these fields set. A name of "0000" therefore shows the reply succeeded.
   */
  public static GoodsDetail fetchVerifyInfo(String paramString1, String paramString2, String paramString3)
  {
    ApiMessage localApiMessage = new ApiMessage();
    GoodsDetail localGoodsDetail = new GoodsDetail();
    try
    {
      String str = RemoteApi.retrievePassword(paramString1, paramString2, paramString3, "1");
      localApiMessage = parseStatusOnly(str);
      if (localApiMessage.getResultCode().equals("0000"))
      {
        // The raw text is parsed again because parseStatusOnly keeps only code and msg.
        JSONObject localJSONObject = new JSONObject(str);
        localGoodsDetail.setPrice(localJSONObject.getString("msg"));
        localGoodsDetail.setCategory(localJSONObject.getString("password"));
        localGoodsDetail.setDescription(localJSONObject.getString("phone"));
        localGoodsDetail.setName(localJSONObject.getString("resultCode"));
        localGoodsDetail.setImageUrl(localJSONObject.getString("smsFlag"));
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localGoodsDetail;
  }

  /**
   * Version data go onto ShopInfo2 by position: version_id as shopName, version_desc as shopPhone,
   * file_size as openTime, isoptional as category, send_time as shopAddress, update_path as
   * rating, bugDesc as logoUrl. A failure part-way returns the fields set before it.
   */
  public static ShopInfo2 checkVersion()
  {
    ApiMessage localApiMessage = new ApiMessage();
    ShopInfo2 localShopInfo2 = new ShopInfo2();
    try
    {
      localApiMessage = parseObjectResponse(RemoteApi.checkApkVersion());
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONObject localJSONObject = new JSONObject(localApiMessage.getResponse());
        localShopInfo2.setShopName(localJSONObject.getString("version_id"));
        localShopInfo2.setShopPhone(localJSONObject.getString("version_desc"));
        localShopInfo2.setOpenTime(localJSONObject.getString("file_size"));
        localShopInfo2.setCategory(localJSONObject.getString("isoptional"));
        localShopInfo2.setShopAddress(localJSONObject.getString("send_time"));
        localShopInfo2.setRating(localJSONObject.getString("update_path"));
        localShopInfo2.setLogoUrl(localJSONObject.getString("bugDesc"));
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localShopInfo2;
  }

  /**
   * Static area lookup with no caching. A missing key stops the loop, and the areas already added
   * are returned.
   */
  public static List loadAreaList(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    List localArrayList = new ArrayList();
    try
    {
      localApiMessage = parseStringResponse(RemoteApi.getAreaList(paramString));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          KeyValue localKeyValue = new KeyValue();
          localKeyValue.setKey(localJSONObject.getString("areaId"));
          localKeyValue.setValue(localJSONObject.getString("areaName"));
          localArrayList.add(localKeyValue);
        }
        return localArrayList;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * Returns the raw response text of getOnlineUsers on "0000" and "" otherwise; the text is not
   * parsed further here.
   */
  public static String fetchAgentResponse()
  {
    ApiMessage localApiMessage = new ApiMessage();
    String str1 = "";
    try
    {
      String str2 = RemoteApi.getOnlineUsers();
      localApiMessage = parseStatusOnly(str2);
      if (localApiMessage.getResultCode().equals("0000"))
        str1 = new JSONObject(str2.toString()).getString("response");
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("操作失败，请检查网络是否畅通");
    }
    return str1;
  }

  /**
   * Returns null unless the reply is "0000". The array is sized before it is filled, so an element
   * lacking tdName leaves the remaining slots null: three elements with the third missing its name
   * give {"a","b",null}.
   */
  public static String[] loadTdNames()
  {
    String[] arrayOfString = null;
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStringResponse(RemoteApi.getJobsHotWords());
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse().toString());
        arrayOfString = new String[localJSONArray.length()];
        for (int i = 0; i < localJSONArray.length(); i++)
          arrayOfString[i] = localJSONArray.getJSONObject(i).getString("tdName");
        return arrayOfString;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return arrayOfString;
  }

  /**
   * Authenticated status-only call, like most ApiMessage methods below: it sends userId and the
   * encoded password with the argument and returns the parsed envelope. A transport or encoding
   * failure gives "05" with a fixed network-failure message instead of the exception text.
   */
  public final ApiMessage applyRecharge(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.applyRecharge(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("操作失败，请检查网络是否畅通");
    }
    return localApiMessage;
  }

  /**
   * Fare records go onto Receiver by position: money as phone, phoneFare as address, time as name.
   */
  public final List loadFareRecords()
  {
    ApiMessage localApiMessage = new ApiMessage();
    List localArrayList = new ArrayList();
    try
    {
      localApiMessage = parseStringResponse(RemoteApi.getFareRecords(this.userId, CommonUtil.encodePassword(this.userPwd, this.context)));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse().toString());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          Receiver localReceiver = new Receiver();
          localReceiver.setPhone(localJSONObject.getString("money"));
          localReceiver.setAddress(localJSONObject.getString("phoneFare"));
          localReceiver.setName(localJSONObject.getString("time"));
          localArrayList.add(localReceiver);
        }
        return localArrayList;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * Activation counts go onto Summary by position: activate as fee, enableFare as status,
   * enableMoney as message, willActivate as total, willPay as count.
   */
  public final Summary loadActivationStats()
  {
    ApiMessage localApiMessage = new ApiMessage();
    Summary localSummary = new Summary();
    try
    {
      localApiMessage = parseObjectResponse(RemoteApi.getOrderCounts(this.userId, CommonUtil.encodePassword(this.userPwd, this.context)));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONObject localJSONObject = new JSONObject(localApiMessage.getResponse());
        localSummary.setFee(localJSONObject.getString("activate"));
        localSummary.setStatus(localJSONObject.getString("enableFare"));
        localSummary.setMessage(localJSONObject.getString("enableMoney"));
        localSummary.setTotal(localJSONObject.getString("willActivate"));
        localSummary.setCount(localJSONObject.getString("willPay"));
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localSummary;
  }

  public final ApiMessage exchangeFare(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.exchangeFare(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("操作失败，请检查网络是否畅通");
    }
    return localApiMessage;
  }

  public final ApiMessage activatePhone(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.activatePhone(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("操作失败，请检查网络是否畅通");
    }
    return localApiMessage;
  }

  /**
   * Copies ten account fields in order. Because getString throws on a missing key, a reply without
   * reason still returns an AccountInfo with the nine earlier fields set.
   */
  public final AccountInfo loadAccountInfo()
  {
    ApiMessage localApiMessage = new ApiMessage();
    AccountInfo localAccountInfo = new AccountInfo();
    try
    {
      localApiMessage = parseObjectResponse(RemoteApi.getAccountInfo(this.userId, CommonUtil.encodePassword(this.userPwd, this.context)));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONObject localJSONObject = new JSONObject(localApiMessage.getResponse());
        localAccountInfo.setAccountName(localJSONObject.getString("accountName"));
        localAccountInfo.setAccountNum(localJSONObject.getString("accountNum"));
        localAccountInfo.setAlipay(localJSONObject.getString("alipay"));
        localAccountInfo.setBank(localJSONObject.getString("bank"));
        localAccountInfo.setBankId(localJSONObject.getString("bankId"));
        localAccountInfo.setIdCard(localJSONObject.getString("idCard"));
        localAccountInfo.setRealName(localJSONObject.getString("realName"));
        localAccountInfo.setIsVali(localJSONObject.getString("isVali"));
        localAccountInfo.setIdcardPic(localJSONObject.getString("idcardPic"));
        localAccountInfo.setReason(localJSONObject.getString("reason"));
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localAccountInfo;
  }

  /**
   * Entries go onto LoginInfo by position: td_id as account, td_name as password.
   */
  public final List loadTdList()
  {
    ApiMessage localApiMessage = new ApiMessage();
    List localArrayList = new ArrayList();
    try
    {
      localApiMessage = parseStringResponse(RemoteApi.getTdList(this.userId, CommonUtil.encodePassword(this.userPwd, this.context)));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse().toString());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          LoginInfo localLoginInfo = new LoginInfo();
          localLoginInfo.setAccount(localJSONObject.getString("td_id"));
          localLoginInfo.setPassword(localJSONObject.getString("td_name"));
          localArrayList.add(localLoginInfo);
        }
        return localArrayList;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * Builds order rows as ShopInfo objects. The argument is both sent as the filter and stored on
   * every row as deliveryTime. A failing row ends the loop, and the rows before it are returned.
   */
  public final List loadOrderList(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    List localArrayList = new ArrayList();
    try
    {
      localApiMessage = parseStringResponse(RemoteApi.getOrderList(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse().toString());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          // the order screens and adapters read an order as a ShopInfo
          ShopInfo localOrder = new ShopInfo();
          String str1 = localJSONObject.getString("orderMoney");
          // Example: "12.5" formats to "12.50" and stays that way, while "30" formats to "30.00"
          // and becomes "30". A non-numeric orderMoney throws into the catch.
          String str2 = new DecimalFormat("0.00").format(Double.valueOf(str1));
          // whole amounts are shown without the decimals
          if (str2.endsWith(".00"))
            str2 = str2.substring(0, str2.length() - 3);
          // orderNum fills both id and openTime, orderTime fills both closeTime and monthlySales,
          // and actTime fills both minPrice and deliveryFee, so either getter of a pair gives the
          // same value.
          localOrder.setId(localJSONObject.getString("orderNum"));
          localOrder.setOpenTime(localJSONObject.getString("orderNum"));
          localOrder.setShopName(localJSONObject.getString("packName"));
          localOrder.setAddress(localJSONObject.getString("businessName"));
          localOrder.setTag(localJSONObject.getString("pnAreaName"));
          localOrder.setLogo(str2);
          localOrder.setDeliveryTime(paramString);
          localOrder.setCloseTime(localJSONObject.getString("orderTime"));
          localOrder.setMonthlySales(localJSONObject.getString("orderTime"));
          localOrder.setExtra(localJSONObject.getString("sticsTime"));
          localOrder.setMinPrice(localJSONObject.getString("actTime"));
          localOrder.setDeliveryFee(localJSONObject.getString("actTime"));
          localOrder.setScore(localJSONObject.getString("logistics"));
          localOrder.setDistance(localJSONObject.getString("logisticsNum"));
          localOrder.setRating(localJSONObject.getString("payType"));
          localOrder.setImageUrl(localJSONObject.getString("payTime"));
          localOrder.setPhone(localJSONObject.getString("phoneNumber"));
          localOrder.setLat(localJSONObject.getString("shipPerson"));
          localOrder.setLng(localJSONObject.getString("contactNum"));
          // Area name and street address are joined with no separator.
          localOrder.setIntro(localJSONObject.getString("areaName") + localJSONObject.getString("address"));
          localOrder.setCategory(localJSONObject.getString("postalCode"));
          localArrayList.add(localOrder);
        }
        return localArrayList;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  public final ApiMessage submitTdChoice(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.submitTdChoice(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  /**
   * The raw reply is parsed a second time to reach the top-level isIdcard, which is copied onto
   * every record. An empty record list therefore carries no isIdcard value.
   */
  public final List loadWithdrawRecords()
  {
    ApiMessage localApiMessage = new ApiMessage();
    List localArrayList = new ArrayList();
    try
    {
      String str1 = RemoteApi.getWithdrawRecords(this.userId, CommonUtil.encodePassword(this.userPwd, this.context));
      localApiMessage = parseStringResponse(str1);
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONObject localJSONObject1 = new JSONObject(str1.toString());
        String str2 = localJSONObject1.getString("isIdcard");
        JSONArray localJSONArray = new JSONArray(localJSONObject1.getString("response"));
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject2 = localJSONArray.getJSONObject(i);
          WithdrawRecord localWithdrawRecord = new WithdrawRecord();
          localWithdrawRecord.setDrawTime(localJSONObject2.getString("drawTime"));
          localWithdrawRecord.setIsIdcard(str2);
          localWithdrawRecord.setMoney(localJSONObject2.getString("money"));
          localWithdrawRecord.setRecordId(localJSONObject2.getString("recordId"));
          localWithdrawRecord.setStatus(localJSONObject2.getString("status"));
          localWithdrawRecord.setType(localJSONObject2.getString("type"));
          localArrayList.add(localWithdrawRecord);
        }
        return localArrayList;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  public final ApiMessage applyWithdraw(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.applyWithdraw(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  /**
   * Entries go onto DeliveryAddress by position: userName as phone, userPhone as detail, userId as
   * name.
   */
  public final List loadAddressBookUsers()
  {
    ApiMessage localApiMessage = new ApiMessage();
    List localArrayList = new ArrayList();
    try
    {
      localApiMessage = parseStringResponse(RemoteApi.getAddressBookUsers(this.userId, CommonUtil.encodePassword(this.userPwd, this.context)));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          DeliveryAddress localDeliveryAddress = new DeliveryAddress();
          localDeliveryAddress.setPhone(localJSONObject.getString("userName"));
          localDeliveryAddress.setDetail(localJSONObject.getString("userPhone"));
          localDeliveryAddress.setName(localJSONObject.getString("userId"));
          localArrayList.add(localDeliveryAddress);
        }
        return localArrayList;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * Rebuilds the app list from slot "5" with the flag false, so reading never rewrites the cache.
   * An empty or missing slot parses as "02" and yields an empty list.
   */
  public final List loadCachedAppList()
  {
    ApiMessage localApiMessage = new ApiMessage();
    ArrayList localArrayList = new ArrayList();
    try
    {
      String str = CommonCTQT.getCacheEntry(this.context, "5");
      localApiMessage = parseStringResponse(str);
      parseAppList(localApiMessage, localArrayList, false, str);
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * Addresses go onto ShopDetail by position: address as hours, addressId as id, areaId as
   * address, areaName as phone, contactNum as logo, postalcode as notice, setDefault as rating,
   * shipPerson as name.
   */
  public final List loadAddressList(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    List localArrayList = new ArrayList();
    try
    {
      localApiMessage = parseStringResponse(RemoteApi.getUserAddressBook(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse().toString());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          ShopDetail localShopDetail = new ShopDetail();
          localShopDetail.setHours(localJSONObject.getString("address"));
          localShopDetail.setId(localJSONObject.getString("addressId"));
          localShopDetail.setAddress(localJSONObject.getString("areaId"));
          localShopDetail.setPhone(localJSONObject.getString("areaName"));
          localShopDetail.setLogo(localJSONObject.getString("contactNum"));
          localShopDetail.setNotice(localJSONObject.getString("postalcode"));
          localShopDetail.setRating(localJSONObject.getString("setDefault"));
          localShopDetail.setName(localJSONObject.getString("shipPerson"));
          localArrayList.add(localShopDetail);
        }
        return localArrayList;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * Entries go onto Credentials by position: money as password, name as userName.
   */
  public final List loadMoneyItems()
  {
    ApiMessage localApiMessage = new ApiMessage();
    List localArrayList = new ArrayList();
    try
    {
      localApiMessage = parseStringResponse(RemoteApi.getMoneyItems(this.userId, CommonUtil.encodePassword(this.userPwd, this.context)));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          Credentials localCredentials = new Credentials();
          localCredentials.setPassword(localJSONObject.getString("money"));
          localCredentials.setUserName(localJSONObject.getString("name"));
          localArrayList.add(localCredentials);
        }
        return localArrayList;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * Fetches apps for the given argument and, through parseAppList with the flag set, overwrites
   * slot "5" on success.
   */
  public final List loadAppList(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    ArrayList localArrayList = new ArrayList();
    try
    {
      String str = RemoteApi.getAppList(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString);
      localApiMessage = parseStringResponse(str);
      parseAppList(localApiMessage, localArrayList, true, str);
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * Returns one list of mixed BusinessPackage entries: every business from response first, then
   * every setmeal from the setmeal field. Business entries set busiId and businessName; setmeal
   * entries set setmealId and the other setmeal fields but no busiId. A failure in the second loop
   * reaches the catch after the businesses were added, so the caller gets them without setmeals.
   */
  public final ArrayList loadBusinessPackages()
  {
    int j = 0;
    ApiMessage localApiMessage = new ApiMessage();
    ArrayList localArrayList = new ArrayList();
    try
    {
      localApiMessage = parseSetmealResponse(RemoteApi.getBusinessPackages(this.userId, CommonUtil.encodePassword(this.userPwd, this.context)));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray1 = new JSONArray(localApiMessage.getResponse());
        for (int i = 0; i < localJSONArray1.length(); i++)
        {
          JSONObject localJSONObject1 = localJSONArray1.getJSONObject(i);
          BusinessPackage localBusinessPackage1 = new BusinessPackage();
          localBusinessPackage1.setActPrice(localJSONObject1.getString("actPrice"));
          localBusinessPackage1.setBroBase(localJSONObject1.getString("broBase"));
          localBusinessPackage1.setBusiId(localJSONObject1.getString("busiId"));
          localBusinessPackage1.setBusinessName(localJSONObject1.getString("businessName"));
          localBusinessPackage1.setPicPath(localJSONObject1.getString("picPath"));
          localBusinessPackage1.setPrice(localJSONObject1.getString("price"));
          localArrayList.add(localBusinessPackage1);
        }
        // The setmeal text comes from parseSetmealResponse, which does not fail the envelope when
        // that key is missing.
        JSONArray localJSONArray2 = new JSONArray(localApiMessage.setmeal);
        for (; j < localJSONArray2.length(); j++)
        {
          JSONObject localJSONObject2 = localJSONArray2.getJSONObject(j);
          BusinessPackage localBusinessPackage2 = new BusinessPackage();
          localBusinessPackage2.setmealId = localJSONObject2.getString("setmealId");
          localBusinessPackage2.setmealName = localJSONObject2.getString("setmealName");
          localBusinessPackage2.setmealInfo = localJSONObject2.getString("setmealInfo");
          localBusinessPackage2.returnPlan = localJSONObject2.getString("returnPlan");
          localBusinessPackage2.prefare = localJSONObject2.getString("prefare");
          localBusinessPackage2.fare = localJSONObject2.getString("fare");
          localBusinessPackage2.flow = localJSONObject2.getString("flow");
          localBusinessPackage2.setPicPath(localJSONObject2.getString("picPath"));
          localBusinessPackage2.setBroBase(localJSONObject2.getString("broBase"));
          localBusinessPackage2.setPrice(localJSONObject2.getString("price"));
          localBusinessPackage2.setActPrice(localJSONObject2.getString("actPrice"));
          localArrayList.add(localBusinessPackage2);
        }
        return localArrayList;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  public final ApiMessage exchangeIntegration(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.exchangeIntegration(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("操作失败，请检查网络是否畅通");
    }
    return localApiMessage;
  }

  /**
   * Starts the list with a fixed header row labelling the settlement amount, activated number and
   * settlement period columns. A successful empty reply therefore gives one row, and a failed one
   * gives none.
   */
  public final List loadSettlementRecords(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    List localArrayList = new ArrayList();
    try
    {
      localApiMessage = parseStringResponse(RemoteApi.getSettlementList(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse());
        // header row
        ServiceItem localServiceItem1 = new ServiceItem();
        localServiceItem1.setName("结算金额");
        localServiceItem1.setUrl("已激活的号码");
        localServiceItem1.setStatus("结算周期");
        localArrayList.add(localServiceItem1);
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          ServiceItem localServiceItem2 = new ServiceItem();
          localServiceItem2.setName(localJSONObject.getString("money"));
          localServiceItem2.setUrl(localJSONObject.getString("phoneNum"));
          localServiceItem2.setStatus(localJSONObject.getString("type"));
          localArrayList.add(localServiceItem2);
        }
        return localArrayList;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * Area types are stored in the public fields type, areaName and areaId.
   */
  public final ArrayList loadAreaTypes()
  {
    ApiMessage localApiMessage = new ApiMessage();
    ArrayList localArrayList = new ArrayList();
    try
    {
      localApiMessage = parseStringResponse(RemoteApi.getAreaTypes(this.userId, CommonUtil.encodePassword(this.userPwd, this.context)));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          AreaType localAreaType = new AreaType();
          localAreaType.type = localJSONObject.getString("type");
          localAreaType.areaName = localJSONObject.getString("areaName");
          localAreaType.areaId = localJSONObject.getString("areaId");
          localArrayList.add(localAreaType);
        }
        return localArrayList;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * monthList is created before the request, so the summary never has a null list, even on
   * failure. count and money come from the envelope, and the month rows from response.
   */
  public final BrokerageSummary loadMonthlyBrokerage()
  {
    ApiMessage localApiMessage = new ApiMessage();
    BrokerageSummary localBrokerageSummary = new BrokerageSummary();
    ArrayList localArrayList = localBrokerageSummary.monthList = new ArrayList();
    try
    {
      localApiMessage = parseCountMoneyResponse(RemoteApi.getMonthlyBrokerage(this.userId, CommonUtil.encodePassword(this.userPwd, this.context)));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        localBrokerageSummary.count = localApiMessage.count;
        localBrokerageSummary.money = localApiMessage.money;
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          MonthlyBrokerage localMonthlyBrokerage = new MonthlyBrokerage();
          localMonthlyBrokerage.setActivateCount(localJSONObject.getString("activateCount"));
          localMonthlyBrokerage.setBrokerage(localJSONObject.getString("brokerage"));
          localMonthlyBrokerage.setMonth(localJSONObject.getString("month"));
          localMonthlyBrokerage.setPhoneFare(localJSONObject.getString("phoneFare"));
          localMonthlyBrokerage.setSaleCount(localJSONObject.getString("saleCount"));
          localArrayList.add(localMonthlyBrokerage);
        }
        return localBrokerageSummary;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localBrokerageSummary;
  }

  /**
   * Reads type, count and money from getJucaiData2 onto MessageItem's title, content and
   * createTime. loadStatsSummary maps the same reply onto CouponInfo.
   */
  public final MessageItem loadCountSummary()
  {
    ApiMessage localApiMessage = new ApiMessage();
    MessageItem localMessageItem = new MessageItem();
    try
    {
      localApiMessage = parseObjectResponse(RemoteApi.getJucaiData2(this.userId, CommonUtil.encodePassword(this.userPwd, this.context)));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONObject localJSONObject = new JSONObject(localApiMessage.getResponse());
        localMessageItem.title = localJSONObject.getString("type");
        localMessageItem.content = localJSONObject.getString("count");
        localMessageItem.createTime = localJSONObject.getString("money");
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localMessageItem;
  }

  /**
   * Returns the new orderNum on "0000" and null for any other code or failure; exceptions are only
   * printed.
   */
  public final String createOrder(String paramString)
  {
    new ApiMessage();
    String str = null;
    try
    {
      ApiMessage localApiMessage = parseOrderNumResponse(RemoteApi.createOrder(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString));
      if (localApiMessage.getResultCode().equals("0000"))
        str = localApiMessage.getOrderNum();
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return str;
  }

  public final String createPhoneOrder(String paramString)
  {
    new ApiMessage();
    String str = null;
    try
    {
      ApiMessage localApiMessage = parseOrderNumResponse(RemoteApi.createPhoneOrder(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString));
      if (localApiMessage.getResultCode().equals("0000"))
        str = localApiMessage.getOrderNum();
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return str;
  }

  /**
   * Rules go onto Announcement: ruleName as title, urlPath as content.
   */
  public final ArrayList loadRules()
  {
    ApiMessage localApiMessage = new ApiMessage();
    ArrayList localArrayList = new ArrayList();
    try
    {
      localApiMessage = parseStringResponse(RemoteApi.getRewardRuleList(this.userId, CommonUtil.encodePassword(this.userPwd, this.context)));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          Announcement localAnnouncement = new Announcement();
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          localAnnouncement.title = localJSONObject.getString("ruleName");
          localAnnouncement.content = localJSONObject.getString("urlPath");
          localArrayList.add(localAnnouncement);
        }
        return localArrayList;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * Fills imageList with setmeals from response and specList with phones from the phones field.
   * Each list is attached only after its loop ends. A failure among setmeals leaves both unset; a
   * failure among phones leaves only specList unset.
   */
  public final ProductDetail loadSetmealDetail(String paramString)
  {
    int j = 0;
    ApiMessage localApiMessage = new ApiMessage();
    ProductDetail localProductDetail = new ProductDetail();
    ArrayList localArrayList1 = new ArrayList();
    ArrayList localArrayList2 = new ArrayList();
    try
    {
      localApiMessage = parsePhonesResponse(RemoteApi.getPackage(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray1 = new JSONArray(localApiMessage.getResponse());
        for (int i = 0; i < localJSONArray1.length(); i++)
        {
          JSONObject localJSONObject1 = localJSONArray1.getJSONObject(i);
          SetmealInfo localSetmealInfo = new SetmealInfo();
          localSetmealInfo.prefare = localJSONObject1.getString("prefare");
          localSetmealInfo.returnPlan = localJSONObject1.getString("returnPlan");
          localSetmealInfo.setmealId = localJSONObject1.getString("setmealId");
          localSetmealInfo.setmealInfo = localJSONObject1.getString("setmealInfo");
          localSetmealInfo.setmealName = localJSONObject1.getString("setmealName");
          localSetmealInfo.fare = localJSONObject1.getString("fare");
          localSetmealInfo.flow = localJSONObject1.getString("flow");
          localArrayList1.add(localSetmealInfo);
        }
        localProductDetail.imageList = localArrayList1;
        JSONArray localJSONArray2 = new JSONArray(localApiMessage.getPhones());
        for (; j < localJSONArray2.length(); j++)
        {
          JSONObject localJSONObject2 = localJSONArray2.getJSONObject(j);
          PhoneBean localPhoneBean = new PhoneBean();
          localPhoneBean.baseConfig = localJSONObject2.getString("baseConfig");
          localPhoneBean.battery = localJSONObject2.getString("battery");
          localPhoneBean.camera = localJSONObject2.getString("camera");
          localPhoneBean.display = localJSONObject2.getString("display");
          localPhoneBean.ent = localJSONObject2.getString("ent");
          localPhoneBean.networks = localJSONObject2.getString("networks");
          localPhoneBean.pack = localJSONObject2.getString("pack");
          localPhoneBean.personal = localJSONObject2.getString("personal");
          localPhoneBean.phoneId = localJSONObject2.getString("phoneId");
          localPhoneBean.trans = localJSONObject2.getString("trans");
          localPhoneBean.saves = localJSONObject2.getString("saves");
          localPhoneBean.phoneType = localJSONObject2.getString("phoneType");
          localPhoneBean.picPath1 = localJSONObject2.getString("picPath1");
          localPhoneBean.picPath2 = localJSONObject2.getString("picPath2");
          localPhoneBean.picPath3 = localJSONObject2.getString("picPath3");
          localPhoneBean.picPath4 = localJSONObject2.getString("picPath4");
          localPhoneBean.picPath5 = localJSONObject2.getString("picPath5");
          localArrayList2.add(localPhoneBean);
        }
        localProductDetail.specList = localArrayList2;
        return localProductDetail;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localProductDetail;
  }

  /**
   * Three levels deep: each setmeal becomes an OrderList (money as message, setmealId as page,
   * setmealName as total) holding phones, and each phone holds its packages. Unlike in
   * parsePhoneList, packages here get no phoneId.
   */
  public final ArrayList loadSetmealPhones()
  {
    ApiMessage localApiMessage = new ApiMessage();
    ArrayList localArrayList1 = new ArrayList();
    try
    {
      localApiMessage = parseStringResponse(RemoteApi.getSetmealInfo(this.userId, CommonUtil.encodePassword(this.userPwd, this.context)));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray1 = new JSONArray(localApiMessage.getResponse());
        for (int i = 0; i < localJSONArray1.length(); i++)
        {
          OrderList localOrderList = new OrderList();
          JSONObject localJSONObject1 = localJSONArray1.getJSONObject(i);
          localOrderList.message = localJSONObject1.getString("money");
          localOrderList.page = localJSONObject1.getString("setmealId");
          localOrderList.total = localJSONObject1.getString("setmealName");
          String str1 = localJSONObject1.getString("list");
          ArrayList localArrayList2 = localOrderList.orders = new ArrayList();
          JSONArray localJSONArray2 = new JSONArray(str1);
          for (int j = 0; j < localJSONArray2.length(); j++)
          {
            PhoneBean localPhoneBean = new PhoneBean();
            JSONObject localJSONObject2 = localJSONArray2.getJSONObject(j);
            localPhoneBean.price = localJSONObject2.getString("price");
            localPhoneBean.baseConfig = localJSONObject2.getString("baseConfig");
            localPhoneBean.battery = localJSONObject2.getString("battery");
            localPhoneBean.camera = localJSONObject2.getString("camera");
            localPhoneBean.display = localJSONObject2.getString("display");
            localPhoneBean.ent = localJSONObject2.getString("ent");
            localPhoneBean.listPic = localJSONObject2.getString("listPic");
            localPhoneBean.networks = localJSONObject2.getString("networks");
            localPhoneBean.pack = localJSONObject2.getString("pack");
            localPhoneBean.personal = localJSONObject2.getString("personal");
            localPhoneBean.phoneId = localJSONObject2.getString("phoneId");
            localPhoneBean.phoneType = localJSONObject2.getString("phoneType");
            localPhoneBean.picPath1 = localJSONObject2.getString("picPath1");
            localPhoneBean.picPath2 = localJSONObject2.getString("picPath2");
            localPhoneBean.picPath3 = localJSONObject2.getString("picPath3");
            localPhoneBean.picPath4 = localJSONObject2.getString("picPath4");
            localPhoneBean.picPath5 = localJSONObject2.getString("picPath5");
            localPhoneBean.salePoints = localJSONObject2.getString("salePoints");
            localPhoneBean.saves = localJSONObject2.getString("saves");
            localPhoneBean.tagType = localJSONObject2.getString("tagType");
            localPhoneBean.trans = localJSONObject2.getString("trans");
            String str2 = localJSONObject2.getString("list");
            ArrayList localArrayList3 = localPhoneBean.setmealList = new ArrayList();
            JSONArray localJSONArray3 = new JSONArray(str2);
            for (int k = 0; k < localJSONArray3.length(); k++)
            {
              JSONObject localJSONObject3 = localJSONArray3.getJSONObject(k);
              PackageBean localPackageBean = new PackageBean();
              localPackageBean.phoneMoney = localJSONObject3.getString("phoneMoney");
              localPackageBean.preMoney = localJSONObject3.getString("preMoney");
              localPackageBean.price = localJSONObject3.getString("price");
              localPackageBean.setmealId = localJSONObject3.getString("setmealId");
              localPackageBean.setmealName = localJSONObject3.getString("setmealName");
              localArrayList3.add(localPackageBean);
            }
            localArrayList2.add(localPhoneBean);
          }
          localArrayList1.add(localOrderList);
        }
        return localArrayList1;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList1;
  }

  /**
   * Reads the top-level deduct, integration and percent keys straight from the raw reply, not from
   * response, onto ShopInfo's id, shopName and logo. loadIntegrationInfo reads the same request
   * into AddressInfo.
   */
  public final ShopInfo loadDeductInfo(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    ShopInfo localShopInfo = new ShopInfo();
    try
    {
      String str = RemoteApi.getDeductData(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString);
      // A reply that is not JSON or lacks resultCode ends in the catch, and an empty ShopInfo is
      // returned.
      JSONObject localJSONObject = new JSONObject(str);
      if ("0000".equals(localJSONObject.getString("resultCode")))
      {
        localShopInfo.id = localJSONObject.getString("deduct");
        localShopInfo.shopName = localJSONObject.getString("integration");
        localShopInfo.logo = localJSONObject.getString("percent");
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localShopInfo;
  }

  /**
   * True only when isRechargeOpened for the stored number answers "0000"; any failure leaves "05"
   * and gives false.
   */
  public final boolean checkLoginStatus()
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      String str = RemoteApi.isRechargeOpened(this.userNumber);
      localApiMessage.setResultCode(new JSONObject(str.toString()).getString("resultCode"));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return "0000".equals(localApiMessage.getResultCode());
  }

  /**
   * Rebuilds phones from slot "6" with the flag false. The argument matters only for the cache
   * condition, which the false flag already rules out.
   */
  public final ArrayList loadCachedPhoneList(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    ArrayList localArrayList = new ArrayList();
    try
    {
      String str = CommonCTQT.getCacheEntry(this.context, "6");
      localApiMessage = parseStringResponse(str);
      parsePhoneList(paramString, localApiMessage, localArrayList, false, str);
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * Sends the stored number with the lowercased hash of the stored password; true only on "0000".
   */
  public final boolean checkAccountPassword()
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      String str = RemoteApi.checkAccountPassword(this.userNumber, CommonUtil.hash(this.userPwd).toLowerCase());
      localApiMessage.setResultCode(new JSONObject(str.toString()).getString("resultCode"));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return "0000".equals(localApiMessage.getResultCode());
  }

  /**
   * Returns null on any failure, including a reply without resultCode or without a parsable
   * response. offset holds agentsBalance after CommonCTQT.formatAmount, and pageNumber holds
   * agentsStatus.
   */
  public final PageParams loadAgentBalance()
  {
    PageParams localPageParams;
    try
    {
      String str = RemoteApi.getUserAccountInformation(this.userNumber);
      JSONObject localJSONObject1 = new JSONObject(str.toString());
      localJSONObject1.getString("resultCode");
      localPageParams = new PageParams();
      JSONObject localJSONObject2 = new JSONObject(localJSONObject1.getString("response"));
      localPageParams.offset = CommonCTQT.formatAmount(localJSONObject2.getString("agentsBalance"));
      localPageParams.pageNumber = localJSONObject2.getString("agentsStatus");
    }
    catch (Exception localException)
    {
      localPageParams = null;
    }
    return localPageParams;
  }

  /**
   * Returns null for any code but "0000" and for a failed request. Once the object exists, a
   * missing key returns it partly filled instead of null. The caller's integer is stored as count.
   */
  public final ProductInfo loadJobDetail(String paramString, int paramInt)
  {
    ApiMessage localApiMessage = new ApiMessage();
    ProductInfo localProductInfo = null;
    try
    {
      localApiMessage = parseObjectResponse(RemoteApi.getJobVo(this.userId, paramString, CommonUtil.encodePassword(this.userPwd, this.context)));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        localProductInfo = new ProductInfo();
        JSONObject localJSONObject = new JSONObject(localApiMessage.getResponse());
        localProductInfo.setCount(paramInt);
        localProductInfo.setName(localJSONObject.getString("jobId"));
        localProductInfo.setCode(localJSONObject.getString("jobName"));
        localProductInfo.setBrand(localJSONObject.getString("pcount"));
        localProductInfo.setModel(localJSONObject.getString("workArea"));
        localProductInfo.setColor(localJSONObject.getString("jobDistanse"));
        localProductInfo.setSize(localJSONObject.getString("jobPay"));
        localProductInfo.setMaterial(localJSONObject.getString("beginTime"));
        localProductInfo.setOrigin(localJSONObject.getString("browseCount"));
        localProductInfo.setGrade(localJSONObject.getString("jobFrom"));
        localProductInfo.setUnit(localJSONObject.getString("education"));
        localProductInfo.setWeight(localJSONObject.getString("workAge"));
        localProductInfo.setBarcode(localJSONObject.getString("companyName"));
        localProductInfo.setPrice(localJSONObject.getString("companyType"));
        localProductInfo.setCost(localJSONObject.getString("companyScale"));
        localProductInfo.setCreatedAt(localJSONObject.getString("companyDesc"));
        localProductInfo.setStatus(localJSONObject.getString("companyTrade"));
        localProductInfo.setTag(localJSONObject.getString("companyAddr"));
        localProductInfo.setCategory(localJSONObject.getString("issCol"));
        localProductInfo.setSubCategory(localJSONObject.getString("issRep"));
        localProductInfo.setStock(localJSONObject.getString("linkname"));
        localProductInfo.setDescription(localJSONObject.getString("linkphone"));
        localProductInfo.setUpdatedAt(localJSONObject.getString("jobDesc"));
        // Beyond the list fields, the detail adds category and hot-area keys onto author,
        // publisher, isbn, edition, language and pages, with endTime as version and jobType as
        // image.
        localProductInfo.setAuthor(localJSONObject.getString("categoryName"));
        localProductInfo.setPublisher(localJSONObject.getString("categoryId"));
        localProductInfo.setIsbn(localJSONObject.getString("eworkHotAreaId"));
        localProductInfo.setEdition(localJSONObject.getString("eworkHotAreaName"));
        localProductInfo.setLanguage(localJSONObject.getString("eworkAreaId"));
        localProductInfo.setPages(localJSONObject.getString("eworkAreaName"));
        localProductInfo.setVersion(localJSONObject.getString("endTime"));
        localProductInfo.setImage(localJSONObject.getString("jobType"));
      }
      else
      {
        localProductInfo = null;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localProductInfo;
  }

  /**
   * Logs in again with the stored number and password, an empty mail and a fixed "1". The password
   * goes unchanged when CommonUtil.isPasswordEncoded reports the stored one as already encoded,
   * and hashed otherwise. On success the new id and profile keys are saved, auto is set to "1",
   * and isVip is stored as isSuperMan.
   */
  public final ApiMessage loginUser(String paramString1, String paramString2, String paramString3)
  {
    ApiMessage localApiMessage = new ApiMessage();
    UserProfile2 localUserProfile2 = new UserProfile2();
    try
    {
      localApiMessage = parseObjectResponse(CommonUtil.isPasswordEncoded(this.context) ? RemoteApi.login(this.userNumber, "", this.userPwd, "1", paramString1, paramString2, paramString3) : RemoteApi.login(this.userNumber, "", CommonUtil.hash(this.userPwd), "1", paramString1, paramString2, paramString3));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONObject localJSONObject = new JSONObject(localApiMessage.getResponse());
        localUserProfile2.setUserId(localJSONObject.getString("userId"));
        SharedPreferences.Editor localEditor = this.context.getSharedPreferences("user_info", 0).edit();
        localEditor.putString("userId", localUserProfile2.getUserId());
        localEditor.putString("picPath", localJSONObject.getString("picPath"));
        localEditor.putString("loginState", localJSONObject.getString("loginState"));
        localEditor.putString("nickName", localJSONObject.getString("nickname"));
        localEditor.putString("auto", "1");
        localEditor.putString("isSuperMan", localJSONObject.getString("isVip"));
        localEditor.putString("sex", localJSONObject.getString("sex"));
        // commit writes synchronously, so the values are stored before serviceStarted is raised.
        localEditor.commit();
        WelcomeActivity.serviceStarted = true;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  /**
   * Sends the hashed password but stores the raw one, with loginState "0", isSuperMan "0", auto
   * "1" and the given sex. On success, msg is replaced by the reply's userService value. Any
   * failure gives "05" with a fixed message about the network or special characters in the
   * nickname.
   */
  public final ApiMessage registerUser(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      String str = RemoteApi.userReg(paramString1, CommonUtil.hash(paramString2), paramString3, paramString4, paramString5, paramString6);
      localApiMessage = parseStatusOnly(str);
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONObject localJSONObject = new JSONObject(str.toString());
        localApiMessage.setMsg(localJSONObject.getString("userService"));
        // userId is read from the top level here, whereas the login methods read it from response.
        String userID = localJSONObject.getString("userId");
        SharedPreferences.Editor localEditor = this.context.getSharedPreferences("user_info", 0).edit();
        localEditor.putString("userNumber", paramString1);
        localEditor.putString("userService", localJSONObject.getString("userService"));
        localEditor.putString("areaType", localJSONObject.getString("areaType"));
        localEditor.putString("userPwd", paramString2);
        localEditor.putString("loginState", "0");
        localEditor.putString("userId", userID);
        localEditor.putString("auto", "1");
        localEditor.putString("isSuperMan", "0");
        localEditor.putString("sex", paramString3);
        localEditor.commit();
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("注册失败，请检查网络是否畅通昵称是否包含特殊符号");
    }
    return localApiMessage;
  }

  /**
   * Full login: the first three arguments are number, mail and password, and the other four are
   * passed through. Stores the number, mail and raw password with the profile keys, so instances
   * built later can use loginUser. The password is hashed unless CommonUtil.isPasswordEncoded is
   * true.
   */
  public final ApiMessage loginWithCredentials(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7)
  {
    ApiMessage localApiMessage = new ApiMessage();
    UserProfile2 localUserProfile2 = new UserProfile2();
    try
    {
      localApiMessage = parseObjectResponse(CommonUtil.isPasswordEncoded(this.context) ? RemoteApi.login(paramString1, paramString2, paramString3, paramString4, paramString5, paramString6, paramString7) : RemoteApi.login(paramString1, paramString2, CommonUtil.hash(paramString3), paramString4, paramString5, paramString6, paramString7));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONObject localJSONObject = new JSONObject(localApiMessage.getResponse());
        localUserProfile2.setUserId(localJSONObject.getString("userId"));
        localUserProfile2.setPicPath(localJSONObject.getString("picPath"));
        SharedPreferences.Editor localEditor = this.context.getSharedPreferences("user_info", 0).edit();
        localEditor.putString("userNumber", paramString1);
        localEditor.putString("userService", localJSONObject.getString("userService"));
        localEditor.putString("areaType", localJSONObject.getString("areaType"));
        localEditor.putString("userMail", paramString2);
        localEditor.putString("userId", localUserProfile2.getUserId());
        localEditor.putString("userPwd", paramString3);
        localEditor.putString("picPath", localJSONObject.getString("picPath"));
        localEditor.putString("loginState", localJSONObject.getString("loginState"));
        localEditor.putString("nickName", localJSONObject.getString("nickname"));
        localEditor.putString("auto", "1");
        localEditor.putString("isSuperMan", localJSONObject.getString("isVip"));
        localEditor.putString("sex", localJSONObject.getString("sex"));
        localEditor.commit();
        WelcomeActivity.serviceStarted = true;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  /**
   * Forwards nineteen profile values, inserting userId after the first and the encoded password
   * after the fifteenth; argument order must match RemoteApi.updateUserPersonal. A failure gives a
   * fixed message about the network or special characters in the profile.
   */
  public final ApiMessage save(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8, String paramString9, String paramString10, String paramString11, String paramString12, String paramString13, String paramString14, String paramString15, String paramString16, String paramString17, String paramString18, String paramString19)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.updateUserPersonal(paramString1, this.userId, paramString2, paramString3, paramString4, paramString5, paramString6, paramString7, paramString8, paramString9, paramString10, paramString11, paramString12, paramString13, paramString14, paramString15, CommonUtil.encodePassword(this.userPwd, this.context), paramString16, paramString17, paramString18, paramString19));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("个人信息保存失败，请检查网络是否畅通个人信息是否包含特殊符号");
    }
    return localApiMessage;
  }

  /**
   * Sends one chat message and returns the local record. A fourth argument of "1" or "2" sends the
   * first argument as content and updates an existing talk, setting delFlag to that value and
   * count from the fifth argument. Any other value sends the seventh argument and saves a new talk
   * from the reply. On success an encrypted summary is stored for the target; on failure
   * couponCode holds the server msg or the exception text.
   */
  public final OrderInfo sendChatMessage(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8, String paramString9, String paramString10, String paramString11, String paramString12)
  {
    ApiMessage localApiMessage = new ApiMessage();
    DatabaseHelper localDatabaseHelper = DatabaseManager.getHelper(this.context);
    OrderInfo localOrderInfo = new OrderInfo();
    try
    {
      String str1;
      // Content is URL-encoded with the platform default charset before sending, and the summary
      // below decodes it again.
      if ((!"1".equals(paramString4)) && (!"2".equals(paramString4)))
        str1 = URLEncoder.encode(paramString7);
      else
        str1 = URLEncoder.encode(paramString1);
      String str2 = RemoteApi.talkingSend(this.userId, paramString6, str1, paramString8, paramString9, CommonUtil.encodePassword(this.userPwd, this.context), paramString10);
      localApiMessage = parseStatusOnly(str2);
      if (localApiMessage.getResultCode().equals("0000"))
      {
        if ((!"1".equals(paramString4)) && (!"2".equals(paramString4)))
        {
          // Outside modes "1" and "2", the record is built from the server reply by
          // saveTalkFromJson.
          localOrderInfo = localDatabaseHelper.saveTalkFromJson(str2);
        }
        else
        {
          localOrderInfo = localDatabaseHelper.updateTalk(str2, paramString2, paramString3, paramString6, paramString1);
          localOrderInfo.setDelFlag(paramString4);
          // In modes "1" and "2" the fifth argument must be integer text; surrounding spaces are
          // trimmed first.
          localOrderInfo.setCount(Integer.parseInt(paramString5.trim()));
        }
        JSONObject localJSONObject = new JSONObject(str2.toString());
        // summary text: the message itself, or a placeholder for a picture or an address
        String str3 = CryptUtil.encrypt(!str1.equals("") ? URLDecoder.decode(str1)
            : !paramString8.equals("") ? "[图片]" : !paramString10.equals("") ? "[地址]" : "");
        // The summary is stored under the sixth argument, together with the eleventh and twelfth
        // arguments and the server's chatTimestamp.
        CommonCTQT.saveUserFields(this.context, paramString6, paramString11, paramString12, str3, localJSONObject.getString("chatTimestamp"));
      }
      else if (localApiMessage.getResultCode().equals("1111"))
      {
        // For "1111", as for any other code, modes "1" and "2" update the talk with an empty
        // reply. Other modes return the fresh OrderInfo with only couponCode set.
        if (("1".equals(paramString4)) || ("2".equals(paramString4)))
        {
          localOrderInfo = localDatabaseHelper.updateTalk("", paramString2, paramString3, paramString6, paramString1);
          localOrderInfo.setDelFlag(paramString4);
          localOrderInfo.setCount(Integer.parseInt(paramString5.trim()));
        }
        localOrderInfo.setCouponCode(localApiMessage.getMsg());
      }
      else
      {
        if (("1".equals(paramString4)) || ("2".equals(paramString4)))
        {
          localOrderInfo = localDatabaseHelper.updateTalk("", paramString2, paramString3, paramString6, paramString1);
          localOrderInfo.setDelFlag(paramString4);
          localOrderInfo.setCount(Integer.parseInt(paramString5.trim()));
        }
        localOrderInfo.setCouponCode(localApiMessage.getMsg());
      }
    }
    catch (Exception localException)
    {
      // The exception path repeats the failure update for modes "1" and "2", then stores the
      // exception text in couponCode.
      if (("1".equals(paramString4)) || ("2".equals(paramString4)))
      {
        localOrderInfo = localDatabaseHelper.updateTalk("", paramString2, paramString3, paramString6, paramString1);
        localOrderInfo.setDelFlag(paramString4);
        localOrderInfo.setCount(Integer.parseInt(paramString5.trim()));
      }
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
      localOrderInfo.setCouponCode(localException.toString());
    }
    return localOrderInfo;
  }

  public final String getUserNumber()
  {
    return this.userNumber;
  }

  /**
   * Fetches friends with the four filter values and parses them with the flag set; parseFriendList
   * decides when slot "3" is replaced.
   */
  public final List loadFriendList(String paramString1, String paramString2, String paramString3, String paramString4)
  {
    ApiMessage localApiMessage = new ApiMessage();
    ArrayList localArrayList = new ArrayList();
    try
    {
      String str = RemoteApi.getUserList(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString1, paramString2, paramString3, paramString4);
      localApiMessage = parseStringResponse(str);
      parseFriendList(paramString1, paramString2, localApiMessage, localArrayList, true, str, paramString4);
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * Forwards ten search filters, inserting userId as the eighth request argument. Every item
   * carries totalItem as flags and pageTotal as label, so paging figures are read from any item,
   * and an empty page has none.
   */
  public final List searchJobs(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8, String paramString9, String paramString10)
  {
    ApiMessage localApiMessage = new ApiMessage();
    List localArrayList = new ArrayList();
    try
    {
      localApiMessage = parsePagedResponse(RemoteApi.searchJobs(paramString1, paramString2, paramString3, paramString4, paramString5, paramString6, paramString7, this.userId, paramString8, paramString9, paramString10));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse().toString());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          ProductInfo localProductInfo = new ProductInfo();
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          localProductInfo.setName(localJSONObject.getString("jobId"));
          localProductInfo.setCode(localJSONObject.getString("jobName"));
          localProductInfo.setBrand(localJSONObject.getString("pcount"));
          localProductInfo.setModel(localJSONObject.getString("workArea"));
          localProductInfo.setColor(localJSONObject.getString("jobDistanse"));
          localProductInfo.setSize(localJSONObject.getString("jobPay"));
          localProductInfo.setMaterial(localJSONObject.getString("beginTime"));
          localProductInfo.setOrigin(localJSONObject.getString("browseCount"));
          localProductInfo.setGrade(localJSONObject.getString("jobFrom"));
          localProductInfo.setUnit(localJSONObject.getString("education"));
          localProductInfo.setWeight(localJSONObject.getString("workAge"));
          localProductInfo.setBarcode(localJSONObject.getString("companyName"));
          localProductInfo.setPrice(localJSONObject.getString("companyType"));
          localProductInfo.setCost(localJSONObject.getString("companyScale"));
          localProductInfo.setCreatedAt(localJSONObject.getString("companyDesc"));
          localProductInfo.setStatus(localJSONObject.getString("companyTrade"));
          localProductInfo.setTag(localJSONObject.getString("companyAddr"));
          localProductInfo.setCategory(localJSONObject.getString("issCol"));
          localProductInfo.setSubCategory(localJSONObject.getString("issRep"));
          localProductInfo.setStock(localJSONObject.getString("linkname"));
          localProductInfo.setDescription(localJSONObject.getString("linkphone"));
          localProductInfo.setUpdatedAt(localJSONObject.getString("jobDesc"));
          localProductInfo.setFlags(localApiMessage.getTotalItem());
          localProductInfo.setLabel(localApiMessage.getPageTotal());
          localArrayList.add(localProductInfo);
        }
        return localArrayList;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * Matches the phone numbers in the map. A blank first argument with "0" caches the reply in slot
   * "8", and with "1" in slot "9"; loadCachedContacts reads those slots back. Unlike most loaders,
   * an exception returns null, while a non-"0000" code returns an empty list.
   */
  public final List matchContacts(String paramString1, String paramString2, Map paramMap)
  {
    ApiMessage localApiMessage = new ApiMessage();
    List localArrayList = new ArrayList();
    try
    {
      String str = RemoteApi.getPhoneList(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString1, paramString2, paramMap);
      localApiMessage = parseStringResponse(str);
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          BusinessItem localBusinessItem = new BusinessItem();
          localBusinessItem.setTitle(localJSONObject.getString("userName"));
          localBusinessItem.setUrl(localJSONObject.getString("userPhone"));
          localBusinessItem.setIconUrl(localJSONObject.getString("friendState"));
          localArrayList.add(localBusinessItem);
        }
        // Only an unfiltered query, one with a blank first argument, is cached.
        if (paramString1.trim().length() == 0)
        {
          if (paramString2.equals("0"))
          {
            CommonCTQT.saveCacheEntry(this.context, str, "8");
            return localArrayList;
          }
          if (paramString2.equals("1"))
          {
            CommonCTQT.saveCacheEntry(this.context, str, "9");
            return localArrayList;
          }
        }
        return localArrayList;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
      localArrayList = null;
    }
    return localArrayList;
  }

  /**
   * Reports an app action with userId, both telephony ids, the channel from manifest meta-data, a
   * fixed "1" and the version name. It does nothing when CommonUtil.isNetworkConnected reports no
   * network. The request runs on the caller's thread, and its reply is ignored.
   */
  public final void sendApkAction(Activity paramActivity, String paramString)
  {
    if (CommonUtil.isNetworkConnected(paramActivity))
    {
      ApiMessage localApiMessage = new ApiMessage();
      try
      {
        PackageManager localPackageManager = paramActivity.getPackageManager();
        // 128 is PackageManager.GET_META_DATA, which loads the manifest meta-data read below.
        // Without any meta-data, metaData is null and the call ends in the catch.
        ApplicationInfo localApplicationInfo = localPackageManager.getApplicationInfo(paramActivity.getPackageName(), 128);
        localPackageManager.getActivityInfo(paramActivity.getComponentName(), 128);
        String versionName = localPackageManager.getPackageInfo(paramActivity.getPackageName(), 0).versionName;
        // The channel comes from a manifest meta-data entry; an absent entry yields null, which is
        // sent as is.
        String channel = localApplicationInfo.metaData.getString("UMENG_CHANNEL");
        RemoteApi.apkAction(paramString, this.userId, this.deviceId, this.subscriberId, channel, "1", versionName);
      }
      catch (Exception localException)
      {
        localApiMessage.setResultCode("05");
        localApiMessage.setMsg(localException.toString());
      }
    }
  }

  /**
   * Checks the given value against the stored number through checkUserPhone; verifyMail delegates
   * here.
   */
  public final ApiMessage checkOwnStatus(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.checkUserPhone(this.userNumber, paramString));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  /**
   * Repeats the friend query and deletes the CommonCTQT cache entry named by each returned userId;
   * no profiles are built. A failing element stops the remaining deletions, and the catch reports
   * "05".
   */
  public final ApiMessage clearFriendCache(String paramString1, String paramString2, String paramString3, String paramString4)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStringResponse(RemoteApi.getUserList(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString1, paramString2, paramString3, paramString4));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse().toString());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          CommonCTQT.deleteCacheEntry(this.context, localJSONObject.getString("userId"));
        }
        return localApiMessage;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  /**
   * Adds an address from six values sent after userId and the encoded password; submitFormExtended
   * sends seven values to updateAddress.
   */
  public final ApiMessage submitForm(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.addAddress(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString1, paramString2, paramString3, paramString4, paramString5, paramString6));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  public final ApiMessage submitFormExtended(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.updateAddress(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString1, paramString2, paramString3, paramString4, paramString5, paramString6, paramString7));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  /**
   * Fetches the given user's profile and fills it through fillUserInfo with the flag set, so
   * loading the user's own id refreshes slot "2". The envelope is dropped, so a failure shows only
   * as an empty or partly filled profile. The integer becomes position.
   */
  public final UserProfile2 loadUserById(String paramString, int paramInt)
  {
    ApiMessage localApiMessage = new ApiMessage();
    UserProfile2 localUserProfile2 = new UserProfile2();
    try
    {
      fillUserInfo(paramString, paramInt, localUserProfile2, RemoteApi.getUserInfor(this.userId, paramString, CommonUtil.encodePassword(this.userPwd, this.context)), true);
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localUserProfile2;
  }

  /**
   * Returns "0" when no id was stored, and "" after the no-argument constructor.
   */
  public final String getUserId()
  {
    return this.userId;
  }

  /**
   * Starts an unnamed thread per call and keeps no reference, so nothing can wait for it or cancel
   * it; the task receives this instance and the three strings.
   */
  public final void startRemoteCall(String paramString1, String paramString2, String paramString3)
  {
    Thread localThread = new Thread(new RemoteCallTask(this, paramString1, paramString2, paramString3));
    localThread.start();
  }

  /**
   * Authenticates with the hashed stored password and the stored number, rather than the encoded
   * form most calls use.
   */
  public final ApiMessage confirmWithPassword(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.confirmWithPassword(this.userId, CommonUtil.hash(this.userPwd), this.userNumber, paramString));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  public final ApiMessage postFormFour(String paramString1, String paramString2, String paramString3, String paramString4)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      // the form sends content, phone, email, QQ; the QQ goes in the msn field
      localApiMessage = parseStatusOnly(RemoteApi.feedback(this.userId, paramString1, paramString2, paramString4, paramString3, CommonUtil.encodePassword(this.userPwd, this.context)));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("操作失败，请检查网络是否畅通");
    }
    return localApiMessage;
  }

  /**
   * Loads base data "4" as areas and, on success, always caches the raw reply in slot "11";
   * loadCachedAreas reads it back.
   */
  public final List loadAreas()
  {
    ApiMessage localApiMessage = new ApiMessage();
    List localArrayList = new ArrayList();
    try
    {
      String str = RemoteApi.getBaseData("4");
      localApiMessage = parseStringResponse(str);
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          KeyValue localKeyValue = new KeyValue();
          localKeyValue.setKey(localJSONObject.getString("areaId"));
          localKeyValue.setValue(localJSONObject.getString("areaName"));
          localArrayList.add(localKeyValue);
        }
        CommonCTQT.saveCacheEntry(this.context, str, "11");
        return localArrayList;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * Uses WelcomeActivity.currentLocation as it is at call time; items carry the paging figures as
   * in searchJobs.
   */
  public final List loadNearbyJobs(String paramString1, String paramString2, String paramString3)
  {
    ApiMessage localApiMessage = new ApiMessage();
    List localArrayList = new ArrayList();
    try
    {
      localApiMessage = parsePagedResponse(RemoteApi.getNearbyJobs(WelcomeActivity.currentLocation, this.userId, paramString1, paramString2, paramString3));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse().toString());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          ProductInfo localProductInfo = new ProductInfo();
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          localProductInfo.setName(localJSONObject.getString("jobId"));
          localProductInfo.setCode(localJSONObject.getString("jobName"));
          localProductInfo.setBrand(localJSONObject.getString("pcount"));
          localProductInfo.setModel(localJSONObject.getString("workArea"));
          localProductInfo.setColor(localJSONObject.getString("jobDistanse"));
          localProductInfo.setSize(localJSONObject.getString("jobPay"));
          localProductInfo.setMaterial(localJSONObject.getString("beginTime"));
          localProductInfo.setOrigin(localJSONObject.getString("browseCount"));
          localProductInfo.setGrade(localJSONObject.getString("jobFrom"));
          localProductInfo.setUnit(localJSONObject.getString("education"));
          localProductInfo.setWeight(localJSONObject.getString("workAge"));
          localProductInfo.setBarcode(localJSONObject.getString("companyName"));
          localProductInfo.setPrice(localJSONObject.getString("companyType"));
          localProductInfo.setCost(localJSONObject.getString("companyScale"));
          localProductInfo.setCreatedAt(localJSONObject.getString("companyDesc"));
          localProductInfo.setStatus(localJSONObject.getString("companyTrade"));
          localProductInfo.setTag(localJSONObject.getString("companyAddr"));
          localProductInfo.setCategory(localJSONObject.getString("issCol"));
          localProductInfo.setSubCategory(localJSONObject.getString("issRep"));
          localProductInfo.setStock(localJSONObject.getString("linkname"));
          localProductInfo.setDescription(localJSONObject.getString("linkphone"));
          localProductInfo.setUpdatedAt(localJSONObject.getString("jobDesc"));
          localProductInfo.setFlags(localApiMessage.getTotalItem());
          localProductInfo.setLabel(localApiMessage.getPageTotal());
          localArrayList.add(localProductInfo);
        }
        return localArrayList;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * Sends the given value with the stored number to verifyUserPhone; changeUserMail delegates
   * here.
   */
  public final ApiMessage verifyOwnPhone(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.verifyUserPhone(this.userNumber, paramString));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  /**
   * Stores the whole array text on the page before mapping, so json is set even when an element
   * later fails. Each message is marked syncState "1" with an empty remark.
   */
  public final ChatPage loadChatMessages(String paramString1, String paramString2, String paramString3)
  {
    ApiMessage localApiMessage = new ApiMessage();
    ChatPage localChatPage = new ChatPage();
    List localArrayList = new ArrayList();
    new DatabaseHelper(this.context);
    try
    {
      localApiMessage = parseStringResponse(RemoteApi.getTalkingList(this.userId, paramString1, paramString2, paramString3, CommonUtil.encodePassword(this.userPwd, this.context)));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse().toString());
        localChatPage.setJson(localJSONArray.toString());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          OrderInfo localOrderInfo = new OrderInfo();
          localOrderInfo.setChatId(localJSONObject.getString("chatId"));
          localOrderInfo.setChatContent(localJSONObject.getString("chatContent"));
          localOrderInfo.setChatPicture(localJSONObject.getString("chatPicture"));
          localOrderInfo.setChatTime(localJSONObject.getString("chatTime"));
          localOrderInfo.setSendUserId(localJSONObject.getString("sendUserId"));
          localOrderInfo.setCurrentAddress(localJSONObject.getString("currentAddress"));
          localOrderInfo.setGuestUserId(localJSONObject.getString("guestUserId"));
          localOrderInfo.setIssSha(localJSONObject.getString("issSha"));
          localOrderInfo.setSyncState("1");
          localOrderInfo.setRemark("");
          localArrayList.add(localOrderInfo);
        }
        // Messages are attached only when at least one was built, so an empty page keeps
        // ChatPage's own default.
        if (localArrayList.size() > 0)
          localChatPage.setMessages(localArrayList);
        return localChatPage;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("操作失败，请检查网络是否畅通");
    }
    return localChatPage;
  }

  /**
   * Reads slot "11", written by loadAreas; an empty slot gives "02" and an empty list.
   */
  public final List loadCachedAreas()
  {
    ApiMessage localApiMessage = new ApiMessage();
    List localArrayList = new ArrayList();
    try
    {
      localApiMessage = parseStringResponse(CommonCTQT.getCacheEntry(this.context, "11"));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          KeyValue localKeyValue = new KeyValue();
          localKeyValue.setKey(localJSONObject.getString("areaId"));
          localKeyValue.setValue(localJSONObject.getString("areaName"));
          localArrayList.add(localKeyValue);
        }
        return localArrayList;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  public final void startSubmit(String paramString1, String paramString2, String paramString3, String paramString4)
  {
    Thread localThread = new Thread(new RemoteSubmitTask(this, paramString1, paramString2, paramString3, paramString4));
    localThread.start();
  }

  /**
   * Sends both passwords hashed and authenticates with the stored one. On success only the
   * preferences get the new raw password. This instance keeps its old userPwd, so later calls on
   * it authenticate with the old value.
   */
  public final ApiMessage changePassword(String paramString1, String paramString2)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.changePassword(this.userId, CommonUtil.hash(paramString1), CommonUtil.hash(paramString2), CommonUtil.encodePassword(this.userPwd, this.context)));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        SharedPreferences.Editor localEditor = this.context.getSharedPreferences("user_info", 0).edit();
        localEditor.putString("userPwd", paramString2);
        localEditor.commit();
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  public final ApiMessage submitAccountRequest(String paramString1, String paramString2, String paramString3)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.submitAccountRequest(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString1, paramString2, paramString3));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  /**
   * Categories go onto JobCategory; loadCategories reads the same request into Feedback.
   */
  public final List loadJobCategories(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    List localArrayList = new ArrayList();
    try
    {
      localApiMessage = parseStringResponse(RemoteApi.getJobCategories(paramString, this.userId));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse().toString());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          JobCategory localJobCategory = new JobCategory();
          localJobCategory.setCategoryId(localJSONObject.getString("categoryId"));
          localJobCategory.setCategoryName(localJSONObject.getString("categoryName"));
          localJobCategory.setCategoryJobNum(localJSONObject.getString("categoryJobNum"));
          localArrayList.add(localJobCategory);
        }
        return localArrayList;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * Fetches base data "1" and hands the text to DatabaseHelper.saveCitys, returning that method's
   * result; any other code or failure gives false.
   */
  public final boolean syncCategories()
  {
    boolean bool = false;
    DatabaseHelper localDatabaseHelper = new DatabaseHelper(this.context);
    ApiMessage localApiMessage = new ApiMessage();
    new ApiMessage();
    try
    {
      localApiMessage = parseStringResponse(RemoteApi.getBaseData("1"));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        bool = localDatabaseHelper.saveCitys(localApiMessage.getResponse());
        // System.gc only requests a collection after the large text was handed over; the result
        // does not depend on it.
        System.gc();
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return bool;
  }

  public final ApiMessage followTarget(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.followTarget(this.userId, paramString, CommonUtil.encodePassword(this.userPwd, this.context)));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("操作失败，请检查网络是否畅通");
    }
    return localApiMessage;
  }

  public final ApiMessage remarkTarget(String paramString1, String paramString2)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.remarkTarget(this.userId, paramString1, paramString2, CommonUtil.encodePassword(this.userPwd, this.context)));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("操作失败，请检查网络是否畅通");
    }
    return localApiMessage;
  }

  public final ApiMessage submitExtraRequest(String paramString1, String paramString2, String paramString3)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.submitExtraRequest(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString1, paramString2, paramString3));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  /**
   * Same flow as syncCategories, with base data "2" stored through saveAreas.
   */
  public final boolean syncRegions()
  {
    boolean bool = false;
    ApiMessage localApiMessage = new ApiMessage();
    DatabaseHelper localDatabaseHelper = new DatabaseHelper(this.context);
    try
    {
      localApiMessage = parseStringResponse(RemoteApi.getBaseData("2"));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        bool = localDatabaseHelper.saveAreas(localApiMessage.getResponse());
        System.gc();
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return bool;
  }

  public final ApiMessage unfollowTarget(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.unfollowTarget(this.userId, paramString, CommonUtil.encodePassword(this.userPwd, this.context)));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("操作失败，请检查网络是否畅通");
    }
    return localApiMessage;
  }

  public final ApiMessage replyTarget(String paramString1, String paramString2)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.replyTarget(this.userId, paramString1, paramString2, CommonUtil.encodePassword(this.userPwd, this.context)));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("操作失败，请检查网络是否畅通");
    }
    return localApiMessage;
  }

  /**
   * Rebuilds the user's own profile from slot "2" with the flag false and position 0, so the cache
   * is never rewritten from itself.
   */
  public final UserProfile2 loadCachedUserInfo()
  {
    ApiMessage localApiMessage = new ApiMessage();
    UserProfile2 localUserProfile2 = new UserProfile2();
    try
    {
      String str = CommonCTQT.getCacheEntry(this.context, "2");
      localApiMessage = parseObjectResponse(str);
      fillUserInfo("0", 0, localUserProfile2, str, false);
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localUserProfile2;
  }

  /**
   * Returns the raw resultCode text, or "" on any failure, leaving the caller to compare codes.
   */
  public final String submitForResult(String paramString1, String paramString2, String paramString3)
  {
    String str1 = "";
    try
    {
      String str2 = RemoteApi.submitForResult(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString1, paramString2, paramString3);
      str1 = new JSONObject(str2).getString("resultCode");
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return str1;
  }

  public final ApiMessage reportTarget(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.reportTarget(this.userId, paramString, CommonUtil.encodePassword(this.userPwd, this.context)));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("操作失败，请检查网络是否畅通");
    }
    return localApiMessage;
  }

  /**
   * Recommended users carry issAtt, issRep and issShi, which the friend list does not read. They
   * lack the friend list's firstWord, areaType and remark.
   */
  public final List loadRecommendedUsers()
  {
    ApiMessage localApiMessage = new ApiMessage();
    List localArrayList = new ArrayList();
    try
    {
      localApiMessage = parseStringResponse(RemoteApi.getRecommendedUsers(this.userId, CommonUtil.encodePassword(this.userPwd, this.context)));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse().toString());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          UserProfile2 localUserProfile2 = new UserProfile2();
          localUserProfile2.setUserId(localJSONObject.getString("userId"));
          localUserProfile2.setPhone(localJSONObject.getString("phone"));
          localUserProfile2.setHometown(localJSONObject.getString("hometown"));
          localUserProfile2.setSex(localJSONObject.getString("sex"));
          localUserProfile2.setBirthday(localJSONObject.getString("birthday"));
          localUserProfile2.setNickname(localJSONObject.getString("nickname"));
          localUserProfile2.setCategoryIds(localJSONObject.getString("categoryids"));
          localUserProfile2.setLiveAddress(localJSONObject.getString("liveAddress"));
          localUserProfile2.setCompany(localJSONObject.getString("company"));
          localUserProfile2.setLiveId(localJSONObject.getString("liveId"));
          localUserProfile2.setUserTag(localJSONObject.getString("userTag"));
          localUserProfile2.setBitConsume(localJSONObject.getString("bitConsume"));
          localUserProfile2.setLikeAction(localJSONObject.getString("likeActoin"));
          localUserProfile2.setLikeMusic(localJSONObject.getString("likeMusic"));
          localUserProfile2.setLikeEat(localJSONObject.getString("likeEat"));
          localUserProfile2.setRecentConcern(localJSONObject.getString("rcentConcern"));
          localUserProfile2.setPicPath(localJSONObject.getString("picPath"));
          localUserProfile2.setOnline(localJSONObject.getString("onLine"));
          localUserProfile2.setIssAtt(localJSONObject.getString("issAtt"));
          localUserProfile2.setIssRep(localJSONObject.getString("issRep"));
          localUserProfile2.setIssShi(localJSONObject.getString("issShi"));
          localUserProfile2.setRelation(localJSONObject.getString("relation"));
          localUserProfile2.setDistance(localJSONObject.getString("distance"));
          localArrayList.add(localUserProfile2);
        }
        return localArrayList;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * The list is replaced only when parseJobList returns, so a failing element leaves the empty
   * list. With a first argument of "1", slot "10" is refreshed.
   */
  public final List loadJobList(String paramString1, String paramString2)
  {
    ApiMessage localApiMessage = new ApiMessage();
    List localArrayList = new ArrayList();
    try
    {
      String str = RemoteApi.getJobList(this.userId, paramString1, paramString2, CommonUtil.encodePassword(this.userPwd, this.context));
      localApiMessage = parseStringResponse(str);
      localArrayList = parseJobList(paramString1, localApiMessage, localArrayList, true, str);
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  public final ApiMessage shareTarget(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.shareTarget(this.userId, paramString, CommonUtil.encodePassword(this.userPwd, this.context)));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("操作失败，请检查网络是否畅通");
    }
    return localApiMessage;
  }

  public final ApiMessage updateSetting(String paramString1, String paramString2)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.updateSetting(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString1, paramString2));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("操作失败，请检查网络是否畅通");
    }
    return localApiMessage;
  }

  /**
   * Sends the stored number, two arguments and the hash of the third. True only on "0000"; false
   * on any failure.
   */
  public final boolean checkAccountChange(String paramString1, String paramString2, String paramString3)
  {
    String str1 = null;
    try
    {
      String str2 = RemoteApi.changeAccount(this.userNumber, paramString1, paramString2, CommonUtil.hash(paramString3));
      str1 = new JSONObject(str2.toString()).getString("resultCode");
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return "0000".equals(str1);
  }

  public final ApiMessage updatePushSetting(String paramString1, String paramString2)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.updatePushSetting(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString1, paramString2));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("操作失败，请检查网络是否畅通");
    }
    return localApiMessage;
  }

  /**
   * Reads slot "12", which loadChildAreas rewrites; loadAppListBackground and loadAreaList both
   * delegate here.
   */
  public final List loadCachedAreaList()
  {
    ApiMessage localApiMessage = new ApiMessage();
    ArrayList localArrayList = new ArrayList();
    try
    {
      String str = CommonCTQT.getCacheEntry(this.context, "12");
      localApiMessage = parseStringResponse(str);
      parseAreaList(localApiMessage, localArrayList, false, str);
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * Rebuilds jobs from slot "10"; with the flag false, the argument no longer affects the result.
   */
  public final List loadCachedJobList(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    List localArrayList = new ArrayList();
    try
    {
      String str = CommonCTQT.getCacheEntry(this.context, "10");
      localApiMessage = parseStringResponse(str);
      localArrayList = parseJobList(paramString, localApiMessage, localArrayList, false, str);
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * Copies the result code onto the OrderBusiness both for success and for other codes, so callers
   * can branch on it; after an exception the object keeps its default code. The code list is set
   * only on success.
   */
  public final OrderBusiness loadOrderBusiness()
  {
    ApiMessage localApiMessage = new ApiMessage();
    OrderBusiness localOrderBusiness = new OrderBusiness();
    List localArrayList = new ArrayList();
    try
    {
      localApiMessage = parseOrderResponse(RemoteApi.getOrderBusiness(this.userId, CommonUtil.encodePassword(this.userPwd, this.context)));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        localOrderBusiness.setIssOrder(localApiMessage.getIssOrder());
        localOrderBusiness.setSpnumber(localApiMessage.getSpnumber());
        localOrderBusiness.setResultCode(localApiMessage.getResultCode());
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          OrderCode localOrderCode = new OrderCode();
          localOrderCode.setExplain(localJSONObject.getString("explain"));
          localOrderCode.setCode(localJSONObject.getString("code"));
          localArrayList.add(localOrderCode);
        }
        localOrderBusiness.setCodeList(localArrayList);
        return localOrderBusiness;
      }
      localOrderBusiness.setResultCode(localApiMessage.getResultCode());
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localOrderBusiness;
  }

  public final ApiMessage updateArea(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.updateArea(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("操作失败，请检查网络是否畅通");
    }
    return localApiMessage;
  }

  /**
   * States are computed from the current arguments, not from those used when the cache was
   * written.
   */
  public final List loadCachedFriendList(String paramString1, String paramString2)
  {
    ApiMessage localApiMessage = new ApiMessage();
    ArrayList localArrayList = new ArrayList();
    try
    {
      String str = CommonCTQT.getCacheEntry(this.context, "3");
      localApiMessage = parseStringResponse(str);
      parseFriendList(paramString1, paramString2, localApiMessage, localArrayList, false, str, "");
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * Balances go onto Balance under their own names; a missing key leaves the later balances unset.
   */
  public final Balance loadBalance()
  {
    ApiMessage localApiMessage = new ApiMessage();
    Balance localBalance = new Balance();
    try
    {
      localApiMessage = parseObjectResponse(RemoteApi.getBalance(this.userId, CommonUtil.encodePassword(this.userPwd, this.context)));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONObject localJSONObject = new JSONObject(localApiMessage.getResponse());
        localBalance.setAvaBalance(localJSONObject.getString("avaBalance"));
        localBalance.setPresBalance(localJSONObject.getString("presBalance"));
        localBalance.setStoredBalance(localJSONObject.getString("storedBalance"));
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localBalance;
  }

  public final ApiMessage collectTarget(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.collectTarget(this.userId, paramString, CommonUtil.encodePassword(this.userPwd, this.context)));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("操作失败，请检查网络是否畅通");
    }
    return localApiMessage;
  }

  /**
   * Purely local: inserts an outgoing talk through the shared database helper with no network
   * call. An exception's text goes into couponCode, as in sendChatMessage.
   */
  public final OrderInfo findLocalTalk(String paramString1, String paramString2)
  {
    ApiMessage localApiMessage = new ApiMessage();
    DatabaseHelper localDatabaseHelper = DatabaseManager.getHelper(this.context);
    OrderInfo localOrderInfo = new OrderInfo();
    try
    {
      localOrderInfo = localDatabaseHelper.insertOutgoingTalk(paramString1, paramString2);
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
      localOrderInfo.setCouponCode(localException.toString());
    }
    return localOrderInfo;
  }

  /**
   * Returns the envelope itself, with response as text, for the caller to parse.
   */
  public final ApiMessage loadAccountSummary()
  {
    ApiMessage localApiMessage = new ApiMessage();
    new Balance();
    try
    {
      localApiMessage = parseStringResponse(RemoteApi.getAccountSummary(this.userId, CommonUtil.encodePassword(this.userPwd, this.context)));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("操作失败，请检查网络是否畅通");
    }
    return localApiMessage;
  }

  public final ApiMessage uncollectTarget(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.uncollectTarget(this.userId, paramString, CommonUtil.encodePassword(this.userPwd, this.context)));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("操作失败，请检查网络是否畅通");
    }
    return localApiMessage;
  }

  /**
   * Starts a pair task thread with no reference kept; recordCall and startPushTaskM delegate here.
   */
  public final void startPair(String paramString1, String paramString2)
  {
    Thread localThread = new Thread(new RemotePairTask(this, paramString1, paramString2));
    localThread.start();
  }

  public final ApiMessage submitFeedback(String paramString1, String paramString2)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.submitFeedback(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString1, paramString2));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  /**
   * Fetches businesses and their packages, rewriting slot "4" on success; loadProvinceList
   * delegates here.
   */
  public final List loadBusinessList()
  {
    ApiMessage localApiMessage = new ApiMessage();
    ArrayList localArrayList = new ArrayList();
    try
    {
      String str = RemoteApi.getBusinessList(this.userId, CommonUtil.encodePassword(this.userPwd, this.context));
      localApiMessage = parseStringResponse(str);
      parseBusinessList(localApiMessage, localArrayList, str, true);
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  public final ApiMessage flagTarget(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.flagTarget(this.userId, paramString, CommonUtil.encodePassword(this.userPwd, this.context)));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  /**
   * The first argument is sent to the server and also gates caching: only "1" rewrites slot "6".
   */
  public final ArrayList loadPhoneSaleList(String paramString1, String paramString2)
  {
    ApiMessage localApiMessage = new ApiMessage();
    ArrayList localArrayList = new ArrayList();
    try
    {
      String str = RemoteApi.getPhoneSaleList(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString1, paramString2);
      localApiMessage = parseStringResponse(str);
      parsePhoneList(paramString1, localApiMessage, localArrayList, true, str);
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * Reads slot "4" without rewriting it.
   */
  public final List loadCachedBusinessList()
  {
    ApiMessage localApiMessage = new ApiMessage();
    ArrayList localArrayList = new ArrayList();
    try
    {
      String str = CommonCTQT.getCacheEntry(this.context, "4");
      localApiMessage = parseStringResponse(str);
      parseBusinessList(localApiMessage, localArrayList, str, false);
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * Returns the raw response text on "0000", and "" otherwise or on failure.
   */
  public final String fetchResponseText(String paramString1, String paramString2)
  {
    String str1 = "";
    try
    {
      String str2 = RemoteApi.getResponseText(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString1, paramString2);
      JSONObject localJSONObject = new JSONObject(str2);
      if ("0000".equals(localJSONObject.getString("resultCode")))
        str1 = localJSONObject.getString("response");
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return str1;
  }

  /**
   * Records go onto IntegrationRecord; loadActivities maps the same reply onto Recipient.
   */
  public final List loadIntegrationRecords()
  {
    ApiMessage localApiMessage = new ApiMessage();
    List localArrayList = new ArrayList();
    try
    {
      localApiMessage = parseStringResponse(RemoteApi.getIntegrationRecords(this.userId, CommonUtil.encodePassword(this.userPwd, this.context)));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          IntegrationRecord localIntegrationRecord = new IntegrationRecord();
          localIntegrationRecord.setActiveName(localJSONObject.getString("activeName"));
          localIntegrationRecord.setActiveTime(localJSONObject.getString("activeTime"));
          localIntegrationRecord.setIntegration(localJSONObject.getString("integration"));
          localArrayList.add(localIntegrationRecord);
        }
        return localArrayList;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * Every successful call rewrites slot "12", so the cache holds only the children of the area
   * requested last.
   */
  public final List loadChildAreas(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    ArrayList localArrayList = new ArrayList();
    try
    {
      String str = RemoteApi.getChildAreas(paramString);
      localApiMessage = parseStringResponse(str);
      parseAreaList(localApiMessage, localArrayList, true, str);
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  public final ApiMessage applyAccount()
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.applyAccount(this.userId, CommonUtil.encodePassword(this.userPwd, this.context)));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("操作失败，请检查网络是否畅通");
    }
    return localApiMessage;
  }

  public final ApiMessage removeTarget(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.removeTarget(this.userId, paramString, CommonUtil.encodePassword(this.userPwd, this.context)));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("操作失败，请检查网络是否畅通");
    }
    return localApiMessage;
  }

  /**
   * Array order is latestJobPush, fellowReminder, pInforId, fellowAlerts, instructionNew,
   * pushContent. Entries stay null on failure, and a missing key leaves that entry and every later
   * one null.
   */
  public final String[] loadPushSettings(String paramString)
  {
    String[] arrayOfString = new String[6];
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      String str = RemoteApi.getPushSettings(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString);
      localApiMessage = parseStatusOnly(str);
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONObject localJSONObject = new JSONObject(str.toString());
        arrayOfString[0] = localJSONObject.getString("latestJobPush");
        arrayOfString[1] = localJSONObject.getString("fellowReminder");
        arrayOfString[2] = localJSONObject.getString("pInforId");
        arrayOfString[3] = localJSONObject.getString("fellowAlerts");
        arrayOfString[4] = localJSONObject.getString("instructionNew");
        arrayOfString[5] = localJSONObject.getString("pushContent");
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return arrayOfString;
  }

  /**
   * Builds the home header. phone comes from the stored number, and news comes from
   * CommonCTQT.buildNewsCount with the reply's count. The raw reply reaches slot "1" only after
   * every field has parsed.
   */
  public final HomeInfo loadHomeInfo()
  {
    ApiMessage localApiMessage = new ApiMessage();
    HomeInfo localHomeInfo = new HomeInfo();
    try
    {
      String str = RemoteApi.getHomeInfo(this.userId, CommonUtil.encodePassword(this.userPwd, this.context));
      localApiMessage = parseObjectResponse(str);
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONObject localJSONObject = new JSONObject(localApiMessage.getResponse());
        localHomeInfo.setFriends(localJSONObject.getString("friends"));
        localHomeInfo.setIsSign(localJSONObject.getString("issign"));
        localHomeInfo.setJobs(localJSONObject.getString("jobs"));
        localHomeInfo.setNickname(localJSONObject.getString("nickname"));
        localHomeInfo.setPhone(this.userNumber);
        localHomeInfo.setPicPath(localJSONObject.getString("picPath"));
        localHomeInfo.setSex(localJSONObject.getString("sex"));
        // Integer.valueOf throws on non-numeric text. The catch then returns the fields set so far
        // and skips the cache write below.
        localHomeInfo.setNews(CommonCTQT.buildNewsCount(this.context, Integer.valueOf(localJSONObject.getString("news")).intValue()));
        CommonCTQT.saveCacheEntry(this.context, str, "1");
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localHomeInfo;
  }

  public final void startNotify(String paramString)
  {
    Thread localThread = new Thread(new RemoteNotifyTask(this, paramString));
    localThread.start();
  }

  public final ApiMessage addTarget(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.addTarget(this.userId, paramString, CommonUtil.encodePassword(this.userPwd, this.context)));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("操作失败，请检查网络是否畅通");
    }
    return localApiMessage;
  }

  /**
   * Cached header whose news is built from 0 rather than from a stored count.
   */
  public final HomeInfo loadCachedHomeInfo()
  {
    ApiMessage localApiMessage = new ApiMessage();
    HomeInfo localHomeInfo = new HomeInfo();
    try
    {
      localApiMessage = parseObjectResponse(CommonCTQT.getCacheEntry(this.context, "1"));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONObject localJSONObject = new JSONObject(localApiMessage.getResponse());
        localHomeInfo.setFriends(localJSONObject.getString("friends"));
        localHomeInfo.setIsSign(localJSONObject.getString("issign"));
        localHomeInfo.setJobs(localJSONObject.getString("jobs"));
        localHomeInfo.setNews(CommonCTQT.buildNewsCount(this.context, 0));
        localHomeInfo.setNickname(localJSONObject.getString("nickname"));
        localHomeInfo.setPhone(this.userNumber);
        localHomeInfo.setPicPath(localJSONObject.getString("picPath"));
        localHomeInfo.setSex(localJSONObject.getString("sex"));
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localHomeInfo;
  }

  /**
   * Reads home items from local storage only; a failure returns an empty list.
   */
  public final List loadHomeItems()
  {
    ApiMessage localApiMessage = new ApiMessage();
    List localArrayList = new ArrayList();
    try
    {
      localArrayList = CommonCTQT.loadHomeItems(this.context);
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  public final void startUpdate(String paramString)
  {
    Thread localThread = new Thread(new RemoteUpdateTask(this, paramString));
    localThread.start();
  }

  /**
   * Saves the four arrays, passed as friends, jobs, PInfor and talking, then reloads the stored
   * items. A non-"0000" reply therefore still returns what was saved before. An exception before
   * the reload returns an empty list.
   */
  public final List refreshHomeItems()
  {
    ApiMessage localApiMessage = new ApiMessage();
    List localArrayList = new ArrayList();
    try
    {
      localApiMessage = parseObjectResponse(RemoteApi.getHomeData(this.userId, CommonUtil.encodePassword(this.userPwd, this.context)));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONObject localJSONObject = new JSONObject(localApiMessage.getResponse());
        JSONArray localJSONArray1 = new JSONArray(localJSONObject.getString("PInfor"));
        JSONArray localJSONArray2 = new JSONArray(localJSONObject.getString("jobRecomm"));
        JSONArray localJSONArray3 = new JSONArray(localJSONObject.getString("friendsRecomm"));
        JSONArray localJSONArray4 = new JSONArray(localJSONObject.getString("talking"));
        CommonCTQT.saveHomeData(this.context, localJSONArray3, localJSONArray2, localJSONArray1, localJSONArray4);
      }
      localArrayList = CommonCTQT.loadHomeItems(this.context);
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  public final void startDelete(String paramString)
  {
    Thread localThread = new Thread(new RemoteDeleteTask(this, paramString));
    localThread.start();
  }

  /**
   * Contacts go onto BusinessItem: phone as url, phoneArea unchanged, isReg as iconUrl.
   */
  public final List loadPhoneContacts()
  {
    ApiMessage localApiMessage = new ApiMessage();
    List localArrayList = new ArrayList();
    try
    {
      localApiMessage = parseStringResponse(RemoteApi.getPhoneContacts(this.userId, CommonUtil.encodePassword(this.userPwd, this.context)));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse().toString());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          BusinessItem localBusinessItem = new BusinessItem();
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          localBusinessItem.setUrl(localJSONObject.getString("phone"));
          localBusinessItem.setPhoneArea(localJSONObject.getString("phoneArea"));
          localBusinessItem.setIconUrl(localJSONObject.getString("isReg"));
          localArrayList.add(localBusinessItem);
        }
        return localArrayList;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  public final void startRead(String paramString)
  {
    Thread localThread = new Thread(new RemoteReadTask(this, paramString));
    localThread.start();
  }

  /**
   * Reads response even when the code is not "0000", so an error reply without it becomes "05"
   * with the exception text.
   */
  public final ApiMessage fetchUserStatus()
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      String str = RemoteApi.getUserStatus(this.userId, CommonUtil.encodePassword(this.userPwd, this.context));
      JSONObject localJSONObject = new JSONObject(str.toString());
      localApiMessage.setResultCode(localJSONObject.getString("resultCode"));
      localApiMessage.setMsg(localJSONObject.getString("msg"));
      localApiMessage.setResponse(localJSONObject.getString("response"));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  public final void startMark(String paramString)
  {
    Thread localThread = new Thread(new RemoteMarkTask(this, paramString));
    localThread.start();
  }

  /**
   * "0" reads slot "8" and "1" reads slot "9". Any other value passes null, which parses as "02"
   * and yields an empty list. An exception returns null, matching matchContacts.
   */
  public final List loadCachedContacts(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    List localArrayList = new ArrayList();
    try
    {
      localApiMessage = parseStringResponse(paramString.equals("0") ? CommonCTQT.getCacheEntry(this.context, "8") : paramString.equals("1") ? CommonCTQT.getCacheEntry(this.context, "9") : null);
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          BusinessItem localBusinessItem = new BusinessItem();
          localBusinessItem.setTitle(localJSONObject.getString("userName"));
          localBusinessItem.setUrl(localJSONObject.getString("userPhone"));
          localBusinessItem.setIconUrl(localJSONObject.getString("friendState"));
          localArrayList.add(localBusinessItem);
        }
        return localArrayList;
      }
      return localArrayList;
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
      return null;
    }
  }

  /**
   * Works like fetchUserStatus, but failures carry the fixed network-failure message.
   */
  public final ApiMessage fetchUserNotice()
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      String str = RemoteApi.getUserNotice(this.userId, CommonUtil.encodePassword(this.userPwd, this.context));
      JSONObject localJSONObject = new JSONObject(str.toString());
      localApiMessage.setResultCode(localJSONObject.getString("resultCode"));
      localApiMessage.setMsg(localJSONObject.getString("msg"));
      localApiMessage.setResponse(localJSONObject.getString("response"));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("操作失败，请检查网络是否畅通");
    }
    return localApiMessage;
  }

  public final ApiMessage submitNotice(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.submitNotice(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localApiMessage;
  }

  public final ApiMessage addFriend(String paramString)
  {
    return followTarget(paramString);
  }

  public final ApiMessage changeLoginState(String paramString)
  {
    return flagTarget(paramString);
  }

  public final ApiMessage changeUserMail(String paramString)
  {
    return verifyOwnPhone(paramString);
  }

  public final ApiMessage verifyMail(String paramString)
  {
    return checkOwnStatus(paramString);
  }

  public final boolean checkResultOk(String paramString1, String paramString2, String paramString3)
  {
    return checkAccountChange(paramString1, paramString2, paramString3);
  }

  public final boolean verifyPassword()
  {
    return checkAccountPassword();
  }

  public final String fetchCommonResponse(String paramString1, String paramString2)
  {
    return fetchResponseText(paramString1, paramString2);
  }

  public final ApiMessage fetchPrefs()
  {
    return loadAccountSummary();
  }

  public final String fetchResultCode(String paramString1, String paramString2, String paramString3)
  {
    return submitForResult(paramString1, paramString2, paramString3);
  }

  public final String fetchUserCode(String paramString)
  {
    return createPhoneOrder(paramString);
  }

  public final ApiMessage loadAccountStatus()
  {
    return fetchUserStatus();
  }

  /**
   * Returns cached areas from slot "12" as KeyValue pairs.
   */
  public final List loadAppListBackground()
  {
    return loadCachedAreaList();
  }

  public final List loadAreaList()
  {
    return loadCachedAreaList();
  }

  public final List loadSetmealArrayList(String paramString)
  {
    return loadChildAreas(paramString);
  }

  public final List loadFriendsByKeyword(String paramString1, String paramString2, String paramString3, String paramString4)
  {
    return loadFriendList(paramString1, paramString2, paramString3, paramString4);
  }

  public final List loadFriendsList()
  {
    return loadRecommendedUsers();
  }

  public final List loadOrderDetails(String paramString)
  {
    return loadOrderList(paramString);
  }

  public final List loadPersonList()
  {
    return loadPhoneContacts();
  }

  public final List loadPhoneJobs(String paramString1, String paramString2)
  {
    return loadJobList(paramString1, paramString2);
  }

  public final ProductDetail loadPhoneSetmeals(String paramString)
  {
    return loadSetmealDetail(paramString);
  }

  /**
   * Returns Shop entries from loadBusinessList, rewriting slot "4" on success.
   */
  public final List loadProvinceList()
  {
    return loadBusinessList();
  }

  public final ApiMessage postBlockUser(String paramString)
  {
    return collectTarget(paramString);
  }

  public final ApiMessage removeFavorite(String paramString)
  {
    return uncollectTarget(paramString);
  }

  public final ApiMessage reportJob(String paramString)
  {
    return reportTarget(paramString);
  }

  public final ApiMessage postCancelAction(String paramString)
  {
    return activatePhone(paramString);
  }

  public final ApiMessage postDeleteAction(String paramString)
  {
    return submitTdChoice(paramString);
  }

  public final ApiMessage postRemoveAddress(String paramString)
  {
    return updateArea(paramString);
  }

  public final ApiMessage postWithdrawAction(String paramString)
  {
    return applyRecharge(paramString);
  }

  public final ApiMessage postFormITwo(String paramString1, String paramString2)
  {
    return submitFeedback(paramString1, paramString2);
  }

  public final ApiMessage postFormJ(String paramString1, String paramString2)
  {
    return remarkTarget(paramString1, paramString2);
  }

  public final ApiMessage postFormL(String paramString)
  {
    return unfollowTarget(paramString);
  }

  public final ApiMessage postFormM(String paramString)
  {
    return removeTarget(paramString);
  }

  public final ApiMessage postFormTwo(String paramString1, String paramString2)
  {
    return replyTarget(paramString1, paramString2);
  }

  public final ApiMessage postFormThree(String paramString1, String paramString2, String paramString3)
  {
    return submitExtraRequest(paramString1, paramString2, paramString3);
  }

  public final ApiMessage postFormThreeB(String paramString1, String paramString2, String paramString3)
  {
    return submitAccountRequest(paramString1, paramString2, paramString3);
  }

  public final ApiMessage recordShare(String paramString)
  {
    return shareTarget(paramString);
  }

  public final void recordCall(String paramString1, String paramString2)
  {
    startPair(paramString1, paramString2);
  }

  public final void startPushTaskM(String paramString1, String paramString2)
  {
    startPair(paramString1, paramString2);
  }

  public final void recordCategoryClick(String paramString)
  {
    startMark(paramString);
  }

  public final void startBackground(String paramString)
  {
    startRead(paramString);
  }

  public final void startBackgroundX(String paramString)
  {
    startRead(paramString);
  }

  public final void startBackgroundSync(String paramString)
  {
    startUpdate(paramString);
  }

  public final void startBackgroundW(String paramString)
  {
    startNotify(paramString);
  }

  /**
   * Starts a search task thread with this instance and the argument; no reference to the thread is
   * kept.
   */
  public final void startBackgroundV(String paramString)
  {
    Thread localThread = new Thread(new RemoteSearchTask(this, paramString));
    localThread.start();
  }

  public final void reportAppInfo(Activity paramActivity, String paramString)
  {
    sendApkAction(paramActivity, paramString);
  }

  public final ApiMessage saveUserProfile(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8, String paramString9, String paramString10, String paramString11, String paramString12, String paramString13, String paramString14, String paramString15, String paramString16, String paramString17, String paramString18, String paramString19)
  {
    return save(paramString1, paramString2, paramString3, paramString4, paramString5, paramString6, paramString7, paramString8, paramString9, paramString10, paramString11, paramString12, paramString13, paramString14, paramString15, paramString16, paramString17, paramString18, paramString19);
  }

  public final OrderInfo sendChatText(String paramString1, String paramString2)
  {
    return findLocalTalk(paramString1, paramString2);
  }

  /**
   * Stores base data "1" through saveCitys; syncCachedBusiness stores base data "2" through
   * saveAreas.
   */
  public final boolean syncCachedAreas()
  {
    return syncCategories();
  }

  public final boolean syncCachedBusiness()
  {
    return syncRegions();
  }

  public final ApiMessage updatePassword(String paramString1, String paramString2)
  {
    return changePassword(paramString1, paramString2);
  }

  /**
   * Reports with userId, both arguments and the encoded password; failures carry the fixed
   * network-failure message.
   */
  public final ApiMessage report(String paramString1, String paramString2)
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.reportJobs(this.userId, paramString1, paramString2, CommonUtil.encodePassword(this.userPwd, this.context)));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("操作失败，请检查网络是否畅通");
    }
    return localApiMessage;
  }

  /**
   * Category keys go onto Feedback by position: categoryId as content, categoryName as time,
   * categoryJobNum as author.
   */
  public final List loadCategories(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    List localArrayList = new ArrayList();
    try
    {
      localApiMessage = parseStringResponse(RemoteApi.getJobCategories(paramString, this.userId));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse().toString());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          Feedback localFeedback = new Feedback();
          localFeedback.setContent(localJSONObject.getString("categoryId"));
          localFeedback.setTime(localJSONObject.getString("categoryName"));
          localFeedback.setAuthor(localJSONObject.getString("categoryJobNum"));
          localArrayList.add(localFeedback);
        }
        return localArrayList;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * Searches with WelcomeActivity.defaultChannel as it is at call time; items carry paging figures
   * as in searchJobs.
   */
  public final List loadJobsByCategory(String paramString1, String paramString2, String paramString3)
  {
    ApiMessage localApiMessage = new ApiMessage();
    List localArrayList = new ArrayList();
    try
    {
      localApiMessage = parsePagedResponse(RemoteApi.jobsSearch(WelcomeActivity.defaultChannel, this.userId, paramString1, paramString2, paramString3));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse().toString());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          ProductInfo localProductInfo = new ProductInfo();
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          localProductInfo.setName(localJSONObject.getString("jobId"));
          localProductInfo.setCode(localJSONObject.getString("jobName"));
          localProductInfo.setBrand(localJSONObject.getString("pcount"));
          localProductInfo.setModel(localJSONObject.getString("workArea"));
          localProductInfo.setColor(localJSONObject.getString("jobDistanse"));
          localProductInfo.setSize(localJSONObject.getString("jobPay"));
          localProductInfo.setMaterial(localJSONObject.getString("beginTime"));
          localProductInfo.setOrigin(localJSONObject.getString("browseCount"));
          localProductInfo.setGrade(localJSONObject.getString("jobFrom"));
          localProductInfo.setUnit(localJSONObject.getString("education"));
          localProductInfo.setWeight(localJSONObject.getString("workAge"));
          localProductInfo.setBarcode(localJSONObject.getString("companyName"));
          localProductInfo.setPrice(localJSONObject.getString("companyType"));
          localProductInfo.setCost(localJSONObject.getString("companyScale"));
          localProductInfo.setCreatedAt(localJSONObject.getString("companyDesc"));
          localProductInfo.setStatus(localJSONObject.getString("companyTrade"));
          localProductInfo.setTag(localJSONObject.getString("companyAddr"));
          localProductInfo.setCategory(localJSONObject.getString("issCol"));
          localProductInfo.setSubCategory(localJSONObject.getString("issRep"));
          localProductInfo.setStock(localJSONObject.getString("linkname"));
          localProductInfo.setDescription(localJSONObject.getString("linkphone"));
          localProductInfo.setUpdatedAt(localJSONObject.getString("jobDesc"));
          localProductInfo.setFlags(localApiMessage.getTotalItem());
          localProductInfo.setLabel(localApiMessage.getPageTotal());
          localArrayList.add(localProductInfo);
        }
        return localArrayList;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * Same request as loadDeductInfo, with fields read from the top level, not from response.
   */
  public final AddressInfo loadIntegrationInfo(String paramString)
  {
    ApiMessage localApiMessage = new ApiMessage();
    AddressInfo localAddressInfo = new AddressInfo();
    try
    {
      String str = RemoteApi.getDeductData(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), paramString);
      JSONObject localJSONObject = new JSONObject(str);
      if ("0000".equals(localJSONObject.getString("resultCode")))
      {
        // money, points and the comma-separated rates
        localAddressInfo.province = localJSONObject.getString("deduct");
        localAddressInfo.city = localJSONObject.getString("integration");
        localAddressInfo.street = localJSONObject.getString("percent");
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localAddressInfo;
  }

  /**
   * Same reply as loadCountSummary, mapped onto CouponInfo: type as title, count as code, money as
   * expiry.
   */
  public final CouponInfo loadStatsSummary()
  {
    ApiMessage localApiMessage = new ApiMessage();
    CouponInfo localCouponInfo = new CouponInfo();
    try
    {
      localApiMessage = parseObjectResponse(RemoteApi.getJucaiData2(this.userId, CommonUtil.encodePassword(this.userPwd, this.context)));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONObject localJSONObject = new JSONObject(localApiMessage.getResponse());
        localCouponInfo.title = localJSONObject.getString("type");
        localCouponInfo.code = localJSONObject.getString("count");
        localCouponInfo.expiry = localJSONObject.getString("money");
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localCouponInfo;
  }

  /**
   * Mixed list like loadBusinessPackages, but as ProductItem: businesses first, then setmeals. A
   * failure among setmeals returns the businesses alone.
   */
  public final ArrayList loadSetmealDetails()
  {
    int j = 0;
    ApiMessage localApiMessage = new ApiMessage();
    ArrayList localArrayList = new ArrayList();
    try
    {
      localApiMessage = parseSetmealResponse(RemoteApi.getBusinessPackages(this.userId, CommonUtil.encodePassword(this.userPwd, this.context)));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        // businesses carry their id as status, setmeals keep status "0"
        JSONArray localJSONArray1 = new JSONArray(localApiMessage.getResponse());
        for (int i = 0; i < localJSONArray1.length(); i++)
        {
          JSONObject localJSONObject1 = localJSONArray1.getJSONObject(i);
          ProductItem localProductItem1 = new ProductItem();
          localProductItem1.status = localJSONObject1.getString("busiId");
          localProductItem1.busiId = localJSONObject1.getString("busiId");
          localProductItem1.name = localJSONObject1.getString("businessName");
          localProductItem1.level = localJSONObject1.getString("picPath");
          localProductItem1.sortNo = localJSONObject1.getString("broBase");
          // remark and tag hold the same values as price and discountPrice below.
          localProductItem1.remark = localJSONObject1.getString("price");
          localProductItem1.tag = localJSONObject1.getString("actPrice");
          // the gift pack's share message reads the prices under these names
          localProductItem1.price = localJSONObject1.getString("price");
          localProductItem1.discountPrice = localJSONObject1.getString("actPrice");
          localArrayList.add(localProductItem1);
        }
        JSONArray localJSONArray2 = new JSONArray(localApiMessage.setmeal);
        for (; j < localJSONArray2.length(); j++)
        {
          JSONObject localJSONObject2 = localJSONArray2.getJSONObject(j);
          ProductItem localProductItem2 = new ProductItem();
          localProductItem2.parentCode = localJSONObject2.getString("setmealId");
          localProductItem2.name = localJSONObject2.getString("setmealName");
          localProductItem2.description = localJSONObject2.getString("setmealInfo");
          localProductItem2.imageUrl = localJSONObject2.getString("returnPlan");
          localProductItem2.link = localJSONObject2.getString("prefare");
          localProductItem2.startTime = localJSONObject2.getString("fare");
          localProductItem2.endTime = localJSONObject2.getString("flow");
          localProductItem2.level = localJSONObject2.getString("picPath");
          localProductItem2.sortNo = localJSONObject2.getString("broBase");
          localProductItem2.remark = localJSONObject2.getString("price");
          localProductItem2.tag = localJSONObject2.getString("actPrice");
          // the product list shows a setmeal's calls and data
          localProductItem2.type = "0";
          localProductItem2.callInfo = localProductItem2.startTime;
          localProductItem2.dataAmount = localProductItem2.endTime;
          localArrayList.add(localProductItem2);
        }
        return localArrayList;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * Same reply as loadMonthlyBrokerage, mapped onto Product: month as name, saleCount as price,
   * activateCount as image, phoneFare as description, brokerage as stock. count and money go to
   * message and status.
   */
  public final ItemList loadMonthlyStats()
  {
    ApiMessage localApiMessage = new ApiMessage();
    ItemList localItemList = new ItemList();
    ArrayList localArrayList = localItemList.items = new ArrayList();
    try
    {
      localApiMessage = parseCountMoneyResponse(RemoteApi.getMonthlyBrokerage(this.userId, CommonUtil.encodePassword(this.userPwd, this.context)));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        localItemList.message = localApiMessage.count;
        localItemList.status = localApiMessage.money;
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          Product localProduct = new Product();
          localProduct.setName(localJSONObject.getString("month"));
          localProduct.setPrice(localJSONObject.getString("saleCount"));
          localProduct.setImage(localJSONObject.getString("activateCount"));
          localProduct.setDescription(localJSONObject.getString("phoneFare"));
          localProduct.setStock(localJSONObject.getString("brokerage"));
          localArrayList.add(localProduct);
        }
        return localItemList;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localItemList;
  }

  /**
   * Returns null for codes other than "0000" and "1111", and for a failed request. "1111" returns
   * an object whose only field set is note "1111". On success, note holds spnumber and items hold
   * each package as a ServiceItem.
   */
  public final Announcement loadOrderPackages()
  {
    ApiMessage localApiMessage = new ApiMessage();
    Announcement localAnnouncement = null;
    try
    {
      localApiMessage = parseObjectResponse(RemoteApi.getAppraisalPermissions(this.userId, CommonUtil.encodePassword(this.userPwd, this.context)));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        localAnnouncement = new Announcement();
        JSONObject localJSONObject1 = new JSONObject(localApiMessage.getResponse());
        // "1": the packages must be ordered first, "0": the phone may be called
        localAnnouncement.setTitle(localJSONObject1.getString("permissions"));
        localAnnouncement.setContent(localJSONObject1.getString("phone"));
        localAnnouncement.setNote(localJSONObject1.getString("spnumber"));
        ArrayList localArrayList = new ArrayList();
        JSONArray localJSONArray = new JSONArray(localJSONObject1.getString("list"));
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject2 = localJSONArray.getJSONObject(i);
          ServiceItem localServiceItem = new ServiceItem();
          localServiceItem.setName(localJSONObject2.getString("explain"));
          localServiceItem.setUrl(localJSONObject2.getString("code"));
          localServiceItem.setStatus(localJSONObject2.getString("packageId"));
          localArrayList.add(localServiceItem);
        }
        localAnnouncement.setItems(localArrayList);
      }
      else if (localApiMessage.getResultCode().equals("1111"))
      {
        // the user has no business that allows calls
        localAnnouncement = new Announcement();
        localAnnouncement.setNote("1111");
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localAnnouncement;
  }

  public final List loadActivities()
  {
    ApiMessage localApiMessage = new ApiMessage();
    List localArrayList = new ArrayList();
    try
    {
      localApiMessage = parseStringResponse(RemoteApi.getIntegrationRecords(this.userId, CommonUtil.encodePassword(this.userPwd, this.context)));
      if (localApiMessage.getResultCode().equals("0000"))
      {
        JSONArray localJSONArray = new JSONArray(localApiMessage.getResponse());
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          Recipient localRecipient = new Recipient();
          localRecipient.setName(localJSONObject.getString("activeName"));
          localRecipient.setAddress(localJSONObject.getString("integration"));
          localRecipient.setPhone(localJSONObject.getString("activeTime"));
          localArrayList.add(localRecipient);
        }
        return localArrayList;
      }
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg(localException.toString());
    }
    return localArrayList;
  }

  /**
   * Static; errors from verifyStatusPair come back as "02".
   */
  public static ApiMessage fetchRandomCodeByType(String paramString1, String paramString2)
  {
    return verifyStatusPair(paramString1, paramString2);
  }

  /**
   * Status-only userSign call; failures carry the fixed network-failure message.
   */
  public final ApiMessage userSign()
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.userSign(this.userId, CommonUtil.encodePassword(this.userPwd, this.context)));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("操作失败，请检查网络是否畅通");
    }
    return localApiMessage;
  }

  /**
   * Sends the stored number and both telephony ids with the credentials; the stored preferences
   * are left as they are.
   */
  public final ApiMessage logoutUser()
  {
    ApiMessage localApiMessage = new ApiMessage();
    try
    {
      localApiMessage = parseStatusOnly(RemoteApi.logout(this.userId, CommonUtil.encodePassword(this.userPwd, this.context), this.userNumber, this.deviceId, this.subscriberId));
    }
    catch (Exception localException)
    {
      localApiMessage.setResultCode("05");
      localApiMessage.setMsg("操作失败，请检查网络是否畅通");
    }
    return localApiMessage;
  }
}
