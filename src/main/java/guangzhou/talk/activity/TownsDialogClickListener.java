/*
 * A click lists the activity's area names in a dialog. Picking one stores that area's id and name,
 * updates a pending profile pick and reloads the town list for the new area.
 */
package guangzhou.talk.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Lists the other areas of the city in a dialog; the picked one replaces the area and its towns
 * are loaded.
 */
final class TownsDialogClickListener implements View.OnClickListener, DialogInterface.OnClickListener {

	final ChooseTownsActivity activity;

	TownsDialogClickListener(ChooseTownsActivity choosetownsactivity) {
		super();
		activity = choosetownsactivity;
	}

	@Override
	public final void onClick(View view) {
		// The listener itself is the dialog's item callback, so the second onClick receives the
		// picked index.
		new AlertDialog.Builder(activity).setItems(activity.townNames, this).show();
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int j) {
		// j indexes townIds and townNames together, so both arrays must keep the same length and
		// order.
		activity.areaId = activity.townIds[j];
		activity.areaButton.setText(activity.townNames[j]);
		// The area part of a pending pick, its last "-" segment, becomes the new area.
		if (MyFutureActivity.pendingPick && MyFutureActivity.pickedCity.contains("-")) {
			// E.g. "广州市-天河区" with "越秀区" picked keeps "广州市" and becomes "广州市-越秀区".
			String prefix = MyFutureActivity.pickedCity.substring(0, MyFutureActivity.pickedCity.lastIndexOf("-"));
			MyFutureActivity.pickedCity = prefix + "-" + activity.townNames[j];
			MyFutureActivity.pickedCityCode = activity.townIds[j];
		}
		// The reload starts after areaId is updated and before the dialog is dismissed.
		new LoadTownsTask(activity).execute(new String[0]);
		dialogInterface.dismiss();
	}
}
