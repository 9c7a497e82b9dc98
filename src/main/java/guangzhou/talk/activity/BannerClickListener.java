/*
 * Opens the detail screen for one package in the banner built by PackageBannerTask. position is
 * the item's index in the static WCMyJCActivity.setmealList, not the banner page index.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

import guangzhou.qt.model.ProductItem;

final class BannerClickListener implements View.OnClickListener {
	final PackageBannerTask loadTask;
	private final int position;

	BannerClickListener(final PackageBannerTask loadTask, final int position) {
		this.loadTask = loadTask;
		this.position = position;
	}

	public final void onClick(final View view) {
		ProductItem productItem = (ProductItem) WCMyJCActivity.setmealList.get(this.position);
		// The status chooses the screen. Any value other than "0" opens WCPkDetailActivity with
		// only the position. "0" opens WCTcDetailActivity with the item's fields copied into
		// extras.
		if (!"0".equals(productItem.status)) {
			final Intent intent = new Intent(this.loadTask.activity.getApplicationContext(), WCPkDetailActivity.class);
			intent.putExtra("position", this.position);
			this.loadTask.activity.startActivity(intent);

		} else {
			final Intent intent2 = new Intent(
					this.loadTask.activity.getApplicationContext(),
					WCTcDetailActivity.class);
			intent2.putExtra("position", this.position);
			// Extra keys differ from the field names: description is sent as "setmealInfo", link
			// as "prefare", status as "busiId".
			intent2.putExtra("setmealInfo", productItem.description);
			intent2.putExtra("prefare", productItem.link);
			intent2.putExtra("returnPlan", productItem.imageUrl);
			intent2.putExtra("setmealName", productItem.name);
			intent2.putExtra("actPrice", productItem.tag);
			intent2.putExtra("price", productItem.remark);
			intent2.putExtra("fare", productItem.startTime);
			intent2.putExtra("flow", productItem.endTime);
			intent2.putExtra("busiId", productItem.status);
			this.loadTask.activity.startActivity(intent2);
		}
	}
}
