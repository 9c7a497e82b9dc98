/*
 * Fetches the business package list through UserService off the main thread. Back on the main
 * thread it closes the loading popup and either fills the activity's list view through an
 * ImageItemAdapter or shows a toast.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.adapter.ImageItemAdapter;
import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;

import java.util.List;

final class ChargeLoadTask extends AsyncTask<String, String, Object> {
	final IntegrationChargeActivity activity;

	ChargeLoadTask(IntegrationChargeActivity activity) {
		this.activity = activity;
	}

	protected final Object doInBackground(String[] params) {
		List goodsList = new UserService(this.activity.context)
				.loadBusinessPackages();
		return goodsList;
	}

	protected final void onPostExecute(Object result) {
		List goodsList = (List) result;

		CommonCTQT.dismissLoading(this.activity.progressDialog);
		// An empty list leaves the list view untouched; only the "no exchange data" toast appears.
		if (goodsList.size() > 0) {
			ImageItemAdapter adapter = new ImageItemAdapter(
					this.activity.context, goodsList, this.activity.listView);
			this.activity.listView.setAdapter(adapter);
		} else {
			Toast.makeText(this.activity.context, "没有积分兑换数据", 0).show();
		}
	}

	protected final void onPreExecute() {
	}
}
