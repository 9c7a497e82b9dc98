/*
 * Call handler for the old friend screen. Non-friends (flag not "1") get a toast. User type "3"
 * opens the gift dialog, "2" calls only when areas match, "x" always calls, and other types open
 * the profile dialog. A call is an ACTION_CALL intent on a tel: URI, followed by a score record.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonCTQT;

final class OldFriendCallClickListener implements View.OnClickListener {
	final FriendInfoOldActivity activity;

	OldFriendCallClickListener(FriendInfoOldActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) { 
		if (this.activity.townsMan.getFriendFlag().equals("1")) {
			if (this.activity.townsMan.getUserType().equals("3")) {
				this.activity.giftDialog.show();
			} else if (this.activity.townsMan.getUserType().equals("2")) {
				// calls are only allowed inside the user's own area
				SharedPreferences tempPreferences = activity.context.getSharedPreferences("user_info", 0);
				// Without a stored "areaType" the value is "", so only a person with an empty area
				// type is called; a mismatch shows rewardView.
				String tempAreaType = tempPreferences.getString("areaType", "");
				if (tempAreaType.equals(this.activity.townsMan.getAreaType())) {
					try {
						Intent intent = new Intent();
						intent.setAction("android.intent.action.CALL");
						intent.setData(Uri.parse("tel:" + this.activity.townsMan.getPhoneNumber()));
						this.activity.context.startActivity(intent);
						// Sharing the try with startActivity, this record is skipped when the call
						// fails, and the exception is ignored.
						CommonCTQT.saveScoreRecord(this.activity.context, this.activity.townsMan);
					} catch (Exception ignored) {
					}

				} else {
					this.activity.rewardView.show();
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
				this.activity.profileDialog.show();
			}
		} else {
			Toast.makeText(this.activity.context, "您需要成为对方的好友，才能与TA免费通话", 1000)
					.show();
		}
	}
}
