/*
 * Fetches an Announcement through UserService.loadOrderPackages on a background thread while a
 * loading popup covers the activity, then picks the next screen from it. The checks run in a fixed
 * order. A note of "1111" opens NoYeWuActivity. A title of "1" opens AppraisalActivity. A title of
 * "0" starts a phone call to the number in the content. Anything else, including a null result,
 * shows a failure toast.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.Announcement;
import guangzhou.qt.api.UserService;
import guangzhou.qt.view.TextPopup;

final class AuthTask extends AsyncTask {

	AuthTask(FavJobTabActivity act) {
		super();
		this.activity = act;
	}

	protected final Object doInBackground(Object[] params) {
		UserService service = new UserService(this.activity.context);
		return service.loadOrderPackages();
	}

	protected final void onPostExecute(Object result) {
		Announcement appraisal = (Announcement) result;
		// The popup created in onPreExecute is dismissed before any branch runs, so it is gone
		// whichever screen follows.
		CommonCTQT.dismissLoading(this.activity.loadingDialog);
		if ((appraisal != null)
				&& (appraisal.getNote().equals("1111"))) {
			Intent intent = new Intent(this.activity.context,
					NoYeWuActivity.class);
			intent.setFlags(268435456);
			this.activity.startActivity(intent);
			return;
		}
		if ((appraisal != null)
				&& (appraisal.getTitle().equals("1"))) {
			Intent intent = new Intent(this.activity.context,
					AppraisalActivity.class);
			intent.setFlags(268435456);
			Bundle bundle = new Bundle();
			// The whole Announcement goes into the extras under "appraisalBean" for the appraisal
			// screen to read.
			bundle.putSerializable("appraisalBean", appraisal);
			intent.putExtras(bundle);
			this.activity.startActivity(intent);
			return;
		}
		if ((appraisal != null)
				&& (appraisal.getTitle().equals("0"))) {
			Intent intent = new Intent();
			intent.setAction("android.intent.action.CALL");
			intent.setData(Uri.parse("tel:"
					+ appraisal.getContent()));
			this.activity.startActivity(intent);
			return;
		}
		Toast.makeText(this.activity.context, "鉴权失败，与服务器连接出现错误", 1000)
				.show();
	}

	protected final void onPreExecute() {
		this.activity.loadingDialog = new TextPopup(this.activity.context,
				this.activity.findViewById(16908306), "鉴权中...");
	}

	final FavJobTabActivity activity;
}
