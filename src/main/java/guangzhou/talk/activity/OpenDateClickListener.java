/*
 * Hides the soft keyboard and opens ChooseDateActivity, passing the text currently shown in
 * dateText under the "date" extra.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class OpenDateClickListener implements View.OnClickListener {
	final MyFutureActivity activity;

	OpenDateClickListener(MyFutureActivity myFutureActivity) {
		activity = myFutureActivity;
	}
	

	public final void onClick(View v) {
		activity.hideSoftInput();
		
		Intent i = new Intent(activity.context, ChooseDateActivity.class);
		Bundle b = new Bundle();
		b.putString("date", activity.dateText.getText().toString());
		i.putExtras(b);
		activity.startActivity(i);
		
	}
}
