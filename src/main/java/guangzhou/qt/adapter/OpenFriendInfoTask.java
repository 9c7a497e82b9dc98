/*
 * Loads the profile for TalkTureActivity.userId off the main thread and opens FriendInfoActivity
 * with it. onPreExecute puts a loading popup into the adapter's loadingDialog, and doInBackground
 * fetches the profile through UserService. onPostExecute then dismisses that popup and starts the
 * activity with the profile under the "townsMan" extra. A null profile only closes the popup.
 */
package guangzhou.qt.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import guangzhou.talk.activity.FriendInfoActivity;
import guangzhou.talk.activity.R;
import guangzhou.talk.activity.TalkTureActivity;
import guangzhou.qt.model.UserProfile2;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.api.UserService;
import guangzhou.qt.view.TextPopup;

final class OpenFriendInfoTask extends AsyncTask
{

    final MessageListAdapter adapter;

    
    OpenFriendInfoTask(MessageListAdapter messagelistadapter)
    {
        adapter = messagelistadapter;
    }

    @Override
    protected final Object doInBackground(Object aobj[])
    {
        return (new UserService(adapter.context)).loadUserById(TalkTureActivity.userId, 0);
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        UserProfile2 userprofile2 = (UserProfile2)obj;
        CommonCTQT.dismissLoading(adapter.loadingDialog);
        if(userprofile2 != null)
        {
            Intent intent = new Intent(adapter.context, FriendInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("townsMan", userprofile2);
            intent.putExtras(bundle);
            adapter.context.startActivity(intent);
        }
    }

    @Override
    protected final void onPreExecute()
    {
    	// The adapter's context must be an Activity containing a friend_list_container view, which
    	// anchors the popup.
    	adapter.loadingDialog = new TextPopup(adapter.context, ((Activity)adapter.context).findViewById(R.id.friend_list_container), "加载中...");
    }
}
