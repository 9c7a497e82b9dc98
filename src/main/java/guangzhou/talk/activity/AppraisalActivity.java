/*
 * Has no layout of its own. It reads an optional serializable "appraisalBean" extra as an
 * Announcement, then immediately shows an UpgradeDialog built with this activity.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import guangzhou.qt.model.Announcement;

public class AppraisalActivity extends Activity{
	
	Announcement appraisalBean;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		Log.v("update", "onCreate");
		Bundle bundle = getIntent().getExtras();
		// Without extras, appraisalBean stays null; the dialog is shown either way.
		if (null != bundle) {
			appraisalBean = (Announcement) bundle
					.getSerializable("appraisalBean");
		}
		new UpgradeDialog(this, AppraisalActivity.this).show();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	
	 
}
