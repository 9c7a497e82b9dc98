/*
 * Runs off the main thread for GHService: it fetches the latest version info, reads the installed
 * versionCode, and either opens the update page or stops the service.
 */
package guangzhou.qt.service;

import android.content.Intent;
import android.content.pm.PackageManager;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.ShopInfo2;
import guangzhou.qt.view.UpdateVesrion;

/**
 * Compares the server's version code with the installed one. A newer version opens UpdateVesrion
 * with the version info as the "version" extra; otherwise the service stops.
 */
final class VersionCheckRunnable implements Runnable {
	final GHService service;

	VersionCheckRunnable(GHService service) {
		this.service = service;
	}

	public final void run() {
		ShopInfo2 version = UserService.checkVersion();
		int versionCode = 0;
		try {
			// If the package lookup fails, versionCode stays 0, so any positive server code counts
			// as newer.
			versionCode = service.getPackageManager().getPackageInfo(service.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}
		// The version code comes as shop name and the download path as rating; both empty when
		// the check failed.
		if (version.getShopName() != null && version.getShopName().trim().length() > 0
				&& !"".equals(version.getRating())
				&& Integer.parseInt(version.getShopName().trim()) > versionCode) {
			// Example: server "12" against installed 11 gives 12 > 11, so the page opens and the
			// service is left running.
			Intent intent = new Intent(service, UpdateVesrion.class);
			intent.putExtra("version", version);
			// Starting an activity from a service context requires a new task.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			service.startActivity(intent);
		} else {
			service.stopSelf();
		}
	}
}
