/*
 * Click handler on the 聚财 introduction that opens WCAgreementActivity. It builds the intent from
 * the screen's stored context and lets the screen itself start it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the user agreement from the 聚财 introduction.
 */
final class WaiCaiAgreementClickListener implements View.OnClickListener {

	final WaiCaiActivity activity;

	WaiCaiAgreementClickListener(WaiCaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.context, WCAgreementActivity.class);
		activity.startActivity(intent);
	}

}
