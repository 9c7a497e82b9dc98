/*
 * Click listener on AfterRegisterActivity that starts MainTabActivity and then finishes the
 * current screen, so pressing Back from the main tabs does not return here.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

	final class GoMainTabClickListener implements View.OnClickListener {
		final AfterRegisterActivity activity;

		GoMainTabClickListener(AfterRegisterActivity afterRegisterActivity) {
			activity = afterRegisterActivity;
		}

		public final void onClick(View v) {
			//设置启动的activity
			final Intent intent = new Intent(activity.context, MainTabActivity.class);
			activity.startActivity(intent);
	    	activity.finish();		    			
		}
	}
