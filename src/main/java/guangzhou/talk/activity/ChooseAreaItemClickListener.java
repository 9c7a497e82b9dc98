/*
 * Routes a tap on row i of the area list, using three parallel arrays of the ChooseAreaActivity
 * and static flags on other activities to pick one of four outcomes. First, a pending region pick
 * for WCAddAddressActivity opens ChooseTownsActivity. Otherwise, with no pending MyFutureActivity
 * pick, the area becomes the default and MainTabActivity opens. With a pending pick, fromMyFuture
 * decides whether the result goes back to MyFutureActivity or on to ChooseTownsActivity.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

final class ChooseAreaItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final ChooseAreaActivity activity;

	ChooseAreaItemClickListener(ChooseAreaActivity chooseareaactivity) {
		super();
		activity = chooseareaactivity;
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i,
			long l) {
		if (WCAddAddressActivity.regionPending) {
			Intent intent = new Intent(activity.context,
					ChooseTownsActivity.class);
			Bundle bundle = new Bundle();
			// The bundle keys differ from the array names: firstLevelNames goes out as mAreaIdStr,
			// secondLevelNames as mAreaNameStr, and thirdLevelNames as mAreaFathIdStr.
			bundle.putString("mAreaIdStr", activity.firstLevelNames[i]);
			bundle.putString("mAreaNameStr", activity.secondLevelNames[i]);
			bundle.putString("mAreaFathIdStr", activity.thirdLevelNames[i]);
			WCAddAddressActivity.selectedRegion = activity.secondLevelNames[i];
			intent.putExtras(bundle);
			activity.startActivity(intent);
			return;
		}
		if (!MyFutureActivity.pendingPick) {
			Intent intent1 = new Intent(activity.context, MainTabActivity.class);
			WelcomeActivity.defaultChannel = activity.firstLevelNames[i];
			WelcomeActivity.defaultCity = activity.secondLevelNames[i];
			activity.startActivity(intent1);
			activity.finish();
			return;
		}
		if (activity.fromMyFuture && MyFutureActivity.pendingPick) {
			Intent intent2 = new Intent(activity.context, MyFutureActivity.class);
			// Appends the area to pickedCity with a dash; for example, if pickedCity is "A" and
			// the area is "B", it becomes "A-B".
			MyFutureActivity.pickedCity = (new StringBuilder()).append(
					MyFutureActivity.pickedCity).append("-").append(
					activity.secondLevelNames[i]).toString();
			ChooseAreaActivity.selectedAreaName = activity.secondLevelNames[i];
			MyFutureActivity.pickedCityCode = activity.firstLevelNames[i];
			MyFutureActivity.hasPickedCity = true;
			activity.startActivity(intent2);
			activity.finish();
			return;
		}
		// Unlike the MyFutureActivity branch, this one leaves ChooseAreaActivity open.
		if (!activity.fromMyFuture && MyFutureActivity.pendingPick) {
			Intent intent3 = new Intent(activity.context,
					ChooseTownsActivity.class);
			MyFutureActivity.pickedCity = (new StringBuilder()).append(
					MyFutureActivity.pickedCity).append("-").append(
					activity.secondLevelNames[i]).toString();
			ChooseAreaActivity.selectedAreaName = activity.secondLevelNames[i];
			MyFutureActivity.pickedCityCode = activity.firstLevelNames[i];
			Bundle bundle1 = new Bundle();
			bundle1.putString("mAreaIdStr", activity.firstLevelNames[i]);
			bundle1.putString("mAreaNameStr", activity.secondLevelNames[i]);
			bundle1.putString("mAreaFathIdStr", activity.thirdLevelNames[i]);
			intent3.putExtras(bundle1);
			MyFutureActivity.hasPickedCity = true;
			activity.startActivity(intent3);
		}
	}
}
