/*
 * Routes a tap on row i of the city list, using the parallel cityNames, citySpells and cityIds
 * arrays filled by LoadCitiesTask. When citySpells[i] equals cityNames[i], the city goes straight
 * on. Without a pending MyFutureActivity pick it becomes the default and MainTabActivity opens;
 * with a pending pick ChooseTownsActivity opens. Otherwise ChooseAreaActivity opens for that city.
 * With a pending pick, both routes also record the city in MyFutureActivity and ChooseCityActivity
 * statics.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

final class ChooseCityItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final ChooseCityActivity activity;

	ChooseCityItemClickListener(ChooseCityActivity choosecityactivity) {
		super();
		activity = choosecityactivity;
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i,
			long l) {
		if (activity.citySpells[i].equals(activity.cityNames[i])
				&& !MyFutureActivity.pendingPick) {
			Intent intent1 = new Intent(activity.context, MainTabActivity.class);
			WelcomeActivity.defaultChannel = activity.cityNames[i];
			// defaultChannel takes the name column and defaultCity the id column.
			WelcomeActivity.defaultCity = activity.cityIds[i];
			activity.startActivity(intent1);
			activity.finish();
		} else if (!MyFutureActivity.pendingPick) {
			Intent intent2 = new Intent(activity.context,
					ChooseAreaActivity.class);
			Bundle bundle1 = new Bundle();
			// cityNames[i] is sent under mCityId and cityIds[i] under mCityName.
			bundle1.putString("mCityId", activity.cityNames[i]);
			bundle1.putString("mCityName", activity.cityIds[i]);
			intent2.putExtras(bundle1);
			activity.startActivity(intent2);
		} else if (MyFutureActivity.pendingPick) {
			if (activity.citySpells[i].equals(activity.cityNames[i])) {
				Intent intent = new Intent(activity.context,
						ChooseTownsActivity.class);
				Bundle bundle = new Bundle();
				MyFutureActivity.hasPickedCity = true;
				// Only the pending-pick routes pass fromSource along under the register key.
				bundle.putString("register", activity.fromSource);
				bundle.putString("mAreaIdStr", activity.cityNames[i]);
				bundle.putString("mAreaNameStr", activity.cityIds[i]);
				bundle.putString("mAreaFathIdStr", activity.cityNames[i]);
				intent.putExtras(bundle);
				activity.startActivity(intent);
				MyFutureActivity.pickedCity = activity.cityIds[i];
				MyFutureActivity.pickedCityCode = activity.cityNames[i];
				ChooseCityActivity.selectedCity = activity.cityIds[i];
			} else {
				Intent intent3 = new Intent(activity.context,
						ChooseAreaActivity.class);
				Bundle bundle2 = new Bundle();
				bundle2.putString("register", activity.fromSource);
				bundle2.putString("mCityId", activity.cityNames[i]);
				bundle2.putString("mCityName", activity.cityIds[i]);
				intent3.putExtras(bundle2);
				activity.startActivity(intent3);
				MyFutureActivity.pickedCity = activity.cityIds[i];
				MyFutureActivity.pickedCityCode = activity.cityNames[i];
				ChooseCityActivity.selectedCity = activity.cityIds[i];
			}
		}
	}
}
