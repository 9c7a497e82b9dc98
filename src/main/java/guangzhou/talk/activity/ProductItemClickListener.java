/*
 * Looks up the ProductItem at a fixed index in the static WCPKActivity.setmealList at click time,
 * not at build time, and starts a detail screen for it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

import guangzhou.qt.model.ProductItem;

/**
 * Opens the detail of the product at index in the shared list: a gift pack's own screen, or the
 * package screen for type "0".
 */
final class ProductItemClickListener implements View.OnClickListener {

	final WCPKActivity activity;
	/**
	 * Index fixed when the row was built; it must still lie inside setmealList when the row is
	 * clicked.
	 */
	private final int index;

	ProductItemClickListener(WCPKActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public final void onClick(View v) {
		ProductItem productItem = (ProductItem) WCPKActivity.setmealList.get(index);
		// Any status other than "0", null included, opens WCPkDetailActivity with only the index.
		if (!"0".equals(productItem.status)) {
			Intent intent = new Intent(activity.getApplicationContext(), WCPkDetailActivity.class);
			intent.putExtra("position", index);
			activity.startActivity(intent);
		} else {
			// The package screen gets the item's fields under differently named keys, for example
			// description as "setmealInfo", remark as "price", endTime as "flow" and status as
			// "busiId".
			Intent intent = new Intent(activity.getApplicationContext(), WCTcDetailActivity.class);
			intent.putExtra("position", index);
			intent.putExtra("setmealInfo", productItem.description);
			intent.putExtra("prefare", productItem.link);
			intent.putExtra("returnPlan", productItem.imageUrl);
			intent.putExtra("setmealName", productItem.name);
			intent.putExtra("actPrice", productItem.tag);
			intent.putExtra("price", productItem.remark);
			intent.putExtra("fare", productItem.startTime);
			intent.putExtra("flow", productItem.endTime);
			intent.putExtra("busiId", productItem.status);
			activity.startActivity(intent);
		}
	}

}
