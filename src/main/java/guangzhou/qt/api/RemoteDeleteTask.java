/*
 * Calls RemoteApi.delTalking for the stored guest user id, reading the user id and password from
 * the service only when the task runs.
 */
package guangzhou.qt.api;

import guangzhou.qt.commond.CommonUtil;

/**
 * Deletes the talking with a user on the server; the reply is not read. Run on its own thread.
 */
final class RemoteDeleteTask implements Runnable
{
  private final UserService service;
  private final String guestUserId;

  RemoteDeleteTask(UserService paramUserService, String paramString)
  {
    this.service = paramUserService;
    this.guestUserId = paramString;
  }

  public final void run()
  {
    try
    {
      RemoteApi.delTalking(this.service.userId, this.guestUserId, CommonUtil.encodePassword(this.service.userPwd, this.service.context));
    }
    catch (Exception localException)
    {
      // Errors are printed and dropped, so a failed delete is not retried.
      localException.printStackTrace();
    }
  }
}
