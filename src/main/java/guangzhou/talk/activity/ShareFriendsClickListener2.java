/*
 * Opens ChooseFriendsToShareActivity from WCSettingActivity, putting the extra "waicai" set to "1"
 * into the intent and nothing else.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class ShareFriendsClickListener2 implements View.OnClickListener {

	final WCSettingActivity activity;

	ShareFriendsClickListener2(WCSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.context, ChooseFriendsToShareActivity.class);
		intent.putExtra("waicai", "1");
		activity.startActivity(intent);
	}

}
