/*
 * Passes only the int index under "position", never the product itself, so the shared list must
 * still hold the same entries when the form opens.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the order form for the gift pack at the screen's position in the shared list.
 */
final class PkDetailBuyListener implements View.OnClickListener {

	final WCPkDetailActivity activity;

	PkDetailBuyListener(WCPkDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.getApplicationContext(), WCIwant2BuyActivity.class);
		intent.putExtra("position", activity.position);
		activity.startActivity(intent);
	}

}
