/*
 * Opens a list dialog of the FilterActivity.areaList entries. With an empty list the click does
 * nothing.
 */
package guangzhou.talk.activity;

import android.app.AlertDialog;
import android.view.View;

import guangzhou.qt.model.KeyValue;

final class ShowOptionsDialogListener implements View.OnClickListener {

	ShowOptionsDialogListener(FilterActivity act) {
		this.activity = act;
	}

	public final void onClick(View view) {
		if (this.activity.areaList.size() > 0) {
			this.activity.salaryValues = new String[this.activity.areaList
					.size()];
			this.activity.salaryNames = new String[this.activity.areaList
					.size()];
			// salaryValues gets each value and salaryNames each key at the same index, and the
			// dialog is built only once i reaches the size. This means dialog row w always matches
			// areaList entry w.
			for (int i = 0;; ++i) {
				if (i >= this.activity.areaList.size()) {
					new AlertDialog.Builder(this.activity)
							.setItems(this.activity.salaryValues,
									new OptionsDialogItemListener(this)).show();
					return;
				}
				this.activity.salaryValues[i] = ((KeyValue) this.activity.areaList
						.get(i)).getValue();
				this.activity.salaryNames[i] = ((KeyValue) this.activity.areaList
						.get(i)).getKey();
			}
		}
	}

	final FilterActivity activity;
}
