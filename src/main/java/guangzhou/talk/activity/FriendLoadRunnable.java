/*
 * Starts the FriendActivity loads once the anchor view that the loading popup sits on has a size,
 * reposting itself every refreshCount milliseconds until then. With a network it locks the send
 * button and search input and shows the popup unless one is already visible. It then starts the
 * loads for the current page. Without a network it starts only the friend list load and shows the
 * no-network toast.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.view.TextPopup;

final class FriendLoadRunnable implements Runnable {

	FriendLoadRunnable(FriendActivity act, String str) {
		this.activity = act;
		this.type = str;
	}

	public final void run() {
		View view = this.activity.findViewById(2131099667);
		// Retry later until the anchor view has been laid out
		if ((view == null) || (view.getWidth() <= 0)
				|| (view.getHeight() <= 0)) {
			this.activity.handler.postDelayed(this,
					this.activity.refreshCount);
			return;
		}

		if (CommonUtil.isNetworkConnected(this.activity.context)) {
			this.activity.sendButton.setClickable(false);
			this.activity.searchInput.setEnabled(false);
			if ((this.activity.loadingDialog == null)
					|| (!this.activity.loadingDialog.isShowing()))
				this.activity.loadingDialog = new TextPopup(this.activity.context, this.activity.findViewById(2131099667), "加载中...");

			// page and pageSize reach NearbySearchTask as strings, and a type of "0" also starts
			// FriendListLoadTask first.
			String pageText = String.valueOf(this.activity.page);
			String pageSizeText = String.valueOf(this.activity.pageSize);
			if ("0".equals(this.type))
				new FriendListLoadTask(this.activity).execute(new String[] {});
			new NearbySearchTask(this.activity).execute(new String[] { pageText, pageSizeText });
		} else {
			new FriendListLoadTask(this.activity).execute(new String[] {});
			CommonUtil.showNoNetworkToast(this.activity.context);
		}
	}

	final FriendActivity activity;
	private final String type;
}
