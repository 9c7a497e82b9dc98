/*
 * Click handler that checks the trimmed search text and then the connection. Only then does it
 * start a CityQueryTask with the name as its single parameter, which puts that task into search
 * mode.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.view.TextPopup;

/**
 * Searches the server for cities by the typed name.
 */
final class CitySearchClickListener implements View.OnClickListener {
	final CityListActivity activity;

	CitySearchClickListener(CityListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		String name = activity.searchEdit.getText().toString().trim();
		if (name.length() == 0) {
			Toast.makeText(activity.context, "请输入城市名称", Toast.LENGTH_SHORT).show();
		} else if (CommonUtil.isNetworkConnected(activity.context)) {
			// Kept in commonDialog because CityQueryTask dismisses that field when it finishes.
			activity.commonDialog = new TextPopup(activity.context, activity.cityList, "搜索中...");
			new CityQueryTask(activity).execute(name);
		} else {
			CommonUtil.showNoNetworkToast(activity.context);
		}
	}
}
