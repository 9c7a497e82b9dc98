/*
 * On a tap, copies the entries at that position from the activity's areaCodes and areaNames into
 * MyAreaActivity's static fields, sets areaChanged, and finishes. The static fields outlive the
 * finished activity.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.AdapterView;

final class RegionItemClickListener implements AdapterView.OnItemClickListener {
	final MyAreaActivity activity;

	RegionItemClickListener(MyAreaActivity myAreaActivity) {
		activity = myAreaActivity;
	}

	public final void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
		MyAreaActivity.areaChanged = true;
		MyAreaActivity.selectedAreaName = activity.areaCodes[arg2];
		MyAreaActivity.selectedAreaCode = activity.areaNames[arg2];			
		
		activity.finish();
	}
}
