/*
 * On tap, shows a list dialog of the activity's countItems. The row the user picks is handed to
 * ChoiceItemClickListener, which turns it into the order quantity.
 */
package guangzhou.talk.activity;

import android.app.AlertDialog;
import android.view.View;

final class ChoiceDialogClickListener implements View.OnClickListener {
	final WCOrderConfirm2Activity activity;

	ChoiceDialogClickListener(final WCOrderConfirm2Activity activity) {
		this.activity = activity;
	}

	public final void onClick(final View view) {
		new AlertDialog.Builder(this.activity).setItems(this.activity.countItems, new ChoiceItemClickListener(this)).create().show();
	}
}
