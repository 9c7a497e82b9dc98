/*
 * Builds a semicolon-separated id string from every checked row. If at least one row is checked
 * and the network is up, it starts the unblock request with that string.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.UserProfile2;

/** 解除屏蔽按钮的点击事件 */
final class RemoveShieldClickListener implements View.OnClickListener {
	final RemoveShieldActivity activity;

	RemoveShieldClickListener(RemoveShieldActivity removeshieldactivity) {
		activity = removeshieldactivity;
	}

	@Override
	public final void onClick(View view) {

		activity.searchText = "";
		if (RemoveShieldActivity.shieldMap != null) {
			// Positions in shieldMap match positions in shieldList. For example, rows 0 and 2
			// checked with ids 7 and 9 give "7;9;", including the trailing separator.
			for (int aas = 0; aas < RemoveShieldActivity.shieldMap.size(); aas++) {// 生成选中对象的id串，作为解除屏蔽接口的参数
				if ((Boolean) RemoveShieldActivity.shieldMap.get(aas)
						&& activity.shieldList.size() > 0) {
					activity.searchText = (new StringBuilder(
							String.valueOf(activity.searchText)))
							.append(((UserProfile2) activity.shieldList.get(aas))
									.getId()).append(";").toString();
				}
			}
			// An empty string means no row was checked, so a prompt is shown instead of sending a
			// request.
			if (activity.searchText.equals("")) {
				Toast.makeText(activity.context, "请先选择你想要解除的屏蔽对象", 1).show();
			} else {
				if (CommonUtil
						.isNetworkConnected(activity.context)) {
					(new RemoveShieldTask(activity)).execute(new String[0]);
				} else {
					CommonUtil
							.showNoNetworkToast(activity.context);
				}
			}
		} else {
			Toast.makeText(activity.context, "没有屏蔽对象屏蔽对象", 1).show();
		}
	}
}
