/*
 * Callback for an action on a message row, receiving the row's OrderInfo and its position.
 */
package guangzhou.qt.adapter;

import guangzhou.qt.model.OrderInfo;

public interface ItemActionListener
{

    public abstract void onItemAction(OrderInfo orderinfo, int i);
}
