/*
 * Loads the recipient list through UserService in the background. On the UI thread it closes the
 * loading popup and appends one table row per recipient to headerTable. Each row has three
 * centred, black-text cells on the white cell background: name, address and phone, in that order.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.Recipient;

import java.util.List;

final class HistoryLoadTask extends AsyncTask<String, String, Object> {
	final IntegrationHistoryActivity activity;

	HistoryLoadTask(IntegrationHistoryActivity activity) {
		this.activity = activity;
	}

	protected final Object doInBackground(String[] params) {
		List<Recipient> recipientList = new UserService(this.activity.context)
				.loadActivities();
		return recipientList;
	}

	protected final void onPostExecute(Object o) {
		List<Recipient> recipientList = (List<Recipient>) o;
		CommonCTQT.dismissLoading(this.activity.progressDialog);
		// An empty list adds no rows and shows no message, so the table keeps only what it already
		// holds.
		if (recipientList.size() > 0) {
			// The colour is looked up once and shared by every cell.
			int textColor = activity.getResources().getColor(R.color.black);
			for (int i = 0; i < recipientList.size(); i++) {
				TableRow tr = new TableRow(activity);

				TextView txName = new TextView(activity);
				txName.setBackgroundResource(R.drawable.cel_white);
				txName.setText(recipientList.get(i).getName());
				txName.setGravity(Gravity.CENTER);
				txName.setTextColor(textColor);
				tr.addView(txName);

				TextView txAddress = new TextView(activity);
				txAddress.setBackgroundResource(R.drawable.cel_white);
				txAddress.setText(recipientList.get(i).getAddress());
				txAddress.setGravity(Gravity.CENTER);
				txAddress.setTextColor(textColor);
				tr.addView(txAddress);

				TextView txPhone = new TextView(activity);
				txPhone.setBackgroundResource(R.drawable.cel_white);
				txPhone.setText(recipientList.get(i).getPhone());
				txPhone.setGravity(Gravity.CENTER);
				txPhone.setTextColor(textColor);
				tr.addView(txPhone);

				// Rows go after existing children, so a second run adds its rows below the first
				// set rather than replacing them.
				activity.headerTable.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			}
		}
	}

	protected final void onPreExecute() {
	}
}
