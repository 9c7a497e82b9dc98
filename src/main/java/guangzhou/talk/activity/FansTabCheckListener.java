/*
 * Switches the tab host to match the checked radio button, so the two buttons act as the tab bar.
 */
package guangzhou.talk.activity;

import android.widget.RadioGroup;

import guangzhou.qt.R;

/**
 * The first radio button shows tab 0 (fans), the second tab 1 (phone contacts).
 */
final class FansTabCheckListener implements RadioGroup.OnCheckedChangeListener {
	final FansTabActivity activity;

	FansTabCheckListener(FansTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.firstTabButton) {
			activity.tabHost.setCurrentTab(0);
		} else if (checkedId == R.id.secondTabButton) {
			activity.tabHost.setCurrentTab(1);
		}
	}
}
