/*
 * Submits the registration on a background thread while a loading popup shows, then reads the
 * returned profile's name field as a status code. On "0000" it opens AfterRegisterActivity with
 * the profile's phone, closes the form and starts a background sync. On "02" it reports a bad
 * network. Any other code shows the profile's phone field as the message.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.UserProfile;
import guangzhou.qt.view.TextPopup;

final class RegisterTask2 extends AsyncTask {
    final RegisterActivity activity;
    
    RegisterTask2(RegisterActivity activity) {
        this.activity = activity;
    }
    
    protected final Object doInBackground(Object obj[]) {
        TelephonyManager te = (TelephonyManager) activity.activity
                .getSystemService("phone");
        te.getLine1Number();
        te.getSimSerialNumber();
        te.getSubscriberId();

        UserService userService = new UserService(activity.activity);
        // verifyCode carries the gender index chosen in the dialog; the nickname and lucky code
        // are trimmed, as RegisterSubmitListener checked them.
        return userService.registerUser(
                activity.phone,
                activity.password,
                activity.verifyCode,
                activity.codeEdit.getText().toString().trim(), "1",
                activity.nameEdit.getText().toString().trim());
    }

    protected final void onPostExecute(Object obj) {
        UserProfile userProfile = (UserProfile) obj;
        // The popup is dismissed before any branch, so it closes whatever the outcome.
        CommonCTQT.dismissLoading(activity.loadingDialog);

        if (userProfile.getName().equals("0000")) {
            String phone = userProfile.getPhone();
            Intent intent = new Intent(activity.activity,
                    AfterRegisterActivity.class);
            intent.putExtra("userService", phone);
            activity.startActivity(intent);
            activity.finish();
            (new Thread(new RegisterWelcomeRunnable(this))).start();

        } else if (userProfile.getName().equals("02")) {
            CommonUtil.showToastBadNetwork(activity.activity);
        } else {
            Toast.makeText(activity.activity, userProfile.getPhone(), 0)
                    .show();
        }

    }

    protected final void onPreExecute() {
        activity.loadingDialog = new TextPopup(activity.activity,
                activity.findViewById(R.id.booktitle), "提交中...");

    }
    
}
