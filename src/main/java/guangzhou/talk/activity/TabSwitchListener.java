/*
 * Switches the activity's TabHost according to the checked radio button. One button id selects tab
 * 0, another selects tab 1, and any other id leaves the tab unchanged.
 */
package guangzhou.talk.activity;

import android.widget.RadioGroup;

final class TabSwitchListener implements RadioGroup.OnCheckedChangeListener {

	TabSwitchListener(FavJobTabActivity act) {
		this.activity = act;
	}

	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		if (group.getCheckedRadioButtonId() == 2131099692)
			activity.tabHost.setCurrentTab(0);
		else if (group.getCheckedRadioButtonId() == 2131099693)
			activity.tabHost.setCurrentTab(1);
	}

	final FavJobTabActivity activity;
}
