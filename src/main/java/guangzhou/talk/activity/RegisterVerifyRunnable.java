/*
 * Reports app info to UserService, passing the verification activity and its class name, on
 * whichever thread runs it.
 */
package guangzhou.talk.activity;

import guangzhou.qt.api.UserService;

final class RegisterVerifyRunnable implements Runnable {
    final RegisterVerifyActivity activity;
    
    RegisterVerifyRunnable(RegisterVerifyActivity activity) {
        this.activity = activity;
    }

    public final void run() 
    {
        new UserService(activity.activity).reportAppInfo(activity.activity, activity.activity.getClass().getName());
    }
}
