/*
 * Loads the settlement records for the activity's date off the main thread. Each record is copied
 * into an AppUpdate row the reward adapter can display, and a fresh adapter is installed with the
 * header above it.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.adapter.RewardListAdapter;
import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.AppUpdate;
import guangzhou.qt.model.ServiceItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the settled numbers of the date and lists them under the total header.
 */
final class CashDrawDetailLoadTask extends AsyncTask<Object, Object, Object> {

	final WCCashDrawDetailActivity activity;

	CashDrawDetailLoadTask(WCCashDrawDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return new UserService(activity.context).loadSettlementRecords(activity.date);
	}

	@Override
	protected final void onPostExecute(Object result) {
		CommonCTQT.dismissLoading(activity.dialog);
		// The adapter reads number, money and period as version name, download url and file size;
		// the first row is the column titles.
		List rows = new ArrayList();
		for (Object o : (List) result) {
			ServiceItem item = (ServiceItem) o;
			AppUpdate row = new AppUpdate();
			// The getters and setters do not pair by name: url goes to version name, name to
			// download url, and message to file size.
			row.setVersionName(item.getUrl());
			row.setDownloadUrl(item.getName());
			row.setFileSize(item.getMessage());
			rows.add(row);
		}
		// The header goes on before setAdapter, the order older ListView versions require.
		activity.listView.addHeaderView(activity.headerLayout);
		activity.listView.setAdapter(new RewardListAdapter(activity.context, rows, activity.listView));
	}

}
