/*
 * Builds an smsto: address from every number whose selectedMap value is TRUE and opens the system
 * SMS app with a preset message body.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.util.Iterator;
import java.util.Map;

/**
 * Opens the SMS composer addressed to the ticked contacts, with the invitation.
 */
final class ContactsRefreshClickListener implements View.OnClickListener {
	final ChooseFriendsToShareActivity activity;

	ContactsRefreshClickListener(ChooseFriendsToShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		StringBuilder phones = new StringBuilder();
		Iterator it = activity.selectedMap.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			// Unticked (FALSE) and null values stay out; Boolean.TRUE.equals avoids unboxing a
			// null.
			if (Boolean.TRUE.equals(entry.getValue())) {
				// Numbers are joined by ";" and the last one keeps its separator, so ticked
				// numbers A and B give "A;B;".
				phones.append(entry.getKey()).append(";");
			}
		}
		// With nothing ticked, a toast asks the user to choose first and no intent is sent.
		if (phones.length() == 0) {
			Toast.makeText(activity.context, "请先选择要邀请的好友", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phones));
		intent.putExtra("sms_body", "我在钱途客户端享受好友免费电话互打，你也快上钱途订购钱途畅聊吧！现在赠送一个月免费体验哦！ http://189.io/enrInn");
		activity.startActivity(intent);
	}
}
