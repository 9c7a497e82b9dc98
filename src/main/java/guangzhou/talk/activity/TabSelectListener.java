/*
 * Click handler fixed to one guide page index at construction; each tap moves guidePager to that
 * page.
 */
package guangzhou.talk.activity;

import android.view.View;

public final class TabSelectListener implements View.OnClickListener {
	private int index = 0;

	final FristFanActivity activity;

	public TabSelectListener(FristFanActivity activity, int i) {
		this.activity = activity;
		this.index = i;
	}

	public final void onClick(View view) {
		this.activity.guidePager.setCurrentItem(this.index);
	}
}
