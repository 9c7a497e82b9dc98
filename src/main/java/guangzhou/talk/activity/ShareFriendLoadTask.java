/*
 * Fetches the friend list through UserService.loadFriendsByKeyword in the background while a
 * loading popup held in the activity's dialogView is shown. On the UI thread it dismisses the
 * popup. A non-empty list becomes the activity's selectedList and the data of a new
 * ShareFriendAdapter on its listView; an empty list shows a "no friends" toast instead.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.UserProfile2;
import guangzhou.qt.api.UserService;
import guangzhou.qt.view.TextPopup;

import java.util.List;

public class ShareFriendLoadTask extends AsyncTask<Object, Object, Object> {

	final ShareWithMessageActivity activity;
	
	ShareFriendLoadTask(ShareWithMessageActivity activity){
		
		this.activity = activity;
	}
	
	@SuppressWarnings("unchecked")
	public final Object doInBackground(Object... args) {	
		
		UserService userService = new UserService(activity.context);
		List<UserProfile2> list = userService.loadFriendsByKeyword("2", "0", "20", "");	
		
		return list;
	}
	
	@Override
	public final void onPostExecute(Object result) {
		
		@SuppressWarnings("unchecked")
		List<UserProfile2> list = (List<UserProfile2>)result;
		
		CommonCTQT.dismissLoading(activity.dialogView);
		if(list.size() > 0){
			// The adapter and selectedList share this list, so checkedMap indexes line up with
			// selectedList in ShareSubmitClickListener.
			activity.selectedList = list;
			ShareFriendAdapter adapter = new ShareFriendAdapter(activity, activity.context, list, activity.listView);
			activity.listView.setAdapter(adapter);
		}else{
			Toast.makeText(activity.context, "没有好友", Toast.LENGTH_SHORT).show();
		}		
	}
	
	@Override
	protected void onPreExecute() {				
		
		activity.dialogView = new TextPopup(activity.context, activity.findViewById(R.id.mainView), "加载中...");
	}
}
