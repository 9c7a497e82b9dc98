/*
 * Click handler created for each contact row. It starts an SMS compose intent using the smsto:
 * scheme, with the invitation text under the sms_body extra.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the SMS composer addressed to the contact, with the invitation to the client.
 */
final class ContactInviteClickListener implements View.OnClickListener {

	final WCChooseFriendsToShareActivity activity;
	private final String phone;

	ContactInviteClickListener(WCChooseFriendsToShareActivity activity, String phone) {
		this.activity = activity;
		this.phone = phone;
	}

	@Override
	public final void onClick(View v) {
		// The number is appended as stored in contacts, so the messaging app receives it
		// unchanged.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
		intent.putExtra("sms_body", "我在用钱途客户端，上聚财买手机和套餐还有现金奖励，快来看看吧！下载地址：http://download.example/client");
		activity.startActivity(intent);
	}
}
