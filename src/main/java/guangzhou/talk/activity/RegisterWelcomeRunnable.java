/*
 * Starts a UserService background sync for WelcomeActivity.cityCode; RegisterTask2 creates it
 * after a successful registration and runs it on its own thread.
 */
package guangzhou.talk.activity;

import guangzhou.qt.api.UserService;

final class RegisterWelcomeRunnable implements Runnable {
    final RegisterTask2 owner;
    
    RegisterWelcomeRunnable(RegisterTask2 owner) {
        this.owner = owner;
    }
    
    public final void run() {
        new UserService(owner.activity.activity)
                .startBackgroundSync(WelcomeActivity.cityCode);
    }
    
}
