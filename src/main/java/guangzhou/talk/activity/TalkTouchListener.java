/*
 * Hides the emoji panel on any touch and returns false, so the touched view still handles the
 * event itself.
 */
package guangzhou.talk.activity;

import android.view.MotionEvent;
import android.view.View;

final class TalkTouchListener implements View.OnTouchListener {

	final TalkTureActivity activity;

	TalkTouchListener(TalkTureActivity activity) {
		this.activity = activity;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		TalkTureActivity.hideEmojiPanel(activity);
		return false;
	}
}
