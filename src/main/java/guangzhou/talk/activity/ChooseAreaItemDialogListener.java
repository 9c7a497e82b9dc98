/*
 * Handles choice j from the area dialog. It stores areaNames[j] as the activity's cityId and shows
 * areaCodes[j] on the confirm button. It then branches on MyFutureActivity.pendingPick and on
 * whether areaNames[j] equals areaParents[j]. Equal values with a pending pick open
 * ChooseTownsActivity. Unequal values, with or without a pending pick, run LoadAreasTask for the
 * new cityId. Equal values without a pending pick make the choice the default and open
 * MainTabActivity.
 */
package guangzhou.talk.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

final class ChooseAreaItemDialogListener implements android.content.DialogInterface.OnClickListener {

	final ChooseAreaDialogClickListener parent;

	ChooseAreaItemDialogListener(ChooseAreaDialogClickListener chooseareadialogclicklistener) {
		super();
		parent = chooseareadialogclicklistener;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int j) {
		// cityId must be set before the branches, because the third test compares it and
		// LoadAreasTask queries areas for it.
		parent.activity.cityId = parent.activity.areaNames[j];
		parent.activity.confirmButton.setText(parent.activity.areaCodes[j]);
		if (MyFutureActivity.pendingPick
				&& parent.activity.areaNames[j]
						.equals(parent.activity.areaParents[j])) {
			Intent intent = new Intent(parent.activity.context,
					ChooseTownsActivity.class);
			Bundle bundle = new Bundle();
			MyFutureActivity.hasPickedCity = true;
			bundle.putString("register", parent.activity.source);
			bundle.putString("mAreaIdStr", parent.activity.areaNames[j]);
			bundle.putString("mAreaNameStr", parent.activity.areaCodes[j]);
			bundle.putString("mAreaFathIdStr", parent.activity.areaNames[j]);
			intent.putExtras(bundle);
			parent.activity.startActivity(intent);
			MyFutureActivity.pickedCity = parent.activity.areaCodes[j];
			MyFutureActivity.pickedCityCode = parent.activity.areaNames[j];
			ChooseAreaActivity.onTownsOpened(parent.activity);
		} else if (MyFutureActivity.pendingPick
				&& !parent.activity.areaNames[j]
						.equals(parent.activity.areaParents[j])) {
			LoadAreasTask loadareastask = new LoadAreasTask(parent.activity);
			String as[] = new String[0];
			loadareastask.execute(as);
		} else if (!MyFutureActivity.pendingPick
				&& parent.activity.cityId
						.equals(parent.activity.areaParents[j])) {
			Intent intent = new Intent(parent.activity.context,
					MainTabActivity.class);
			WelcomeActivity.defaultChannel = parent.activity.cityId;
			WelcomeActivity.defaultCity = parent.activity.areaCodes[j];
			parent.activity.startActivity(intent);
			parent.activity.finish();
		} else if (!parent.activity.areaNames[j]
				.equals(parent.activity.areaParents[j])) {
			LoadAreasTask loadareastask1 = new LoadAreasTask(parent.activity);
			String as1[] = new String[0];
			loadareastask1.execute(as1);
		}
		// The dialog is dismissed after every branch.
		dialogInterface.dismiss();
	}
}
