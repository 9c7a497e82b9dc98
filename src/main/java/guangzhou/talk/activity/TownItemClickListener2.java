/*
 * Handles a town tap in ChooseTownsActivity. It writes the town into the static fields of
 * whichever screen is waiting, then returns to that screen. The address form's regionPending flag
 * picks the branch; otherwise the profile screen receives the town.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Hands the tapped town back to the screen that asked for it: the address form while a region
 * pick is pending, otherwise the profile page.
 */
final class TownItemClickListener2 implements AdapterView.OnItemClickListener {

	final ChooseTownsActivity activity;

	TownItemClickListener2(ChooseTownsActivity choosetownsactivity) {
		super();
		activity = choosetownsactivity;
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
		// Set in both branches, so the static flag records a chosen town whichever screen receives
		// it.
		ChooseTownsActivity.townSelected = true;
		Intent intent;
		if (WCAddAddressActivity.regionPending) {
			// The town name follows the area name, e.g. "天河区" and "石牌街道".
			WCAddAddressActivity.selectedRegion = WCAddAddressActivity.selectedRegion + activity.extraNames[i];
			WCAddAddressActivity.regionSelected = true;
			// The zip code at the same index i as the town's name becomes the address id.
			WCAddAddressActivity.addressId = activity.zipCodes[i];
			intent = new Intent(activity.context, WCAddAddressActivity.class);
		} else {
			// The town is appended after a "-", e.g. a picked city "X" and town "Y" give "X-Y".
			MyFutureActivity.pickedCity = MyFutureActivity.pickedCity + "-" + activity.extraNames[i];
			MyFutureActivity.pickedCityCode = activity.zipCodes[i];
			MyFutureActivity.hasPickedCity = true;
			intent = new Intent(activity.context, MyFutureActivity.class);
		}
		// Goes back to the waiting screen, closing the pickers above it.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		activity.startActivity(intent);
		// Finished after the start, so the picker itself does not stay on the back stack.
		activity.finish();
	}
}
