/*
 * Hides the soft keyboard and opens ChooseHighActivity, passing the profile's current height value
 * under the "high" extra.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class OpenHighClickListener implements View.OnClickListener {
	final MyFutureActivity activity;

	OpenHighClickListener(MyFutureActivity myFutureActivity) {
		activity = myFutureActivity;
	}
	

	public final void onClick(View v) {
		activity.hideSoftInput();
		
		Intent i = new Intent(activity.context, ChooseHighActivity.class);
		Bundle b = new Bundle();
		b.putString("high", activity.profile.getHigh());
		i.putExtras(b);
		activity.startActivity(i);
		
	}
}
