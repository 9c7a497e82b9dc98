/*
 * Loads a Summary through UserService off the UI thread, then on the UI thread hands the dialog to
 * CommonCTQT.dismissLoading and binds the summary.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.Summary;

final class SettingLoadTask extends AsyncTask {
	
	final WCSettingActivity activity;
	
	SettingLoadTask( WCSettingActivity activity) {
		super();
		this.activity = activity;
	}
	
	protected final void onPreExecute() {
	}

	protected final Object doInBackground( Object... params) {
		return (new UserService( this.activity.context) ).loadActivationStats();
		
	}

	protected final void onPostExecute( Object result) {
		CommonCTQT.dismissLoading( this.activity.dialog);
		// Binding is skipped only when fee is null; a Summary starts with fee "0", so this happens
		// only after a null was stored.
		if ( ( (Summary)result ).getFee() != null ) {
			WCSettingActivity.bindSettingInfo( this.activity, (Summary)result );
		}
	}
}
