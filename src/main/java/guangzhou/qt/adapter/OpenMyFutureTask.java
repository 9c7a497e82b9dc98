/*
 * Loads the profile whose id is the first task parameter and opens MyFutureActivity with it under
 * the "townsMan" extra. The loading popup is created in onPreExecute and dismissed in
 * onPostExecute through the adapter's loadingDialog field. Nothing is opened when the profile or
 * its future info is null. The popup is anchored to friend_list_container, so the adapter's
 * context must be an Activity with that view.
 */
package guangzhou.qt.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import guangzhou.talk.activity.MyFutureActivity;
import guangzhou.talk.activity.R;
import guangzhou.qt.model.UserProfile2;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.api.UserService;
import guangzhou.qt.view.TextPopup;

final class OpenMyFutureTask extends AsyncTask
{

	final MessageListAdapter adapter;

    
    OpenMyFutureTask(MessageListAdapter messagelistadapter)
    {
    	adapter = messagelistadapter;
    }

    @Override
    protected final Object doInBackground(Object aobj[])
    {
        // The parameters must be a String array with the user id first, as SelfAvatarClickListener
        // passes; any other array type fails the cast.
        String as[] = (String[])aobj;
        UserProfile2 userprofile2 = (new UserService(adapter.context)).loadUserById(as[0], 0);
        return userprofile2;
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        UserProfile2 userprofile2 = (UserProfile2)obj;
        CommonCTQT.dismissLoading(adapter.loadingDialog);
        if(userprofile2 != null && userprofile2.getFutureInfo() != null)
        {
            Intent intent = new Intent(adapter.context, MyFutureActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("townsMan", userprofile2);
            intent.putExtras(bundle);
            adapter.context.startActivity(intent);
        }
    }

    @Override
    protected final void onPreExecute()
    {
    	adapter.loadingDialog = new TextPopup(adapter.context, ((Activity)adapter.context).findViewById(R.id.friend_list_container), "加载中...");
    }
	
}
