/*
 * Polls until WCSettingActivity's R.id.yuce view has a nonzero size, then anchors the loading
 * popup to it and, when online, starts SettingLoadTask. Without a network the popup is still
 * created but no load starts.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.view.TextPopup;

final class WaitForLayoutRunnable3 implements Runnable {

	final WCSettingActivity activity;

	WaitForLayoutRunnable3(WCSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		View contentView = activity.findViewById(R.id.yuce);
		// 等到视图完成布局后再显示加载提示，否则稍后重试
		if (null != contentView && contentView.getWidth() > 0 && contentView.getHeight() > 0) {
			activity.dialog = new TextPopup(activity.context, activity.findViewById(R.id.yuce), "加载中...");
			if (CommonUtil.isNetworkConnected(activity.context)) {
				new SettingLoadTask(activity).execute();
			}
		} else {
			// retryLimit serves as the delay in milliseconds; the runnable reposts itself with no
			// attempt limit until the view is laid out.
			activity.handler.postDelayed(this, activity.retryLimit);
		}
	}
}
