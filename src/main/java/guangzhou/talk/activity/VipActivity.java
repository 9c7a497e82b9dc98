/*
 * Shows a VipPackageDialog as soon as the activity is created, without setting a layout of its
 * own. When extras exist, the Announcement passed as appraisalBean is kept in a field; otherwise
 * that field stays null.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import guangzhou.qt.model.Announcement;

import java.util.Map;

public class VipActivity extends Activity {
	Announcement appraisalBean;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.v("update", "onCreate");
		Bundle localBundle = getIntent().getExtras();
		if (localBundle != null)
			this.appraisalBean = ((Announcement) localBundle
					.getSerializable("appraisalBean"));
		VipPackageDialog vipPackageDialog = new VipPackageDialog(this, this);
		vipPackageDialog.show();
	}

	protected void onPause() {
		super.onPause();
	}

	protected void onResume() {
		super.onResume();
	}

	public static Map<Integer, Boolean> appraisalMap;
}
