/*
 * On a click on the user's own avatar, starts OpenMyFutureTask with the adapter's userId as its
 * only argument when a network is connected, and otherwise shows the no-network toast. The
 * argument is a String array because the task casts its parameters to one.
 */
package guangzhou.qt.adapter;

import android.view.View;

import guangzhou.qt.commond.CommonUtil;

final class SelfAvatarClickListener
    implements android.view.View.OnClickListener
{

	final MessageListAdapter adapter;

    SelfAvatarClickListener(MessageListAdapter messagelistadapter)
    {
        adapter = messagelistadapter;
    }

    @Override
    public final void onClick(View view)
    {
        if(CommonUtil.isNetworkConnected(adapter.context))
        {
            (new OpenMyFutureTask(adapter)).execute(new String[] {
                adapter.userId
            });
        } else
        {
            CommonUtil.showNoNetworkToast(adapter.context);
        }
    }
}
