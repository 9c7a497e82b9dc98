/*
 * Passes the stored keyword unchanged to RemoteApi.userSearchJobs with the service's user id and
 * encoded password, which are read at run time.
 */
package guangzhou.qt.api;

import guangzhou.qt.commond.CommonUtil;

/**
 * Records the user's job search keyword; the reply is not read. Run on its own thread.
 */
final class RemoteSearchTask implements Runnable
{
  private final UserService service;
  private final String keyword;

  RemoteSearchTask(UserService paramUserService, String paramString)
  {
    this.service = paramUserService;
    this.keyword = paramString;
  }

  public final void run()
  {
    try
    {
      RemoteApi.userSearchJobs(this.service.userId, CommonUtil.encodePassword(this.service.userPwd, this.service.context), this.keyword);
    }
    catch (Exception localException)
    {
      // Failures are printed only and never reach the caller.
      localException.printStackTrace();
    }
  }
}
