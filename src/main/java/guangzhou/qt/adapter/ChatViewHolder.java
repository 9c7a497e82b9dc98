/*
 * Holds the views of one chat row so MessageListAdapter.getView looks each one up only once, when
 * the row is first inflated, and later takes them back from the row's tag when the row is
 * recycled.
 */
package guangzhou.qt.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import guangzhou.qt.view.MyImageView;

public final class ChatViewHolder
{

    public MyImageView peerAvatar;
    public MyImageView selfAvatar;
    public TextView leftText;
    public TextView rightText;
    public TextView leftTime;
    public TextView rightTime;
    public ImageView leftPicture;
    public ImageView rightPicture;
    public LinearLayout selfContainer;
    public LinearLayout peerContainer;
    public LinearLayout selfBubble;
    public LinearLayout peerBubble;
    /**
     * These two are package-private, unlike the other views, so only code in this package can set
     * or read them.
     */
    ImageView systemIcon;
    TextView systemText;
    final MessageListAdapter adapter;

    public ChatViewHolder(MessageListAdapter chatlistadapter)
    {
        adapter = chatlistadapter;
    }
}
