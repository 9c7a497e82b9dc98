/*
 * Click handler that deletes the shown message from the database, keyed by bean.getName(). It then
 * sets the static needsReload flag, shows a toast and finishes the screen.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.Toast;

import guangzhou.qt.database.DatabaseManager;

/**
 * "删除": removes this public message and asks the list to reload.
 */
final class CommMessageInfoConfirmListener implements View.OnClickListener {
	final CommMessageInfoActivity activity;

	CommMessageInfoConfirmListener(CommMessageInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		DatabaseManager.getHelper(activity.context).deleteCommessage(activity.bean.getName());
		CommMessageInfoActivity.needsReload = true;
		Toast.makeText(activity.context, "删除成功", Toast.LENGTH_SHORT).show();
		activity.finish();
	}
}
