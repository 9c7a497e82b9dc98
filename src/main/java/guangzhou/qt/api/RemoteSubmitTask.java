/*
 * Passes the stored phone, IMEI, IMSI and active type to RemoteApi.clientLoginOrOut. Unlike the
 * other tasks, it sends no user id or password.
 */
package guangzhou.qt.api;

/**
 * Reports a client login or logout of the phone; the reply is not read. Run on its own thread.
 */
final class RemoteSubmitTask implements Runnable
{
  private final String uPhone;
  private final String imei;
  private final String imsi;
  private final String activeType;

  RemoteSubmitTask(UserService paramUserService, String paramString1, String paramString2, String paramString3, String paramString4)
  {
    this.uPhone = paramString1;
    this.imei = paramString2;
    this.imsi = paramString3;
    this.activeType = paramString4;
  }

  public final void run()
  {
    try
    {
      RemoteApi.clientLoginOrOut(this.uPhone, this.imei, this.imsi, this.activeType, "1");
    }
    catch (Exception localException)
    {
      // A failure is printed and then dropped.
      localException.printStackTrace();
    }
  }
}
