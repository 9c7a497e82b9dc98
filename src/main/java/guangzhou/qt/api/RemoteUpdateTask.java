/*
 * Sends the stored address through RemoteApi.saveCurrentAddress with the service's user id and
 * encoded password; here the password is the last argument.
 */
package guangzhou.qt.api;

import guangzhou.qt.commond.CommonUtil;

/**
 * Saves the user's current address on the server; the reply is not read. Run on its own thread.
 */
final class RemoteUpdateTask implements Runnable
{
  private final UserService service;
  private final String currentAddress;

  RemoteUpdateTask(UserService paramUserService, String paramString)
  {
    this.service = paramUserService;
    this.currentAddress = paramString;
  }

  public final void run()
  {
    try
    {
      RemoteApi.saveCurrentAddress(this.service.userId, this.currentAddress, CommonUtil.encodePassword(this.service.userPwd, this.service.context));
    }
    catch (Exception localException)
    {
      // Failures are only printed and are not passed back to the caller.
      localException.printStackTrace();
    }
  }
}
