/*
 * Calls RemoteApi.userLookJobsCategory with the stored category id and with the service's user id
 * and encoded password, which are read at run time.
 */
package guangzhou.qt.api;

import guangzhou.qt.commond.CommonUtil;

/**
 * Records that the user looked at a job category; the reply is not read. Run on its own thread.
 */
final class RemoteMarkTask implements Runnable
{
  private final UserService service;
  private final String categoryId;

  RemoteMarkTask(UserService paramUserService, String paramString)
  {
    this.service = paramUserService;
    this.categoryId = paramString;
  }

  public final void run()
  {
    try
    {
      RemoteApi.userLookJobsCategory(this.service.userId, CommonUtil.encodePassword(this.service.userPwd, this.service.context), this.categoryId);
    }
    catch (Exception localException)
    {
      // Failures are printed only, and nothing is reported back to the caller.
      localException.printStackTrace();
    }
  }
}
