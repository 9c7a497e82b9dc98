/*
 * On a click on the peer avatar, starts an OpenFriendInfoTask if a network is connected, and
 * otherwise shows the no-network toast. The task reads its user id elsewhere, so an empty String
 * array is passed.
 */
package guangzhou.qt.adapter;

import android.view.View;

import guangzhou.qt.commond.CommonUtil;

final class PeerAvatarClickListener
    implements android.view.View.OnClickListener
{

    final MessageListAdapter adapter;

    PeerAvatarClickListener(MessageListAdapter messagelistadapter)
    {
        adapter = messagelistadapter;
    }

    @Override
    public final void onClick(View view)
    {
        if(CommonUtil.isNetworkConnected(adapter.context))
        {
            (new OpenFriendInfoTask(adapter)).execute(new String[0]);
        } else
        {
            CommonUtil.showNoNetworkToast(adapter.context);
        }
    }
}
