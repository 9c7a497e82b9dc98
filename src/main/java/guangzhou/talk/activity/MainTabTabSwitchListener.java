/*
 * Keeps the tab host in step with the radio group: the checked button's position among the group's
 * children is used directly as the tab index.
 */
package guangzhou.talk.activity;

import android.widget.RadioGroup;

/**
 * Shows the tab whose radio button was checked (by its position in the group: 0 people, 1 jobs).
 */
final class MainTabTabSwitchListener implements RadioGroup.OnCheckedChangeListener {
	final MainTabActivity activity;

	MainTabTabSwitchListener(MainTabActivity activity) {
		this.activity = activity;
	}

	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		// checkedId is a view id, not a position, so it is turned into a child index; an id that
		// matches no child gives -1, and then the tab stays.
		int index = group.indexOfChild(group.findViewById(checkedId));
		if (index >= 0) {
			activity.tabHost.setCurrentTab(index);
		}
	}
}
