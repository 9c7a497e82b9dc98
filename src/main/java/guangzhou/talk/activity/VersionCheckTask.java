/*
 * Checks for a newer app version on a background thread while a popup covers the About screen,
 * then copies the reply into the activity. Shop name is read as a number into both
 * downloadProgress and retryCount and compared with versionCode. Rating becomes downloadUrl and
 * category becomes latestVersion.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.ShopInfo2;
import guangzhou.qt.view.TextPopup;

final class VersionCheckTask extends AsyncTask {

	VersionCheckTask(AboutActivity act) {
		super();
		this.activity = act;
	}

	protected final Object doInBackground(Object[] params) {
		new UserService(this.activity.context);
		return UserService.checkVersion();
	}

	protected final void onPostExecute(Object result) {
		ShopInfo2 shopResult = (ShopInfo2) result;
		CommonCTQT.dismissLoading(this.activity.loadingView);
		
		// A missing or blank shop phone is treated as a failed check and only shows the
		// bad-network toast.
		if ((shopResult.getShopPhone() == null)
				|| (shopResult.getShopPhone().trim().length() <= 0)) {
			CommonUtil.showToastBadNetwork(this.activity.context);
			return;
		} else {
			this.activity.downloadProgress = Integer.valueOf(shopResult.getShopName());
			this.activity.downloadUrl = shopResult.getRating();
			this.activity.latestVersion = shopResult.getCategory();
			this.activity.retryCount = Integer.parseInt(shopResult.getShopName());
	
			// The update dialog needs mounted external storage and a server number above
			// versionCode. With 5 against 4 the dialog shows, and with 4 against 4 the up-to-date
			// toast shows instead.
			if ((Environment.getExternalStorageState().equals("mounted"))
					&& (this.activity.downloadProgress > this.activity.versionCode))
				this.activity.showUpdateDialog();
			if (this.activity.downloadProgress <= this.activity.versionCode)
				Toast.makeText(this.activity.context, "现在已经是最新版本", 0).show();
		}
	}

	protected final void onPreExecute() {
		this.activity.loadingView = new TextPopup(this.activity.context, this.activity.findViewById(2131099667), "检测中...");
	}

	final AboutActivity activity;
}
