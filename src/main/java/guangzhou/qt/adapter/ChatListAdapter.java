/*
 * Binds each conversation row: it reuses or inflates the row with its holder, fills the texts from
 * an Order whose fields carry the conversation data, shows or hides the unread badge, and then
 * picks either the fixed app icon or a URL picture loaded through ListImageAdapter.loadImage.
 */
package guangzhou.qt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.model.Order;
import guangzhou.qt.view.MyImageView;

import java.util.List;

/**
 * 会话列表
 * Rows of the conversation list (DatabaseHelper.getAllMessages): who, the last text, when, and
 * the unread count. Type (address) "1" public messages, "2" friend recommendations and "3" jobs
 * show the app's icon; chats show the friend's avatar.
 */
public final class ChatListAdapter extends ListImageAdapter {

	public ChatListAdapter(Context context, List list, ListView listview) {
		super(context, list, listview);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup viewgroup) {
		MessageViewHolder holder;
		// A row is inflated only when there is none to recycle; the holder stored in its tag saves
		// the findViewById calls on every later bind.
		if (convertView == null) {
			holder = new MessageViewHolder(this);
			convertView = inflater.inflate(R.layout.adapter_allfriendtalklist, null);
			holder.friendAvatarView = (MyImageView) convertView.findViewById(R.id.talk_avatar);
			holder.friendNameView = (TextView) convertView.findViewById(R.id.talk_name);
			holder.contentView = (TextView) convertView.findViewById(R.id.talk_content);
			holder.affinityView = (TextView) convertView.findViewById(R.id.talk_time);
			holder.countView = (TextView) convertView.findViewById(R.id.talk_count);
			convertView.setTag(holder);
		} else {
			holder = (MessageViewHolder) convertView.getTag();
		}
		// getAllMessages keeps the name in userId, the text in shopName, the picture in total and
		// the shown date in payType.
		Order talk = (Order) getItem(position);
		holder.friendNameView.setText(talk.getUserId());
		holder.contentView.setText(talk.getShopName());
		holder.affinityView.setText(talk.getPayType());
		// A null or "0" status hides the badge, and any other text, such as "3", is shown as is.
		// Visibility is set in both branches because a recycled row may still be GONE from an
		// earlier item.
		if (talk.getStatus() == null || talk.getStatus().equals("0")) {
			holder.countView.setVisibility(View.GONE);
		} else {
			holder.countView.setText(talk.getStatus());
			holder.countView.setVisibility(View.VISIBLE);
		}
		String type = talk.getAddress();
		if ("1".equals(type) || "2".equals(type) || "3".equals(type)) {
			// Clearing the tag unlinks the view from any URL it was waiting on, so a download
			// started for a recycled chat row cannot replace this icon.
			holder.friendAvatarView.setTag(null);
			holder.friendAvatarView.setImageResource(R.drawable.icon);
		} else {
			loadImage(talk.getTotal(), holder.friendAvatarView, R.drawable.default_avatar);
		}
		return convertView;
	}
}
