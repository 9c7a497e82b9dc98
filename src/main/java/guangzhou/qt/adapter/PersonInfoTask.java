/*
 * Loads one user by id in the background and opens FriendInfoActivity for the result. onPreExecute
 * shows a loading popup stored in the adapter's loadingDialog, doInBackground queries UserService
 * with the id passed to execute, and onPostExecute dismisses the popup before either starting the
 * activity or showing a toast.
 */
package guangzhou.qt.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import guangzhou.qt.R;
import guangzhou.talk.activity.FriendInfoActivity;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.UserProfile2;
import guangzhou.qt.api.UserService;
import guangzhou.qt.view.TextPopup;

final class PersonInfoTask extends AsyncTask {

    PersonInfoTask(PersonAdapter personadapter) {
        super();
        this.adapter = personadapter;
    }

    @Override
    protected final Object doInBackground(Object aobj[]) {
        // InfoClickListener passes a single id, read here as the first element.
        String as[] = (String[]) aobj;
        UserService userservice = new UserService(adapter.context);
        return userservice.loadUserById(as[0], 0);
    }

    @Override
    protected final void onPostExecute(Object obj) {
        UserProfile2 user = (UserProfile2) obj;
        CommonCTQT.dismissLoading(adapter.loadingDialog);
        // A null result counts as not found, and so does a user with a null id.
        if (user != null && user.getUserId() != null) {
            Intent intent = new Intent(adapter.context, FriendInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("townsMan", user);
            intent.putExtras(bundle);
            adapter.context.startActivity(intent);
        } else {
            Toast.makeText(((Activity) adapter.context).getParent(), "查询不到此用户", 1000).show();
        }
    }

    @Override
    protected final void onPreExecute() {
        // The adapter's context must be an Activity, since it is cast to find the mainContent view
        // the popup anchors on.
        adapter.loadingDialog = new TextPopup(adapter.context,
                ((Activity) adapter.context).findViewById(R.id.mainContent), "加载中...");
    }

    final PersonAdapter adapter;
}
