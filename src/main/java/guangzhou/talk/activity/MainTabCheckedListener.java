/*
 * Maps the two radio ids onto tab indexes of activity.tabHost. Any other checked id leaves the
 * current tab as it is, so a new radio needs its own branch here.
 */
package guangzhou.talk.activity;

import android.widget.RadioGroup;

/**
 * Switches the tab to match the checked radio: home is tab 0, settings tab 1.
 */
final class MainTabCheckedListener implements RadioGroup.OnCheckedChangeListener {

	final WCMainTabActivity activity;

	MainTabCheckedListener(WCMainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.rb_tab_home) {
			activity.tabHost.setCurrentTab(0);
		} else if (checkedId == R.id.rb_tab_setting) {
			activity.tabHost.setCurrentTab(1);
		}
	}

}
