/*
 * Shows a dialog listing the activity's intentionOptions. OptionSelectedListener handles the
 * selection and writes the 1-based choice back to the activity.
 */
package guangzhou.talk.activity;

import android.app.AlertDialog;
import android.view.View;

final class ShowOptionsClickListener implements View.OnClickListener {

	final WCPreRegisterPrepare activity;
	
	ShowOptionsClickListener(WCPreRegisterPrepare activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		new AlertDialog.Builder(activity).setItems(activity.intentionOptions, new OptionSelectedListener(this)).create().show();
	}

}
