/*
 * Resets the push service's shared pushType to "0", then finishes the chat activity. While the
 * chat is open, PushPollTask sets this field to the profile's push type.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.service.PushNoficationService;

final class ExitClickListener implements View.OnClickListener {

	final TalkTureActivity activity;

	ExitClickListener(TalkTureActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		PushNoficationService.pushType = "0";
		activity.finish();
	}
}
