/*
 * Starts an AuthTask only when the device reports a network connection, and otherwise shows the
 * no-network toast.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.commond.CommonUtil;

final class LoginCheckClickListener implements View.OnClickListener {

	LoginCheckClickListener(FavJobTabActivity act) {
		this.activity = act;
	}

	public final void onClick(View view) {
		if (CommonUtil.isNetworkConnected(this.activity.context)) {
			new AuthTask(this.activity).execute(new String[] {});
		} else
			CommonUtil.showNoNetworkToast(this.activity.context);
	}

	final FavJobTabActivity activity;
}
