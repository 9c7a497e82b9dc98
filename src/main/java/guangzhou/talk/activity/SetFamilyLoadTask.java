/*
 * Loads the person list through UserService in the background, then dismisses on the UI thread the
 * loading popup that SetFamilyLoadRunnable opened. If at least one item comes back, the first
 * item's URL value goes into nameEdit and that field is disabled so it can't be edited; a null or
 * empty list leaves it unchanged.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.BusinessItem;
import guangzhou.qt.api.UserService;

import java.util.List;

public class SetFamilyLoadTask extends AsyncTask<Object, Object, Object> {
	
	final SetFamilyActivity activity;
	
	SetFamilyLoadTask(SetFamilyActivity activity){
		
		this.activity = activity;
	}
	
	public final Object doInBackground(Object... args) {	
		
		UserService userService = new UserService(activity.context);
		List<BusinessItem> items = userService.loadPersonList();
		return items;
	}
	 
	public final void onPostExecute(Object result) {
		
		@SuppressWarnings("unchecked")
		List<BusinessItem> items = (List<BusinessItem>)result;
		
		CommonCTQT.dismissLoading(activity.loadingDialog);
		if(items != null && items.size() > 0){
			activity.prepareNameField();
			
			activity.nameEdit.setText(items.get(0).getUrl());
			activity.nameEdit.setEnabled(false);
		}
	}


	@Override
	protected void onPreExecute() {
		
	}
}
