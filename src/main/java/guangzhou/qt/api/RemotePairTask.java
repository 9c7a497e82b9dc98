/*
 * Sends the stored job id and dialled number through RemoteApi.userCallPhone, together with the
 * service's user id and encoded password, which are read when the task runs.
 */
package guangzhou.qt.api;

import guangzhou.qt.commond.CommonUtil;

/**
 * Records the user's call to a job's contact phone; the reply is not read. Run on its own thread.
 */
final class RemotePairTask implements Runnable
{
  private final UserService service;
  private final String jobId;
  private final String callPhone;

  RemotePairTask(UserService paramUserService, String paramString1, String paramString2)
  {
    this.service = paramUserService;
    this.jobId = paramString1;
    this.callPhone = paramString2;
  }

  public final void run()
  {
    try
    {
      RemoteApi.userCallPhone(this.service.userId, CommonUtil.encodePassword(this.service.userPwd, this.service.context), this.jobId, this.callPhone);
    }
    catch (Exception localException)
    {
      // A failure ends in a printed stack trace, and the caller is never told.
      localException.printStackTrace();
    }
  }
}
