/*
 * Sends the stored condition string, exactly as given, through RemoteApi.userFilterJobs, encoding
 * the service's password with encodePassword at run time.
 */
package guangzhou.qt.api;

import guangzhou.qt.commond.CommonUtil;

/**
 * Records the user's job filter conditions; the reply is not read. Run on its own thread.
 */
final class RemoteNotifyTask implements Runnable
{
  private final UserService service;
  private final String condition;

  RemoteNotifyTask(UserService paramUserService, String paramString)
  {
    this.service = paramUserService;
    this.condition = paramString;
  }

  public final void run()
  {
    try
    {
      RemoteApi.userFilterJobs(this.service.userId, CommonUtil.encodePassword(this.service.userPwd, this.service.context), this.condition);
    }
    catch (Exception localException)
    {
      // A failure is printed and otherwise ignored, so the caller never finds out.
      localException.printStackTrace();
    }
  }
}
