/*
 * Opens an AlertDialog listing the activity's areaCodes. A tap on entry j reaches
 * ChooseAreaItemDialogListener, which reads the same index j from the activity's parallel area
 * arrays.
 */
package guangzhou.talk.activity;

import android.app.AlertDialog;
import android.view.View;

final class ChooseAreaDialogClickListener implements android.view.View.OnClickListener {

	final ChooseAreaActivity activity;

	ChooseAreaDialogClickListener(ChooseAreaActivity chooseareaactivity) {
		super();
		activity = chooseareaactivity;
	}

	@Override
	public final void onClick(View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				activity);
		builder.setItems(activity.areaCodes,
				new ChooseAreaItemDialogListener(ChooseAreaDialogClickListener.this)).show();
	}
}
