/*
 * Reports app info to UserService, passing the registration activity and its class name, on
 * whichever thread runs it.
 */
package guangzhou.talk.activity;

import guangzhou.qt.api.UserService;

final class RegisterUploadRunnable implements Runnable {
    final RegisterActivity activity;
    
    RegisterUploadRunnable(RegisterActivity activity) {
        this.activity = activity;
    }
    
    public final void run() {
        new UserService(activity.activity).reportAppInfo(activity.activity,
                activity.activity.getClass().getName());
    }
    
}
