/*
 * Loads the business list in the background. On the UI thread it opens BusinessInfoActivity for
 * each entry whose address is "1" and mobile is "0", passing that entry as the "businessBean"
 * extra.
 */
package guangzhou.qt.view;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import guangzhou.talk.activity.BusinessInfoActivity;
import guangzhou.qt.api.UserService;
import guangzhou.qt.model.Shop;

import java.io.Serializable;
import java.util.List;

/**
 * 获取服务包
 * 
 */
final class OpenServiceTask extends AsyncTask {
	
	final OpenServiceDialog dialog;
	
	/**
	 * 构造
	 * 
	 */
	OpenServiceTask(OpenServiceDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	protected final void onPreExecute() {
		
	}

	@Override
	protected final Object doInBackground(Object... arg0) {
		return new UserService(dialog.context).loadBusinessList();
	}

	@Override
	protected final void onPostExecute(Object result) {
		List<Shop> businessList = (List<Shop>) result;
		if (businessList.size() > 0) {
			// The loop does not stop at a match, so every matching entry dismisses the dialog and
			// starts its own activity. If nothing matches, nothing happens and the dialog stays
			// open.
			for (int i = 0; i < businessList.size(); i++) {
				if ("1".equals(businessList.get(i).getAddress())
						&& "0".equals(businessList.get(i).getMobile())) {
					dialog.dismiss();
					Intent intent = new Intent(dialog.context,
							BusinessInfoActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("businessBean", (Serializable) businessList.get(i));
					intent.putExtras(bundle);
					dialog.context.startActivity(intent);
				}
			}
		} else {
			// An empty list shows a toast and leaves the dialog open.
			Toast.makeText(dialog.context, "没有云信总机业务办理数据", 0).show();
		}
	}

}
