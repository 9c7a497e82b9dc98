/*
 * Hides the emoji panel and shows the toggle button again; the panelVisible flag is not changed
 * here.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * 收起表情面板触发事件
 *
 */
final class HideMenuClickListener implements View.OnClickListener {

	final TalkTureActivity activity;

	HideMenuClickListener(TalkTureActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		this.activity.emojiPanel.setVisibility(8);
		this.activity.buttonToggle.setVisibility(0);
	}
}
