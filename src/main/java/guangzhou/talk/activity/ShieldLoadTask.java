/*
 * Loads the friends list through UserService.loadFriendsList in the background and shows it in
 * ShieldActivity's listView through a PersonAgeAdapter. A non-empty list makes the list visible.
 * An empty one hides it and shows a toast saying there are no blocked contacts yet.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import guangzhou.qt.adapter.PersonAgeAdapter;
import guangzhou.qt.model.UserProfile;
import guangzhou.qt.api.UserService;

import java.util.List;

public class ShieldLoadTask extends AsyncTask<Object, Object, Object> {

	final ShieldActivity activity;
	
	ShieldLoadTask(ShieldActivity activity){
		
		this.activity = activity;
	}
	
	public final Object doInBackground(Object... args) {	
		
		UserService userService = new UserService(activity.context);
		List<UserProfile> friends = userService.loadFriendsList();
		
		return friends;
	}
	
	@Override
	public final void onPostExecute(Object result) {	
		
		@SuppressWarnings("unchecked")
		List<UserProfile> friends = (List<UserProfile>)result;
		
		// No loading popup is opened in onPreExecute, so none is dismissed here.
		if (friends.size() > 0) {
    		activity.listView.setVisibility(View.VISIBLE);
			
    		PersonAgeAdapter adapter = new PersonAgeAdapter(activity.context, friends, activity.listView);
			activity.listView.setAdapter(adapter);
    	}else{
    		activity.listView.setVisibility(View.GONE);
    		Toast.makeText(activity.context, "暂时没有屏蔽老乡", 
    				Toast.LENGTH_SHORT).show();
    		
    	}
	}
	
	@Override
	protected void onPreExecute() {
	
	}
}
