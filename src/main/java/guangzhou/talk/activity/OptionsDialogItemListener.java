/*
 * Applies the row picked in the dialog built by ShowOptionsDialogListener. The areaList key at
 * that index becomes emptyValue and FilterActivity.defaultAreaId. The salaryValues text at the
 * same index fills areaRow and defaultAreaName, and then the dialog closes.
 */
package guangzhou.talk.activity;

import android.content.DialogInterface;

import guangzhou.qt.model.KeyValue;

final class OptionsDialogItemListener implements DialogInterface.OnClickListener {

	OptionsDialogItemListener(ShowOptionsDialogListener act) {
		this.owner = act;
	}

	public final void onClick(DialogInterface dialog, int whichButton) {
		this.owner.activity.emptyValue = ((KeyValue) this.owner.activity.areaList
				.get(whichButton)).getKey();
		this.owner.activity.areaRow
				.setText(this.owner.activity.salaryValues[whichButton]);
		FilterActivity.defaultAreaId = this.owner.activity.emptyValue;
		FilterActivity.defaultAreaName = this.owner.activity.salaryValues[whichButton];
		dialog.dismiss();
	}

	final ShowOptionsDialogListener owner;
}
