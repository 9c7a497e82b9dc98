/*
 * Hides the soft keyboard and shows a list dialog built from R.array.genderitems. The chosen row
 * goes to GenderSelectListener, which reaches the activity through this listener.
 */
package guangzhou.talk.activity;

import android.app.AlertDialog;
import android.view.View;

	final class GenderDialogClickListener implements View.OnClickListener {
		final MyFutureActivity activity;

		GenderDialogClickListener(MyFutureActivity myFutureActivity) {
			activity = myFutureActivity;
		}

		public final void onClick(View v) {
			activity.hideSoftInput();
			
			new AlertDialog.Builder(activity).setItems(R.array.genderitems, new GenderSelectListener(this)).show();
		}
	}
