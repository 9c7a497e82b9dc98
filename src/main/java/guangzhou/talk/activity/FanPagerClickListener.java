/*
 * Click handler for the guide pager's action. When the guide was opened as help it only closes.
 * Otherwise it records "fanTimes" as seen, then starts FanInitTask if the network is up and
 * CommonUtil.isErrorCodeMatched holds. In every other case it opens NoLoginActivity and closes the
 * guide.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import guangzhou.qt.commond.CommonUtil;

final class FanPagerClickListener implements View.OnClickListener {
	final FristFanActivity$MyPagerAdapter adapter;

	FanPagerClickListener(FristFanActivity$MyPagerAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View view) {
		if (this.adapter.host.showHelp) {
			this.adapter.host.finish();
		} else {
			SharedPreferences.Editor editor = this.adapter.host.preferences.edit();
			editor.putString("fanTimes", "1");
			// commit writes synchronously, so the mark is stored before any navigation below.
			editor.commit();

			if (CommonUtil.isNetworkConnected(this.adapter.host.activity)) {
				if (CommonUtil.isErrorCodeMatched()) {
					new FanInitTask(this.adapter.host).execute(new String[0]);
				} else {
					Intent tempIntent = new Intent(this.adapter.host.activity,
							NoLoginActivity.class);
					this.adapter.host.startActivity(tempIntent);
					this.adapter.host.finish();
				}
			} else {
				Intent tempIntent = new Intent(this.adapter.host.activity,
						NoLoginActivity.class);
				this.adapter.host.startActivity(tempIntent);
				this.adapter.host.finish();
				// The no-network toast uses the activity context and is shown after the screen is
				// finished.
				CommonUtil.showNoNetworkToast(this.adapter.host.activity);
			}
		}
	}
}
