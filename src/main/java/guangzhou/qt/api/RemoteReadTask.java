/*
 * Passes the stored friend user id to RemoteApi.userLookUsers with the service's user id and
 * encoded password, which are read at run time.
 */
package guangzhou.qt.api;

import guangzhou.qt.commond.CommonUtil;

/**
 * Records that the user looked at another user's profile; the reply is not read. Run on its own thread.
 */
final class RemoteReadTask implements Runnable
{
  private final UserService service;
  private final String friendUserId;

  RemoteReadTask(UserService paramUserService, String paramString)
  {
    this.service = paramUserService;
    this.friendUserId = paramString;
  }

  public final void run()
  {
    try
    {
      RemoteApi.userLookUsers(this.service.userId, CommonUtil.encodePassword(this.service.userPwd, this.service.context), this.friendUserId);
    }
    catch (Exception localException)
    {
      // Errors are printed and swallowed, so the caller gets no result either way.
      localException.printStackTrace();
    }
  }
}
