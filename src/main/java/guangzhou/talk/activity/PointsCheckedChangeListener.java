/*
 * Recomputes WCOrderConfirm2Activity's total whenever the points checkbox is toggled, in either
 * direction. PointsLoadTask2 attaches it once the points data has arrived.
 */
package guangzhou.talk.activity;

import android.widget.CompoundButton;

final class PointsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	final PointsLoadTask2 pointsTask;

	PointsCheckedChangeListener(final PointsLoadTask2 pointsTask) {
		this.pointsTask = pointsTask;
	}

	public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
		this.pointsTask.activity.updateTotal();
	}
}
