/*
 * Decides what tapping call does on the friend screen. Only friends (flag "1") proceed; others get
 * a toast. User type "3" opens the service dialog, "2" calls only within the user's area, "x"
 * always calls, and any other type opens the invite dialog. A call is an ACTION_CALL intent on a
 * tel: URI, followed by a score record.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonCTQT;

final class FriendInfoCallListener implements View.OnClickListener {
	final FriendInfoActivity activity;

	FriendInfoCallListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		if (this.activity.townsMan.getFriendFlag().equals("1")) {
			if (this.activity.townsMan.getUserType().equals("3")) {
				this.activity.openServiceDialog.show();
			} else if (this.activity.townsMan.getUserType().equals("2")) {
				// calls are only allowed inside the user's own area
				SharedPreferences tempPreferences = activity.context.getSharedPreferences("user_info", 0);
				// A missing "areaType" preference reads as "", which matches only a person whose
				// area type is also empty; a mismatch shows the no-contact dialog.
				String tempAreaType = tempPreferences.getString("areaType", "");
				if (tempAreaType.equals(this.activity.townsMan.getAreaType())) {
					try {
						Intent intent = new Intent();
						intent.setAction("android.intent.action.CALL");
						intent.setData(Uri.parse("tel:" + this.activity.townsMan.getPhoneNumber()));
						this.activity.context.startActivity(intent);
						// Because this sits in the same try, a failed startActivity skips the
						// score record, and the exception is dropped silently.
						CommonCTQT.saveScoreRecord(this.activity.context, this.activity.townsMan);
					} catch (Exception ignored) {
					}

				} else {
					this.activity.noContactDialog.show();
				}
			} else if (this.activity.townsMan.getUserType().equals("x")) {
				try {
					Intent callIntent = new Intent();
					callIntent.setAction("android.intent.action.CALL");
					callIntent.setData(Uri.parse("tel:" + this.activity.townsMan.getPhoneNumber()));
					this.activity.context.startActivity(callIntent);
					CommonCTQT.saveScoreRecord(this.activity.context, this.activity.townsMan);
				} catch (Exception ignored) {
				}
			} else {
				this.activity.inviteDialog.show();
			}
		} else {
			Toast.makeText(this.activity.context, "您需要成为对方的好友，才能与TA免费通话", 1000)
					.show();
		}
	}
}
