/*
 * Click handler that starts WCIwant2BuyActivity with the row's index under "position", the same
 * extra PkDetailBuyListener sends, so the form gets the same input from either route.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

import guangzhou.qt.model.ProductBean;

/**
 * Opens the order form for the product at index: gift packs by letter, type "0" as package cards.
 */
final class ProductOrderClickListener implements View.OnClickListener {

	final WCPKActivity activity;
	/**
	 * Index into WCPKActivity.setmealList, captured when the row was built.
	 */
	private final int index;

	/**
	 * The type and product are those at index; the order form reads them back from the list.
	 */
	ProductOrderClickListener(WCPKActivity activity, String type, int index, ProductBean product) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.getApplicationContext(), WCIwant2BuyActivity.class);
		intent.putExtra("position", index);
		activity.startActivity(intent);
	}

}
