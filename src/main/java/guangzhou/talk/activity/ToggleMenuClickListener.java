/*
 * Hides the soft keyboard, then flips the emoji panel. panelVisible records the current state, so
 * each tap either hides the panel through hideEmojiPanel or makes it visible.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.commond.CommonUtil;

final class ToggleMenuClickListener implements View.OnClickListener {

	final TalkTureActivity activity;

	ToggleMenuClickListener(TalkTureActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		CommonUtil.hideKeyboard(this.activity.context, this.activity.editText);
		if (activity.panelVisible) {
			activity.panelVisible = false;
			TalkTureActivity.hideEmojiPanel(activity);
		} else {
			this.activity.panelVisible = true;
			this.activity.emojiPanel.setVisibility(0);
		}
	}
}
