/*
 * Updates the address being edited by the same flow as creation, but the call also passes the
 * loaded address id ahead of the form fields. Success raises the shared refresh flag and closes
 * the form; any failure clears the flag and keeps the form open for another try.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.model.UserProfile;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.api.UserService;
import guangzhou.qt.view.TextPopup;

final class AddressUpdateTask extends AsyncTask<Object, Object, Object> {
    final WCAddAddressActivity activity;

    AddressUpdateTask(WCAddAddressActivity activity) {
        this.activity = activity;
    }

    protected final void onPreExecute() {
        activity.loadingDialog = new TextPopup(activity.context,
                activity.findViewById(R.id.activating_order), "提交中...");
    }

    protected final Object doInBackground(Object[] params) {
        // activity.address is read on the worker thread, so it has to be set when the task runs;
        // the save click handler only starts this task when it is non-null.
        return new UserService(activity.context).submitFormExtended(
                activity.address.getId(), activity.editName.getText().toString()
                        .trim(), activity.editPhone.getText().toString().trim(),
                WCAddAddressActivity.addressId, activity.editDetail.getText()
                        .toString().trim(), activity.editZip.getText()
                        .toString().trim(), activity.regionCode);
    }

    protected final void onPostExecute(Object result) {
        UserProfile profile = (UserProfile) result;
        CommonCTQT.dismissPopup(activity.loadingDialog);
        // The status sits in the profile's name field: "0000" is success, "02" is a connection
        // error with fixed text, and any other code shows the message carried in phone.
        if (profile.getName().equals("0000")) {
            WCAddAddressActivity.needRefresh = true;
            Toast.makeText(activity.context, "修改成功", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else if (profile.getName().equals("02")) {
            WCAddAddressActivity.needRefresh = false;
            Toast.makeText(activity.context, "修改失败，与服务器连接出现错误",Toast.LENGTH_SHORT).show();
        } else {
            WCAddAddressActivity.needRefresh = false;
            Toast.makeText(activity.context, profile.getPhone(),Toast.LENGTH_SHORT).show();
        }
    }
}
