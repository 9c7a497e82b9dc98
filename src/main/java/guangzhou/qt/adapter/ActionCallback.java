package guangzhou.qt.adapter;

/**
 * An interface that handles action when click action button.
 * 
 */
public interface ActionCallback {

	/**
	 * Called with order number, status and price from the clicked item, in that order.
	 */
	public abstract void onAction(String orderId, String shopName,
			String userName);

}
