/*
 * Fetches a list through UserService.loadProvinceList in the background, then hides the loading
 * view and fills the activity's list with a BusinessListAdapter. No popup is created here;
 * onPostExecute only dismisses the activity's existing loadingView.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.adapter.BusinessListAdapter;
import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;

import java.util.List;

final class LoadBussinessListTask extends AsyncTask {

	final BussinessHandleActivity activity;

	LoadBussinessListTask(BussinessHandleActivity bussinesshandleactivity) {
		super();
		activity = bussinesshandleactivity;
	}

	@Override
	protected final Object doInBackground(Object aobj[]) {
		return (new UserService(activity.context)).loadProvinceList();
	}

	@Override
	protected final void onPostExecute(Object obj) {
		List list = (List) obj;
		CommonCTQT.dismissLoading(activity.loadingView);
		// An empty list leaves any adapter the list already had untouched.
		if (list.size() > 0) {
			BusinessListAdapter businesslistadapter = new BusinessListAdapter(
					activity.context, list, activity.listView);
			activity.listView.setAdapter(businesslistadapter);
		}
	}

	@Override
	protected final void onPreExecute() {
	}
}
