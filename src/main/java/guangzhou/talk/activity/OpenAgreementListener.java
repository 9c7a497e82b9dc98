/*
 * Click handler that opens WCAgreementActivity from the held activity, building the explicit
 * intent from that activity's context field.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class OpenAgreementListener implements View.OnClickListener {
	
	final WCSuperManIntroActivity activity;
	
	OpenAgreementListener( WCSuperManIntroActivity activity ) {
		this.activity = activity;
	}

	public final void onClick( View view ) {
		Intent intent = new Intent( this.activity.context, WCAgreementActivity.class );
		this.activity.startActivity( intent );
	}
}
