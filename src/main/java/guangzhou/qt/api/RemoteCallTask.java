/*
 * Holds the phone, IMEI and IMSI given at construction. When run, it calls RemoteApi.logout with
 * the service's current user id and the request form of its password.
 */
package guangzhou.qt.api;

import guangzhou.qt.commond.CommonUtil;

/**
 * Logs the user out on the server; the reply is not read. Run on its own thread.
 */
final class RemoteCallTask implements Runnable
{
  private final UserService service;
  private final String uPhone;
  private final String imei;
  private final String imsi;

  RemoteCallTask(UserService paramUserService, String paramString1, String paramString2, String paramString3)
  {
    this.service = paramUserService;
    this.uPhone = paramString1;
    this.imei = paramString2;
    this.imsi = paramString3;
  }

  public final void run()
  {
    try
    {
      RemoteApi.logout(this.service.userId, CommonUtil.encodePassword(this.service.userPwd, this.service.context), this.uPhone, this.imei, this.imsi);
    }
    catch (Exception localException)
    {
      // Any failure is only printed, and the thread that started the task never learns of it.
      localException.printStackTrace();
    }
  }
}
