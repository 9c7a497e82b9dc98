/*
 * Passes a click on a chat row's system icon to the adapter's ItemActionListener, with the row
 * position fixed at construction. It does so only while a network is connected; otherwise it shows
 * the no-network toast.
 */
package guangzhou.qt.adapter;

import android.view.View;

import guangzhou.qt.model.OrderInfo;
import guangzhou.qt.commond.CommonUtil;

final class ItemActionClickListener
    implements android.view.View.OnClickListener
{

	final MessageListAdapter adapter;
    private final int position;

    ItemActionClickListener(MessageListAdapter messagelistadapter, int i)
    {
        adapter = messagelistadapter;
        position = i;
    }

    @Override
    public final void onClick(View view)
    {
        if(CommonUtil.isNetworkConnected(adapter.context))
        {
            // The clicked view's tag must hold an OrderInfo, which MessageListAdapter sets on the
            // system icon.
            OrderInfo orderinfo = (OrderInfo)view.getTag();
            adapter.actionListener.onItemAction(orderinfo, position);
        } else
        {
            CommonUtil.showNoNetworkToast(adapter.context);
        }
    }
}
