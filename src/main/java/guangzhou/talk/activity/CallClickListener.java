package guangzhou.talk.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonCTQT;

final class CallClickListener implements View.OnClickListener {

	final TalkTureActivity activity;

	CallClickListener(TalkTureActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		// Only friends (state "1") can be called. Contact type "3" (no calling service) offers to
		// open it, "2" dials only when the stored areaType matches the contact's (else warns),
		// "x" dials with no area check, and any other type offers an invitation by SMS.
		if (activity.userProfile.getFriendState().equals("1")) {
			if (activity.userProfile.getContactType().equals("3")) {
				activity.openServiceDialog.show();
			} else if (activity.userProfile.getContactType().equals("2")) {
				SharedPreferences pref = activity.context.getSharedPreferences(
						"user_info", 0);
				// An unset areaType reads as "", which matches only a contact whose area type is
				// also "".
				String userType = pref.getString("areaType", "");
				if (userType.equals(activity.userProfile.getAreaType())) {
					try {
						Intent intent = new Intent();
						intent.setAction("android.intent.action.CALL");
						intent.setData(Uri.parse("tel:"
								+ activity.userProfile.getPhone()));
						activity.context.startActivity(intent);

						// The score record is saved only if starting the call did not throw.
						CommonCTQT.saveScoreRecord(activity.context,
								activity.userProfile);
					} catch (Exception e) {
					}
				} else {
					activity.noContactDialog.show();
				}
			} else if (activity.userProfile.getContactType().equals("x")) {
				try {
					Intent intent = new Intent();
					intent.setAction("android.intent.action.CALL");
					intent.setData(Uri.parse("tel:" + activity.userProfile.getPhone()));
					activity.context.startActivity(intent);

					CommonCTQT.saveScoreRecord(activity.context, activity.userProfile);
				} catch (Exception e) {
				}
			} else {
				activity.inviteDialog.show();
			}
		} else
			Toast.makeText(activity.context, "您还未加TA为好友，不能电话拨打", 1000).show();
	}
}
