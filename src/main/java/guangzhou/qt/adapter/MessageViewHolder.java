/*
 * Plain holder for the affinity, content, count, avatar and name views of one row, plus the
 * ChatListAdapter passed at creation. It has no behaviour of its own.
 */
package guangzhou.qt.adapter;

import android.widget.TextView;

import guangzhou.qt.view.MyImageView;

public final class MessageViewHolder
{

    public TextView affinityView;
    public TextView contentView;
    public TextView countView;
    public MyImageView friendAvatarView;
    public TextView friendNameView;

    final ChatListAdapter adapter;

    public MessageViewHolder(ChatListAdapter chatlistadapter)
    {
        adapter = chatlistadapter;
    }
}
